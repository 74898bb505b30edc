package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A feed (dynamic) as the server sends it.
 */
public class DynamicDetailBean {

    private Long id;

    public Long getId() {
        return id;
    }

    /**
     * An image (or a video file) of a feed or goods item: its url, storage node, type and size.
     */
    public static class ImagesBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String url;
        private String node;
        private String imgMimeType;
        private int width;
        private int height;

        public ImagesBean() {
        }

        public String getUrl() {
            return url;
        }

        public String getNode() {
            return node;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.node);
            dest.writeString(this.imgMimeType);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected ImagesBean(Parcel in) {
            this.url = in.readString();
            this.node = in.readString();
            this.imgMimeType = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }
}
