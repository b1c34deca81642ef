/*
 * Holds a list of enrolled second factors that can cross a Parcel. fromList stores a copy of the
 * given list and getFactors returns a fresh copy, so callers never share the stored list.
 * writeToParcel and CREATOR write and read it as a typed list.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzafq;

import java.util.ArrayList;
import java.util.List;

/** The second factors a user has enrolled, kept as a copy of the list it was built from. */
public final class EnrolledFactorSet implements Parcelable {
    private final List<zzafq> factors;

    private EnrolledFactorSet(List<zzafq> factors) {
        this.factors = factors;
    }

    public static EnrolledFactorSet fromList(List mfaInfos) {
        // A null input gives an empty list rather than null, so getFactors and writeToParcel
        // always have a list to work on.
        return new EnrolledFactorSet(mfaInfos == null ? new ArrayList<>() : new ArrayList<zzafq>(mfaInfos));
    }

    public List getFactors() {
        // Returning a copy means changes to the returned list do not reach the set.
        return new ArrayList<>(factors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(factors);
    }

    public static final Parcelable.Creator<EnrolledFactorSet> CREATOR = new Parcelable.Creator<EnrolledFactorSet>() {
        @Override
        public EnrolledFactorSet createFromParcel(Parcel in) {
            // createTypedArrayList rebuilds each element with that element type's CREATOR,
            // matching the writeTypedList in writeToParcel.
            return new EnrolledFactorSet(in.createTypedArrayList(zzafq.CREATOR));
        }

        @Override
        public EnrolledFactorSet[] newArray(int size) {
            return new EnrolledFactorSet[size];
        }
    };
}
