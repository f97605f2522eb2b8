package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Activity.fragment.GraphicDetailsFragment;
import com.android.genchuang.glutinousbaby.Adapter.MyPagerAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.BaiLuGuiGeBean;
import com.android.genchuang.glutinousbaby.Bean.CommodityByGoodsId;
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.Bean.HouNiaoBean;
import com.android.genchuang.glutinousbaby.Bean.JiaRuShoppingBean;
import com.android.genchuang.glutinousbaby.Bean.KUCunBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.DiaLog.IOSDialog;
import com.android.genchuang.glutinousbaby.DiaLog.ShowBaiLuDialogFragment;
import com.android.genchuang.glutinousbaby.DiaLog.ShowEnjoyDialogFragment;
import com.android.genchuang.glutinousbaby.DiaLog.ShowHouNaoDialogFragment;
import com.android.genchuang.glutinousbaby.DiaLog.ShowNuoMiDialogFragment;
import com.android.genchuang.glutinousbaby.DiaLog.ShowSheetDialogFragment;
import com.android.genchuang.glutinousbaby.Loader.BannerImageLoader;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.ArgbAnimator;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.View.ScrollLayout;
import com.android.genchuang.glutinousbaby.event.FragmentEvent;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.Banner;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on members inherited from BaseActivity that are not declared here: loadingDialog, which
 * every network call shows and dismisses; mContext, used for toasts and intents; and openActivity,
 * used to send logged-out users to PasswordLoginActivity.
 */
