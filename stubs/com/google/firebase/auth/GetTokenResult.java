// Stand-in for Firebase Auth's GetTokenResult (not served): an ID token and its decoded claims.
package com.google.firebase.auth;

import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }

    /** Seconds since the epoch. */
    public long getExpirationTimestamp() {
        return seconds("exp");
    }

    public long getIssuedAtTimestamp() {
        return seconds("iat");
    }

    public String getSignInProvider() {
        Object firebase = claims.get("firebase");
        return firebase instanceof Map ? (String) ((Map) firebase).get("sign_in_provider") : null;
    }

    private long seconds(String key) {
        Object value = claims.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
