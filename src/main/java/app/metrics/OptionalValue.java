package app.metrics;

import java.util.NoSuchElementException;

/**
 * A container object that can have a non-null value or empty. Used to help avoid null checks later
 * in the code.
 */
public final class OptionalValue {
    private final Object value;

    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        } else {
            this.value = value;
        }
    }

    public static OptionalValue empty() {
        return new OptionalValue();
    }

    public static OptionalValue ofNullable(Object value) {
        return value == null ? empty() : of(value);
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }

    public Object get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return this.value;
        }
    }

    public boolean isPresent() {
        return this.value != null;
    }
}
