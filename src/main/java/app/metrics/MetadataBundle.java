package app.metrics;

import android.os.Bundle;

import com.google.firebase.perf.logging.AndroidLogger;

/**
 * This is to directly interact with {@link Bundle} for storing app specific metadata.
 */
public final class MetadataBundle {
    private static final AndroidLogger logger = AndroidLogger.getInstance();

    /**
     * The internal {@link Bundle} data structure which stores all the key-value pairs.
     */
    private final Bundle bundle;

    public MetadataBundle() {
        this(new Bundle());
    }

    public MetadataBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

    public OptionalValue getBoolean(String key) {
        if (!contains(key)) {
            return OptionalValue.empty();
        }

        try {
            return OptionalValue.ofNullable((Boolean) bundle.get(key));
        } catch (ClassCastException e) {
            logger.debug(
                    "Metadata key %s contains type other than boolean: %s", key, e.getMessage());
            return OptionalValue.empty();
        }
    }

    public OptionalValue getDouble(String key) {
        if (!contains(key)) {
            return OptionalValue.empty();
        }

        Object value = bundle.get(key);

        if (value == null) {
            return OptionalValue.empty();
        }

        if (value instanceof Float) {
            return OptionalValue.of((double) (Float) value);
        }

        if (value instanceof Double) {
            return OptionalValue.of((Double) value);
        }

        logger.debug("Metadata key %s contains type other than double: %s", key);
        return OptionalValue.empty();
    }

    public OptionalValue getLong(String key) {
        OptionalValue intValue = getInt(key);

        if (intValue.isPresent()) {
            return OptionalValue.of((long) (int) intValue.get());
        }

        return OptionalValue.empty();
    }

    /**
     * Checks if a key exists in the {@link Bundle}.
     *
     * @param key the key to check for existence.
     * @return {@code true} if this contains the given key. Returns {@code false}
     * otherwise.
     */
    public boolean contains(String key) {
        return key != null && bundle.containsKey(key);
    }

    // Get int Optional Object
    private OptionalValue getInt(String key) {
        if (!contains(key)) {
            return OptionalValue.empty();
        }

        try {
            return OptionalValue.ofNullable((Integer) bundle.get(key));
        } catch (ClassCastException e) {
            logger.debug("Metadata key %s contains type other than int: %s", key, e.getMessage());
            return OptionalValue.empty();
        }
    }
}
