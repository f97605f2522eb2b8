/*
 * Shows the signed-in user's delivery addresses in a RecyclerView, loaded by a POST to the server
 * and parsed with Gson into resultBeans, a list the adapter and the item callbacks both index by
 * position. Item buttons set the default address, delete an address or edit it, and a successful
 * default change or delete reloads the list through initDatas. The sticky AddressEvent fills type,
 * which decides whether editing opens NewAddressActivity ("sett") or sends the chosen address back
 * to the order screen and closes ("sub"). initDatas starts before initViews, but its response
 * arrives later, after initViews has created the adapter it fills.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.ReceivingAddressAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ReceivingAddressBean;
import com.android.genchuang.glutinousbaby.Bean.ReceivingCheckBean;
import com.android.genchuang.glutinousbaby.Interface.OnCheckButtonClickListener;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.AddressEvent;
import com.android.genchuang.glutinousbaby.event.SubmitAnOrderEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivingAddressActivity extends BaseActivity {

    /**
     * Filled by ReceivingAddressActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Created again each time initViews runs, so a new one is built on every onStart.
     */
    ReceivingAddressAdapter receivingAddressAdapter;
    /**
     * Replaced as a whole by each successful load, so its indexes match the adapter positions
     * passed to the click callbacks.
     */
    List<ReceivingAddressBean.DataBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Read once in onCreate and used for the userId sent with the list and default-address
     * requests.
     */
    LoginBean loginBean;
    /**
     * Holds "sett" or "sub" from the sticky AddressEvent and picks what the edit button does.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_address);
        // Registering delivers an AddressEvent that was already posted as sticky, so type can be
        // set before the list is shown.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Saved login data stored under the key "dataBeans"; the requests below read its user id
        // without a null check.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from NewAddressActivity fetches the list again and
        // shows any changes.
        initDatas();
        initViews();
    }

    private void initDatas() {
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Tagged with this activity; the reply replaces resultBeans on success.
        OkGo.<String>post("http://www.shop.example/consignee/getByUser")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String string = response.body();
                        ReceivingAddressBean receivingAddressBean = new Gson().fromJson(string, ReceivingAddressBean.class);
                        // Code "0" means success: the new list goes to the adapter and the whole
                        // RecyclerView is redrawn.
                        if (receivingAddressBean.getCode().equals("0")){
                            resultBeans = receivingAddressBean.getData().getResult();
                            receivingAddressAdapter.setResultBeans(resultBeans);
                            receivingAddressAdapter.notifyDataSetChanged();
                        }else {
                            // Any other code shows the server's own message and keeps the current
                            // list.
                            Toasty.normal(mContext, receivingAddressBean.getMessage()).show();
                        }
                        // The dialog closes for both success and server-side failure.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Network or HTTP failure shows a fixed error text instead of a server
                        // message.
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }

    public void initViews() {
        //设置复用池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        recycledViewPool.setMaxRecycledViews(0, 20);
        //设置布局管理器
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // vlayout asks this factory for the views it draws behind layout helpers; here they are
        // plain ImageViews.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {

            @Override
            public View generateLayoutView(@NonNull Context context) {
                ImageView imageView = new ImageView(context);

                return imageView;
            }
        });


        //setAdapter
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Items are stacked vertically with a gap of 10 between them, 10 padding on each side and
        // a bottom margin of 40.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);
        linearLayoutHelper.setMarginBottom(40);
        linearLayoutHelper.setPadding(10, 10, 10, 10);

        // The adapter starts with no data; the pending initDatas reply fills it through
        // setResultBeans.
        receivingAddressAdapter = new ReceivingAddressAdapter(linearLayoutHelper);
        delegateAdapter.addAdapter(receivingAddressAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
        // Must come after the adapter is created, because it sets listeners on it.
        onClick();
    }

    private void onClick() {
        // The check button asks the server to make that address the default.
        receivingAddressAdapter.setOnCheckButtonClickListener(new OnCheckButtonClickListener() {
            @Override
            public void onClick(int position) {
                onCheck(position);
            }
        });
        receivingAddressAdapter.setOnItemDeleteListener(new ReceivingAddressAdapter.onItemDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                onItemDelete(position);
            }
        });
        receivingAddressAdapter.setOnItemEditClickListener(new ReceivingAddressAdapter.onItemEditListener() {
            @Override
            public void onEditClick(int position) {
                // Compares type without a null check; a value other than "sett" or "sub" makes the
                // edit button do nothing.
                if (type.equals("sett")){
                    // 编辑
                    Intent intent = new Intent(ReceivingAddressActivity.this, NewAddressActivity.class);
                    intent.putExtra("distinction", "edit");
                    intent.putExtra("consigneeName", resultBeans.get(position).getConsigneeName());
                    intent.putExtra("consigneeMoblie", resultBeans.get(position).getConsigneeMoblie());
                    intent.putExtra("address", resultBeans.get(position).getConsigneeProvinceName() + " "
                            + resultBeans.get(position).getConsigneeCityName() + " " + resultBeans.get(position).getConsigneeAreaName());
                    intent.putExtra("consigneeAddress", resultBeans.get(position).getConsigneeAddress());
                    intent.putExtra("consigneeState", resultBeans.get(position).getConsigneeState());
                    intent.putExtra("addressId", resultBeans.get(position).getId());
                    intent.putExtra("consigneeProvinceId", resultBeans.get(position).getConsigneeProvinceId());
                    intent.putExtra("consigneeCityId", resultBeans.get(position).getConsigneeCityId());
                    intent.putExtra("consigneeAreaId", resultBeans.get(position).getConsigneeAreaId());
                    intent.putExtra("consigneeZip", resultBeans.get(position).getConsigneeZip());
                    startActivity(intent);
                }else if (type.equals("sub")){
                     // 提交订单选择地址
                    EventBus.getDefault().postSticky(new SubmitAnOrderEvent(resultBeans.get(position).getConsigneeName(),
                            resultBeans.get(position).getConsigneeMoblie(), "0",
                            resultBeans.get(position).getConsigneeProvinceName() + " "
                            + resultBeans.get(position).getConsigneeCityName() + " "
                            + resultBeans.get(position).getConsigneeAreaName() + " "
                            + resultBeans.get(position).getConsigneeAddress(), resultBeans.get(position).getId(), resultBeans.get(position).getIsPostage(), resultBeans.get(position).getPostageMoney()));
                    // Closes the list after the choice, returning to the screen that asked for an
                    // address.
                    finish();
                }
            }
        });
    }

    /**
     * Sticky and on the main thread, so it also receives an event posted before this screen
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent event) {
        type = event.getMessage();
    }

    /**
     * Deletes the address at this position by its id and reloads the list on success, so positions
     * match again.
     */
    private void onItemDelete(int position) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("http://www.shop.example/consignee/delById")
                .tag(this)
                .params("addressId", resultBeans.get(position).getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String string = response.body();
                        ReceivingCheckBean receivingCheckBean = new Gson().fromJson(string, ReceivingCheckBean.class);
                        if (receivingCheckBean.getCode().equals("0")){
                            Toasty.normal(mContext, receivingCheckBean.getMessage()).show();
                            initDatas();
                        }else {
                            Toasty.normal(mContext, receivingCheckBean.getMessage()).show();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Makes the address at this position the user's default, then reloads so the adapter shows the
     * server's new state.
     */
    private void onCheck(int position) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("http://www.shop.example/consignee/changeDefaultAddress")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("addressId", resultBeans.get(position).getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String string = response.body();
                        ReceivingCheckBean receivingCheckBean = new Gson().fromJson(string, ReceivingCheckBean.class);
                        if (receivingCheckBean.getCode().equals("0")){
                            Toasty.normal(mContext, receivingCheckBean.getMessage()).show();
                            initDatas();
                        }else {
                            Toasty.normal(mContext, receivingCheckBean.getMessage()).show();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Clicks from the back button and the new-address button, wired by the ViewBinding class.
     */
    @OnClick({R.id.rl_go_back, R.id.bt_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_new_address:
                // 新增地址
                Intent intent = new Intent(ReceivingAddressActivity.this, NewAddressActivity.class);
                // "newAddress" tells NewAddressActivity to start empty, unlike the "edit" mode
                // used by item edits.
                intent.putExtra("distinction", "newAddress");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        // Closes the loading dialog only when the activity is really finishing.
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
