/*
 * Rebuilds UserMetadata from a parcel, reading field 1 as last sign-in and field 2 as creation
 * timestamp.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserMetadataCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // A timestamp missing from the parcel stays 0.
    long lastSignInTimestamp = 0;
    long creationTimestamp = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          lastSignInTimestamp = SafeParcelReader.readLong(parcel, readHeader);
          break;
        case 2:
          creationTimestamp = SafeParcelReader.readLong(parcel, readHeader);
          break;
        default:
          // Unknown IDs are skipped, not rejected.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Throws unless reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserMetadata(lastSignInTimestamp, creationTimestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new UserMetadata[size];
  }
}
