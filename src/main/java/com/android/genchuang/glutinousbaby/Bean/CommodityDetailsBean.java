package com.android.genchuang.glutinousbaby.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsByGoodsId.
 */
public class CommodityDetailsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private GoodsHeadBean goodsHead;
            private ArrayList<CouponBean> coupon;
            private List<GoodsImgBean> goodsImg;

            public GoodsHeadBean getGoodsHead() {
                return goodsHead;
            }

            public ArrayList<CouponBean> getCoupon() {
                return coupon;
            }

            public List<GoodsImgBean> getGoodsImg() {
                return goodsImg;
            }

            public static class GoodsImgBean {

                private String img;

                public String getImg() {
                    return img;
                }
            }

            public static class GoodsParamBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class CouponBean implements Parcelable {

                private String couponMoney;
                private String couponValue;
                private String couponDesc;
                private String couponEndTime;
                private String exchangeMoney;

                public String getCouponMoney() {
                    return couponMoney;
                }

                public String getCouponValue() {
                    return couponValue;
                }

                public String getCouponDesc() {
                    return couponDesc;
                }

                public String getCouponEndTime() {
                    return couponEndTime;
                }

                public String getExchangeMoney() {
                    return exchangeMoney;
                }

                public CouponBean() {
                }

                protected CouponBean(Parcel in) {
                    couponMoney = in.readString();
                    couponValue = in.readString();
                    couponDesc = in.readString();
                    couponEndTime = in.readString();
                    exchangeMoney = in.readString();
                }

                public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
                    @Override
                    public CouponBean createFromParcel(Parcel in) {
                        return new CouponBean(in);
                    }

                    @Override
                    public CouponBean[] newArray(int size) {
                        return new CouponBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(couponMoney);
                    dest.writeString(couponValue);
                    dest.writeString(couponDesc);
                    dest.writeString(couponEndTime);
                    dest.writeString(exchangeMoney);
                }
            }

            public static class GoodsHeadBean {

                private String isOnSale;
                private String commission;
                private String timeStamp;
                private String killMoney;
                private String percentum;
                private String marketPrice;
                private String supplier;
                private String goodsImg;
                private String goodsName;
                private String isWord;
                private String id;
                private String goodsId;
                private String sid;
                private String goodsNumber;
                private String shopPrice;
                private String attrId;

                public String getIsOnSale() {
                    return isOnSale;
                }

                public String getCommission() {
                    return commission;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }

                public String getKillMoney() {
                    return killMoney;
                }

                public String getPercentum() {
                    return percentum;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public String getSupplier() {
                    return supplier;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getIsWord() {
                    return isWord;
                }

                public String getId() {
                    return id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getSid() {
                    return sid;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public String getShopPrice() {
                    return shopPrice;
                }

                public String getAttrId() {
                    return attrId;
                }
            }
        }
    }
}
