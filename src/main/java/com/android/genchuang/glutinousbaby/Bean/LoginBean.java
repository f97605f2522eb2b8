package com.android.genchuang.glutinousbaby.Bean;

import java.io.Serializable;

/**
 * Gson bean for the signed-in user as the /user/... calls return it (password or code login,
 * /user/selectById and the profile updates). It is kept in ShareBeanUtils under "dataBeans".
 */
public class LoginBean implements Serializable {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String mobile;
        private String pw;
        private String userId;
        private String userLogo;
        private String userName;
        private String monthlyConsumption;
        private String teamIncome;
        private String accumulatedIncome;
        private String anticipatedIncome;
        private String withdrawalMoney;
        private String userRole;
        private String membersCount;
        private String fansCount;
        private String uPay;
        private String ureceive;
        private String receive;
        private String customer;
        private String expVipNum;
        private String authenticationId;
        private String gifCardMoney;
        private String isPayPs;
        private String isSign;
        private String sticky;
        private String openid;
        private String unionid;
        private String payeeAccount;
        private String name;

        public String getMobile() {
            return mobile;
        }

        public String getPw() {
            return pw;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMonthlyConsumption() {
            return monthlyConsumption;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public String getAccumulatedIncome() {
            return accumulatedIncome;
        }

        public String getAnticipatedIncome() {
            return anticipatedIncome;
        }

        public String getWithdrawalMoney() {
            return withdrawalMoney;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getMembersCount() {
            return membersCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getuPay() {
            return uPay;
        }

        public String getUreceive() {
            return ureceive;
        }

        public String getReceive() {
            return receive;
        }

        public String getCustomer() {
            return customer;
        }

        public String getExpVipNum() {
            return expVipNum;
        }

        public String getAuthenticationId() {
            return authenticationId;
        }

        public String getGifCardMoney() {
            return gifCardMoney;
        }

        public String getIsPayPs() {
            return isPayPs;
        }

        public String getIsSign() {
            return isSign;
        }

        public String getSticky() {
            return sticky;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getPayeeAccount() {
            return payeeAccount;
        }

        public String getName() {
            return name;
        }
    }
}
