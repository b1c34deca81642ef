// Stand-in for Firebase Storage (not served): stored objects (bytes + metadata) kept in memory by
// path. Download URLs are <downloadBaseUrl><url-encoded path>?alt=media; a backend stand-in in the
// same JVM can serve them: setDownloadBaseUrl points the URLs at it, pathOf(url) and
// getObjectBytes(path) read an object back.
package com.google.firebase.storage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    static final Map<String, byte[]> BYTES = new HashMap<>();
    static final Map<String, StorageMetadata> METADATA = new HashMap<>();
    // Shaped like Firebase's own download URLs: the app takes storage paths back out of them.
    private static String downloadBaseUrl = "https://firebasestorage.googleapis.com/v0/b/solrelin.appspot.com/o/";

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }

    public StorageReference getReferenceFromUrl(String url) {
        String path = pathOf(url);
        if (path == null) throw new IllegalArgumentException("Not a download URL of this storage: " + url);
        return getReference(path);
    }

    public static synchronized void setDownloadBaseUrl(String baseUrl) {
        downloadBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    static synchronized String downloadUrl(String path) {
        try {
            // URLEncoder turns spaces into "+" and no token is added; Firebase's URLs use "%20"
            // and carry a token.
            return downloadBaseUrl + URLEncoder.encode(path, "UTF-8") + "?alt=media";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object path a download URL names, or null. */
    public static synchronized String pathOf(String url) {
        if (url == null || !url.startsWith(downloadBaseUrl)) return null;
        String encoded = url.substring(downloadBaseUrl.length());
        int query = encoded.indexOf('?');
        try {
            return URLDecoder.decode(query < 0 ? encoded : encoded.substring(0, query), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored bytes, or null when nothing is stored at the path. */
    public static byte[] getObjectBytes(String path) {
        synchronized (BYTES) {
            byte[] bytes = BYTES.get(path);
            return bytes == null ? null : bytes.clone();
        }
    }

    public static StorageMetadata getObjectMetadata(String path) {
        synchronized (BYTES) {
            return METADATA.get(path);
        }
    }
}
