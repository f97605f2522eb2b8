package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /consignee/getByUser.
 */
public class ReceivingAddressBean {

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

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String consigneeName;
            private String consigneeMoblie;
            private String consigneeProvinceName;
            private String consigneeCityName;
            private String consigneeAreaName;
            private String consigneeAddress;
            private String consigneeState;
            private String id;
            private String consigneeProvinceId;
            private String consigneeCityId;
            private String consigneeAreaId;
            private String consigneeZip;
            private String isPostage;
            private String postageMoney;

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneeMoblie() {
                return consigneeMoblie;
            }

            public String getConsigneeProvinceName() {
                return consigneeProvinceName;
            }

            public String getConsigneeCityName() {
                return consigneeCityName;
            }

            public String getConsigneeAreaName() {
                return consigneeAreaName;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeState() {
                return consigneeState;
            }

            public String getId() {
                return id;
            }

            public String getConsigneeProvinceId() {
                return consigneeProvinceId;
            }

            public String getConsigneeCityId() {
                return consigneeCityId;
            }

            public String getConsigneeAreaId() {
                return consigneeAreaId;
            }

            public String getConsigneeZip() {
                return consigneeZip;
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
