package me.valriria.jana.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable image record with info, URL, details and type strings. The constructors set URL and
 * type, and optionally info; imgDetails is set only through its setter.
 */
public class PhotoImgEntity implements Parcelable {
    private String info;
    private String imgUrl;
    private String imgDetails;
    private String imgType;

    public PhotoImgEntity(String imgUrl, String imgType) {
        this.imgUrl = imgUrl;
        this.imgType = imgType;
    }

    public PhotoImgEntity(String imgUrl, String imgType, String info) {
        this.imgUrl = imgUrl;
        this.imgType = imgType;
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgDetails() {
        return imgDetails;
    }

    public void setImgDetails(String imgDetails) {
        this.imgDetails = imgDetails;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is info, imgDetails, imgUrl, imgType, which differs from the field
        // order. The Parcel constructor must read the same sequence, and because all four are
        // Strings a mismatch silently swaps values instead of failing.
        dest.writeString(this.info);
        dest.writeString(this.imgDetails);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called by CREATOR to rebuild an instance from a Parcel.
     */
    protected PhotoImgEntity(Parcel in) {
        this.info = in.readString();
        this.imgDetails = in.readString();
        this.imgUrl = in.readString();
        this.imgType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the type; newArray allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<PhotoImgEntity> CREATOR = new Parcelable.Creator<PhotoImgEntity>() {
        @Override
        public PhotoImgEntity createFromParcel(Parcel source) {
            return new PhotoImgEntity(source);
        }

        @Override
        public PhotoImgEntity[] newArray(int size) {
            return new PhotoImgEntity[size];
        }
    };
}
