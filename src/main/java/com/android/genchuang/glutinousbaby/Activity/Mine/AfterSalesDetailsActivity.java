/*
 * Shows one after-sales request for an order item. onCreate reads orderId and goodsId from the
 * launching Intent, and initViews posts them to the details endpoint. It then fills the bound
 * views from the parsed AfterSalesDetailsBean and switches section visibility by after-sales type
 * and audit state. When the tracking-number input is shown, tapping the submit view runs tijiao.
 * tijiao posts the typed number with the returnGoodsId cached by the last details load, and
 * reloads the details when the reply code is "0". Requests are tagged with the activity so
 * onDestroy can cancel any still pending.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.AfterSalesDetailsBean;
import com.android.genchuang.glutinousbaby.Bean.WuliuBean;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import es.dmoral.toasty.Toasty;

public class AfterSalesDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_two)
    TextView tvStatusTwo;
    @BindView(R.id.iv_tupian)
    ImageView ivTupian;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yixuan)
    TextView tvYixuan;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;
    @BindView(R.id.tv_tui_money)
    TextView tvTuiMoney;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.ll_logistics)
    RelativeLayout llLogistics;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_dizhi)
    TextView tvAddressDizhi;
    @BindView(R.id.rl_danhao)
    RelativeLayout rlDanhao;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    @BindView(R.id.tv_tuihui)
    TextView tvTuihui;
    @BindView(R.id.tv_tuihui_money)
    TextView tvTuihuiMoney;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.tv_tuikuan_tijiao)
    TextView tvTuikuanTijiao;
    /**
     * orderId and goodsId come from the Intent extras and are the only keys sent to the details
     * endpoint.
     */
    String orderId;
    String goodsId;
    /**
     * Set by each successful details load and read by tijiao, so it stays null until a load has
     * returned data.
     */
    String returnGoodsId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_details);
        // Binding has to happen before initViews so the response callback finds the view fields
        // filled.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        goodsId = intent.getStringExtra("goodsId");
        initViews();
    }

    private void initViews() {
        // The dialog is shown only while the activity is not finishing; the success and error
        // callbacks below dismiss it.
        if (!isFinishing()){
            loadingDialog.show();
        }
        // tag(this) links the request to this activity so the cancelTag call in onDestroy can drop
        // it.
        OkGo.<String>post("https://www.shop.example/returnGoods/getReturnGoodsDetails")
                .tag(this)
                .params("orderId", orderId)
                .params("goodsId", goodsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        Gson gson = new Gson();
                        AfterSalesDetailsBean afterSalesDetailsBean = gson.fromJson(body, AfterSalesDetailsBean.class);
                        // A body that parses to null or has no data object leaves the views
                        // untouched and only dismisses the dialog.
                        if (afterSalesDetailsBean == null || afterSalesDetailsBean.getData() == null) {
                            loadingDialog.dismiss();
                            return;
                        }

                        // The submit view is hidden at the start of every load and shown again
                        // only for type "1" with audit state "2". A reload after a successful
                        // submission therefore hides it unless that state is still returned.
                        tvTuikuanTijiao.setVisibility(View.GONE);

                        // Cached for tijiao, which sends it to say which return the tracking
                        // number belongs to.
                        returnGoodsId = afterSalesDetailsBean.getData().getReturnGoodsId();

                        // After-sales type "0" picks the first status label; any other value, "1"
                        // included, picks the second.
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("0")) {
                            tvStatus.setText("仅退款");
                        } else {
                            tvStatus.setText("退货退款");
                        }
                        // The second status line shows the response's top-level message, not a
                        // field of the data object.
                        tvStatusTwo.setText(afterSalesDetailsBean.getMessage());
                        Glide.with(mContext).load(afterSalesDetailsBean.getData().getOrders().getGoods().getGoodsImg()).into(ivTupian);

                        tvSpName.setText(afterSalesDetailsBean.getData().getOrders().getGoods().getGoodsName());
                        // Price, selected options and count get a fixed prefix each; for example a
                        // goodsNum of 2 is shown as "× 2".
                        tvMoney.setText("￥ " + afterSalesDetailsBean.getData().getOrders().getGoods().getGoodsPrice());
                        tvYixuan.setText("已选: " + afterSalesDetailsBean.getData().getOrders().getGoods().getAttrValues());
                        tvShuliang.setText("× " + afterSalesDetailsBean.getData().getOrders().getGoods().getGoodsNum());
                        tvYuanyin.setText(afterSalesDetailsBean.getData().getRefundInstruction());
                        tvTuiMoney.setText("￥ " + afterSalesDetailsBean.getData().getRefundAmount());
                        tvShuoming.setText(afterSalesDetailsBean.getData().getReturnGoodsReason());

                        tvBianhao.setText(afterSalesDetailsBean.getData().getRefundNumber());
                        tvTime.setText(afterSalesDetailsBean.getData().getApplyTime());
                        tvDanhao.setText(afterSalesDetailsBean.getData().getLogisticsNumber());
                        tvAddressName.setText(afterSalesDetailsBean.getData().getConsigneeName());
                        tvAddressPhone.setText(afterSalesDetailsBean.getData().getConsigneeMobile());
                        tvAddressDizhi.setText(afterSalesDetailsBean.getData().getConsigneeAddress());

                        // Refund type "0" or "1" picks one of two refund-destination labels. Any
                        // other value leaves tvTuihui with the text it already had.
                        if (afterSalesDetailsBean.getData().getRefundType().equals("0")) {
                            tvTuihui.setText("退回微信");
                        } else if (afterSalesDetailsBean.getData().getRefundType().equals("1")) {
                            tvTuihui.setText("退回支付宝");
                        }

                        // The same refund amount as tvTuiMoney, repeated in the refund-destination
                        // section.
                        tvTuihuiMoney.setText("￥ " + afterSalesDetailsBean.getData().getRefundAmount());

                        //仅退款
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("0")) {
                            llLogistics.setVisibility(View.GONE);
                            rlDanhao.setVisibility(View.GONE);
                            rlZhifu.setVisibility(View.GONE);
                        }
                        // Checks run in order and later matches override earlier ones. For type
                        // "0" the block above hides all three sections, and this check then
                        // re-shows only rlZhifu when refundAudit is "5". So type "0" with audit
                        // "5" ends with logistics and tracking number hidden and rlZhifu visible.
                        if (afterSalesDetailsBean.getData().getRefundAudit().equals("5") && afterSalesDetailsBean.getData().getAfterSalesType().equals("0")) {
                            llLogistics.setVisibility(View.GONE);
                            rlDanhao.setVisibility(View.GONE);
                            rlZhifu.setVisibility(View.VISIBLE);
                        }

                        //退货退款
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("1") && afterSalesDetailsBean.getData().getRefundAudit().equals("1")) {
                            // For type "1" in audit state "1", all three sections are hidden.
                            llLogistics.setVisibility(View.GONE);
                            rlDanhao.setVisibility(View.GONE);
                            rlZhifu.setVisibility(View.GONE);
                        }
                        // Audit state "2" is the only case that shows the editable tracking-number
                        // input and the submit view while hiding the read-only tvDanhao. tijiao
                        // reads what is typed here.
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("1") && afterSalesDetailsBean.getData().getRefundAudit().equals("2")) {
                            llLogistics.setVisibility(View.VISIBLE);
                            rlDanhao.setVisibility(View.VISIBLE);
                            etDanhao.setVisibility(View.VISIBLE);
                            tvDanhao.setVisibility(View.GONE);

                            tvTuikuanTijiao.setVisibility(View.VISIBLE);

                            rlZhifu.setVisibility(View.GONE);

                        }
                        // States "3", "4" and "5" show the tracking number from the response in
                        // place of the input; of these, only "5" also shows rlZhifu.
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("1") && afterSalesDetailsBean.getData().getRefundAudit().equals("3")) {
                            llLogistics.setVisibility(View.VISIBLE);
                            rlDanhao.setVisibility(View.VISIBLE);
                            etDanhao.setVisibility(View.GONE);
                            tvDanhao.setVisibility(View.VISIBLE);

                            tvTuikuanTijiao.setVisibility(View.GONE);

                            rlZhifu.setVisibility(View.GONE);
                        }
                        // A type and audit pair that matches none of these checks, such as type
                        // "1" with audit "0", leaves each section as the layout or an earlier load
                        // set it.
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("1") && afterSalesDetailsBean.getData().getRefundAudit().equals("4")) {
                            llLogistics.setVisibility(View.VISIBLE);
                            rlDanhao.setVisibility(View.VISIBLE);
                            etDanhao.setVisibility(View.GONE);
                            tvDanhao.setVisibility(View.VISIBLE);

                            tvTuikuanTijiao.setVisibility(View.GONE);

                            rlZhifu.setVisibility(View.GONE);
                        }
                        if (afterSalesDetailsBean.getData().getAfterSalesType().equals("1") && afterSalesDetailsBean.getData().getRefundAudit().equals("5")) {
                            llLogistics.setVisibility(View.VISIBLE);
                            rlDanhao.setVisibility(View.VISIBLE);
                            etDanhao.setVisibility(View.GONE);
                            tvDanhao.setVisibility(View.VISIBLE);

                            tvTuikuanTijiao.setVisibility(View.GONE);

                            rlZhifu.setVisibility(View.VISIBLE);
                        }


                        // Dismissed only after every view has been filled, so the dialog covers
                        // the whole update.
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // A failed request only logs and dismisses the dialog; no message is shown
                        // and the views keep their current content.
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        loadingDialog.dismiss();
                    }

                });
    }


    /**
     * The back view closes the screen. The submit view sends the tracking number and is only
     * visible for type "1" in audit state "2".
     */
    @OnClick({R.id.rl_go_back, R.id.tv_tuikuan_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;

            case R.id.tv_tuikuan_tijiao:
                tijiao();
                break;


        }
    }

    private void tijiao() {
        // Only non-empty input is sent; empty input shows a prompt and nothing is posted.
        if (etDanhao.getText().toString() != null && !etDanhao.getText().toString().equals("")) {
            OkGo.<String>post("https://www.shop.example/returnGoods/fillInLogisticsInfo")
                    .tag(this)
                    .params("returnGoodsId", returnGoodsId)
                    .params("logisticsName", "")
                    .params("logisticsNumber", etDanhao.getText().toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            String body = response.body();
                            Gson gson = new Gson();
                            WuliuBean afterSalesDetailsBean = gson.fromJson(body, WuliuBean.class);
                            // A code of "0" shows the server message and calls initViews again, so
                            // the screen refetches and, if the audit state has moved on, shows the
                            // read-only number in place of the input. Any other code shows the
                            // message and leaves the input for another try.
                            if (afterSalesDetailsBean.getCode().equals("0")) {
                                Toasty.normal(mContext, afterSalesDetailsBean.getMessage()).show();
                                initViews();
                            } else {
                                Toasty.normal(mContext, afterSalesDetailsBean.getMessage()).show();
                            }
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            // A network or HTTP failure shows a generic failure toast and keeps
                            // the typed text.
                            Toasty.normal(mContext, "请求数据失败").show();
                        }
                    });

        } else {
            Toasty.normal(mContext, "请填写快递单号").show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity so no callback updates views after
        // the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

}
