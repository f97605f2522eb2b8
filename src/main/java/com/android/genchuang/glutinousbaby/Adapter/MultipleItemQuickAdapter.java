/*
 * Binds a home feed of several row kinds to the layouts registered in the constructor, choosing
 * the layout by each item's view type. convert then fills the row in one of several ways: it
 * starts a banner, registers child click ids for the host, sizes and loads four images, or builds
 * a nested list. Clicks in the nested lists are passed back out through the callback interfaces.
 * Callbacks are stored by setters and read only when a click arrives, so the matching callback has
 * to be set before a nested row is tapped.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.MultipleItem;
import com.android.genchuang.glutinousbaby.Loader.BannerImageLoader;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    private Context mContext;
    /**
     * Callbacks for child clicks inside the type 6 nested list; each is called from that list's
     * child-click listener with the inner row position.
     */
    ZuoOnClick zuoOnClick;
    Iv1OnClick iv1OnClick;
    Iv2OnClick iv2OnClick;
    Iv3OnClick iv3OnClick;
    Iv4OnClick iv4OnClick;
    YouOnClick youOnClick;
    MiaoShaOnClick miaoShaOnClick;
    /**
     * Callback for taps in the type 8 grid, handed the tapped entry's image and url.
     */
    JinPinOnClick jinPinOnClick;
    LoginBean loginBean;

    public MultipleItemQuickAdapter(List<MultipleItem> data, Context mContext) {
        super(data);
        // Read from stored preferences under the key "dataBeans" and cast, so whatever is stored
        // under that key has to be a LoginBean.
        loginBean= (LoginBean) ShareBeanUtils.getBean(mContext,"dataBeans");
        this.mContext = mContext;
        // An item's type picks one of these layouts; types 0 to 8 are registered, but convert
        // binds only 0, 1, 3, 4, 6 and 8, so rows of type 2, 5 and 7 show their layouts exactly as
        // inflated.
        addItemType(0, R.layout.item_banner_middle);
        addItemType(1, R.layout.item_grid_layout);
        addItemType(2, R.layout.item_type2_divider_h);
        addItemType(3, R.layout.item_type3);
        addItemType(4, R.layout.item_type4);
        addItemType(5, R.layout.item_miaosha_layout);
        addItemType(6, R.layout.home_huodong_rc);
        addItemType(7, R.layout.item_home_page_jingpin);
        addItemType(8, R.layout.home_jingpin_rc);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItem item) {
        // The holder's view type equals the item type mapped in the constructor.
        switch (helper.getItemViewType()) {
            case 0:
                Banner banner = helper.getView(R.id.app_home_header_banner);
                // Loader, images and timing are set and the banner restarted on every bind of this
                // row, so a rebind replaces the image list with the current item's.
                banner.setImageLoader(new BannerImageLoader());
                //设置图片集合
                banner.setImages(item.getBannerList());
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(2000);
                //设置指示器位置
                banner.setIndicatorGravity(6);
                banner.start();
                break;
            case 1:
                // Registering these ids sends taps on them to the listener set with
                // setOnItemChildClickListener on this adapter, where the clicked view's id tells
                // them apart.
                helper.addOnClickListener(R.id.rl_fuli)
                        .addOnClickListener(R.id.rl_taobao)
                        .addOnClickListener(R.id.rl_tuijian)
                        .addOnClickListener(R.id.rl_shangxin)
                        .addOnClickListener(R.id.rl_kefu)
                        .addOnClickListener(R.id.rl_vip)
                        .addOnClickListener(R.id.rl_tianmao)
                        .addOnClickListener(R.id.rl_jiujiu)
                        .addOnClickListener(R.id.rl_kuajing)
                        .addOnClickListener(R.id.rl_jianhuo)
                        .addOnClickListener(R.id.rl_jingdong)
                        .addOnClickListener(R.id.rl_pinduoduo);
                break;
            case 3:
                helper.addOnClickListener(R.id.item_type3_img)
                        .addOnClickListener(R.id.iv_youhui);
                break;
             case 4:
                 ImageView iv_qianggou=helper.getView(R.id.iv_qianggou);
                 ImageView iv_jianhuo=helper.getView(R.id.iv_jianhuo);
                 ImageView iv_haiwaibaokuan=helper.getView(R.id.iv_haiwaibaokuan);
                 ImageView iv_dangji=helper.getView(R.id.iv_dangji);
                 // Routes every image entry by its type string: "1", "12", "2" and "3" each pick
                 // one of the four image views, any other type is skipped, and a later entry with
                 // the same type reloads the same view.
                 for (int i=0;i<item.getImgBeans().size();i++) {
                     if (item.getImgBeans().get(i).getType().equals("1")) {
                         Glide.with(mContext).load(item.getImgBeans().get(i).getImg()).into(iv_qianggou);
                         LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_qianggou.getLayoutParams(); //取控件当前的布局参数
                         linearParams.width = (DensityUtil.getScreenWidth(mContext)/2);// 宽度设为屏幕宽度的一半
                         // Height is six tenths of the width in integer math: a 1080 px wide
                         // screen gives width 540 and height 3240/10 = 324.
                         linearParams.height=(int)(linearParams.width*6/10);
                         iv_qianggou.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                     } else if (item.getImgBeans().get(i).getType().equals("12")) {
                         Glide.with(mContext).load(item.getImgBeans().get(i).getImg()).into(iv_jianhuo);
                         LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_jianhuo.getLayoutParams(); //取控件当前的布局参数
                         linearParams.width = (DensityUtil.getScreenWidth(mContext)/2);// 宽度设为屏幕宽度的一半
                         linearParams.height=(int)(linearParams.width*6/10);
                         iv_jianhuo.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

                     } else if (item.getImgBeans().get(i).getType().equals("2")) {
                         Glide.with(mContext).load(item.getImgBeans().get(i).getImg()).into(iv_haiwaibaokuan);
                         LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_haiwaibaokuan.getLayoutParams(); //取控件当前的布局参数
                         linearParams.width = (DensityUtil.getScreenWidth(mContext)/2);// 宽度设为屏幕宽度的一半
                         linearParams.height=(int)(linearParams.width*6/10);
                         iv_haiwaibaokuan.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

                     } else if (item.getImgBeans().get(i).getType().equals("3")) {
                         Glide.with(mContext).load(item.getImgBeans().get(i).getImg()).into(iv_dangji);
                         LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_dangji.getLayoutParams(); //取控件当前的布局参数
                         linearParams.width = (DensityUtil.getScreenWidth(mContext)/2);// 宽度设为屏幕宽度的一半
                         linearParams.height=(int)(linearParams.width*6/10);
                         iv_dangji.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

                     }
                 }
                 // These ids are registered even when no entry filled the matching view.
                 helper.addOnClickListener(R.id.iv_qianggou)
                        .addOnClickListener(R.id.iv_jianhuo)
                        .addOnClickListener(R.id.iv_haiwaibaokuan)
                        .addOnClickListener(R.id.iv_dangji);
                break;
            case 6:
                RecyclerView rv= helper.getView(R.id.rv);
                // Nested scrolling is turned off for the inner list, so it does not take part in
                // nested scroll dispatch with the outer list.
                rv.setNestedScrollingEnabled(false);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                // A new inner adapter is built on every bind of this row, so addData never appends
                // to items from an earlier bind.
                HuoDongAdapter huoDongAdapter = new HuoDongAdapter(mContext);
                rv.setAdapter(huoDongAdapter);
                huoDongAdapter.addData(item.getModularAreaBeans());
                huoDongAdapter.notifyDataSetChanged();
                huoDongAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped view's id picks the callback; position is the index in
                        // getModularAreaBeans, not this adapter's position.
                        int id = view.getId();
                        switch (id){
                            case R.id.iv1:
                                iv1OnClick.iv1ClickListener(position);
                                break;
                            case R.id.iv2:
                                iv2OnClick.iv2ClickListener(position);
                                break;
                            case R.id.iv_zuo:
                                zuoOnClick.zuoClickListener(position);
                                break;
                            case R.id.iv_you:
                                youOnClick.youClickListener(position);
                                break;
                            case R.id.iv3:
                                iv3OnClick.iv3ClickListener(position);
                                break;
                            case R.id.iv4:
                                iv4OnClick.iv4ClickListener(position);
                                break;
                                default:
                                    break;
                        }
                    }
                });
                break;
            case 8:
                RecyclerView jingpin_rc = helper.getView(R.id.rv);
                jingpin_rc.setNestedScrollingEnabled(false);
                // Two-column grid; as in type 6, a fresh inner adapter is built on every bind.
                jingpin_rc.setLayoutManager(new GridLayoutManager(mContext, 2));
                JinPinAdapter jinPinAdapter = new JinPinAdapter(mContext);
                jingpin_rc.setAdapter(jinPinAdapter);
                jinPinAdapter.setListBeans(item.getListData());
                jinPinAdapter.notifyDataSetChanged();
                // Forwards the tapped entry's image and url unchanged to the host.
                jinPinAdapter.setOnItemClickListener(new JinPinAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(String img, String url) {
                        jinPinOnClick.jinPinClickListener(img,url);
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setMiaoShaOnClick(MiaoShaOnClick miaoShaOnClick) {
        this.miaoShaOnClick = miaoShaOnClick;
    }

    /**
     * This and the setters below store callbacks that the nested listeners read from their fields
     * at click time, so setting one after a row is bound still takes effect.
     */
    public void setZuoOnClick(ZuoOnClick zuoOnClick) {
        this.zuoOnClick = zuoOnClick;
    }

    public void setYouOnClick(YouOnClick youOnClick) {
        this.youOnClick = youOnClick;
    }

    public void setIv1OnClick(Iv1OnClick iv1OnClick) {
        this.iv1OnClick = iv1OnClick;
    }

    public void setIv2OnClick(Iv2OnClick iv2OnClick) {
        this.iv2OnClick = iv2OnClick;
    }

    public void setIv3OnClick(Iv3OnClick iv3OnClick) {
        this.iv3OnClick = iv3OnClick;
    }

    public void setIv4OnClick(Iv4OnClick iv4OnClick) {
        this.iv4OnClick = iv4OnClick;
    }

    public void setJinPinOnClick(JinPinOnClick jinPinOnClick) {
        this.jinPinOnClick = jinPinOnClick;
    }

    public interface MiaoShaOnClick{
        void miaoShaClickListener(int position);
    }
    public interface ZuoOnClick{
        void zuoClickListener(int position);
    }
    public interface YouOnClick{
        void youClickListener(int postion);
    }
    /**
     * The position passed here is the inner row's index in the type 6 list.
     */
    public interface Iv1OnClick{
        void iv1ClickListener(int position);
    }
    public interface Iv2OnClick{
        void iv2ClickListener(int position);
    }
    public interface Iv3OnClick{
        void iv3ClickListener(int position);
    }
    public interface Iv4OnClick{
        void iv4ClickListener(int position);
    }
    public interface JinPinOnClick{
        void jinPinClickListener(String img,String url);
    }
}
