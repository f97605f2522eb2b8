package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /coupon/selectByUsageState.
 */
public class CouPonBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<UserCouponsBean> userCoupons;

        public List<UserCouponsBean> getUserCoupons() {
            return userCoupons;
        }

        public static class UserCouponsBean {

            private String couponMoney;
            private String couponValue;
            private String startTime;
            private String endTime;
            private String usagestate;

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getUsagestate() {
                return usagestate;
            }
        }
    }
}
