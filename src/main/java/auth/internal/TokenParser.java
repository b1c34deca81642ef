/*
 * Turns a raw ID token into a GetTokenResult carrying its claims. The second dot-separated segment
 * is decoded as UTF-8 JSON, and toMap with unwrap converts nested objects and arrays into plain
 * maps and lists.
 */
package auth.internal;

import com.google.firebase.auth.GetTokenResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reads the claims of an ID token (header.payload.signature, base64url JSON payload). */
public final class TokenParser {
    private TokenParser() {
    }

    /** Returns null for a null token or one whose payload cannot be read. */
    public static GetTokenResult parse(String token) {
        if (token == null) {
            return null;
        }
        // split takes a regex, so the dot is escaped. "a.b.c" yields three parts, while a token
        // with no dot yields one part and returns null.
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            // Java's URL decoder accepts the payload with or without '=' padding. It throws on
            // characters outside the URL-safe alphabet, and the catch turns that into null.
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return new GetTokenResult(token, toMap(new JSONObject(json)));
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(json.opt(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        // JSON null becomes Java null, so callers never see org.json types; numbers, strings and
        // booleans are kept as org.json produced them.
        return value == JSONObject.NULL ? null : value;
    }
}
