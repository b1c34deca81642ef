/*
 * Holds one identity provider's view of a user and lets it travel inside a Parcel or Bundle. The
 * uid and provider id are fixed at construction, while name, email, photo URL and the verified
 * flag can be changed through the setters. writeToParcel writes the five strings and then the
 * flag, and CREATOR reads them back in that same order through the constructor, so the two sides
 * must change together.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.UserInfo;

/**
 * One provider's record of a user ("firebase" for the account itself, "password", "google.com").
 * Name and email change when the profile or email is updated.
 */
public final class ProviderUserInfo implements UserInfo, Parcelable {
    /**
     * Only these two fields are final; every other field may change after construction through its
     * setter.
     */
    private final String uid;
    private final String providerId;
    private String displayName;
    private String email;
    private String photoUrl;
    private boolean emailVerified;

    public ProviderUserInfo(String uid, String providerId, String displayName, String email,
                            String photoUrl, boolean emailVerified) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Zero means the parcel carries no file descriptors; only strings and an int are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(providerId);
        dest.writeString(displayName);
        dest.writeString(email);
        dest.writeString(photoUrl);
        // The flag travels as an int; createFromParcel treats 1 as true and any other value as
        // false.
        dest.writeInt(emailVerified ? 1 : 0);
    }

    public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new Parcelable.Creator<ProviderUserInfo>() {
        @Override
        public ProviderUserInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the write order: uid,
            // providerId, displayName, email, photoUrl, flag. Moving one read shifts every later
            // field.
            return new ProviderUserInfo(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public ProviderUserInfo[] newArray(int size) {
            return new ProviderUserInfo[size];
        }
    };
}
