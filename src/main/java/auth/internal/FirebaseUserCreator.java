/*
 * Rebuilds a FirebaseUserImpl from a parcel that FirebaseUserImpl.writeToParcel wrote, and is
 * reached through FirebaseUserImpl.CREATOR. It reads tagged fields in a loop until the object's
 * end offset and drops each value into a local slot chosen by its field ID. It then passes all
 * thirteen slots, in order, to the package-private FirebaseUserImpl constructor.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.firebase.auth.l1_2;

import java.util.ArrayList;

public final class FirebaseUserCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the offset where this object ends, and the loop below runs
    // until the read position reaches it.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Any field missing from the parcel keeps this default, so the user can come back with null
    // lists, a null primary entry or multiFactorEnabled false.
    zzafn proto = null;
    ProviderUserInfo primaryUserInfo = null;
    String appName = null;
    String userType = null;
    ArrayList<ProviderUserInfo> providerUserInfos = null;
    ArrayList<String> providerIds = null;
    String version = null;
    Boolean anonymous = null;
    UserMetadata metadata = null;
    boolean multiFactorEnabled = false;
    l1_2 multiFactor = null;
    EnrolledFactorSet enrolledFactorSet = null;
    ArrayList<zzafq> mfaInfos = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      // IDs 1 to 13 must match the IDs used in FirebaseUserImpl.writeToParcel; if an ID changes on
      // only one side, the value lands in the wrong slot or is skipped.
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          proto = SafeParcelReader.createParcelable(parcel, readHeader, zzafn.CREATOR);
          break;
        case 2:
          primaryUserInfo =
              SafeParcelReader.createParcelable(
                  parcel, readHeader, ProviderUserInfo.CREATOR);
          break;
        case 3:
          appName = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 4:
          userType = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 5:
          providerUserInfos =
              SafeParcelReader.createTypedList(
                  parcel, readHeader, ProviderUserInfo.CREATOR);
          break;
        case 6:
          providerIds = SafeParcelReader.createStringList(parcel, readHeader);
          break;
        case 7:
          version = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 8:
          anonymous = SafeParcelReader.readBooleanObject(parcel, readHeader);
          break;
        case 9:
          metadata =
              SafeParcelReader.createParcelable(
                  parcel, readHeader, UserMetadata.CREATOR);
          break;
        case 10:
          multiFactorEnabled = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        case 11:
          multiFactor = SafeParcelReader.createParcelable(parcel, readHeader, l1_2.CREATOR);
          break;
        case 12:
          enrolledFactorSet =
              SafeParcelReader.createParcelable(
                  parcel, readHeader, EnrolledFactorSet.CREATOR);
          break;
        case 13:
          mfaInfos = SafeParcelReader.createTypedList(parcel, readHeader, zzafq.CREATOR);
          break;
        default:
          // Unknown IDs are skipped rather than rejected, so a parcel with extra fields still
          // reads.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Throws if reading did not stop exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new FirebaseUserImpl(
        proto, primaryUserInfo, appName, userType, providerUserInfos, providerIds, version,
        anonymous, metadata, multiFactorEnabled, multiFactor, enrolledFactorSet, mfaInfos);
  }

  @Override
  public final Object[] newArray(int size) {
    // Element type is FirebaseUserImpl, so the array can be cast to FirebaseUserImpl[].
    return new FirebaseUserImpl[size];
  }
}
