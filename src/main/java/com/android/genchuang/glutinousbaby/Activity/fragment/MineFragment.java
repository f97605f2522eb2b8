/*
 * Shows the signed-in user's "mine" page: profile, income totals, role label, member and fan
 * counts, order-status badges and shortcuts to the related screens. Each time the page starts or
 * becomes visible, the user id from the bean stored under "dataBeans" is posted to the user lookup
 * endpoint. A successful reply overwrites that stored bean, and initData then fills the bound
 * views from it. A failed lookup clears the cached bean, marks the app logged out and switches the
 * host navigation bar back to its first tab. The customer-service entry asks for the CALL_PHONE
 * permission before dialing.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.genchuang.glutinousbaby.Activity.HomePage.InviteMembersActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SignInActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TiYanHuiYuanActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.BangZhuActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.BuyingMemberActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.CashierActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.CouponActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.FanOrdersActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.HaiBaoActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.LiTiXianActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.MyMembersActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.OrderCenterActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.ProjectedActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.RefundAfterActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.SalesMonthActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.SettingActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.TeamBenefitActivity;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.IOSDialog;
import com.android.genchuang.glutinousbaby.Loader.GlideCircleTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.event.TypeEvent;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.next.easynavigation.view.EasyNavigationBar;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Describe:我的页面
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_tuandui)
    TextView tvTuandui;
    @BindView(R.id.tv_cumulative)
    TextView tvCumulative;
    @BindView(R.id.tv_expected)
    TextView tvExpected;
    @BindView(R.id.tv_cashier)
    TextView tvCashier;
    @BindView(R.id.tv_Invite_members)
    TextView tvInviteMembers;
    @BindView(R.id.tv_noodles)
    TextView tvNoodles;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.ll_daifahuo)
    LinearLayout llDaifahuo;
    @BindView(R.id.ll_daishouhuo)
    LinearLayout llDaishouhuo;
    @BindView(R.id.ll_tuikuan)
    LinearLayout llTuikuan;
    @BindView(R.id.tv_user_role)
    TextView tv_user_role;
    @BindView(R.id.tv_tiyan)
    TextView tv_tiyan;
    Unbinder unbinder;
    /**
     * Cached copy of the bean stored under "dataBeans"; it is reloaded from storage before each
     * use rather than trusted between calls.
     */
    LoginBean loginBean;
    /**
     * Created lazily by orderBadge and reused across refreshes; onDestroyView nulls them so the
     * next view gets new badges bound to its own layouts.
     */
    QBadgeView payBadge, shipBadge, receiveBadge, refundBadge;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the dial-permission reply.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must happen before any refresh touches the views, because initData and
        // orderBadge write straight into these fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before onCreateView has bound the views, when only the
        // visibility flag can be recorded.
        if (isVisibleToUser && fakeStatusBar != null) {
            fakeStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));

            // Without a stored bean there is no user id to send, so the lookup is skipped and the
            // page keeps whatever it last showed.
            loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
            if (loginBean != null) {
                selectById();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes on every start as well as on visibility, so returning from a child activity
        // also shows current totals and badges.
        loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
        if (loginBean != null) {
            selectById();
        }
    }

    private void selectById() {
        // Tagged "我的" so onDestroyView can cancel the request before its callback reaches views
        // that are no longer bound.
        OkGo.<String>post("http://api.shop-backend.example/user/selectById")
                .tag("我的")
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        // This local bean shadows the field, which is why the field is assigned
                        // through MineFragment.this below.
                        LoginBean loginBean = new Gson().fromJson(body, LoginBean.class);
                        // Only code "0" counts as success; any other code, including an expired
                        // login, goes to the logged-out branch.
                        if (loginBean.getCode().equals("0")) {
                            ShareBeanUtils.putBean(getActivity(), "dataBeans", loginBean);
                            BeautySalonApp.isLogin = 1;
                            // Reads back what was just stored instead of keeping the parsed
                            // object, so the field always matches the persisted copy.
                            MineFragment.this.loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
                            initData();
                        } else {
                            MineFragment.this.loginBean = null;
                            BeautySalonApp.isLogin = 0;
                            // Looks up the navigation bar in the host activity; selecting tab 0
                            // takes the user off this page once the session is invalid.
                            EasyNavigationBar navigationBar = (EasyNavigationBar) getActivity().findViewById(R.id.navigationBar);
                            navigationBar.selectTab(0);
                            Toasty.normal(mContext, loginBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Network failure leaves the stored bean and the login flag unchanged and
                        // only shows a toast.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    public void initData() {

        // Reloads the stored bean so the views reflect the copy that selectById has just saved.
        loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
        if (loginBean != null) {

            String userLogo = loginBean.getData().getUserLogo();

            // Loads the avatar URL with a circular transform; the placeholder shows while loading
            // and when the URL gives no image.
            Glide.with(getActivity()).load(userLogo)
                    .transform(new GlideCircleTransUtils(getActivity()))
                    .placeholder(R.mipmap.morentouxiang)
                    .into(profileImage);

            tvUserName.setText(loginBean.getData().getUserName());

            // Each money field follows the same rule: null or empty shows "0.00", otherwise the
            // raw string is formatted through Utils.tWoString.
            if (loginBean.getData().getMonthlyConsumption()!=null&&!loginBean.getData().getMonthlyConsumption().equals("")){
                tvMonth.setText(Utils.tWoString(loginBean.getData().getMonthlyConsumption()));
            }else {
                tvMonth.setText("0.00");
            }

            if (loginBean.getData().getTeamIncome()!=null&&!loginBean.getData().getTeamIncome().equals("")){
                tvTuandui.setText(Utils.tWoString( loginBean.getData().getTeamIncome()));
            }else {
                tvTuandui.setText("0.00");
            }

            if (loginBean.getData().getAccumulatedIncome()!=null&&!loginBean.getData().getAccumulatedIncome().equals("")){
                tvCumulative.setText(Utils.tWoString( loginBean.getData().getAccumulatedIncome()));
            }else {
                tvCumulative.setText("0.00");
            }

            if (loginBean.getData().getAnticipatedIncome()!=null&&!loginBean.getData().getAnticipatedIncome().equals("")){
                tvExpected.setText(Utils.tWoString( loginBean.getData().getAnticipatedIncome()));
            }else {
                tvExpected.setText("0.00");
            }

            if (loginBean.getData().getWithdrawalMoney()!=null&&!loginBean.getData().getWithdrawalMoney().equals("")){
                tvCashier.setText(Utils.tWoString( loginBean.getData().getWithdrawalMoney()));
            }else {
                tvCashier.setText("0.00");
            }

            // Maps role codes "0" to "7" onto their labels; any other code leaves the label as it
            // was.
            if (loginBean.getData().getUserRole().equals("0")) {
                tv_user_role.setText("糯米粉丝");
            } else if (loginBean.getData().getUserRole().equals("1")) {
                tv_user_role.setText("体验会员");
            } else if (loginBean.getData().getUserRole().equals("2")) {
                tv_user_role.setText("正式会员");
            } else if (loginBean.getData().getUserRole().equals("3")) {
                tv_user_role.setText("咨询顾问");
            } else if (loginBean.getData().getUserRole().equals("4")) {
                tv_user_role.setText("高级顾问");
            } else if (loginBean.getData().getUserRole().equals("5")) {
                tv_user_role.setText("培训经理");
            } else if (loginBean.getData().getUserRole().equals("6")) {
                tv_user_role.setText("培训总监");
            } else if (loginBean.getData().getUserRole().equals("7")) {
                tv_user_role.setText("创业股东");
            }

            tvInviteMembers.setText(loginBean.getData().getMembersCount());
            tvNoodles.setText(loginBean.getData().getFansCount());

            // Each order-status count goes to its row: uPay to pending payment, Ureceive to
            // pending shipment, Receive to pending receipt and Customer to refund. The returned
            // badge is kept so later refreshes reuse it.
            payBadge = orderBadge(payBadge, llDaifukuan, loginBean.getData().getuPay());
            shipBadge = orderBadge(shipBadge, llDaifahuo, loginBean.getData().getUreceive());
            receiveBadge = orderBadge(receiveBadge, llDaishouhuo, loginBean.getData().getReceive());
            refundBadge = orderBadge(refundBadge, llTuikuan, loginBean.getData().getCustomer());

            // The experience-member count is written only when it is non-empty and not "0";
            // otherwise the view keeps its previous text.
            if (loginBean.getData().getExpVipNum() != null && !loginBean.getData().getExpVipNum().equals("") && !loginBean.getData().getExpVipNum().equals("0")) {
                tv_tiyan.setText(loginBean.getData().getExpVipNum());
            }
        }
    }

    /**
     * Returns the badge to store back into the caller's field, creating and binding one to target
     * on first use with red background, white text and the top-end corner.
     */
    private QBadgeView orderBadge(QBadgeView badge, View target, String count) {
        if (badge == null) {
            badge = new QBadgeView(getActivity());
            badge.bindTarget(target)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP);
        }
        // Example: count "3" sets the badge number to 3, while null, "" or "0" all set 0. A
        // non-numeric string would make Integer.parseInt throw NumberFormatException.
        if (count != null && !count.equals("") && !count.equals("0")) {
            badge.setBadgeNumber(Integer.parseInt(count));
        } else {
            badge.setBadgeNumber(0);
        }
        return badge;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding, dropping the badges and cancelling tagged requests together stop any late
        // callback or refresh from writing into detached views.
        unbinder.unbind();
        payBadge = shipBadge = receiveBadge = refundBadge = null;
        OkGo.getInstance().cancelTag("我的");
    }

    @OnClick({R.id.iv_kefu, R.id.rl_go_shezhi, R.id.ll_cashier,
            R.id.ll_Invite_members, R.id.ll_lipin, R.id.ll_tuandui,
            R.id.ll_month, R.id.ll_expected, R.id.ll_My_shop,
            R.id.ll_fan_orders, R.id.ll_rice_bean, R.id.ll_noodles,
            R.id.rl_order_center, R.id.ll_obligations, R.id.ll_delivered,
            R.id.ll_received, R.id.ll_refund, R.id.ll_coupon,
            R.id.iv_bangzhu, R.id.ll_xuetang, R.id.ll_posters,
            R.id.iv_kaitong, 2131296820})
    public void onViewClicked(View view) {
        // Each clicked view id chooses one destination; ids not matched by a case fall through to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.iv_kefu:
                // Dialing starts only from the dialog's confirm button, and call() still checks
                // the permission first.
                final IOSDialog myDialog = new IOSDialog(getActivity()).builder();
                myDialog.setGone().setTitle("客服电话").setMsg("确定要给客服拨打电话吗?").setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call();
                        myDialog.dismiss();
                    }
                }).show();
                break;
            case R.id.rl_go_shezhi: // 设置
                openActivity(SettingActivity.class);
                break;
            case R.id.ll_cashier: // 提现
                openActivity(CashierActivity.class);
                break;
            case R.id.ll_Invite_members: // 邀请会员
                openActivity(BuyingMemberActivity.class);
                break;
            case R.id.ll_lipin:
                openActivity(LiTiXianActivity.class);
                break;
            case R.id.ll_tuandui:// 团队奖励
                openActivity(TeamBenefitActivity.class);
                break;
            case R.id.ll_month:// 月度消费
                openActivity(SalesMonthActivity.class);
                break;
            case R.id.ll_expected:// 预计奖励
                openActivity(ProjectedActivity.class);
                break;
            case R.id.ll_My_shop: // 我的会员
                openActivity(MyMembersActivity.class);
                break;
            case R.id.ll_fan_orders: // 粉丝订单
                openActivity(FanOrdersActivity.class);
                break;
            case R.id.ll_rice_bean: // 米豆
                openActivity(SignInActivity.class);
                break;
            case R.id.ll_noodles: // 我的粉丝
                openActivity(InviteMembersActivity.class);
                break;
            case R.id.rl_order_center: // 查看全部订单
                // Opens the order center with "content" set to "0" for the full list; the three
                // status rows below pass "1", "2" and "3" to the same screen.
                Intent intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("content", "0");
                startActivity(intent);
                break;
            case R.id.ll_obligations: // 待付款
                Intent intent1 = new Intent(getActivity(), OrderCenterActivity.class);
                intent1.putExtra("content", "1");
                startActivity(intent1);
                break;
            case R.id.ll_delivered: // 待发货
                Intent intent2 = new Intent(getActivity(), OrderCenterActivity.class);
                intent2.putExtra("content", "2");
                startActivity(intent2);
                break;
            case R.id.ll_received: // 待收货
                Intent intent3 = new Intent(getActivity(), OrderCenterActivity.class);
                intent3.putExtra("content", "3");
                startActivity(intent3);
                break;
            case R.id.ll_refund: // 退售后
                openActivity(RefundAfterActivity.class);
                break;
            case R.id.ll_coupon: // 优惠券
                openActivity(CouponActivity.class);
                break;
            case R.id.iv_bangzhu: // 帮助
                // Posted sticky before the activity starts so BangZhuActivity can still receive it
                // after registering. Help and classroom open the same activity and differ only in
                // this event's text.
                EventBus.getDefault().postSticky(new TypeEvent("帮助"));
                openActivity(BangZhuActivity.class);
                break;
            case R.id.ll_xuetang: // 学堂
                EventBus.getDefault().postSticky(new TypeEvent("课堂"));
                openActivity(BangZhuActivity.class);
                break;
            case R.id.ll_posters: // 海报
                openActivity(HaiBaoActivity.class);
                break;
            case R.id.iv_kaitong: // 开通
                openActivity(TiYanHuiYuanActivity.class);
                break;

            default:
                break;
        }
    }


    private void call() {
        // When the permission is missing, checkReadPermission has already asked for it, and the
        // call is retried from onRequestPermissionsResult.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent();
            // ACTION_CALL dials immediately without a dialer confirmation, which is why the
            // CALL_PHONE check above must pass first.
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "055512340000");
            intent.setData(data);
            startActivity(intent);
        }
    }


    /**
     * Returns true only when the permission is already granted. Otherwise it asks through the
     * fragment's own requestPermissions, so the reply comes back to this fragment's
     * onRequestPermissionsResult with the same requestCode, and it returns false.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        int i = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (i != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            requestPermissions(new String[]{permission}, requestCode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only the first result is checked, since exactly one permission is requested. A
            // denial shows a toast, while a grant or an empty reply goes to call(), which checks
            // the permission again before dialing.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toasty.normal(mContext, "请允许拨号权限后再试").show();
            } else {
                call();
            }
        }
    }
}
