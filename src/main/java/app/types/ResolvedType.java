/*
 * Wraps a reflective Type after canonicalizing it with Moshi's helper, caching its raw class and
 * hash code. Equality compares the wrapped types structurally through Moshi's Types.equals, which
 * lets instances serve as map keys for types built in different ways.
 */
package app.types;

import java.lang.reflect.Type;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public class ResolvedType {
    private final Type type;
    private final Class rawClass;
    private final int hash;

    private ResolvedType(Type type) {
        // A null type fails here with a NullPointerException before any field is set.
        Objects.requireNonNull(type);
        this.type = Util.canonicalize(type);
        this.rawClass = Types.getRawType(this.type);
        // Cached because the canonical type never changes after construction.
        this.hash = this.type.hashCode();
    }

    public static ResolvedType fromClass(Class clazz) {
        return new ResolvedType(clazz);
    }

    public static ResolvedType fromType(Type type) {
        return new ResolvedType(type);
    }

    public final Class getRawClass() {
        return rawClass;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ResolvedType && Types.equals(type, ((ResolvedType) o).type));
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        // For example a plain class gives "java.util.Map", a nested one
        // "app.config.RemoteConfigDefaults$ConfigKey".
        return (type instanceof Class ? ((Class) type).getName() : type.toString());
    }
}
