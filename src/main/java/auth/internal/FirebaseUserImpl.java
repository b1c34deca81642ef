/*
 * Holds a signed-in user's state: the zzafn object, the provider entries with one chosen as
 * primary, the app name, multi-factor data and metadata. It writes all of it to a parcel that
 * FirebaseUserCreator reads back field by field. Profile getters such as getUid, getEmail and
 * getDisplayName delegate to the primary entry, so K1 or the parcel constructor must set that
 * entry first. K1 rebuilds the provider lists. isAnonymous derives and caches its flag from those
 * lists and from parsing zzafn.zzc().
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.firebase.auth.MultiFactor;
import com.google.firebase.auth.l1_2;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a Firebase user profile.
 */
public class FirebaseUserImpl extends com.google.firebase.auth.FirebaseUser {
    private zzafn proto;
    private ProviderUserInfo primaryUserInfo;
    private String appName;
    private String userType;
    private List providerUserInfos;
    /**
     * Provider IDs of every entry other than "firebase", rebuilt on each K1 call.
     */
    private List providerIds;
    private String version;
    /**
     * Null means not yet derived; isAnonymous fills it in, and N1 forces it to false.
     */
    private Boolean anonymous;
    private UserMetadata metadata;
    private boolean multiFactorEnabled;
    private l1_2 multiFactor;
    private EnrolledFactorSet enrolledFactorSet;
    private List mfaInfos;

/**
 * Every other field stays null or false until set; because no primary entry exists yet, the list
 * must be non-empty or K1 throws.
 */
public FirebaseUserImpl(FirebaseApp firebaseApp, List providerUserInfos) {
    Preconditions.checkNotNull(firebaseApp);

    this.appName = firebaseApp.getName();
    this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
    this.version = "2";

    K1(providerUserInfos);
}

FirebaseUserImpl(zzafn proto, ProviderUserInfo primaryUserInfo, String appName,
                 String userType, List providerUserInfos, List providerIds, String version,
                 Boolean anonymous, UserMetadata metadata, boolean multiFactorEnabled, l1_2 multiFactor,
                 EnrolledFactorSet enrolledFactorSet, List mfaInfos) {
    this.proto = proto;
    this.primaryUserInfo = primaryUserInfo;
    this.appName = appName;
    this.userType = userType;
    this.providerUserInfos = providerUserInfos;
    this.providerIds = providerIds;
    this.version = version;
    this.anonymous = anonymous;
    this.metadata = metadata;
    this.multiFactorEnabled = multiFactorEnabled;
    this.multiFactor = multiFactor;
    this.enrolledFactorSet = enrolledFactorSet;
    this.mfaInfos = mfaInfos;
}

@Override
public String getProviderId() {
    return primaryUserInfo.getProviderId();
}

/**
 * Returns a new wrapper on each call; the wrapper reads factors from this user when asked, so it
 * sees later O1 calls.
 */
@Override
public MultiFactor getMultiFactor() {
    return new UserEnrolledFactors(this);
}

@Override
public List getProviderData() {
    return providerUserInfos;
}

@Override
public String getTenantId() {
    // Parses zzc() with TokenParser and reads the "tenant" key of the "firebase" claim map; the
    // result is null when proto, zzc() or that claim is absent.
    String tenantId = null;
    if (proto != null && proto.zzc() != null) {
      Map claimsMap = (Map) TokenParser.parse(proto.zzc()).getClaims().get("firebase");
      if (claimsMap != null) {
        tenantId = (String) claimsMap.get("tenant");
      }
    }
    return tenantId;
}

@Override
public String getUid() {
    return primaryUserInfo.getUid();
}

@Override
public boolean isAnonymous() {
    String providerId = "";

    // Anonymous unless linked to more than one provider or signed in with a custom token.
    if (anonymous == null || anonymous) {
        if (proto != null) {
            com.google.firebase.auth.GetTokenResult accessToken = TokenParser.parse(proto.zzc());
            // If parse returns null, providerId stays empty and counts as not "custom".
            if (accessToken != null) {
                providerId = accessToken.getSignInProvider();
            }
        }
        this.anonymous = !(getProviderData().size() > 1)
                && (providerId == null || !providerId.equals("custom"));
    }
    return anonymous;
}

