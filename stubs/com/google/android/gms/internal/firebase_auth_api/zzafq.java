// Stand-in for Firebase Auth's internal second-factor record (Firebase is not served): the factor
// uid, its display name and its enrollment time.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzafq implements Parcelable {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;

    public zzafq(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(displayName);
        dest.writeLong(enrollmentTimestamp);
    }

    public static final Parcelable.Creator<zzafq> CREATOR = new Parcelable.Creator<zzafq>() {
        @Override
        public zzafq createFromParcel(Parcel in) {
            return new zzafq(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public zzafq[] newArray(int size) {
            return new zzafq[size];
        }
    };
}
