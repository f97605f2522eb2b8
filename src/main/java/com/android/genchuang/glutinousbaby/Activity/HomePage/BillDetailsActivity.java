/*
 * Shows the details of a single bill. onCreate inflates the layout, binds the views and reads the
 * order number passed in the starting Intent under "osn". It then asks the server for that bill. A
 * successful reply is parsed with Gson and its fields are copied into nine labels; a non-zero code
 * shows the server's message as a toast instead. The back row simply closes the screen.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.BillDetailsBean;
import com.android.genchuang.glutinousbaby.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

//账单详情

public class BillDetailsActivity extends BaseActivity {

    /**
     * Order number taken from the Intent extra "osn" and sent as the "orderSn" request parameter;
     * it is set in onCreate before initData runs.
     */
    String osn;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_mob)
    TextView tvMob;
    @BindView(R.id.tv_mianzhi)
    TextView tvMianzhi;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_shangjia)
    TextView tvShangjia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        // Binding must happen before initData, because the response callback writes into the bound
        // TextViews.
        ButterKnife.bind(this);
        osn = getIntent().getStringExtra("osn");
        initData();
    }

    private void initData() {
        // Tags the request with this activity so it can be found by tag later, and sends the order
        // number as a form parameter.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/recharge/getPhoneBillBypbId")
                .tag(this)
                .params("orderSn", osn)
                ;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                BillDetailsBean bean = new Gson().fromJson(body, BillDetailsBean.class);
                // The code is compared as the string "0"; any other value, such as "1", leaves the
                // labels untouched and shows the server's message.
                if (bean.getCode().equals("0")) {
                    tvJine.setText(bean.getData().getOrderMoney());
                    tvZhuangtai.setText(bean.getData().getRecState());
                    tvFangshi.setText(bean.getData().getPayType());
                    tvShuoming.setText(bean.getData().getRecDesc());
                    tvMob.setText(bean.getData().getRecMobile());
                    tvMianzhi.setText(bean.getData().getMianzhi());
                    tvShijian.setText(bean.getData().getPayTime());
                    tvDanhao.setText(bean.getData().getOrdersn());
                    tvShangjia.setText(bean.getData().getSfOrdersn());
                }else{
                    Toasty.normal(mContext, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On error the dialog is dismissed and the response logged; the labels keep
                // whatever text the layout gave them.
                loadingDialog.dismiss();
                Log.e("responseresponse>>>>>", String.valueOf(response));

            }
        });
    }

    @OnClick({R.id.rl_go_back})
    public void onViewClicked() {
        finish();
    }
}
