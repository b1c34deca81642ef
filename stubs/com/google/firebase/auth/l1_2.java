// Stand-in for an unidentified internal Firebase Auth parcelable (Firebase is not served); the
// obfuscated name is kept because the project's auth/internal parcel code reads it by that name.
// It carries a provider id and a token, parcelled as two strings.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class l1_2 implements Parcelable {
    private final String providerId;
    private final String token;

    public l1_2(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }

    public String getProviderId() {
        return providerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(token);
    }

    public static final Parcelable.Creator<l1_2> CREATOR = new Parcelable.Creator<l1_2>() {
        @Override
        public l1_2 createFromParcel(Parcel in) {
            return new l1_2(in.readString(), in.readString());
        }

        @Override
        public l1_2[] newArray(int size) {
            return new l1_2[size];
        }
    };
}
