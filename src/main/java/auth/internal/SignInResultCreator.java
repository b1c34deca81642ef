/*
 * Rebuilds a SignInResult from a parcel by reading tagged fields 1 to 3 (user, additional info,
 * multi-factor value) until the object's end offset.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.l1_2;

public final class SignInResultCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    FirebaseUserImpl user = null;
    AdditionalUserInfo additionalUserInfo = null;
    l1_2 multiFactor = null;
    // Fields missing from the parcel stay null in the result.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          user =
              SafeParcelReader.createParcelable(
                      parcel, readHeader, FirebaseUserImpl.CREATOR);
          break;
        case 2:
          additionalUserInfo =
              SafeParcelReader.createParcelable(
                      parcel, readHeader, AdditionalUserInfo.CREATOR);
          break;
        case 3:
          multiFactor = SafeParcelReader.createParcelable(parcel, readHeader, l1_2.CREATOR);
          break;
        default:
          // Unknown field IDs are skipped, so extra fields do not stop reading.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Throws unless reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new SignInResult(user, additionalUserInfo, multiFactor);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResult[size];
  }
}
