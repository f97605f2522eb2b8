/*
 * Lets the user apply for a refund, or a return with refund, on one goods item of an order. The
 * order id, goods list, item position and type arrive in a sticky EventBus event. That event is
 * delivered while onCreate registers, before initViews shows the item and initJinE fetches the
 * refund amount. Submitting needs the fetched amount and a reason picked in a dialog. It then
 * posts the application and, on success, opens the after-sales detail screen and finishes.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.Bean.RefundMoneyBean;
import com.android.genchuang.glutinousbaby.Bean.RefundOnlyTuiBean;
import com.android.genchuang.glutinousbaby.DiaLog.ShowRefundFragment;
import com.android.genchuang.glutinousbaby.Interface.RefundRvItemOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.ApplyAfterEvent;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 退款申请
 * */

public class RefundOnlyActivity extends BaseActivity {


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
    @BindView(R.id.tv_tuikuan_money)
    TextView tvTuikuanMoney;
    @BindView(R.id.et_shuoming)
    EditText etShuoming;
    String orderId;
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Goods list from the event; postion picks the single item this screen handles.
     */
    private List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goods;

    /**
     * Type from the event: "0" is titled refund only and "1" return and refund. It is sent as
     * afterSalesType.
     */
    String type;
    int postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_only);
        ButterKnife.bind(this);
        // Registering delivers the sticky event that fills orderId, goods and postion. Without
        // such an event goods stays null, and initViews and initJinE throw NullPointerException.
        EventBus.getDefault().register(this);
        initViews();
        initJinE();
    }

    /**
     * Stays null until the amount request succeeds; tijiao refuses to submit while it is null.
     */
    String tuiMoney;

    //获取退款金额
    private void initJinE() {
        // Asks the server for the refund amount of the selected goods item in this order.
        OkGo.<String>post("http://www.shop-api.example/returnGoods/getRefundAmount")
                .tag(this)
                .params("orderId", orderId)
                .params("goodsId", goods.get(postion).getGoodsId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String result = response.body();
                        RefundMoneyBean refundMoneyBean = new Gson().fromJson(result, RefundMoneyBean.class);
                        // Shows the amount with a ¥ prefix and keeps the raw string, which is what
                        // gets submitted.
                        tvTuikuanMoney.setText("￥" + refundMoneyBean.getData().getRefundAmount());
                        tuiMoney = refundMoneyBean.getData().getRefundAmount();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure tuiMoney stays null, so the next submit attempt requests the
                        // amount again.
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApplyAfterEvent event) {

        orderId = event.getOrderId();
        goods = event.getGoods();
        postion = event.getPos();
        // Any other type leaves the title unchanged but is still stored and sent.
        if (event.getType().equals("0")) {
            tvTitle.setText("仅退款");
        } else if (event.getType().equals("1")) {
            tvTitle.setText("退货退款");
        }
        type = event.getType();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public void initViews() {

        Glide.with(mContext).load(goods.get(postion).getGoodsImg()).into(ivTupian);
        tvSpName.setText(goods.get(postion).getGoodsName());
        tvShuliang.setText("× " + goods.get(postion).getGoodsNum());
        tvMoney.setText("￥" + goods.get(postion).getGoodsMoney());
        tvYixuan.setText("已选：" + goods.get(postion).getAttrValue());
    }


    @OnClick({R.id.rl_go_back, R.id.rl_tuikuan_yuanyin, R.id.tv_tuikuan_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_tuikuan_yuanyin:

                showFuWuDialog();
                break;
            case R.id.tv_tuikuan_tijiao:
                tijiao();
                break;
        }
    }

    /**
     * 提交退款申请
     */
    private void tijiao() {
        // Rather than submitting without an amount, it re-requests the amount and returns, so the
        // user has to tap submit again.
        if (tuiMoney == null) {
            Toasty.normal(mContext, "正在获取退款金额，请稍后再试").show();
            initJinE();
            return;
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);//订单ID
        map.put("goodsId", goods.get(postion).getGoodsId());//商品ID
        map.put("refundAmount", tuiMoney);//退款金额
        map.put("returnGoodsReason", etShuoming.getText().toString());//退款备注
        map.put("afterSalesType", type);//售后类型
        // Runs after the loading dialog has been shown, which is why this branch dismisses it
        // before returning.
        if (tv_yuanyin.getText().toString().equals("") || tv_yuanyin.getText().toString() == null) {
            Toasty.normal(mContext, "请选择退款原因").show();
            loadingDialog.dismiss();
            return;
        }
        map.put("refundInstruction", tv_yuanyin.getText().toString());//退款原因

        // Sends the order, goods, amount, note, type and reason as form parameters; code "0" in
        // the reply means accepted.
        OkGo.<String>post("http://www.shop-api.example/returnGoods/applyReturnGoods")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String result = response.body();
                        RefundOnlyTuiBean refundOnlyTuiBean = new Gson().fromJson(result, RefundOnlyTuiBean.class);
                        if (refundOnlyTuiBean.getCode().equals("0")) {
                            Toasty.normal(mContext, refundOnlyTuiBean.getMessage()).show();
                            Intent intent = new Intent(RefundOnlyActivity.this,AfterSalesDetailsActivity.class);
                            intent.putExtra("orderId",orderId);
                            // Opens the detail screen with the goods id the server returns, not
                            // the local one.
                            intent.putExtra("goodsId",refundOnlyTuiBean.getData().getGoodsId());
                            startActivity(intent);
                            finish();
                        } else {
                            Toasty.normal(mContext, refundOnlyTuiBean.getMessage()).show();
                        }
                        // Reached on both success and rejection, so the dialog is closed either
                        // way.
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

    /***
     * 点击服务弹框
     */
    private void showFuWuDialog() {

        //显示 弹窗
        final ShowRefundFragment showRefundFragment = new ShowRefundFragment();
        // The dialog gets an empty arguments bundle.
        Bundle bundle = new Bundle();
        showRefundFragment.setArguments(bundle);

        showRefundFragment.show(getFragmentManager(), "showRefundFragment");

        // The chosen reason fills tv_yuanyin, which tijiao requires to be non-empty before it
        // submits.
        showRefundFragment.setRiceBeanOnClick(new RefundRvItemOnClick() {

            @Override
            public void fundRvItemClickListener(String reason) {
                tv_yuanyin.setText(reason);
                showRefundFragment.dismiss();
            }
        });
    }


}
