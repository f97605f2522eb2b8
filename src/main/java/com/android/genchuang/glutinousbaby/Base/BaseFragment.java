package com.android.genchuang.glutinousbaby.Base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/** Base of the app's fragments: keeps the hosting screen as mContext while attached, opens screens. */
public class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
