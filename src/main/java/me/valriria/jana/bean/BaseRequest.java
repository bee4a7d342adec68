/*
 * Parcelable base request carrying a single String isRSA, which is "0" for instances built with
 * the no-argument constructor.
 */
package me.valriria.jana.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRequest implements Parcelable {
    private String isRSA = "0";


    public BaseRequest() {

    }

    public String getIsRSA() {
        return isRSA;
    }

    public void setIsRSA(String isRSA) {
        this.isRSA = isRSA;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only isRSA is written, and the Parcel constructor reads it back from the same single
        // slot, so any new field must be written and read in the same order.
        parcel.writeString(this.isRSA);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BaseRequest(Parcel in) {
        this.isRSA = in.readString();
    }

    public static final Parcelable.Creator<BaseRequest> CREATOR = new Parcelable.Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(Parcel source) {
            return new BaseRequest(source);
        }

        @Override
        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };
}
