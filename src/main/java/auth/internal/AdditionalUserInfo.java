/*
 * Holds a provider id and a new-user flag that cannot change after construction and can be written
 * into and read back from a Parcel. writeToParcel writes the id and then the flag as an int, and
 * CREATOR reads them back in that same order.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** What a sign-in says beyond the user: the provider used and whether the account is new. */
public final class AdditionalUserInfo implements Parcelable {
    private final String providerId;
    private final boolean newUser;

    public AdditionalUserInfo(String providerId, boolean newUser) {
        this.providerId = providerId;
        this.newUser = newUser;
    }

    public String getProviderId() {
        return providerId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        // The flag is written as 1 or 0. createFromParcel reads 1 as true and any other value as
        // false.
        dest.writeInt(newUser ? 1 : 0);
    }

    public static final Parcelable.Creator<AdditionalUserInfo> CREATOR = new Parcelable.Creator<AdditionalUserInfo>() {
        @Override
        public AdditionalUserInfo createFromParcel(Parcel in) {
            // The reads must follow the write order, string then int; swapping them would read the
            // wrong fields.
            return new AdditionalUserInfo(in.readString(), in.readInt() == 1);
        }

        @Override
        public AdditionalUserInfo[] newArray(int size) {
            return new AdditionalUserInfo[size];
        }
    };
}
