package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /order/generateOrder and /order/makeShoppingCatOrder.
 */
public class SubmitAnOrderBean {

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

            private String allMoney;
            private String allCommission;
            private ConsigneeBean consignee;
            private List<GoodsAllBean> goodsAll;
            private CouponBean coupon;
            private String carId;

            public String getAllMoney() {
                return allMoney;
            }

            public String getAllCommission() {
                return allCommission;
            }

            public ConsigneeBean getConsignee() {
                return consignee;
            }

            public List<GoodsAllBean> getGoodsAll() {
                return goodsAll;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public String getCarId() {
                return carId;
            }

            public static class CouponBean {

                private List<CouponModelBean> couponModel;

                public List<CouponModelBean> getCouponModel() {
                    return couponModel;
                }

                public static class CouponModelBean {

                    private String couponMoney;
                    private String userCouponId;
                    private String couponValue;
                    private String conponDesc;
                    private String startTime;
                    private String endTime;

                    public String getCouponMoney() {
                        return couponMoney;
                    }

                    public String getUserCouponId() {
                        return userCouponId;
                    }

                    public String getCouponValue() {
                        return couponValue;
                    }

                    public String getConponDesc() {
                        return conponDesc;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }
                }
            }

            public static class GoodsAllBean {

                private String goodsImg;
                private String goodsName;
                private String markPrice;
                private String goodsNumber;
                private List<AttrBean> attr;
                private String id;

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getMarkPrice() {
                    return markPrice;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public List<AttrBean> getAttr() {
                    return attr;
                }

                public String getId() {
                    return id;
                }

                public static class AttrBean {

                    private String attr_value;
                    private String attrkey;
                    private String attr_price;
                    private String attr_name;

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public String getAttrkey() {
                        return attrkey;
                    }

                    public String getAttr_price() {
                        return attr_price;
                    }

                    public String getAttr_name() {
                        return attr_name;
                    }
                }
            }

            public static class ConsigneeBean {

                private String id;
                private String state;
                private String name;
                private String moblie;
                private String provinceName;
                private String cityName;
                private String areaName;
                private String address;
                private String isPostage;
                private String postageMoney;

                public String getId() {
                    return id;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getName() {
                    return name;
                }

                public String getMoblie() {
                    return moblie;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAddress() {
                    return address;
                }

                public String getIsPostage() {
                    return isPostage;
                }

                public String getPostageMoney() {
                    return postageMoney;
                }
            }
        }
    }
}
