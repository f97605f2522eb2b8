package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /appVersion/getVersion.
 */
public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public static class AndroidBean {

            private int versionCode;
            private String versionNum;
            private String versionUrl;
            private String forcedToup;

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionNum() {
                return versionNum;
            }

            public String getVersionUrl() {
                return versionUrl;
            }

            public String getForcedToup() {
                return forcedToup;
            }
        }
    }
}
