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

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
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

            public void setAllMoney(String allMoney) {
                this.allMoney = allMoney;
            }

            public String getAllCommission() {
                return allCommission;
            }

            public void setAllCommission(String allCommission) {
                this.allCommission = allCommission;
            }

            public ConsigneeBean getConsignee() {
                return consignee;
            }

            public void setConsignee(ConsigneeBean consignee) {
                this.consignee = consignee;
            }

            public List<GoodsAllBean> getGoodsAll() {
                return goodsAll;
            }

            public void setGoodsAll(List<GoodsAllBean> goodsAll) {
                this.goodsAll = goodsAll;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public static class CouponBean {

                private List<CouponModelBean> couponModel;

                public List<CouponModelBean> getCouponModel() {
                    return couponModel;
                }

                public void setCouponModel(List<CouponModelBean> couponModel) {
                    this.couponModel = couponModel;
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

                    public void setCouponMoney(String couponMoney) {
                        this.couponMoney = couponMoney;
                    }

                    public String getUserCouponId() {
                        return userCouponId;
                    }

                    public void setUserCouponId(String userCouponId) {
                        this.userCouponId = userCouponId;
                    }

                    public String getCouponValue() {
                        return couponValue;
                    }

                    public void setCouponValue(String couponValue) {
                        this.couponValue = couponValue;
                    }

                    public String getConponDesc() {
                        return conponDesc;
                    }

                    public void setConponDesc(String conponDesc) {
                        this.conponDesc = conponDesc;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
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

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getMarkPrice() {
                    return markPrice;
                }

                public void setMarkPrice(String markPrice) {
                    this.markPrice = markPrice;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public void setGoodsNumber(String goodsNumber) {
                    this.goodsNumber = goodsNumber;
                }

                public List<AttrBean> getAttr() {
                    return attr;
                }

                public void setAttr(List<AttrBean> attr) {
                    this.attr = attr;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public static class AttrBean {

                    private String attr_value;
                    private String attrkey;
                    private String attr_price;
                    private String attr_name;

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public void setAttr_value(String attr_value) {
                        this.attr_value = attr_value;
                    }

                    public String getAttrkey() {
                        return attrkey;
                    }

                    public void setAttrkey(String attrkey) {
                        this.attrkey = attrkey;
                    }

                    public String getAttr_price() {
                        return attr_price;
                    }

                    public void setAttr_price(String attr_price) {
                        this.attr_price = attr_price;
                    }

                    public String getAttr_name() {
                        return attr_name;
                    }

                    public void setAttr_name(String attr_name) {
                        this.attr_name = attr_name;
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

                public void setId(String id) {
                    this.id = id;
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

                public void setName(String name) {
                    this.name = name;
                }

                public String getMoblie() {
                    return moblie;
                }

                public void setMoblie(String moblie) {
                    this.moblie = moblie;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getIsPostage() {
                    return isPostage;
                }

                public void setIsPostage(String isPostage) {
                    this.isPostage = isPostage;
                }

                public String getPostageMoney() {
                    return postageMoney;
                }

                public void setPostageMoney(String postageMoney) {
                    this.postageMoney = postageMoney;
                }
            }
        }
    }
}
