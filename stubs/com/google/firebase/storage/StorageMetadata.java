// Stand-in for Firebase Storage's StorageMetadata (not served): content type, custom metadata and,
// for a stored object, its path, size and upload time.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StorageMetadata {
    private final Map<String, String> custom;
    private final String contentType;
    private final String path;
    private final long sizeBytes;
    private final long creationTimeMillis;

    private StorageMetadata(Map<String, String> custom, String contentType, String path, long sizeBytes, long creationTimeMillis) {
        this.custom = custom;
        this.contentType = contentType;
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.creationTimeMillis = creationTimeMillis;
    }

    /**
     * Builds stored-object metadata from the given content type and custom metadata plus path,
     * size and time, whereas Firebase's stored metadata also carries fields such as the bucket,
     * MD5 hash and update time.
     */
    StorageMetadata(StorageMetadata given, String path, long sizeBytes, long creationTimeMillis) {
        this(given == null ? new HashMap<>() : new HashMap<>(given.custom),
                given == null ? null : given.contentType, path, sizeBytes, creationTimeMillis);
    }

    public String getCustomMetadata(String key) {
        return custom.get(key);
    }

    public Set<String> getCustomMetadataKeys() {
        return custom.keySet();
    }

    public String getContentType() {
        return contentType;
    }

    /** The object's path without a leading slash, e.g. "users/abc/1.jpg". */
    public String getPath() {
        return path;
    }

    public String getName() {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public long getCreationTimeMillis() {
        return creationTimeMillis;
    }

    public static class Builder {
        private final Map<String, String> custom = new HashMap<>();
        private String contentType;

        public Builder setCustomMetadata(String key, String value) {
            custom.put(key, value);
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(new HashMap<>(custom), contentType, null, 0L, 0L);
        }
    }
}