    /**
     * Replaces existing set of providerIds and primaryUserInfo with a new one.
     *
     * @param provider list of user information for the user across various providers.
     * @return this user.
     */
    @Override
    public final synchronized com.google.firebase.auth.FirebaseUser K1(List provider) {
        Preconditions.checkNotNull(provider);
        // Both lists are replaced, not appended to, so entries from earlier calls are dropped.
        providerUserInfos = new ArrayList(provider.size());
        providerIds = new ArrayList(provider.size());
        for (int i = 0; i < provider.size(); i++) {
            // Each entry must be a ProviderUserInfo, or the casts throw ClassCastException.
            com.google.firebase.auth.UserInfo userInfo = (com.google.firebase.auth.UserInfo) provider.get(i);
            // The "firebase" entry becomes primary and stays out of providerIds, while every entry
            // goes into providerUserInfos. Example: [firebase, google.com, password] gives
            // providerIds [google.com, password] and three infos.
            if (userInfo.getProviderId().equals("firebase")) {
                primaryUserInfo = (ProviderUserInfo) userInfo;
            } else {
                providerIds.add(userInfo.getProviderId());
            }
            providerUserInfos.add((ProviderUserInfo) userInfo);
        }
        // primaryUserInfo is not cleared beforehand, so an earlier primary survives a list without
        // "firebase"; if none was ever set, the first entry is used, and an empty list throws
        // IndexOutOfBoundsException.
        if (primaryUserInfo == null) {
            primaryUserInfo = (ProviderUserInfo) providerUserInfos.get(0);
        }
        return this;
    }

    @Override
    public final FirebaseApp L1() {
        // Looks the app up by its stored name on every call.
        return FirebaseApp.getInstance(appName);
    }

@Override
public final void M1(zzafn proto) {
    // Rejects null; zzd, zze and getTenantId read this value.
    this.proto = Preconditions.checkNotNull(proto);
}

@Override
public final com.google.firebase.auth.FirebaseUser N1() {
    // Sticks, because isAnonymous recomputes only when the flag is null or true.
    this.anonymous = false;
        return this;
    }

@Override
public boolean isEmailVerified() {
    return primaryUserInfo.isEmailVerified();
}

@Override
public final void O1(List mfaInfos) {
    // Replaces the set that getEnrolledFactors reads; the mfaInfos field is left unchanged.
    this.enrolledFactorSet = EnrolledFactorSet.fromList(mfaInfos);
}

    @Override
    public final zzafn P1() {
    return proto;
}

@Override
public final List Q1() {
    return providerIds;
}

    /**
     * Sets the version.
     */
    public final FirebaseUserImpl withVersion(String version) {
        this.version = version;
        return this;
    }

    public final void setMultiFactor(l1_2 multiFactorInfo) {
        this.multiFactor = multiFactorInfo;
    }

    public final void setMetadata(UserMetadata userMetadata) {
        this.metadata = userMetadata;
    }

    public final void setMultiFactorEnabled(boolean multiFactorEnabled) {
        this.multiFactorEnabled = multiFactorEnabled;
    }

    public final void setMfaInfos(List mfaInfos) {
        Preconditions.checkNotNull(mfaInfos);
        this.mfaInfos = mfaInfos;
    }

    public final l1_2 getMultiFactorInfo() {
        return multiFactor;
    }

    public final List getProviderUserInfos() {
        return providerUserInfos;
    }

    public final boolean isMultiFactorEnabled() {
        return multiFactorEnabled;
    }

@Override
public String getDisplayName() {
    return primaryUserInfo.getDisplayName();
}

    @Override
    public String getEmail() {
        return primaryUserInfo.getEmail();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // IDs 1 to 13 must match the cases in FirebaseUserCreator, or the reader puts values in
        // the wrong slots or skips them.
        SafeParcelWriter.writeParcelable(parcel, 1, P1(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, primaryUserInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 3, appName, false);
        SafeParcelWriter.writeString(parcel, 4, userType, false);
        SafeParcelWriter.writeTypedList(parcel, 5, providerUserInfos, false);
        SafeParcelWriter.writeStringList(parcel, 6, Q1(), false);
        SafeParcelWriter.writeString(parcel, 7, version, false);
        // Calls isAnonymous, which may derive and store the flag as a side effect of writing.
        SafeParcelWriter.writeBooleanObject(parcel, 8, isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, getMetadata(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 10, multiFactorEnabled);
        SafeParcelWriter.writeParcelable(parcel, 11, multiFactor, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, enrolledFactorSet, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 13, mfaInfos, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public com.google.firebase.auth.FirebaseUserMetadata getMetadata() {
        return metadata;
    }

@Override
    public final String zzd() {
        // Requires proto to be set, through M1 or the parcel; otherwise this throws
        // NullPointerException, and so does zze.
        return P1().zzc();
    }

@Override
    public final String zze() {
        return proto.zzf();
    }

    /**
     * Get the list of enrolled multi-factors
     * @return the enrolled factors, or an empty list if none are set
     */
    public final List getEnrolledFactors() {
        if (enrolledFactorSet != null) {
            return enrolledFactorSet.getFactors();
        }
        // A new empty list on each call, so callers that add to it do not change this user.
        return new ArrayList();
    }

    /**
     * Used by Android and by SignInResultCreator to rebuild instances from parcels.
     */
    public static final Parcelable.Creator<FirebaseUserImpl> CREATOR = new FirebaseUserCreator();
}
