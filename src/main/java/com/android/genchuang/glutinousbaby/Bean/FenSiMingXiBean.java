/*
 * Holds a status code, a message and a DataBean of seven String counters and totals, each returned
 * unchanged by its getter. Nothing is summed or checked here; every figure is text and stays null
 * until set.
 */
package com.android.genchuang.glutinousbaby.Bean;

public class FenSiMingXiBean {

    private String code;
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Direct, DayNum and MouthNum start with a capital letter while their accessors use the
         * usual getX and setX form, so a lookup by field name sees the capitalised spelling.
         */
        private String indirect;
        private String Direct;
        private String monthlyConsumption;
        private String sale;
        private String DayNum;
        /**
         * totle is stored exactly as given and is never computed from the other fields here, so it
         * need not equal any sum of them.
         */
        private String totle;
        private String MouthNum;

        public String getIndirect() {
            return indirect;
        }

        public void setIndirect(String indirect) {
            this.indirect = indirect;
        }

        public String getDirect() {
            return Direct;
        }

        public void setDirect(String Direct) {
            this.Direct = Direct;
        }

        public String getMonthlyConsumption() {
            return monthlyConsumption;
        }

        public void setMonthlyConsumption(String monthlyConsumption) {
            this.monthlyConsumption = monthlyConsumption;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public String getDayNum() {
            return DayNum;
        }

        public void setDayNum(String DayNum) {
            this.DayNum = DayNum;
        }

        public String getTotle() {
            return totle;
        }

        public void setTotle(String totle) {
            this.totle = totle;
        }

        public String getMouthNum() {
            return MouthNum;
        }

        public void setMouthNum(String MouthNum) {
            this.MouthNum = MouthNum;
        }
    }
}
