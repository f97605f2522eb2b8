package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Activity.HomePage.CommodityDetailsActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.EleSearchActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.FuLiActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.HaiWaiActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.JianHuoActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.JingDongActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.JiuJiuActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.MessageActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.MiaoShaActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.NewEveryWeekActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.PinDuoDuoActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.PinPaiActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.PinPaiJianHuoActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.ProductDetailActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.QiangGouAcitivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SignInActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TaoBaoActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TelevisionVipActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TiYanHuiYuanActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TianMaoActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TuiJianActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.XinYonkaActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.YouHuiActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.MusicActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.RealNameAcivtiy;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.HuoDongOnItemChildClickListener;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.OnItemChildClickListener;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.OnItemClickListener;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseAdapter;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.BannerHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.DaoGouHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.GuangGaoHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.HuoDongHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.MiaoShaHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.QiangGaoHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.TuiJieShoppHolder;
import com.android.genchuang.glutinousbaby.Activity.Vlayout.holder.TuiJieTitleHolder;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg.RealNameDialogActivity;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.BannerBean;
import com.android.genchuang.glutinousbaby.Bean.HomeXianShiBean;
import com.android.genchuang.glutinousbaby.Bean.HuoDonBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.Bean.QuerySecondsKillBean;
import com.android.genchuang.glutinousbaby.Bean.TaoBaoBean;
import com.android.genchuang.glutinousbaby.LoadMoreWrapper.LoadMoreWrappers;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomePageFragment extends BaseFragment {


    LoginBean loginBean;
    @BindView(R.id.ll_beijing)
    LinearLayout llBeijing;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    Unbinder unbinder;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;//倒计时控件
    QuerySecondsKillBean queryKillBean;//秒杀
    List<HomeXianShiBean.DataBean.ImgBean> imgBeans = new ArrayList<>();
    List<HuoDonBean.DataBean.ModularAreaBean> modularAreaBeans = new ArrayList<>();
    private List<ProductDetailBean.DataBean.ResultBean.ListBean> listData = new ArrayList<>();

    private int DangPAGE_SIZE;//实际加载总数
    private int PAGE_SIZE;//默认提示总条数


    private int mNextRequestPage = 1;
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    LoadMoreWrappers mLoadMoreWrapper;
    VBaseAdapter BannerAdapter, DaoGouAdapter, GuangGaoAdapter, QiangGaoAdapter, MiaoShaAdapter, HuoDongAdapter, TuiJieTitleAdapter, TuiJieShoppAdapter;
    List<DelegateAdapter.Adapter> mAdapters = new LinkedList<>();
    @BindView(R.id.ll_xiaoxi)
    LinearLayout ll_xiaoxi;

    public HomePageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hong_page, container, false);

        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, fakeStatusBar);
        InitUI();
        InitData();
        miaosha();
        queryHeaderImage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPasteString();
    }

    //获取剪切板内容
    String content;

    private void getPasteString() {
        try {
            // 获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                content = "";
            }else {
                if (!cm.hasPrimaryClip()) {
                    content = "";
                }else {
                    // 获取剪贴板的剪贴数据集
                    ClipData clipData = cm.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        // 从数据集中获取（粘贴）第一条文本数据
                        CharSequence charSequence = clipData.getItemAt(0).getText().toString();
                        if (null == charSequence) {
                            content = "";
                        } else {
                            content = charSequence.toString();
                        }
                    } else {
                        content = "";
                    }
                }
            }
        } catch (Exception e) {
            content = "";
            e.printStackTrace();
        } finally {
            if(!TextUtils.isEmpty(content)){
                initData(content);
            }
        }
    }

    private void initData(final String content) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        String value = m.replaceAll("").trim();
        OkGo.<String>post("https://www.mall.example/ztk/getItemId")
                .tag(this)
                .params("content", value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        Gson gson = new Gson();
                        TaoBaoBean bean = gson.fromJson(json, TaoBaoBean.class);
                        if (bean.getCode().equals("0")) {
                            //弹窗
                            Intent intent = new Intent(getActivity(), RealNameDialogActivity.class);
                            intent.putExtra("isShow", "1");
                            intent.putExtra("itemId", bean.getData().getItem_id());
                            intent.putExtra("content", content);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), RealNameDialogActivity.class);
                            intent.putExtra("isShow", "2");
                            intent.putExtra("itemId", "1");
                            intent.putExtra("content", content);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
    }

    //秒杀数接口
    private void miaosha() {
        OkGo.<String>post("http://www.mall.example/index/querySecondsKill")
                .tag("首页")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        queryKillBean = gson.fromJson(json, QuerySecondsKillBean.class);
                        if (queryKillBean.getCode().equals("0")) {
                            MiaoShaAdapter.setItem(queryKillBean);
                            cv_countdownView.start(Long.parseLong(queryKillBean.getData().getDownCount()));
                            MiaoShaAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(getActivity(), "秒杀请求失败").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(getActivity(), "秒杀请求失败").show();
                    }
                });
    }

    //网络请求
    private void queryHeaderImage() {
        //这里是每一个类型
        OkGo.<String>post("http://www.mall.example/index/queryHeaderImage")
                .tag("首页")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        BannerBean bean = gson.fromJson(json, BannerBean.class);
                        if (bean.getCode().equals("0")) {
                            BannerAdapter.setItem(bean.getData());
                            BannerAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(getActivity(), bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
        OkGo.<String>post("http://www.mall.example/index/queryIndexImageAreaList")
                .tag("首页")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        HomeXianShiBean bean = gson.fromJson(json, HomeXianShiBean.class);
                        if (bean.getCode().equals("0")) {
                            imgBeans = bean.getData().getImg();
                            QiangGaoAdapter.setItem(bean.getData());
                            QiangGaoAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(getActivity(), bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
        OkGo.<String>post("http://www.mall.example/index/queryIndexModularAreaList")
                .tag("首页")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        HuoDonBean bean = gson.fromJson(json, HuoDonBean.class);
                        if (bean.getCode().equals("0")) {
                            modularAreaBeans = bean.getData().getModularArea();
                            HuoDongAdapter.setData(bean.getData().getModularArea());
                            HuoDongAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(getActivity(), bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(getActivity(), "秒杀请求失败").show();
                    }
                });
        queryBoutiqueGoods(1);
    }

    private void queryBoutiqueGoods(int page) {
        OkGo.<String>post("http://www.mall.example/goods/queryBoutiqueGoods")
                .tag("首页")
                .params("page", page)
                .params("row", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        ProductDetailBean bean = gson.fromJson(json, ProductDetailBean.class);
                        if (bean.getCode().equals("0")) {
                            PAGE_SIZE = Integer.parseInt(bean.getData().getResult().getCount());
                            listData.addAll(bean.getData().getResult().getList());
                            DangPAGE_SIZE = listData.size();
                            TuiJieShoppAdapter.setData(listData);
                            TuiJieShoppAdapter.notifyDataSetChanged();
                            if (DangPAGE_SIZE < PAGE_SIZE) {
                                DangPAGE_SIZE = listData.size();
                            } else {
                                mLoadMoreWrapper.showLoadComplete();
                            }
                        } else {
                            Toasty.normal(getActivity(), bean.getMessage()).show();
                            mLoadMoreWrapper.showLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(mContext, "请求数据失败").show();
                        mLoadMoreWrapper.showLoadComplete();
                        if (mNextRequestPage > 1) {
                            mNextRequestPage--;
                        }
                    }
                });
    }

    private void InitData() {
        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);
        viewPool.setMaxRecycledViews(2, 20);
        viewPool.setMaxRecycledViews(3, 20);
        viewPool.setMaxRecycledViews(4, 20);
        viewPool.setMaxRecycledViews(5, 20);
        viewPool.setMaxRecycledViews(6, 20);
        viewPool.setMaxRecycledViews(7, 20);
        viewPool.setMaxRecycledViews(8, 20);
        viewPool.setMaxRecycledViews(9, 20);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        //轮播条
        BannerAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 1)
                .setLayout(R.layout.item_banner_middle)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(BannerHolder.class)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object item) {

                    }
                });
        mAdapters.add(BannerAdapter);

        //这里是每一个类型
        //圆形显示
        DaoGouAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 2)
                .setLayout(R.layout.home_rv_grid_layout)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(DaoGouHolder.class)
                .setHuoDongOnItemChildClickListener(new HuoDongOnItemChildClickListener() {
                    @Override
                    public void huoDongOnItemChildClick(String type, int position) {
                        switch (position) {
                            case 0:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(JiuJiuActivity.class);
                                }
                                break;
                            case 1:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    if (loginBean == null || loginBean.getData().getAuthenticationId().equals("1")) {
                                        openActivity(RealNameAcivtiy.class);
                                        Toasty.normal(mContext, "请完成实名认证").show();
                                    } else {
                                        openActivity(XinYonkaActivity.class);
                                    }

                                }
                                break;
                            case 2:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(PinPaiJianHuoActivity.class);
                                }
                                break;
                            case 3:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(JingDongActivity.class);
                                }
                                break;
                            case 4:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(TelevisionVipActivity.class);
                                }
                                break;
                            case 5:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    if (loginBean != null && !loginBean.getData().getUserRole().equals("0")) {
                                        openActivity(MusicActivity.class);
                                    } else {
                                        openActivity(TiYanHuiYuanActivity.class);
                                        Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                                    }
                                }
                                break;
                            case 6:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    Intent intent = new Intent(getActivity(), TaoBaoActivity.class);
                                    intent.putExtra("isShow", "3");
                                    startActivity(intent);
                                }
                                break;
                            case 7:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(TianMaoActivity.class);
                                }
                                break;
                            case 8:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(PinDuoDuoActivity.class);
                                }
                                break;
                            case 9:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(PinPaiActivity.class);
                                }
                                break;
                            case 10:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    openActivity(SignInActivity.class);
                                }
                                break;
                            case 11:
                                openActivity(NewEveryWeekActivity.class);
                                break;
                        }
                    }
                });
        mAdapters.add(DaoGouAdapter);
        DaoGouAdapter.setItem("2");
        DaoGouAdapter.notifyDataSetChanged();
        GuangGaoAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 3)
                .setLayout(R.layout.item_type3)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(GuangGaoHolder.class)
                .setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position, Object item) {
                        switch (view.getId()) {
                            case R.id.item_type3_img:
                                if (BeautySalonApp.isLogin == 0) {
                                    openActivity(PasswordLoginActivity.class);
                                } else {
                                    if (loginBean != null && !loginBean.getData().getUserRole().equals("0")) {
                                        openActivity(FuLiActivity.class);
                                    } else {
                                        openActivity(TiYanHuiYuanActivity.class);
                                        Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                                    }
                                }
                                break;
                            case R.id.iv_youhui:
                                openActivity(YouHuiActivity.class);
                                break;
                        }
                    }
                });
        mAdapters.add(GuangGaoAdapter);

        GuangGaoAdapter.setItem("3");
        GuangGaoAdapter.notifyDataSetChanged();

        //    抢购、品牌爆款、海外爆款
        QiangGaoAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 4)
                .setLayout(R.layout.item_type4)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(QiangGaoHolder.class)
                .setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position, Object item) {
                        switch (view.getId()) {
                            case R.id.iv_qianggou:
                                //抢购
                                openActivity(QiangGouAcitivity.class);
                                break;
                            case R.id.iv_jianhuo:
                                //品牌爆款
                                openActivity(JianHuoActivity.class);
                                break;
                            case R.id.iv_haiwaibaokuan:
                                //海外爆款
                                openActivity(HaiWaiActivity.class);
                                break;
                            case R.id.iv_dangji:
                                //当季新品
                                openActivity(TuiJianActivity.class);
                                break;
                        }
                    }
                });
        mAdapters.add(QiangGaoAdapter);


        //秒杀
        MiaoShaAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 5)
                .setLayout(R.layout.item_miaosha_layout)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(MiaoShaHolder.class)
                .setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position, Object item) {
                        if (position == -1) {
                            openActivity(MiaoShaActivity.class);
                        } else {
                            if (queryKillBean.getData().getCode().equals("1")) {
                                Toasty.normal(getContext(), "商品未到开始购买时间!!!").show();
                            } else if (queryKillBean.getData().getCode().equals("2")) {
                                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                                intent.putExtra("id", queryKillBean.getData().getGoods().get(position).getSId());
                                intent.putExtra("goodsId", queryKillBean.getData().getGoods().get(position).getGId());
                                intent.putExtra("goodsType", "0");
                                startActivity(intent);
                            } else if (queryKillBean.getData().getCode().equals("3")) {
                                Toasty.normal(getActivity(), "当前秒杀商品已结束!!!").show();
                            }
                        }
                    }
                });
        mAdapters.add(MiaoShaAdapter);
        HuoDongAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 6)
                .setLayout(R.layout.item_flash_sala_layout)  //圆角imgView
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(HuoDongHolder.class)
                .setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position, Object item) {
                        switch (view.getId()) {
                            case R.id.iv_zuo:
                                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                                intent.putExtra("isShow", "fication");
                                intent.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMax().get(0).getCatName());
                                intent.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMax().get(0).getCatId());
                                startActivity(intent);
                                break;
                            case R.id.iv_you:
                                Intent intent1 = new Intent(getActivity(), ProductDetailActivity.class);
                                intent1.putExtra("isShow", "fication");
                                intent1.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMax().get(1).getCatName());
                                intent1.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMax().get(1).getCatId());
                                startActivity(intent1);
                                break;
                            case R.id.iv1:
                                Intent intent11 = new Intent(getActivity(), ProductDetailActivity.class);
                                intent11.putExtra("isShow", "fication");
                                intent11.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMix().get(0).getCatName());
                                intent11.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMix().get(0).getCatId());
                                startActivity(intent11);
                                break;
                            case R.id.iv2:
                                Intent intent12 = new Intent(getActivity(), ProductDetailActivity.class);
                                intent12.putExtra("isShow", "fication");
                                intent12.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMix().get(1).getCatName());
                                intent12.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMix().get(1).getCatId());
                                startActivity(intent12);
                                break;
                            case R.id.iv3:
                                Intent intent13 = new Intent(getActivity(), ProductDetailActivity.class);
                                intent13.putExtra("isShow", "fication");
                                intent13.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMix().get(2).getCatName());
                                intent13.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMix().get(2).getCatId());
                                startActivity(intent13);
                                break;
                            case R.id.iv4:
                                Intent intent14 = new Intent(getActivity(), ProductDetailActivity.class);
                                intent14.putExtra("isShow", "fication");
                                intent14.putExtra("cardName", modularAreaBeans.get(position).getClickImg().getMix().get(3).getCatName());
                                intent14.putExtra("catId", modularAreaBeans.get(position).getClickImg().getMix().get(3).getCatId());
                                startActivity(intent14);
                                break;
                        }
                    }
                });
        mAdapters.add(HuoDongAdapter);
        TuiJieTitleAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 7)
                .setLayout(R.layout.item_home_page_jingpin)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(TuiJieTitleHolder.class);
        mAdapters.add(TuiJieTitleAdapter);
        TuiJieTitleAdapter.setItem("TuiJieTitleAdapter");
        TuiJieTitleAdapter.notifyDataSetChanged();

        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(10, 10, 10, 10);//设置内部元素的间隔距离
        gridLayoutHelper.setVGap(10);//间隔均为10px
        gridLayoutHelper.setHGap(10);

        gridLayoutHelper.setBgColor(Color.parseColor("#F5F5F5"));

        TuiJieShoppAdapter = new VBaseAdapter<>(getActivity(), getActivity(), 8)
                .setLayout(R.layout.item_flash_sale_shopping_layout)
                .setLayoutHelper(gridLayoutHelper)
                .setHolder(TuiJieShoppHolder.class)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object item) {
                        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                        intent.putExtra("id", listData.get(position).getId());
                        intent.putExtra("goodsId", listData.get(position).getGoodsId());
                        intent.putExtra("goodsType", "2");
                        startActivity(intent);
                    }
                });
        mAdapters.add(TuiJieShoppAdapter);

        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();

        mLoadMoreWrapper = new LoadMoreWrappers(getActivity(), delegateAdapter);
        mLoadMoreWrapper.setOnLoadListener(new LoadMoreWrappers.OnLoadListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                mNextRequestPage++;
                queryBoutiqueGoods(mNextRequestPage);
            }

            @Override
            public void onRetry() {

            }
        });
        mRecyclerView.setAdapter(mLoadMoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                listData.clear();
                TuiJieShoppAdapter.setData(listData);
                TuiJieShoppAdapter.notifyDataSetChanged();
                DangPAGE_SIZE = 1;
                queryBoutiqueGoods(mNextRequestPage);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    private void InitUI() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Utils.isSlideToBottom(recyclerView)) {

                    mLoadMoreWrapper.showLoadMore();
                }


                if (getScollYDistance() <= 0) {// 设置标题的背景颜色
                    llBeijing.setBackground(null);
                    ivXiaoxi.setBackground(null);
                    ivXiaoxi.setBackgroundResource(R.mipmap.xiaoxi1);
                    llBeijing.setBackgroundResource(R.mipmap.jianbian);
                } else {
                    llBeijing.setBackground(null);
                    ivXiaoxi.setBackground(null);
                    ivXiaoxi.setBackgroundResource(R.mipmap.xiaoxi);
                    llBeijing.setBackgroundResource(R.mipmap.hongsebeijing);
                }
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = layoutManager.findViewByPosition(firstVisibleItem);
                int itemHeight = firstVisibleChildView.getHeight();
                int SCROLL_Y = (firstVisibleItem) * itemHeight - firstVisibleChildView.getTop();
                if (SCROLL_Y == 0) {
                    ivFloat.setVisibility(View.GONE);
                } else {

                    ivFloat.setVisibility(View.VISIBLE);
                }

            }
        });
        // 秒杀
        cv_countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                miaosha();
            }
        });

        ivFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);

            }
        });
    }

    /**
     * 获取RecyclerView滑动的距离
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @OnClick({R.id.ll_search, R.id.ll_xiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), EleSearchActivity.class));
                break;
            case R.id.ll_xiaoxi:
                if (BeautySalonApp.isLogin == 0) {
                    openActivity(PasswordLoginActivity.class);
                } else {
                    openActivity(MessageActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag("首页");
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

}
