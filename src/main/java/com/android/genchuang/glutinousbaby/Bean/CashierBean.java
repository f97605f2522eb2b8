/*
 * Holds a response as a status code, a message and a DataBean payload. The payload carries summary
 * amounts, a page number and a list of WithdrawalsBean records. Every value, amounts and times
 * included, is stored as a String, so callers must parse any number or date themselves, and
 * nothing here checks the format. Each getter returns exactly what its setter last stored, or null
 * if the field was never set.
 */
package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

public class CashierBean {

    /**
     * Because code is a String, compare it with equals rather than ==; it stays null until set.
     */
    private String code;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * getData on the outer object returns null unless setData was called, so check it before
     * reading any of these fields.
     */
    public static class DataBean {

        private String cumulativeCashWithdrawal;
        /**
         * pageNum is text, not an int, so parse it before any paging arithmetic; for example, "2"
         * becomes 2 only after Integer.parseInt, and a null or non-numeric value makes that call
         * throw.
         */
        private String pageNum;
        private String withdrawalMoney;
        /**
         * The list is kept by reference with no copy, so changes made to the list returned by
         * getWithdrawals show up in this object; it is null until set.
         */
        private List<WithdrawalsBean> withdrawals;

        public String getCumulativeCashWithdrawal() {
            return cumulativeCashWithdrawal;
        }

        public void setCumulativeCashWithdrawal(String cumulativeCashWithdrawal) {
            this.cumulativeCashWithdrawal = cumulativeCashWithdrawal;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getWithdrawalMoney() {
            return withdrawalMoney;
        }

        public void setWithdrawalMoney(String withdrawalMoney) {
            this.withdrawalMoney = withdrawalMoney;
        }

        public List<WithdrawalsBean> getWithdrawals() {
            return withdrawals;
        }

        public void setWithdrawals(List<WithdrawalsBean> withdrawals) {
            this.withdrawals = withdrawals;
        }

        /**
         * One entry of the withdrawals list, made of six String fields with no defaults.
         */
        public static class WithdrawalsBean {

            /**
             * The field name begins with a capital W, but its accessors are getWithdrawal_time and
             * setWithdrawal_time; code that looks fields up by name sees the capitalised spelling.
             */
            private String Withdrawal_time;
            private String apply_withdrawal_money;
            private String apply_withdrawal_money_time;
            private String fact_withdrawal_money;
            private String user_id;
            private String withdrawal_type;

            public String getWithdrawal_time() {
                return Withdrawal_time;
            }

            public void setWithdrawal_time(String Withdrawal_time) {
                this.Withdrawal_time = Withdrawal_time;
            }

            public String getApply_withdrawal_money() {
                return apply_withdrawal_money;
            }

            public void setApply_withdrawal_money(String apply_withdrawal_money) {
                this.apply_withdrawal_money = apply_withdrawal_money;
            }

            public String getApply_withdrawal_money_time() {
                return apply_withdrawal_money_time;
            }

            public void setApply_withdrawal_money_time(String apply_withdrawal_money_time) {
                this.apply_withdrawal_money_time = apply_withdrawal_money_time;
            }

            public String getFact_withdrawal_money() {
                return fact_withdrawal_money;
            }

            public void setFact_withdrawal_money(String fact_withdrawal_money) {
                this.fact_withdrawal_money = fact_withdrawal_money;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getWithdrawal_type() {
                return withdrawal_type;
            }

            public void setWithdrawal_type(String withdrawal_type) {
                this.withdrawal_type = withdrawal_type;
            }
        }
    }
}
