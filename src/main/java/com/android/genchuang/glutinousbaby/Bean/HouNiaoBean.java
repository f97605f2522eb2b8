package com.android.genchuang.glutinousbaby.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsSpecByGoodsId and
 * /goods/getKillGoodsAttrByKillId.
 */
public class HouNiaoBean {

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

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private List<SpecBean> spec;

            public List<SpecBean> getSpec() {
                return spec;
            }

            public static class SpecBean implements Parcelable {

                private String value;
                private String name;
                private String supplierGoodsId;
                private String goodsId;

                public String getValue() {
                    return value;
                }

                public String getName() {
                    return name;
                }

                public String getSupplierGoodsId() {
                    return supplierGoodsId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public SpecBean() {
                }

                protected SpecBean(Parcel in) {
                    value = in.readString();
                    name = in.readString();
                    supplierGoodsId = in.readString();
                    goodsId = in.readString();
                }

                public static final Creator<SpecBean> CREATOR = new Creator<SpecBean>() {
                    @Override
                    public SpecBean createFromParcel(Parcel in) {
                        return new SpecBean(in);
                    }

                    @Override
                    public SpecBean[] newArray(int size) {
                        return new SpecBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(value);
                    dest.writeString(name);
                    dest.writeString(supplierGoodsId);
                    dest.writeString(goodsId);
                }
            }
        }
    }
}