public class CommodityDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vp_tabs)
    ViewPager vpTabs;
    @BindView(R.id.details_banner)
    Banner detailsBanner;
    @BindView(R.id.sv_first)
    NestedScrollView svFirst;
    @BindView(R.id.sl_root)
    ScrollLayout slRoot;
    @BindView(R.id.iv_shouqing)
    ImageView ivShouqing;
    @BindView(R.id.tv_zheng_money)
    TextView tvZhengMoney;
    @BindView(R.id.tv_yongjin_money2)
    TextView tv_yongjin_money2;
    @BindView(R.id.tv_yongjin_money)
    TextView tvYongjinMoney;
    @BindView(R.id.tv_miao_money)
    TextView tvMiaoMoney;
    /**
     * Banner image URLs. For the bailu supplier joint replaces this list with the comma-split
     * goodsImg string. For every other supplier joint appends the single goodsImg URL to the
     * existing list.
     */
    List<String> images = new ArrayList<>();
    @BindView(R.id.tv_shopping_name)
    TextView tvShoppingName;
    @BindView(R.id.tv_qitian)
    TextView tv_qitian;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoQian;
    /**
     * Created in initDatas, which initViews calls before joint, so the field is already set when
     * joint's success callback calls onTypeClick on it.
     */
    GraphicDetailsFragment graphicDetailsFragment;
    @BindView(R.id.tv_liji)
    TextView tv_liji;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.cv_countdownView1)
    CountdownView cv_countdownView1;
    @BindView(R.id.text_progress)
    TextRoundCornerProgressBar textProgress;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.ll_qitian)
    LinearLayout ll_qitian;
    @BindView(R.id.tv_look_shopping_car)
    TextView tv_look_shopping_car;
    @BindView(R.id.tv_go_shopping_car)
    TextView tv_go_shopping_car;
    @BindView(R.id.tv_jizhang)
    TextView tvJizhang;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;
    /**
     * Replaced by the coupon list from the joint response, which may be null. The coupon row is
     * hidden in that case, so showYouHuiDialog is only reachable with a non-empty list.
     */
    ArrayList<CommodityDetailsBean.DataBean.ResultBean.CouponBean> couponBeans = new ArrayList<>();
    /**
     * Shop price of the chosen spec, written only by the showSheetDialog callback (its last
     * argument). The order builders fall back to the header shopPrice when it is null or empty and
     * write the fallback back into this field. The openapi cart builder sends it as it stands.
     */
    String goodsShopPrice;
    /**
     * Holds the last successful joint response and stays null until then. Every click path and
     * every spec and order callback dereferences it without a null check, so the actions assume
     * the first load has finished with code "0".
     */
    CommodityDetailsBean commodityDetailsBean;
    /**
     * Written only in guige's openapi branch when isWord is not "0". The other branches parse into
     * a local variable with the same name, so this field does not always match the latest spec
     * response.
     */
    HouNiaoBean houNiaoBean;
    /**
     * The three intent extras below are sent with joint. id and goodsId are also sent with guige
     * when goodsType is "2", and goodsId is overwritten by the houniao and nuomi dialog callbacks.
     * The cart and order builders then send whatever value goodsId holds at that moment.
     */
    String id;
    String goodsId;
    /**
     * Chooses the price layout in joint, the spec-fetch route in the click handlers, and the price
     * passed to the dialogs. The values "0" and "1" select the timed-sale layouts, "2" shows the
     * cart buttons, and any other value gets the standard price layout.
     */
    String goodsType;
    /**
     * Built in initViews from the transparent and white colour resources. setToolbarBg asks it for
     * the colour at a scroll fraction between those two ends.
     */
    private ArgbAnimator argb;
    /**
     * Title view inside the custom action-bar layout. setToolbarBg keeps it invisible until the
     * page has scrolled a full banner height.
     */
    private View tv_title;
    @BindView(R.id.rl_xianshi)
    RelativeLayout rlXianshi;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    /**
     * One list per spec response shape, all cleared before each spec fetch. specBeans is filled
     * with addAll, so without that clear a second fetch would append duplicate specs. The other
     * three lists are replaced by assignment to the lists from the response.
     */
    List<CommodityByGoodsId.DataBean.ResultBean.SpecBean> specBeans = new ArrayList<>();
    List<KUCunBean.DataBean.ResultBean.AttrBean> attrBeanss = new ArrayList<>();
    List<HouNiaoBean.DataBean.ResultBean.SpecBean> HouNiaoSpecBeans = new ArrayList<>();
    List<BaiLuGuiGeBean.DataBean.ResultBean.SpecBean> BaiLuSpecBeans = new ArrayList<>();
    /**
     * Quantity sent in cart and order requests. It defaults to "1" and is overwritten by every
     * spec dialog callback. In the baseline branch of the builders it is replaced by the header's
     * goodsNumber.
     */
    String goodsNum = "1";
    /**
     * Reloaded in onStart, and read by joint's commission check and by every builder for the user
     * id.
     */
    LoginBean loginBean;
    /**
     * attrId comes from the bailu, houniao and nuomi dialog callbacks. attr is the spec name text
     * from the houniao and nuomi callbacks. moneys is the spec price from the sheet dialog, which
     * the order builders fall back to the header market price when unset.
     */
    String attrId;
    String attr;
    String moneys;
    @BindView(R.id.ll_biaozhun_money)
    LinearLayout llBiaozhunMoney;
    /**
     * Starts at "0" and is set only when a goodsType "0" response reports exactly the text "100".
     * The tv_liji handler then ignores clicks. Any other value, such as "99", leaves the buy
     * button active.
     */
    String percentum = "0";
    /**
     * Commission of the chosen spec from the sheet dialog. Only the openapi cart builder sends it,
     * in the goods entry of its JSON payload.
     */
    String yj;
    /**
     * Request code passed to requestPermissions by call and matched in onRequestPermissionsResult,
     * so a grant can resume the call.
     */
    public final static int REQUEST_CALL_PERMISSION = 10111;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        ButterKnife.bind(this);
        // The extras must all be present: goodsType is dereferenced with equals right away, and id
        // and goodsId are posted by joint.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        goodsId = intent.getStringExtra("goodsId");
        goodsType = intent.getStringExtra("goodsType");
        // Only goodsType "2" shows the two cart buttons. For other types both stay gone, so the
        // cart handlers can only be triggered for type "2" pages.
        if (goodsType.equals("2")) {
            tv_look_shopping_car.setVisibility(View.VISIBLE);
            tv_go_shopping_car.setVisibility(View.VISIBLE);
        } else {
            tv_look_shopping_car.setVisibility(View.GONE);
            tv_go_shopping_car.setVisibility(View.GONE);
        }
        // Runs the view setup and starts the first network load. The UI has no product data until
        // joint's callback arrives.
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start rather than once, so a login completed in PasswordLoginActivity
        // is seen when the user comes back. joint's response arrives in a later callback, after
        // this has run.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");

    }

    /**
     * Sets up the chrome and wiring in a fixed order. The banner size, action bar and pager come
     * first, then joint starts the load, then the colour animator and scroll listeners that call
     * setToolbarBg are installed.
     */
    public void initViews() {
        // Makes the banner square by giving it a height equal to the screen width. For example, a
        // 1080-pixel-wide screen gives a 1080-pixel-tall banner, which is also the scroll distance
        // setToolbarBg uses for a full fade.
        int width = DensityUtil.getScreenWidth(this);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailsBanner.getLayoutParams();
        params.height = width;
        detailsBanner.setLayoutParams(params);
        // 设置toolbar
        setSupportActionBar(mToolbar);
        //初始化Actionbar
        final ActionBar actionBar = getSupportActionBar();
        // Only the custom view is displayed, so the inflated actionbar_main layout replaces the
        // default title and home icon. Its own back button calls finish.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        //获取自定义的Actionbar布局
        View view = getLayoutInflater().inflate(R.layout.actionbar_main, null);
        tv_title = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置自定义的布局
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

        // initDatas must come before joint because joint's callback hands the detail images to
        // graphicDetailsFragment, which initDatas creates.
        initDatas();
        joint();
        argb = new ArgbAnimator(getResources().getColor(R.color.trans), getResources().getColor(R.color.white));
        // Makes the status bar translucent so the banner shows under it while the toolbar is still
        // transparent.
        StatusBarUtil.setTranslucent(this, 50);

        // Scrolling the first page fades the toolbar. The ScrollLayout listener below also calls
        // setToolbarBg, each with its own offset.
        svFirst.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setToolbarBg(scrollY);
            }
        });

        slRoot.setOnScrollChangeListener(new ScrollLayout.OnScrollChangeListener() {

            @Override
            public void onScrollChange(ScrollLayout scrollLayout, int l, int t, int oldl, int oldt) {
                setToolbarBg(t);
                // The floating button appears once the outer layout has scrolled at least half its
                // scroll height. For example, with a scroll height of 2000, t = 999 hides it and t
                // = 1000 shows it. Tapping it calls slRoot.open.
                if (t >= scrollLayout.getScrollHeight() / 2) {
                    ivFloat.setVisibility(View.VISIBLE);
                } else {
                    ivFloat.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Loads the product header with the intent's id, goodsId and goodsType, then fills most of the
     * page from the response. The request is tagged with this activity. The loading dialog is
     * dismissed on success, on a non-zero code and on error, but the page is only populated when
     * the code is "0".
     */
    private void joint() {
        // Showing a dialog while the activity is finishing would attach it to a window that is
        // going away, so the show is skipped in that state.
        if (!isFinishing()) {
            loadingDialog.show();
        }

        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/goods/getGoodsByGoodsId")
                .tag(this)
                .params("id", id)
                .params("goodsId", goodsId)
                .params("goodsType", goodsType);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                CommodityDetailsBean commodityDetailsBeans = gson.fromJson(body, CommodityDetailsBean.class);
                // Any code other than "0" leaves every view as laid out and commodityDetailsBean
                // null, so later clicks that read it cannot work.
                if (commodityDetailsBeans.getCode().equals("0")) {
                    // isOnSale null or empty hides the sold-out image, "0" shows it, and any other
                    // value hides it. The buy and cart handlers repeat this check and treat "0" as
                    // sold out.
                    if (commodityDetailsBeans.getData().getResult().getGoodsHead().getIsOnSale() == null || commodityDetailsBeans.getData().getResult().getGoodsHead().getIsOnSale().equals("")) {
                        ivShouqing.setVisibility(View.GONE);
                    } else if (commodityDetailsBeans.getData().getResult().getGoodsHead().getIsOnSale().equals("0")) {
                        ivShouqing.setVisibility(View.VISIBLE);
                    } else {
                        ivShouqing.setVisibility(View.GONE);
                    }
                    // Stored only after the code check, so the click handlers and dialogs never
                    // see a failed response.
                    commodityDetailsBean = commodityDetailsBeans;
                    // goodsType "0" is a timed sale with the first countdown view and a progress
                    // bar. "1" uses the second countdown view without the progress bar. Any other
                    // value hides the timed-sale block and shows the normal price block.
                    if (goodsType.equals("0")) {
                        // The commission label stays hidden when there is no stored login, the
                        // app-wide isLogin flag is 0, or the user role is "0". Otherwise it is
                        // shown only when the commission parses to a value above zero.
                        if (loginBean == null || BeautySalonApp.isLogin == 0 || loginBean.getData().getUserRole().equals("0")) {
                            tv_yongjin_money2.setVisibility(View.GONE);
                        } else {
                            if (Float.valueOf(commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission()) > 0) {
                                tv_yongjin_money2.setVisibility(View.VISIBLE);
                                tv_yongjin_money2.setText("赚 " + commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission());
                            }
                        }
                        rlXianshi.setVisibility(View.VISIBLE);
                        llBiaozhunMoney.setVisibility(View.GONE);
                        // The header's timeStamp string is parsed as a long and handed to the
                        // countdown. Any non-numeric value throws here, before the rest of the
                        // page is filled.
                        cvCountdownView.start(Long.parseLong(commodityDetailsBeans.getData().getResult().getGoodsHead().getTimeStamp()));
                        tvMiaoMoney.setText(commodityDetailsBeans.getData().getResult().getGoodsHead().getKillMoney());

                        // With a maximum of 100 the percentum value maps straight onto the bar.
                        // For example, "45" gives 45 of 100 filled and the label "已购:45%".
                        textProgress.setMax(100);
                        textProgress.setProgressColor(Color.parseColor("#FFDD00"));
                        textProgress.setProgressBackgroundColor(Color.parseColor("#ffffff"));
                        textProgress.setTextProgressSize(14);
                        textProgress.setProgressText("已购:" + commodityDetailsBeans.getData().getResult().getGoodsHead().getPercentum() + "%");
                        textProgress.setTextProgressColor(Color.parseColor("#C50000"));

                        // An exact text comparison: only "100" greys out tv_liji and records
                        // percentum. A value such as "100.0" fills the bar but leaves the buy
                        // button active.
                        if (commodityDetailsBeans.getData().getResult().getGoodsHead().getPercentum().equals("100")) {
                            tv_liji.setBackgroundResource(R.color.huise1);
                            percentum = commodityDetailsBeans.getData().getResult().getGoodsHead().getPercentum();
                        }
                        Float staValue = Float.parseFloat(commodityDetailsBeans.getData().getResult().getGoodsHead().getPercentum());
                        textProgress.setProgress(staValue);
                    } else if (goodsType.equals("1")) {
                        if (loginBean == null || BeautySalonApp.isLogin == 0 || loginBean.getData().getUserRole().equals("0")) {
                            tv_yongjin_money2.setVisibility(View.GONE);
                        } else {
                            if (Float.valueOf(commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission()) > 0) {
                                tv_yongjin_money2.setVisibility(View.VISIBLE);
                                tv_yongjin_money2.setText("赚 " + commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission());
                            }
                        }
                        rlXianshi.setVisibility(View.VISIBLE);
                        llBiaozhunMoney.setVisibility(View.GONE);
                        // Type "1" swaps in the second countdown view and hides the progress bar,
                        // so percentum keeps its default "0" and tv_liji stays active.
                        cvCountdownView.setVisibility(View.GONE);
                        cv_countdownView1.setVisibility(View.VISIBLE);
                        cv_countdownView1.start(Long.parseLong(commodityDetailsBeans.getData().getResult().getGoodsHead().getTimeStamp()));
                        tvMiaoMoney.setText(commodityDetailsBeans.getData().getResult().getGoodsHead().getKillMoney());
                        textProgress.setVisibility(View.GONE);
                    } else {
                        rlXianshi.setVisibility(View.GONE);
                        llBiaozhunMoney.setVisibility(View.VISIBLE);
                        if (loginBean == null || BeautySalonApp.isLogin == 0 || loginBean.getData().getUserRole().equals("0")) {
                            tvYongjinMoney.setVisibility(View.GONE);
                        } else {
                            // Only the standard-price branch checks the commission for null before
                            // parsing it. The timed-sale branches parse it directly.
                            if (commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission() != null) {
                                if (Float.valueOf(commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission()) > 0) {
                                    tvYongjinMoney.setVisibility(View.VISIBLE);
                                    tvYongjinMoney.setText("赚 " + commodityDetailsBeans.getData().getResult().getGoodsHead().getCommission());
                                }
                            }
                        }
                    }
                    // The market price text is shown for every goodsType, next to whichever price
                    // block the branch above made visible.
                    tvZhengMoney.setText(commodityDetailsBeans.getData().getResult().getGoodsHead().getMarketPrice());

                    // bailu sends several image URLs in one comma-separated string, which becomes
                    // one banner page each. For example, "a.jpg,b.jpg" gives two pages. Every
                    // other supplier adds its single goodsImg as one more banner page.
                    if (commodityDetailsBeans.getData().getResult().getGoodsHead().getSupplier().equals("bailu")) {
                        String goodsImg = (commodityDetailsBeans.getData().getResult().getGoodsHead().getGoodsImg());
                        if (goodsImg!=null){
                            images = Arrays.asList(goodsImg.split(","));
                        }
                    } else {
                        images.add(commodityDetailsBeans.getData().getResult().getGoodsHead().getGoodsImg());
                    }

                    // Configures and starts the banner. It must run after images has been filled
                    // above, because the banner takes the list as it is at this call.
                    initActionbar();
                    tvShoppingName.setText(commodityDetailsBeans.getData().getResult().getGoodsHead().getGoodsName());
                    // isWord "0" shows the seven-day return text, "1" hides the row, and any other
                    // value shows the not-supported text and also puts the raw isWord value into
                    // tvBiaoQian.
                    if (commodityDetailsBeans.getData().getResult().getGoodsHead().getIsWord().equals("0")) {
                        tv_qitian.setText("7天放心退");
                        ll_qitian.setVisibility(View.VISIBLE);
                    } else if (commodityDetailsBeans.getData().getResult().getGoodsHead().getIsWord().equals("1")) {
                        ll_qitian.setVisibility(View.GONE);
                    } else {
                        tv_qitian.setText("不支持7天放心退");
                        ll_qitian.setVisibility(View.VISIBLE);
                        tvBiaoQian.setText(commodityDetailsBeans.getData().getResult().getGoodsHead().getIsWord());
                    }
                    couponBeans = commodityDetailsBeans.getData().getResult().getCoupon();

                    // A null or empty coupon list hides the coupon row, so showYouHuiDialog cannot
                    // open without coupons. For example, three coupons give the text "有3张优惠券可用".
                    if (couponBeans == null || couponBeans.size() == 0) {
                        rl_youhui.setVisibility(View.GONE);
                    } else {
                        tvJizhang.setText("有" + couponBeans.size() + "张优惠券可用");
                        rl_youhui.setVisibility(View.VISIBLE);
                    }
                    // The detail images come from the result's goodsImg, not the header's. The
                    // fragment receives them only after a successful load.
                    graphicDetailsFragment.onTypeClick(commodityDetailsBean.getData().getResult().getGoodsImg());
                }
                // Dismissed outside the code check, so a response with a non-zero code also clears
                // the loading dialog, with no message to the user.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request is only logged. The page stays empty and no toast is shown,
                // unlike the order and cart requests.
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Starts the image banner from the images list built in joint, with the custom image loader
     * and auto-play.
     */
    private void initActionbar() {

        detailsBanner.setImageLoader(new BannerImageLoader());//设置图片加载器
        detailsBanner.isAutoPlay(true);
        detailsBanner.setDelayTime(1500);  //设置轮播时间
        detailsBanner.setIndicatorGravity(6);//设置指示器位置
        detailsBanner.setImages(images);  //设置图片集合
        detailsBanner.start();

    }

    /**
     * Sets up a pager with one tab holding the graphic details fragment, and makes the toolbar
     * fully transparent (colour 0) until setToolbarBg recolours it.
     */
    private void initDatas() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("图文详情");

        ArrayList<Fragment> fragments = new ArrayList<>();
        graphicDetailsFragment = new GraphicDetailsFragment();
        fragments.add(graphicDetailsFragment);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpTabs.setAdapter(myPagerAdapter);
        vpTabs.setCurrentItem(0);
        mToolbar.setBackgroundColor(0);
    }

    private int lastColor = 0;

    /**
     * Fades the toolbar from transparent to white as the page scrolls over the banner. The
     * fraction is scrollY divided by the banner height, and the title shows only once the fraction
     * reaches 1.
     */
    private void setToolbarBg(int scrollY) {

        // Worked example: with a 1080-pixel banner, scrollY 540 gives 0.5, a half-way colour with
        // the title hidden. scrollY 1080 or more gives 1 or above, which shows the title.
        float fraction = (float) scrollY / detailsBanner.getHeight();

        int color = argb.getFractionColor(fraction);
        // Caching the last colour skips repeated setBackgroundColor calls, since both scroll
        // listeners call this on every scroll step.
        if (color != lastColor) {
            lastColor = color;
            mToolbar.setBackgroundColor(color);
        }
        tv_title.setVisibility(fraction < 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * One handler for all the page's buttons. The buy and cart paths need a successful joint
     * first, because they read commodityDetailsBean directly.
     */
    @OnClick({R.id.rl_fuwu, R.id.tv_kefu, R.id.rl_xuanze, R.id.rl_youhui, R.id.tv_liji,R.id.tv_go_shopping_car,R.id.iv_float,R.id.tv_look_shopping_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_float:
                slRoot.open();
                break;
            case R.id.rl_fuwu:
                showFuWuDialog();
                break;
            // Opens spec selection without buying. The three lists are cleared first so that
            // specBeans, which guige fills with addAll, does not pile up across taps.
            case R.id.rl_xuanze:
                HouNiaoSpecBeans.clear();
                specBeans.clear();
                BaiLuSpecBeans.clear();
                // Routing used here and again in the buy and cart paths. For goodsType "0" or "1",
                // openapi with isWord "0" goes to guige with the header id and goodsId, and any
                // other openapi isWord or any other supplier goes to guige1 with the header sid,
                // id and goodsId. For goodsType "2", guige gets the intent's id and goodsId. Any
                // other goodsType fetches nothing.
                if (goodsType.equals("0")||goodsType.equals("1")){
                            if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                                    guige(commodityDetailsBean.getData().getResult().getGoodsHead().getId(), commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                                }else {
                                    guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                                }
                            }else {
                                guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                            }

                } else if (goodsType.equals("2")) {
                    guige(id, goodsId);
                }
                break;
            case R.id.rl_youhui:
                showYouHuiDialog();
                break;
            // Users who are not logged in go to the password login screen. Otherwise a sticky
            // FragmentEvent carrying 2 is posted before the new activity starts, so its subscriber
            // can still receive the event after it registers.
            case R.id.tv_look_shopping_car:
                if (BeautySalonApp.isLogin==0){
                    openActivity(PasswordLoginActivity.class);
                }else {
                    EventBus.getDefault().postSticky(new FragmentEvent(2));

                    Intent intent = new Intent(mContext, FgmtCusActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                    // including this one, before FgmtCusActivity starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
            // Add-to-cart path. It needs a login, then blocks products whose isOnSale is "0".
            // While tvGuige still shows its prompt text, the tap only fetches specs, and the user
            // has to tap again after choosing one. Once the label has changed, the request goes to
            // the builder for the supplier.
            case R.id.tv_go_shopping_car:
                if (BeautySalonApp.isLogin==0){
                    openActivity(PasswordLoginActivity.class);
                }else {
                    // A null isOnSale skips the sold-out check entirely. An empty string is not
                    // null and not "0", so it also reaches the spec-or-cart logic below.
                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsOnSale()==null){
                        // A plain text comparison against the prompt. Any other label, whether a
                        // spec name from a dialog or the baseline text set in guige, counts as a
                        // finished choice.
                        if (tvGuige.getText().equals("请选择规格")) {
                            HouNiaoSpecBeans.clear();
                            specBeans.clear();
                            BaiLuSpecBeans.clear();
                            if (goodsType.equals("0")||goodsType.equals("1")){
                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                                        guige(commodityDetailsBean.getData().getResult().getGoodsHead().getId(), commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                    }else {
                                        guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                    }
                                }else {
                                    guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                }
                            } else if (goodsType.equals("2")) {
                                guige(id, goodsId);
                            }
                        }else {
                            // openapi uses its own cart builder and bailu uses bailuGouWu. houniao
                            // and every unrecognised supplier share HouNiaoGouWu.
                            if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                openApiGouWu();
                            }else {
                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("houniao")) {
                                    HouNiaoGouWu();
                                }else {
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                                        bailuGouWu();
                                    }else {
                                        HouNiaoGouWu();
                                    }
                                }
                            }
                        }
                    }else {
                        // Only "0" means sold out and stops the cart path with a toast. Any other
                        // non-null value continues exactly as the null case above does.
                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsOnSale().equals("0")) {
                            Toasty.normal(CommodityDetailsActivity.this, "该商品已售完").show();
                        }else {
                            if (tvGuige.getText().equals("请选择规格")) {
                                HouNiaoSpecBeans.clear();
                                specBeans.clear();
                                BaiLuSpecBeans.clear();
                                if (goodsType.equals("0")||goodsType.equals("1")){
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                                            guige(commodityDetailsBean.getData().getResult().getGoodsHead().getId(), commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                                        }else {
                                            guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                                        }
                                    }else {
                                        guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());

                                    }
                                } else if (goodsType.equals("2")) {
                                    guige(id, goodsId);
                                }
                            }else {
                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                    openApiGouWu();
                                }else {
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("houniao")) {
                                        HouNiaoGouWu();
                                    }else {
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                                            bailuGouWu();
                                        }else {
                                            HouNiaoGouWu();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // The phone call needs a login and a confirmation in the dialog. The positive button
            // calls call(), which may first ask for the CALL_PHONE permission, and then closes the
            // dialog.
            case R.id.tv_kefu:
                if (BeautySalonApp.isLogin == 0){
                    openActivity(PasswordLoginActivity.class);
                }else {
                    final IOSDialog myDialog = new IOSDialog(this).builder();
                    myDialog.setGone()
                            .setTitle("客服电话")
                            .setMsg("确定要给客服拨打电话吗?")
                            .setNegativeButton("取消", new View.OnClickListener() {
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
                }
                break;
            case R.id.tv_liji:
                // 已抢光时不响应
                if (percentum.equals("100")){

                }else {
                    // Buy-now path. It follows the same login, sold-out and spec-prompt rules as
                    // the cart path, but ends in an order builder chosen by supplier: openApiLiJi,
                    // BailuLiJi, or HouNiaoliJi for houniao and any other supplier.
                    if (BeautySalonApp.isLogin==0){
                        openActivity(PasswordLoginActivity.class);
                    }else {
                        // A null isOnSale skips the sold-out toast, just as in the cart path.
                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsOnSale()==null){
                            if (tvGuige.getText().equals("请选择规格")) {
                                HouNiaoSpecBeans.clear();
                                specBeans.clear();
                                BaiLuSpecBeans.clear();
                                if (goodsType.equals("0")||goodsType.equals("1")){
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                                            guige(commodityDetailsBean.getData().getResult().getGoodsHead().getId(), commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                        }else {
                                            guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                        }
                                    }else {
                                        guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                    }
                                } else if (goodsType.equals("2")) {
                                    guige(id, goodsId);
                                }
                            }else {
                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                    openApiLiJi();
                                }else {
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("houniao")) {
                                        HouNiaoliJi();
                                    }else {
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                                            BailuLiJi();
                                        }else {
                                            HouNiaoliJi();
                                        }
                                    }
                                }
                            }
                        }else {
                            // A non-null isOnSale of "0" shows the sold-out toast and sends no
                            // order request.
                            if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsOnSale().equals("0")) {
                                Toasty.normal(CommodityDetailsActivity.this, "该商品已售完").show();
                            }else {
                                if (tvGuige.getText().equals("请选择规格")) {
                                    HouNiaoSpecBeans.clear();
                                    specBeans.clear();
                                    BaiLuSpecBeans.clear();
                                    if (goodsType.equals("0")||goodsType.equals("1")){
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                                if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                                                    guige(commodityDetailsBean.getData().getResult().getGoodsHead().getId(), commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                                }else {
                                                    guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                                }
                                        }else {
                                            guige1(commodityDetailsBean.getData().getResult().getGoodsHead().getSid(),commodityDetailsBean.getData().getResult().getGoodsHead().getId(),commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
                                        }
                                    } else if (goodsType.equals("2")) {
                                        guige(id, goodsId);
                                    }
                                }else {
                                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                                        openApiLiJi();
                                    }else {
                                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("houniao")) {
                                            HouNiaoliJi();
                                        }else {
                                            if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                                                BailuLiJi();
                                            }else {
                                                HouNiaoliJi();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the generateOrder form for houniao and unrecognised suppliers. The form has
     * supplierType, goodsType, isword and data, where data is the HashMap's toString output. The
     * contents depend on whether guige set the baseline label and on goodsType. On success it
     * opens SubmitAnOrderActivity.
     */
    private void HouNiaoliJi() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Every branch below fills this map with string values, and OkGo sends them as form
        // parameters.
        Map<String, String> map = new HashMap<>();
        // This is the label guige sets when the spec response has no data. In that case the stock
        // check runs first, and a header goodsNumber of "0" stops the order with a toast before
        // anything is posted.
        if (tvGuige.getText().equals("已选择基准")) {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber().equals("0")) {
                Toasty.normal(mContext, "没有库存啦").show();
                loadingDialog.dismiss();
                return;
            } else if (goodsType.equals("0")||goodsType.equals("1")){
                // In the baseline branch for goodsType "0" or "1", the quantity sent is the
                // header's goodsNumber, not the user's choice, and the field keeps that value for
                // later requests.
                goodsNum = commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber();
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                mMapEncrypt1.put("attrId",attrId);
                // data comes from HashMap.toString, which gives "{key=value, ...}" text with no
                // quoting of its own, so the only quotes in it are the literal ones wrapped around
                // goodsId here. Key order follows the hash map's order.
                mMapEncrypt1.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getId()+"\"");
                mMapEncrypt1.put("goodsNum",goodsNum);
                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt1.toString());
            } else {
                // Baseline branch for any other goodsType. It sends the goodsId field (intent
                // value or dialog value) with no goods list.
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                mMapEncrypt1.put("attrId",attrId);
                mMapEncrypt1.put("goodsId",goodsId);
                mMapEncrypt1.put("goodsNum",goodsNum);
                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt1.toString());
            }
        } else {
            // When a real spec was chosen, goodsType "0" or "1" adds a one-entry goods list next
            // to attrId and the quoted header id. That entry carries the prices, the quoted header
            // goodsId and the chosen attributes.
            if (goodsType.equals("0")||goodsType.equals("1")){
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                mMapEncrypt1.put("attrId",attrId);
                mMapEncrypt1.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getId()+"\"");
                mMapEncrypt1.put("goodsNum",goodsNum);

                    List<Map<String,String >> list = new ArrayList<>();
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("goodsNum",goodsNum);
                    // goodsShopPrice and moneys fall back to the header shopPrice and marketPrice
                    // when no sheet dialog has set them. The fallback is stored back in the
                    // fields, so later requests in this activity reuse it.
                    if (goodsShopPrice==null||goodsShopPrice.equals("")){
                        goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                    }
                    mapa.put("goodsShopPrice",goodsShopPrice);
                    mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                    mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                    if (moneys==null||moneys.equals("")){
                        moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                    }
                    mapa.put("goodsMoney",moneys);
                    mapa.put("money",commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
                    // The attributes picked in the sheet dialog are serialized to a JSON string
                    // with fastjson. That string is then embedded in data's toString text.
                    mapa.put("attr",JSONObject.toJSONString(attrBeanss));
                    list.add(mapa);
                    mMapEncrypt1.put("goods",list);


                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt1.toString());
            }else {
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                List<Map<String,String >> list = new ArrayList<>();
                Map<String, String> mapa = new HashMap<>();
                mapa.put("goodsNum",goodsNum);
                if (goodsShopPrice==null||goodsShopPrice.equals("")){
                    goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                }
                mapa.put("goodsShopPrice",goodsShopPrice);
                mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                if (moneys==null||moneys.equals("")){
                    moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                }
                mapa.put("goodsMoney",moneys);
                mapa.put("money",commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
                mapa.put("attr",JSONObject.toJSONString(attrBeanss));
                list.add(mapa);
                mMapEncrypt1.put("goods",list);
                mMapEncrypt1.put("attrId",attrId);
                mMapEncrypt1.put("goodsId",goodsId);
                mMapEncrypt1.put("goodsNum",goodsNum);
                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt1.toString());
            }
        }

        // All order builders post to the same order-generation endpoint with this activity as the
        // request tag.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/order/generateOrder")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                SubmitAnOrderBean submitAnOrderBean = gson.fromJson(body, SubmitAnOrderBean.class);
                // Only code "0" moves on. Any other code just dismisses the loading dialog, with
                // no message to the user.
                if (submitAnOrderBean.getCode().equals("0")) {

                    // The parsed response is turned back into JSON and passed as a string extra,
                    // together with goodsType, to SubmitAnOrderActivity.
                    String jsonString = JSONObject.toJSONString(submitAnOrderBean);
                    Intent intent = new Intent(CommodityDetailsActivity.this, SubmitAnOrderActivity.class);
                    intent.putExtra("jsonString",jsonString);
                    intent.putExtra("goodsType",goodsType);
                    startActivity(intent);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    /**
     * Builds the generateOrder form for openapi products. It follows HouNiaoliJi's baseline and
     * goodsType splits and adds a split on isWord for goodsType "0" or "1", where isWord "0" sends
     * a goods list entry and other values send attrId with the quoted header id.
     */
    private void openApiLiJi() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        // Baseline label from guige: a header goodsNumber of "0" stops with a toast, and otherwise
        // goodsNum is replaced by that goodsNumber before the payload is built.
        if (tvGuige.getText().equals("已选择基准")) {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber().equals("0")) {
                Toasty.normal(mContext, "没有库存啦").show();
                loadingDialog.dismiss();
                return;
            } else if (goodsType.equals("0")||goodsType.equals("1")){
                goodsNum = commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber();
                // This list is never filled, so the isWord "0" baseline entry below sends an empty
                // attribute list object, while the non-baseline branches send attrBeanss as a JSON
                // string.
                List<KUCunBean.DataBean.ResultBean.AttrBean> attrBean = new ArrayList<>();
                if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")) {
                    Map<String, Object> mMapEncrypt1 = new HashMap<>();
                    List<Map<String,Object >> list = new ArrayList<>();
                    Map<String, Object> mapa = new HashMap<>();
                    mapa.put("goodsNum",goodsNum);
                    if (goodsShopPrice==null||goodsShopPrice.equals("")){
                        goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                    }
                    mapa.put("goodsShopPrice",goodsShopPrice);
                    mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                    mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                    if (moneys==null||moneys.equals("")){
                        moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                    }
                    mapa.put("goodsMoney",moneys);
                    mapa.put("money",commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
                    mapa.put("attr",attrBean);
                    list.add(mapa);
                    mMapEncrypt1.put("goods",list);
                    mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                    map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("goodsType",goodsType);
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data",mMapEncrypt1.toString());
                }else {
                    // For isWord other than "0" the baseline order sends only attrId, the quoted
                    // header id, the quantity and the user id, with no goods list.
                    Map<String, Object> mMapEncrypt1 = new HashMap<>();
                    mMapEncrypt1.put("attrId",attrId);
                    mMapEncrypt1.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getId()+"\"");
                    mMapEncrypt1.put("goodsNum",goodsNum);
                    mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                    map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("goodsType",goodsType);
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data",mMapEncrypt1.toString());
                }
            }else {
                // Baseline branch for goodsType other than "0" or "1". It uses the goodsId field
                // unquoted.
                Map<String, Object> mMapEncrypt2 = new HashMap<>();
                mMapEncrypt2.put("attrId",attrId);
                mMapEncrypt2.put("goodsId",goodsId);
                mMapEncrypt2.put("goodsNum",goodsNum);
                mMapEncrypt2.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt2.toString());
            }
        } else {
            // Non-baseline branch for goodsType "0" or "1". Both isWord cases send a one-entry
            // goods list with fallback prices and the sheet dialog's attributes. Only isWord other
            // than "0" also sends attrId and the quoted header id at the top level.
            if (goodsType.equals("0")||goodsType.equals("1")){
                if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")) {
                    Map<String, Object> mMapEncrypt1 = new HashMap<>();
                    List<Map<String,String >> list = new ArrayList<>();
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("goodsNum",goodsNum);
                    if (goodsShopPrice==null||goodsShopPrice.equals("")){
                        goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                    }
                    mapa.put("goodsShopPrice",goodsShopPrice);
                    mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                    mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                    if (moneys==null||moneys.equals("")){
                        moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                    }
                    mapa.put("goodsMoney",moneys);
                    mapa.put("money",commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
                    mapa.put("attr",JSONObject.toJSONString(attrBeanss));
                    list.add(mapa);
                    mMapEncrypt1.put("goods",list);


                    mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                    map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("goodsType",goodsType);
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data",mMapEncrypt1.toString());
                }else {
                    Map<String, Object> mMapEncrypt1 = new HashMap<>();
                    mMapEncrypt1.put("attrId",attrId);
                    mMapEncrypt1.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getId()+"\"");
                    mMapEncrypt1.put("goodsNum",goodsNum);

                    List<Map<String,String >> list = new ArrayList<>();
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("goodsNum",goodsNum);
                    if (goodsShopPrice==null||goodsShopPrice.equals("")){
                        goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                    }
                    mapa.put("goodsShopPrice",goodsShopPrice);
                    mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                    mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                    if (moneys==null||moneys.equals("")){
                        moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                    }
                    mapa.put("goodsMoney",moneys);
                    mapa.put("money",commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
                    mapa.put("attr",JSONObject.toJSONString(attrBeanss));
                    list.add(mapa);
                    mMapEncrypt1.put("goods",list);


                    mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                    map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("goodsType",goodsType);
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data",mMapEncrypt1.toString());
                }
            }else {
                // Non-baseline branch for any other goodsType. It sends both a goods list and the
                // top-level attrId, goodsId and goodsNum.
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                List<Map<String,String >> list = new ArrayList<>();
                Map<String, String> mapa = new HashMap<>();
                mapa.put("goodsNum",goodsNum);
                if (goodsShopPrice==null||goodsShopPrice.equals("")){
                    goodsShopPrice=commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice();
                }
                mapa.put("goodsShopPrice",goodsShopPrice);
                mapa.put("goodsId","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId()+"\"");
                mapa.put("id",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                if (moneys==null||moneys.equals("")){
                    moneys=commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice();
                }
                mapa.put("goodsMoney",moneys);
                // In this branch the money value is the header marketPrice wrapped in quotes. The
                // other order branches send the unquoted killMoney.
                mapa.put("money","\""+commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice()+"\"");
                mapa.put("attr",JSONObject.toJSONString(attrBeanss));
                list.add(mapa);
                mMapEncrypt1.put("goods",list);
                mMapEncrypt1.put("attrId",attrId);
                mMapEncrypt1.put("goodsId",goodsId);
                mMapEncrypt1.put("goodsNum",goodsNum);
                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("goodsType",goodsType);
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data",mMapEncrypt1.toString());
            }
        }

        // The same order endpoint and success handling as HouNiaoliJi: on code "0" it forwards the
        // response JSON and goodsType to SubmitAnOrderActivity.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/order/generateOrder")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                SubmitAnOrderBean submitAnOrderBean = gson.fromJson(body, SubmitAnOrderBean.class);
                if (submitAnOrderBean.getCode().equals("0")) {

                    String jsonString = JSONObject.toJSONString(submitAnOrderBean);
                    Intent intent = new Intent(CommodityDetailsActivity.this, SubmitAnOrderActivity.class);
                    intent.putExtra("jsonString",jsonString);
                    intent.putExtra("goodsType",goodsType);
                    startActivity(intent);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });

    }

    /**
     * Builds the generateOrder form for bailu products. Unlike the other order builders, it has no
     * baseline branch and no stock check. It always sends the attrId and goodsNum chosen in the
     * bailu dialog, or goodsNum's default "1", together with the header id.
     */
    private void BailuLiJi() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> mMapEncrypt1 = new HashMap<>();
        // attrId is wrapped in literal quotes inside the toString data text. If no dialog has set
        // attrId, the text holds the word null between those quotes.
        mMapEncrypt1.put("attrId","\""+attrId+"\"");
        mMapEncrypt1.put("goodsId",commodityDetailsBean.getData().getResult().getGoodsHead().getId());
        mMapEncrypt1.put("goodsNum",goodsNum);
        mMapEncrypt1.put("userId",loginBean.getData().getUserId());
        map.put("supplierType",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
        map.put("goodsType",goodsType);
        map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
        map.put("data",mMapEncrypt1.toString());


        // The same order endpoint and success forwarding to SubmitAnOrderActivity as the other
        // order builders.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/order/generateOrder")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                SubmitAnOrderBean submitAnOrderBean = gson.fromJson(body, SubmitAnOrderBean.class);
                if (submitAnOrderBean.getCode().equals("0")) {

                    String jsonString = JSONObject.toJSONString(submitAnOrderBean);
                    Intent intent = new Intent(CommodityDetailsActivity.this, SubmitAnOrderActivity.class);
                    intent.putExtra("jsonString",jsonString);
                    intent.putExtra("goodsType",goodsType);
                    startActivity(intent);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    /**
     * Builds the addShoppingCar form for openapi products. Unlike the order forms it uses the key
     * "supplier" and has no top-level goodsType. When isWord is "0", data is real JSON from
     * fastjson with a single goods object. Otherwise data is the HashMap's toString text.
     */
    private void openApiGouWu() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        // Baseline label from guige: a header goodsNumber of "0" stops with a toast, and otherwise
        // the header goodsNumber becomes goodsNum.
        if (tvGuige.getText().equals("已选择基准")) {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber().equals("0")) {
                Toasty.normal(mContext, "没有库存啦").show();
                loadingDialog.dismiss();
                return;
            }else {
                goodsNum = commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber();
                List<KUCunBean.DataBean.ResultBean.AttrBean> attrBean = new ArrayList<>();
                // The isWord "0" payload sends the intent id as goodsId and the sheet dialog's
                // shop price, price and commission as they stand. Unlike the order builders, no
                // fallback to the header prices is applied here.
                if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")) {
                    Map<String, Object> mMapEncrypt1 = new HashMap<>();
                    Map<String, Object> mapa = new HashMap<>();
                    mapa.put("goodsNumber", goodsNum);
                    mapa.put("goodsId", id);
                    mapa.put("goodsShopPrice", goodsShopPrice);
                    mapa.put("limitNumber","0");
                    mapa.put("shoppingCarGoodsImg",commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsImg());
                    mapa.put("goodsPrice", moneys);
                    mapa.put("commission", yj);
                    mapa.put("money", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
                    mapa.put("attr", attrBean);
                    mapa.put("goodsType", goodsType);
                    mMapEncrypt1.put("goods",mapa);
                    mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                    // This builder serializes with JSON.toJSONString, so data is parseable JSON
                    // with a nested goods object, not the {key=value} text the other branches
                    // send.
                    String jsonString = JSON.toJSONString(mMapEncrypt1);
                    map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data", jsonString);
                }else {
                    // The baseline cart request for isWord other than "0" sends an empty attribute
                    // list and the goodsId field, with limitNumber fixed at "0".
                    Map<String, Object> mMapEncrypt = new HashMap<>();
                    mMapEncrypt.put("attrId", attrId);
                    mMapEncrypt.put("goodsId", goodsId);
                    mMapEncrypt.put("goodsNum", goodsNum);
                    mMapEncrypt.put("attr", attrBean);
                    mMapEncrypt.put("limitNumber","0");
                    mMapEncrypt.put("goodsType", goodsType);
                    mMapEncrypt.put("userId", loginBean.getData().getUserId());
                    map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                    map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                    map.put("data", mMapEncrypt.toString());
                }
            }

        } else {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")) {
                Map<String, Object> mMapEncrypt1 = new HashMap<>();
                Map<String, Object> mapa = new HashMap<>();
                mapa.put("goodsNumber", goodsNum);
                mapa.put("goodsId", id);
                mapa.put("goodsShopPrice", goodsShopPrice);
                mapa.put("limitNumber","0");
                mapa.put("shoppingCarGoodsImg",commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsImg());
                mapa.put("goodsPrice", moneys);
                mapa.put("commission", yj);
                mapa.put("money", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
                // After a real spec choice, the attributes from the sheet dialog go in as a JSON
                // string inside the goods object. The baseline branch sends an empty list in this
                // place instead.
                mapa.put("attr", JSONObject.toJSONString(attrBeanss));
                mapa.put("goodsType", goodsType);
                mMapEncrypt1.put("goods",mapa);
                mMapEncrypt1.put("userId",loginBean.getData().getUserId());
                String jsonString = JSON.toJSONString(mMapEncrypt1);

                map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data", jsonString);
            }else {
                // For isWord other than "0", attr carries the spec name text set by the houniao or
                // nuomi dialog callback.
                Map<String, Object> mMapEncrypt = new HashMap<>();
                mMapEncrypt.put("attrId", attrId);
                mMapEncrypt.put("goodsId", goodsId);
                mMapEncrypt.put("goodsNum", goodsNum);
                mMapEncrypt.put("attr", attr);
                mMapEncrypt.put("limitNumber","0");
                mMapEncrypt.put("goodsType", goodsType);
                mMapEncrypt.put("userId", loginBean.getData().getUserId());
                map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data", mMapEncrypt.toString());
            }
        }


        // All cart builders post to the same add-to-cart endpoint and only show a toast. The user
        // stays on this page.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/shoppingCar/addShoppingCar")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                JiaRuShoppingBean jiaRuShoppingBean = gson.fromJson(body, JiaRuShoppingBean.class);
                // Here the code is compared as an integer 0, while the order and spec responses
                // compare the string "0". Any other value shows the failure toast.
                if (jiaRuShoppingBean.getCode() == 0) {
                    Toasty.normal(mContext, "加入购物车成功").show();
                }else {
                    Toasty.normal(mContext, "加入购物车失败").show();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });

    }

    /**
     * Builds the addShoppingCar form for houniao and unrecognised suppliers. Both branches send
     * attrId, the goodsId field, goodsNum, limitNumber "0", goodsType and the user id as toString
     * text. The baseline branch also replaces goodsNum with the header goodsNumber after a stock
     * check.
     */
    private void HouNiaoGouWu() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        if (tvGuige.getText().equals("已选择基准")) {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber().equals("0")) {
                Toasty.normal(mContext, "没有库存啦").show();
                loadingDialog.dismiss();
                return;
            }else {
                goodsNum = commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber();
                List<KUCunBean.DataBean.ResultBean.AttrBean> attrBean = new ArrayList<>();
                Map<String, Object> mMapEncrypt = new HashMap<>();
                mMapEncrypt.put("attrId", attrId);
                mMapEncrypt.put("goodsId", goodsId);
                mMapEncrypt.put("goodsNum", goodsNum);
                // In the baseline branch attr is an empty list. After a dialog choice it is the
                // spec name text.
                mMapEncrypt.put("attr", attrBean);
                mMapEncrypt.put("limitNumber","0");
                mMapEncrypt.put("goodsType", goodsType);
                mMapEncrypt.put("userId", loginBean.getData().getUserId());
                map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data", mMapEncrypt.toString());
            }

        } else {

            Map<String, Object> mMapEncrypt = new HashMap<>();
            mMapEncrypt.put("attrId", attrId);
            mMapEncrypt.put("goodsId", goodsId);
            mMapEncrypt.put("goodsNum", goodsNum);
            mMapEncrypt.put("attr", attr);
            mMapEncrypt.put("limitNumber","0");
            mMapEncrypt.put("goodsType", goodsType);
            mMapEncrypt.put("userId", loginBean.getData().getUserId());
            map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
            map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
            map.put("data", mMapEncrypt.toString());
        }


        // On a transport error the loading dialog is closed and a generic request-failed toast is
        // shown.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/shoppingCar/addShoppingCar")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                JiaRuShoppingBean jiaRuShoppingBean = gson.fromJson(body, JiaRuShoppingBean.class);
                if (jiaRuShoppingBean.getCode() == 0) {
                    Toasty.normal(mContext, "加入购物车成功").show();
                }else {
                    Toasty.normal(mContext, "加入购物车失败").show();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });

    }

    /**
     * Builds the addShoppingCar form for bailu products. It matches HouNiaoGouWu except that
     * goodsId is always the header id, not the goodsId field.
     */
    private void bailuGouWu() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        if (tvGuige.getText().equals("已选择基准")) {
            if (commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber().equals("0")) {
                Toasty.normal(mContext, "没有库存啦").show();
                loadingDialog.dismiss();
                return;
            }else {
                goodsNum = commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsNumber();
                List<KUCunBean.DataBean.ResultBean.AttrBean> attrBean = new ArrayList<>();
                Map<String, Object> mMapEncrypt = new HashMap<>();
                mMapEncrypt.put("attrId", attrId);
                // The bailu dialog callback never sets attr, so the non-baseline branch below
                // sends whatever attr holds from elsewhere, which is null if no houniao or nuomi
                // dialog has run.
                mMapEncrypt.put("goodsId", commodityDetailsBean.getData().getResult().getGoodsHead().getId());
                mMapEncrypt.put("goodsNum", goodsNum);
                mMapEncrypt.put("attr", attrBean);
                mMapEncrypt.put("limitNumber","0");
                mMapEncrypt.put("goodsType", goodsType);
                mMapEncrypt.put("userId", loginBean.getData().getUserId());
                map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
                map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
                map.put("data", mMapEncrypt.toString());
            }

        } else {

            // Non-baseline branch: no stock check. The quantity is the value from the bailu
            // dialog, or the default "1".
            Map<String, Object> mMapEncrypt = new HashMap<>();
            mMapEncrypt.put("attrId", attrId);
            mMapEncrypt.put("goodsId", commodityDetailsBean.getData().getResult().getGoodsHead().getId());
            mMapEncrypt.put("goodsNum", goodsNum);
            mMapEncrypt.put("attr", attr);
            mMapEncrypt.put("limitNumber","0");
            mMapEncrypt.put("goodsType", goodsType);
            mMapEncrypt.put("userId", loginBean.getData().getUserId());
            map.put("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
            map.put("isword",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
            map.put("data", mMapEncrypt.toString());
        }


        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/shoppingCar/addShoppingCar")
                .tag(this)
                .params(map);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                JiaRuShoppingBean jiaRuShoppingBean = gson.fromJson(body, JiaRuShoppingBean.class);
                if (jiaRuShoppingBean.getCode() == 0) {
                    Toasty.normal(mContext, "加入购物车成功").show();
                }else {
                    Toasty.normal(mContext, "加入购物车失败").show();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });


    }

    /**
     * Fetches the spec list by id and goodsId and opens the matching dialog. It is used for
     * openapi products with isWord "0" and for every goodsType "2" product. The response type is
     * chosen from the supplier in commodityDetailsBean, not from anything in the response.
     */
    private void guige(String ids, String goodsIds) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // The loading dialog shown above is dismissed at the end of onSuccess and in onError.
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/goods/getGoodsSpecByGoodsId")
                .tag(this)
                .params("id", ids)
                .params("goodsId", goodsIds);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                // openapi with isWord "0" parses into CommodityByGoodsId and opens the sheet
                // dialog. openapi with another isWord uses the HouNiaoBean shape. houniao opens
                // the houniao dialog, bailu the bailu dialog, and any other supplier the nuomi
                // dialog.
                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("openapi")) {
                    if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
                        CommodityByGoodsId commodityByGoodsId = gson.fromJson(body, CommodityByGoodsId.class);
                        if (commodityByGoodsId.getCode().equals("0")) {
                            // Appends rather than replaces, which is why every caller clears
                            // specBeans first.
                            specBeans.addAll(commodityByGoodsId.getData().getResult().getSpec());
                            showSheetDialog();
                        } else {
                            Toasty.normal(mContext, commodityByGoodsId.getMessage()).show();
                        }
                    }else {
                        // Stored in the field, unlike the local HouNiaoBean variables in the
                        // branches below.
                        houNiaoBean = gson.fromJson(body, HouNiaoBean.class);
                        if (houNiaoBean.getCode().equals("0")) {

                            try {
                                // 没有规格数据时直接按基准规格处理
                                if (Utils.checkObjFieldIsNull(houNiaoBean.getData())) {
                                    // The only place the baseline label is set. The builders use
                                    // exactly this text to choose their stock-checked baseline
                                    // branch, and no dialog opens in this case.
                                    tvGuige.setText("已选择基准");

                                } else {
                                    // A non-zero code shows the server's message instead. If the
                                    // field check throws IllegalAccessException, the stack trace
                                    // is printed and neither the label nor a dialog changes.
                                    HouNiaoSpecBeans = houNiaoBean.getData().getResult().getSpec();
                                    showHouNaoDialog();
                                }

                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toasty.normal(mContext, houNiaoBean.getMessage()).show();
                        }
                    }

                } else if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("houniao")) {
                    // houniao parses the same HouNiaoBean shape and opens the houniao dialog with
                    // the returned spec list. It does not run the empty-data check used in the
                    // openapi branch.
                    HouNiaoBean houNiaoBean = gson.fromJson(body, HouNiaoBean.class);
                    if (houNiaoBean.getCode().equals("0")) {


                        HouNiaoSpecBeans = houNiaoBean.getData().getResult().getSpec();
                        showHouNaoDialog();
                    } else {
                        Toasty.normal(mContext, houNiaoBean.getMessage()).show();
                    }

                } else if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                    // The bailu branch opens its dialog without checking the response code.
                    BaiLuGuiGeBean baiLuGuiGeBean = gson.fromJson(body,BaiLuGuiGeBean.class);
                    BaiLuSpecBeans = baiLuGuiGeBean.getData().getResult().getSpec();
                    showBaiLuDialog();
                }else {
                    // Suppliers other than openapi, houniao and bailu reach this branch and open
                    // the nuomi dialog.
                    HouNiaoBean houNiaoBean = gson.fromJson(body, HouNiaoBean.class);
                    if (houNiaoBean.getCode().equals("0")) {

                        HouNiaoSpecBeans = houNiaoBean.getData().getResult().getSpec();
                        showNuoMiDialog();
                    } else {
                        Toasty.normal(mContext, houNiaoBean.getMessage()).show();
                    }

                }
                // Runs after every branch, whether a dialog opened or a toast was shown.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }
    /**
     * Fetches specs by killId for timed-sale products, meaning goodsType "0" or "1" that are not
     * openapi with isWord "0". It sends the header sid, header id, supplier and header goodsId.
     * bailu opens the bailu dialog; other suppliers are parsed as HouNiaoBean and open the nuomi
     * dialog for "nuomi" or the houniao dialog otherwise.
     */
    private void guige1(String killId, String goodsId, String goodsId2) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/goods/getKillGoodsAttrByKillId")
                .tag(this)
                .params("killId", killId)
                .params("goodsId",goodsId)
                .params("supplier",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier())
                .params("sufflierGoodsId",goodsId2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                Gson gson = new Gson();
                // As in guige, the bailu response is used without a code check.
                if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("bailu")){
                    BaiLuGuiGeBean baiLuGuiGeBean = gson.fromJson(body,BaiLuGuiGeBean.class);
                    BaiLuSpecBeans = baiLuGuiGeBean.getData().getResult().getSpec();
                    showBaiLuDialog();
                }else {
                    HouNiaoBean houNiaoBean = gson.fromJson(body, HouNiaoBean.class);
                    if (houNiaoBean.getCode().equals("0")) {
                        HouNiaoSpecBeans = houNiaoBean.getData().getResult().getSpec();
                        // Unlike guige, where unrecognised suppliers get the nuomi dialog, here
                        // only the exact supplier "nuomi" does. openapi and any other supplier get
                        // the houniao dialog.
                        if (commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier().equals("nuomi")) {
                            showNuoMiDialog();
                        }else {
                            showHouNaoDialog();
                        }
                    } else {
                        Toasty.normal(mContext, houNiaoBean.getMessage()).show();
                    }
                    loadingDialog.dismiss();


                }



                // Runs after both branches. In the non-bailu branch the dialog was already
                // dismissed above, so this is a second dismiss call.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }
    /**
     * Opens the bailu spec picker with the bailu spec list and product data. The callback stores
     * the chosen attrId and quantity and puts the spec name into tvGuige, which makes the next buy
     * or cart tap run the bailu builders.
     */
    private void showBaiLuDialog() {
        ShowBaiLuDialogFragment dialogFragment = new ShowBaiLuDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the list to be an ArrayList of Parcelable objects. Gson fills List
        // fields with ArrayList, so lists assigned from responses satisfy it.
        bundle.putParcelableArrayList("specBean", (ArrayList<? extends Parcelable>) BaiLuSpecBeans);
        // goodsType "2" shows the market price in the dialog, and timed-sale types show the
        // killMoney.
        if (goodsType.equals("2")) {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
        } else {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
        }
        bundle.putString("isWord",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
        bundle.putString("goodsType", goodsType);
        bundle.putString("shopPrice", commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice());
        bundle.putString("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
        bundle.putString("id", commodityDetailsBean.getData().getResult().getGoodsHead().getId());
        // The dialog receives the header attrId as its starting value. The callback then
        // overwrites the activity's attrId with the user's choice.
        bundle.putString("attrId", commodityDetailsBean.getData().getResult().getGoodsHead().getAttrId());


        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "showBaiLuDialogFragment");
        // The listener is attached after show(), which still works because the callback fires only
        // when the user confirms in the dialog, after this method has returned.
        dialogFragment.setOnDialogListener(new ShowBaiLuDialogFragment.OnDialogListener() {
            @Override
            public void onDialogClick(String guigeName, String attrIds, String goodsNums) {
                attrId = attrIds;
                tvGuige.setText(guigeName);
                goodsNum = goodsNums;
            }
        });
    }
    /**
     * Opens the houniao spec picker. Its callback updates attrId, goodsId, goodsNum and attr, so
     * later cart and order requests use the goodsId chosen in the dialog rather than the intent
     * value.
     */
    private void showHouNaoDialog() {
        ShowHouNaoDialogFragment dialogFragment = new ShowHouNaoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("specBean", (ArrayList<? extends Parcelable>) HouNiaoSpecBeans);
        bundle.putString("path", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsImg());
        if (goodsType.equals("2")) {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
        } else {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
        }
        bundle.putString("isWord",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
        bundle.putString("goodsType", goodsType);
        bundle.putString("shopPrice", commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice());
        bundle.putString("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
        bundle.putString("killId", commodityDetailsBean.getData().getResult().getGoodsHead().getSid());
        // goodsType "2" passes the goodsId field, which may already have been replaced by an
        // earlier dialog choice. Other types pass the header goodsId.
        if (goodsType.equals("2")) {
            bundle.putString("goodsId", goodsId);
        } else {
            bundle.putString("goodsId", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
        }


        dialogFragment.setArguments(bundle);
        // Uses the same fragment tag as the nuomi and sheet dialogs.
        dialogFragment.show(getFragmentManager(), "showSheetDialogFragment");
        dialogFragment.setOnDialogListener(new ShowHouNaoDialogFragment.OnDialogListener() {
            @Override
            public void onDialogClick(String attrIds, String goodsIds, String goodsNums, String nameAttrs) {
                attrId = attrIds;
                // Overwriting goodsId also changes the goodsId that the rl_xuanze handler later
                // passes to guige for goodsType "2" products.
                goodsId = goodsIds;
                goodsNum = goodsNums;
                attr = nameAttrs;
                tvGuige.setText(attr);
            }
        });
    }
    /**
     * Opens the nuomi spec picker with the same inputs as showHouNaoDialog. Its callback updates
     * the same four fields and shows the chosen spec name.
     */
    private void showNuoMiDialog() {
        ShowNuoMiDialogFragment dialogFragment = new ShowNuoMiDialogFragment();
        Bundle bundle = new Bundle();
        // Shares HouNiaoSpecBeans with the houniao dialog, since guige and guige1 parse both
        // suppliers into the HouNiaoBean shape.
        bundle.putParcelableArrayList("specBean", (ArrayList<? extends Parcelable>) HouNiaoSpecBeans);
        bundle.putString("path", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsImg());
        if (goodsType.equals("2")) {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
        } else {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
        }
        bundle.putString("isWord",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
        bundle.putString("goodsType", goodsType);
        bundle.putString("shopPrice", commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice());
        bundle.putString("supplier", commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());
        bundle.putString("killId", commodityDetailsBean.getData().getResult().getGoodsHead().getSid());
        if (goodsType.equals("2")) {
            bundle.putString("goodsId", goodsId);
        } else {
            bundle.putString("goodsId", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
        }


        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "showSheetDialogFragment");
        // The same callback contract as the houniao dialog, so the builders treat nuomi and
        // houniao choices the same way.
        dialogFragment.setOnDialogListener(new ShowNuoMiDialogFragment.OnDialogListener() {
            @Override
            public void onDialogClick(String attrIds, String goodsIds, String goodsNums, String nameAttrs) {
                attrId = attrIds;
                goodsId = goodsIds;
                goodsNum = goodsNums;
                attr = nameAttrs;
                tvGuige.setText(attr);
            }
        });
    }
    /**
     * 规格dialog
     */
    private void showSheetDialog() {
        // Opens the spec sheet used for openapi products with isWord "0". It passes specBeans, the
        // image path, the price by goodsType, the shop price, the goodsId by goodsType, isWord and
        // the supplier.
        ShowSheetDialogFragment dialogFragment = new ShowSheetDialogFragment();
        Bundle bundle = new Bundle();
        // This dialog reads its list under the key "gates", while the other spec dialogs use
        // "specBean".
        bundle.putParcelableArrayList("gates", (ArrayList<? extends Parcelable>) specBeans);
        bundle.putString("path", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsImg());
        if (goodsType.equals("2")) {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getMarketPrice());
        } else {
            bundle.putString("price", commodityDetailsBean.getData().getResult().getGoodsHead().getKillMoney());
        }
        bundle.putString("shopPrice", commodityDetailsBean.getData().getResult().getGoodsHead().getShopPrice());
        // goodsType "2" passes the goodsId field, and other types pass the header goodsId,
        // matching the houniao and nuomi dialogs.
        if (goodsType.equals("2")) {
            bundle.putString("goodsId", goodsId);
        } else {
            bundle.putString("goodsId", commodityDetailsBean.getData().getResult().getGoodsHead().getGoodsId());
        }
        bundle.putString("isWord",commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord());
        bundle.putString("supplier",commodityDetailsBean.getData().getResult().getGoodsHead().getSupplier());



        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "showSheetDialogFragment");
        // The callback returns the name, the chosen attribute list, the quantity, the price, the
        // commission, and the shop price in its last argument named attrs. These become the label,
        // attrBeanss, goodsNum, moneys, yj and goodsShopPrice.
        dialogFragment.setOnDialogListener((name, specs, goodsNums, moneystr, yongjin,attrs) -> {
            // The name is wrapped in typographic quotes, so the label never matches the prompt
            // text or the baseline text. The next buy or cart tap therefore goes to the
            // non-baseline builder branches.
            tvGuige.setText("“" + name + "”");
            attrBeanss = specs;
            goodsNum = goodsNums;
            moneys = moneystr;
            yj = yongjin;
            goodsShopPrice=attrs;

        });

    }

    /**
     * 优惠dialog
     */
    private void showYouHuiDialog() {
        // Shows the coupon list from joint in a bottom dialog. It is only reachable through the
        // coupon row, which joint shows only when the list is non-empty.
        ShowEnjoyDialogFragment dialogFragment = new ShowEnjoyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("gates", couponBeans);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "showEnjoyDialogFragment");

    }

    /**
     * Shows the return-policy bottom sheet. isWord "0" gives the seven-day return texts, and every
     * other value, including "1", gives the not-supported texts. The header row instead hides
     * itself for "1".
     */
    private void showFuWuDialog() {
        // The arguments are passed to BottomDialog as they stand. The content view is inflated
        // without a parent and set below.
        BottomDialog dialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.commodity_dialog_trade, null, false);
        TextView tv_qitian = (TextView) view.findViewById(R.id.tv_qitian);
        TextView tv_qitianxiang = (TextView) view.findViewById(R.id.tv_qitianxiang);
        if (commodityDetailsBean.getData().getResult().getGoodsHead().getIsWord().equals("0")){
            tv_qitian.setText("7天放心退");
            tv_qitianxiang.setText("符合消费者保障法规，可申请7天无理由退货");
        }else {
            tv_qitian.setText("不支持7天放心退");
            tv_qitianxiang.setText("本商品不支持7天无理由退货");
        }
        dialog.setContentView(view);
        // Clears the design library's bottom-sheet container background so only the inflated
        // layout's own background shows. This lookup only works after setContentView has run.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.show();
    }

    /**
     * Dismisses the loading dialog when the activity is really finishing, so a dialog left open by
     * an unfinished request does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Places the customer-service call only when CALL_PHONE is already granted. Otherwise
     * checkReadPermission starts the permission request and onRequestPermissionsResult calls this
     * again after a grant.
     */
    private void call() {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent();
            // ACTION_CALL dials at once, with no dialer confirmation, which is why it needs the
            // CALL_PHONE permission checked above.
            intent.setAction("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + "00000000000"));
            startActivity(intent);
        }
    }

    /**
     * 检测权限
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        // Despite its name, it works for any permission passed in. It returns true only when the
        // permission is already granted. Otherwise it fires an asynchronous request with the given
        // code and returns false, so the caller must wait for the result callback.
        boolean flag = true;
        int recordCheck = ContextCompat.checkSelfPermission(this, permission);
        if (recordCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only REQUEST_CALL_PERMISSION. An empty result array, which the system delivers
        // when the request is cancelled, counts as a denial and shows a toast.
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toasty.normal(mContext, "请允许拨号权限后再试").show();

                } else {
                    // Calling call() again re-runs the permission check, which now passes, so the
                    // call goes through without another prompt.
                    call();
                }
        }
    }
}
