package com.priberix.mfandroid.model.ticketing;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An airline of the flight filter: its code, name and logo path.
 */
public class AirlineModel implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String path;

    // The filter hands its airline list to the airline list page as a parcelable list.
    public static final Parcelable.Creator<AirlineModel> CREATOR = new Parcelable.Creator<AirlineModel>() {
        @Override
        public AirlineModel createFromParcel(Parcel in) {
            AirlineModel model = new AirlineModel();
            model.code = in.readString();
            model.name = in.readString();
            model.path = in.readString();
            return model;
        }

        @Override
        public AirlineModel[] newArray(int size) {
            return new AirlineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(path);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
