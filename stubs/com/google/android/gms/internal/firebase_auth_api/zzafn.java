// Stand-in for Firebase Auth's internal token record (Firebase is not served): the user's current
// ID token, its refresh token and when the ID token expires.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzafn implements Parcelable {
    private final String accessToken;
    private final String refreshToken;
    private final long expiresAtMillis;

    public zzafn(String accessToken, String refreshToken, long expiresAtMillis) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** The ID (access) token. */
    public String zzc() {
        return accessToken;
    }

    /** The refresh token. */
    public String zzf() {
        return refreshToken;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    public boolean isExpired(long nowMillis) {
        return nowMillis >= expiresAtMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeLong(expiresAtMillis);
    }

    public static final Parcelable.Creator<zzafn> CREATOR = new Parcelable.Creator<zzafn>() {
        @Override
        public zzafn createFromParcel(Parcel in) {
            return new zzafn(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public zzafn[] newArray(int size) {
            return new zzafn[size];
        }
    };
}
