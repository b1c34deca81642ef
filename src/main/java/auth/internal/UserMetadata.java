/*
 * Holds a user's last sign-in and creation timestamps as longs. It converts them to and from JSON
 * under two fixed keys, and writes them to a parcel as fields 1 and 2 for UserMetadataCreator to
 * read.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/** Represents a Firebase user's metadata. */
public final class UserMetadata implements com.google.firebase.auth.FirebaseUserMetadata {

  private long lastSignInTimestamp;
  private long creationTimestamp;

  public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
    this.lastSignInTimestamp = lastSignInTimestamp;
    this.creationTimestamp = creationTimestamp;
  }

  /**
   * Returns null for a null object, and also when either key is missing or cannot be read as a
   * long, since getLong then throws JSONException.
   */
  public static UserMetadata fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      long lastLoginAt = json.getLong("lastSignInTimestamp");
      long createdAt = json.getLong("creationTimestamp");
      return new UserMetadata(lastLoginAt, createdAt);
    } catch (JSONException e) {
      return null;
    }
  }

  public final long getCreationTimestamp() {
    return this.creationTimestamp;
  }

  public final long getLastSignInTimestamp() {
    return this.lastSignInTimestamp;
  }

  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      // Keys are constants and the values are longs, so put is not expected to throw here.
      json.put("lastSignInTimestamp", lastSignInTimestamp);
      json.put("creationTimestamp", creationTimestamp);
    } catch (JSONException e) {
      // This should only happen if one of these keys is null, which it isn't, so do nothing.
    }
    return json;
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
    // IDs 1 and 2 must match UserMetadataCreator, which reads 1 as last sign-in and 2 as creation.
    SafeParcelWriter.writeLong(dest, 1, getLastSignInTimestamp());
    SafeParcelWriter.writeLong(dest, 2, getCreationTimestamp());
    SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  public static final Parcelable.Creator<UserMetadata> CREATOR =
      new UserMetadataCreator();
}
