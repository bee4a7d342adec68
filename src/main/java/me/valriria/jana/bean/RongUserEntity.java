/*
 * Parcelable user record holding an id, a name and a head Uri.
 */
package me.valriria.jana.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class RongUserEntity implements Parcelable {
    private String userId;
    private String userName;
    private Uri userHead;

    protected RongUserEntity(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        // The Uri class loader lets readParcelable find Uri's CREATOR, and the read order of id,
        // name, head must match writeToParcel.
        this.userHead = in.readParcelable(Uri.class.getClassLoader());
    }

    public RongUserEntity(String userId, String userName, Uri userHead) {
        this.userId = userId;
        this.userName = userName;
        this.userHead = userHead;
    }

    /**
     * Static CREATOR that the platform looks up to unparcel this class.
     */
    public static final Creator<RongUserEntity> CREATOR = new Creator<RongUserEntity>() {
        @Override
        public RongUserEntity createFromParcel(Parcel in) {
            return new RongUserEntity(in);
        }

        @Override
        public RongUserEntity[] newArray(int size) {
            return new RongUserEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        // writeParcelable records the Uri's class as well as its data, which is why the reader
        // uses readParcelable; a null Uri is written as null and reads back as null.
        dest.writeParcelable(userHead, flags);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Uri getUserHead() {
        return userHead;
    }

    public void setUserHead(Uri userHead) {
        this.userHead = userHead;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
