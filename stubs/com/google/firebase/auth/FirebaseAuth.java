// Stand-in for Firebase Auth (not served): in-memory accounts working for real. Users are the
// project's own auth.internal.FirebaseUserImpl, each with a "firebase" provider info plus one per
// linked provider ("password", "google.com"; none for an anonymous user). Email accounts keep
// their password; Google sign-in trusts the ID token it is given (the sign-in service itself is
// not here) and keys the account on the token's "sub" claim, or on the token text. ID tokens are
// unsigned JWTs (claims sub, user_id, email, iat, exp, firebase.sign_in_provider) valid for one
// hour (an earlier token stays valid until it expires, as a signed JWT would); uidForIdToken
// lets a backend stand-in in the same JVM check them. Password-reset requests
// are recorded (getPasswordResetRequests). All accounts are shared by every app instance.
package com.google.firebase.auth;

import android.net.Uri;

import auth.internal.AdditionalUserInfo;
import auth.internal.FirebaseUserImpl;
import auth.internal.ProviderUserInfo;
import auth.internal.SignInResult;
import auth.internal.TokenParser;
import auth.internal.UserMetadata;

import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StandIn;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public class FirebaseAuth {
    public static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    // All state is static and guarded by LOCK, so every instance sees the same accounts.
    private static final Object LOCK = new Object();
    private static final Map<String, FirebaseUserImpl> USERS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();   // uid -> password
    private static final Map<String, String> GOOGLE_ACCOUNTS = new HashMap<>(); // google sub -> uid
    private static final Map<String, String> TOKENS = new HashMap<>();      // id token -> uid
    private static final List<String> PASSWORD_RESETS = new ArrayList<>();
    /**
     * Being static, one signed-in user is shared by every FirebaseApp and is lost when the process
     * ends, whereas Firebase keeps a signed-in user per app and restores it on restart.
     */
    private static FirebaseUserImpl currentUser;

    private final FirebaseApp app;

    /**
     * Only app is kept; the providers and executors are ignored, and each operation below finishes
     * on the calling thread before its Task is returned, where the SDK completes them later on its
     * own executors.
     */
    public FirebaseAuth(FirebaseApp app, Provider internalAuthProvider, Provider internalAppCheckProvider,
                        Executor executor, Executor cachedThreadPool, Executor ephemeralThreadPoolExecutor,
                        ScheduledExecutorService scheduledExecutorService, Executor taskExecutor) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app, null, null, null, null, null, null, null);
                INSTANCES.put(app.getName(), auth);
            }
            return auth;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    public void signOut() {
        synchronized (LOCK) {
            currentUser = null;
        }
    }

    /**
     * Each call makes a new anonymous account even when an anonymous user is already signed in,
     * whereas Firebase hands back that signed-in anonymous user.
     */
    public Task<AuthResult> signInAnonymously() {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl user = newUser(null, null, "anonymous");
                return signedIn(user, "anonymous", true);
            }
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                checkNewEmailAndPassword(email, password, null);
                FirebaseUserImpl user = newUser(email.trim(), null, "password");
                PASSWORDS.put(user.getUid(), password);
                return signedIn(user, "password", true);
            }
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                return signedIn(checkPassword(email, password), "password", false);
            }
        });
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                    return signedIn(checkPassword(credential.email, credential.password), "password", false);
                }
                String subject = googleSubject(credential.idToken);
                String uid = GOOGLE_ACCOUNTS.get(subject);
                if (uid != null && USERS.containsKey(uid)) {
                    return signedIn(USERS.get(uid), GoogleAuthProvider.PROVIDER_ID, false);
                }
                String email = googleClaim(credential.idToken, "email");
                if (findByEmail(email) != null) {
                    throw new FirebaseAuthException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                            "An account already exists with the same email address but different sign-in credentials.");
                }
                FirebaseUserImpl user = newUser(email,
                        googleClaim(credential.idToken, "name"), GoogleAuthProvider.PROVIDER_ID);
                GOOGLE_ACCOUNTS.put(subject, user.getUid());
                return signedIn(user, GoogleAuthProvider.PROVIDER_ID, true);
            }
        });
    }

    /** Signs in the user whose uid the custom token names (a new account if there is none). */
    public Task<AuthResult> signInWithCustomToken(String token) {
        // The uid comes from the token's sub claim, or from the whole text when there is none,
        // with no signature or expiry check; a Firebase custom token is verified, names the uid in
        // a uid claim and puts the signing service account in sub.
        return StandIn.task(() -> {
            synchronized (LOCK) {
                String uid = googleSubject(token);
                FirebaseUserImpl user = USERS.get(uid);
                boolean created = user == null;
                if (created) {
                    user = buildUser(uid, null, null, "custom");
                    USERS.put(uid, user);
                }
                return signedIn(user, "custom", created);
            }
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                if (findByEmail(email) == null) {
                    throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                            "There is no user record corresponding to this identifier. The user may have been deleted.");
                }
                PASSWORD_RESETS.add(email.trim());
                return null;
            }
        });
    }

    // ---- operations of FirebaseUser ----

    Task<GetTokenResult> getIdToken(FirebaseUser user, boolean forceRefresh) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                zzafn token = stored.P1();
                if (forceRefresh || token == null || token.isExpired(System.currentTimeMillis())) {
                    mintToken(stored, signInProvider(stored));
                    token = stored.P1();
                }
                return TokenParser.parse(token.zzc());
            }
        });
    }

    Task<Void> reload(FirebaseUser user) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                existing(user);
                return null;
            }
        });
    }

    Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                String uid;
                if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                    uid = checkPassword(credential.email, credential.password).getUid();
                } else {
                    uid = GOOGLE_ACCOUNTS.get(googleSubject(credential.idToken));
                }
                if (!stored.getUid().equals(uid)) {
                    throw new FirebaseAuthException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                mintToken(stored, credential.provider);
                return null;
            }
        });
    }

    Task<AuthResult> linkWithCredential(FirebaseUser user, AuthCredential credential) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                if (hasProvider(stored, credential.provider)) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                List<UserInfo> infos = infos(stored);
                ProviderUserInfo primary = primary(stored);
                if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                    checkNewEmailAndPassword(credential.email, credential.password, stored.getUid());
                    String email = credential.email.trim();
                    PASSWORDS.put(stored.getUid(), credential.password);
                    primary.setEmail(email);
                    infos.add(new ProviderUserInfo(email, EmailAuthProvider.PROVIDER_ID, primary.getDisplayName(), email, null, false));
                } else {
                    String subject = googleSubject(credential.idToken);
                    String owner = GOOGLE_ACCOUNTS.get(subject);
                    if (owner != null && !owner.equals(stored.getUid())) {
                        throw new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                                "This credential is already associated with a different user account.");
                    }
                    GOOGLE_ACCOUNTS.put(subject, stored.getUid());
                    String email = googleClaim(credential.idToken, "email");
                    if (email != null) checkEmail(email, stored.getUid());
                    if (primary.getEmail() == null) primary.setEmail(email);
                    if (primary.getDisplayName() == null) primary.setDisplayName(googleClaim(credential.idToken, "name"));
                    infos.add(new ProviderUserInfo(subject, GoogleAuthProvider.PROVIDER_ID, primary.getDisplayName(), email, null, true));
                }
                stored.K1(infos);
                stored.N1();
                mintToken(stored, credential.provider);
                return new SignInResult(stored, new AdditionalUserInfo(credential.provider, false), null);
            }
        });
    }

    Task<Void> updateProfile(FirebaseUser user, UserProfileChangeRequest request) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                ProviderUserInfo primary = primary(stored);
                if (request.displayNameSet) primary.setDisplayName(request.getDisplayName());
                Uri photo = request.getPhotoUri();
                if (request.photoUriSet) primary.setPhotoUrl(photo == null ? null : photo.toString());
                return null;
            }
        });
    }

    Task<Void> updateEmail(FirebaseUser user, String email) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                checkEmail(email, stored.getUid());
                for (UserInfo info : infos(stored)) {
                    String provider = info.getProviderId();
                    if ("firebase".equals(provider) || EmailAuthProvider.PROVIDER_ID.equals(provider)) {
                        ((ProviderUserInfo) info).setEmail(email.trim());
                        ((ProviderUserInfo) info).setEmailVerified(false);
                    }
                }
                return null;
            }
        });
    }

    Task<Void> updatePassword(FirebaseUser user, String password) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                checkPasswordStrength(password);
                PASSWORDS.put(stored.getUid(), password);
                return null;
            }
        });
    }

    Task<Void> delete(FirebaseUser user) {
        return StandIn.task(() -> {
            synchronized (LOCK) {
                FirebaseUserImpl stored = existing(user);
                deleteUser(stored.getUid());
                if (currentUser == stored) currentUser = null;
                return null;
            }
        });
    }

    // ---- for other stand-ins and tests in the same JVM ----

    /** The uid an unexpired ID token was issued to, or null. */
    public static String uidForIdToken(String idToken) {
        synchronized (LOCK) {
            String uid = idToken == null ? null : TOKENS.get(idToken);
            GetTokenResult parsed = TokenParser.parse(idToken);
            if (uid == null || parsed == null || !USERS.containsKey(uid)) return null;
            return parsed.getExpirationTimestamp() * 1000L > System.currentTimeMillis() ? uid : null;
        }
    }

    /** Deletes an account and its sign-in methods, as a back-end with admin access does. */
    public static void deleteUser(String uid) {
        synchronized (LOCK) {
            USERS.remove(uid);
            PASSWORDS.remove(uid);
            GOOGLE_ACCOUNTS.values().removeIf(uid::equals);
            TOKENS.values().removeIf(uid::equals);
        }
    }

    /** The user with this uid, or null. */
    public static FirebaseUser getUser(String uid) {
        synchronized (LOCK) {
            return USERS.get(uid);
        }
    }

    /** Emails that a password reset was requested for, oldest first. */
    public static List<String> getPasswordResetRequests() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(PASSWORD_RESETS));
        }
    }

    /** Forgets every account, token and request. */
    public static void reset() {
        synchronized (LOCK) {
            USERS.clear();
            PASSWORDS.clear();
            GOOGLE_ACCOUNTS.clear();
            TOKENS.clear();
            PASSWORD_RESETS.clear();
            currentUser = null;
        }
    }

    // ---- internals ----

    private FirebaseUserImpl newUser(String email, String name, String provider) {
        // The UUID's 32 hex digits without dashes are cut to 28, the length of a Firebase uid, but
        // only lowercase hex digits appear, unlike Firebase's mixed-case letters and digits, and
        // the UUID's version digit 4 always lands at index 12.
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        FirebaseUserImpl user = buildUser(uid, email, name, provider);
        USERS.put(uid, user);
        return user;
    }

    private FirebaseUserImpl buildUser(String uid, String email, String name, String provider) {
        List<UserInfo> infos = new ArrayList<>();
        infos.add(new ProviderUserInfo(uid, "firebase", name, email, null, GoogleAuthProvider.PROVIDER_ID.equals(provider)));
        if (EmailAuthProvider.PROVIDER_ID.equals(provider)) {
            infos.add(new ProviderUserInfo(email, provider, name, email, null, false));
        } else if (GoogleAuthProvider.PROVIDER_ID.equals(provider)) {
            infos.add(new ProviderUserInfo(uid, provider, name, email, null, true));
        }
        FirebaseUserImpl user = new FirebaseUserImpl(app, infos);
        long now = System.currentTimeMillis();
        user.setMetadata(new UserMetadata(now, now));
        return user;
    }

    private AuthResult signedIn(FirebaseUserImpl user, String provider, boolean isNew) {
        mintToken(user, provider);
        UserMetadata metadata = (UserMetadata) user.getMetadata();
        user.setMetadata(new UserMetadata(System.currentTimeMillis(), metadata.getCreationTimestamp()));
        currentUser = user;
        return new SignInResult(user, new AdditionalUserInfo(provider, isNew), null);
    }

    private static void mintToken(FirebaseUserImpl user, String provider) {
        long now = System.currentTimeMillis();
        try {
            JSONObject firebase = new JSONObject().put("sign_in_provider", provider);
            // Unlike a Firebase ID token, the claims carry no aud and a fixed iss instead of one
            // naming the project, so they fail the standard Firebase ID token checks even apart
            // from the missing signature.
            JSONObject claims = new JSONObject()
                    .put("iss", "solrelin-auth-stand-in")
                    .put("sub", user.getUid())
                    .put("user_id", user.getUid())
                    .put("iat", now / 1000L)
                    .put("exp", (now + TOKEN_LIFETIME_MILLIS) / 1000L)
                    .put("jti", UUID.randomUUID().toString())
                    .put("firebase", firebase);
            if (user.getEmail() != null) claims.put("email", user.getEmail());
            String token = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".";
            zzafn old = user.P1();
            TOKENS.put(token, user.getUid());
            user.M1(new zzafn(token, old != null ? old.zzf() : UUID.randomUUID().toString(), now + TOKEN_LIFETIME_MILLIS));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String signInProvider(FirebaseUserImpl user) {
        GetTokenResult parsed = user.P1() == null ? null : TokenParser.parse(user.P1().zzc());
        return parsed != null && parsed.getSignInProvider() != null ? parsed.getSignInProvider() : "password";
    }

    private static FirebaseUserImpl existing(FirebaseUser user) throws FirebaseAuthException {
        FirebaseUserImpl stored = user == null ? null : USERS.get(user.getUid());
        if (stored == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return stored;
    }

    private static List<UserInfo> infos(FirebaseUser user) {
        return new ArrayList<>(user.getProviderData());
    }

    private static ProviderUserInfo primary(FirebaseUserImpl user) {
        for (UserInfo info : infos(user)) {
            if ("firebase".equals(info.getProviderId())) return (ProviderUserInfo) info;
        }
        return (ProviderUserInfo) infos(user).get(0);
    }

    private static boolean hasProvider(FirebaseUserImpl user, String provider) {
        for (UserInfo info : infos(user)) {
            if (provider.equals(info.getProviderId())) return true;
        }
        return false;
    }

    private static FirebaseUserImpl findByEmail(String email) {
        if (email == null) return null;
        for (FirebaseUserImpl user : USERS.values()) {
            if (user.getEmail() != null && user.getEmail().equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    private static FirebaseUserImpl checkPassword(String email, String password) throws FirebaseAuthException {
        checkEmailFormat(email);
        FirebaseUserImpl user = findByEmail(email);
        if (user == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        String stored = PASSWORDS.get(user.getUid());
        if (stored == null || !stored.equals(password)) {
            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return user;
    }

    private static void checkNewEmailAndPassword(String email, String password, String ownUid) throws FirebaseAuthException {
        checkEmail(email, ownUid);
        checkPasswordStrength(password);
    }

    private static void checkEmail(String email, String ownUid) throws FirebaseAuthException {
        checkEmailFormat(email);
        FirebaseUserImpl owner = findByEmail(email);
        if (owner != null && !owner.getUid().equals(ownUid)) {
            throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
    }

    private static void checkEmailFormat(String email) throws FirebaseAuthException {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private static void checkPasswordStrength(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    /** The Google account a token names: its "sub" claim if it is a JWT, else the token text. */
    private static String googleSubject(String idToken) throws FirebaseAuthException {
        if (idToken == null || idToken.isEmpty()) {
            throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
        }
        String sub = googleClaim(idToken, "sub");
        return sub != null ? sub : idToken;
    }

    private static String googleClaim(String idToken, String claim) {
        GetTokenResult parsed = TokenParser.parse(idToken);
        Object value = parsed == null ? null : parsed.getClaims().get(claim);
        return value == null ? null : value.toString();
    }
}
