package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /secondsKill/queryKillList.
 */
public class MiaoShaTime {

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

        private List<KillBean> kill;

        public List<KillBean> getKill() {
            return kill;
        }

        public static class KillBean {

            private String countDown;
            private String queryTime;
            private String code;
            private String showTime;

            public String getCountDown() {
                return countDown;
            }

            public String getQueryTime() {
                return queryTime;
            }

            public String getCode() {
                return code;
            }

            public String getShowTime() {
                return showTime;
            }
        }
    }
}
