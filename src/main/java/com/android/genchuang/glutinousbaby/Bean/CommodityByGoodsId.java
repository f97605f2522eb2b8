package com.android.genchuang.glutinousbaby.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsSpecByGoodsId.
 */
public class CommodityByGoodsId {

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

                private List<ContentBean> content;
                private String attr_name;
                private String attr_id;

                public List<ContentBean> getContent() {
                    return content;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public String getAttr_id() {
                    return attr_id;
                }

                public SpecBean() {
                }

                protected SpecBean(Parcel in) {
                    content = in.createTypedArrayList(ContentBean.CREATOR);
                    attr_name = in.readString();
                    attr_id = in.readString();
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
                    dest.writeTypedList(content);
                    dest.writeString(attr_name);
                    dest.writeString(attr_id);
                }

                public static class ContentBean implements Parcelable {

                    private String attrkey;
                    private String attr_price;
                    private String attr_value;
                    private String imgurl;

                    public String getAttrkey() {
                        return attrkey;
                    }

                    public String getAttr_price() {
                        return attr_price;
                    }

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public String getImgurl() {
                        return imgurl;
                    }

                    public ContentBean() {
                    }

                    protected ContentBean(Parcel in) {
                        attrkey = in.readString();
                        attr_price = in.readString();
                        attr_value = in.readString();
                        imgurl = in.readString();
                    }

                    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                        @Override
                        public ContentBean createFromParcel(Parcel in) {
                            return new ContentBean(in);
                        }

                        @Override
                        public ContentBean[] newArray(int size) {
                            return new ContentBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(attrkey);
                        dest.writeString(attr_price);
                        dest.writeString(attr_value);
                        dest.writeString(imgurl);
                    }
                }
            }
        }
    }
}
