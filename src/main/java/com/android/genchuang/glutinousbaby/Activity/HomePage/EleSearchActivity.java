/*
 * Search screen with one text field. A text watcher shows the search button only while the field
 * holds text, and clicking it opens ProductDetailActivity with the typed text; the back row closes
 * the screen.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;

public class EleSearchActivity  extends BaseActivity {

    @BindView(R.id.tv_search_text_result)
    EditText tvSearchTextResult;
    @BindView(R.id.tv_search_back)
    TextView tvSearchBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_search);
        ButterKnife.bind(this);
        // Runs after binding, since the watcher is attached to the bound field.
        initViews();
    }

    public void initViews() {
        tvSearchTextResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any non-empty text shows the button: typing "a" shows it, deleting back to "" hides
            // it, and "  " keeps it visible since spaces are not trimmed.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || s.toString() == null) {
                    tvSearchBack.setVisibility(View.GONE);
                } else {
                    tvSearchBack.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.rl_go_back, R.id.tv_search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back://返回
                finish();
                break;
            case R.id.tv_search_back://搜索

                // "isShow" set to "EleSearch" and "cardName" carrying the raw, untrimmed text are
                // what the next screen receives.
                Intent intent=new Intent(this,ProductDetailActivity.class);
                intent.putExtra("isShow","EleSearch");
                intent.putExtra("cardName",tvSearchTextResult.getText().toString());
                startActivity(intent);
                break;
        }
    }
}
