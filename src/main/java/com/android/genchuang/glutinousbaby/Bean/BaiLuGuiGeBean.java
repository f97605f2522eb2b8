package com.android.genchuang.glutinousbaby.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsSpecByGoodsId and
 * /goods/getKillGoodsAttrByKillId.
 */
public class BaiLuGuiGeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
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

                private String attrImg;
                private String attrSku;
                private String attrId;
                private String attrDesc;

                public String getAttrImg() {
                    return attrImg;
                }

                public String getAttrSku() {
                    return attrSku;
                }

                public String getAttrId() {
                    return attrId;
                }

                public String getAttrDesc() {
                    return attrDesc;
                }

                public SpecBean() {
                }

                protected SpecBean(Parcel in) {
                    attrImg = in.readString();
                    attrSku = in.readString();
                    attrId = in.readString();
                    attrDesc = in.readString();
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
                    dest.writeString(attrImg);
                    dest.writeString(attrSku);
                    dest.writeString(attrId);
                    dest.writeString(attrDesc);
                }
            }
        }
    }
}
