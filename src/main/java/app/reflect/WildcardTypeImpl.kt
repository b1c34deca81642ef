/*
 * Models a Java wildcard type with at most one upper bound and one lower bound. Its bound arrays,
 * printed name, equality and hash are all derived from those two fields.
 */
package app.reflect

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Classes print by their binary name, and any other type uses its own toString.
 */
private fun typeToString(type: Type): String = if (type is Class<*>) type.name else type.toString()

/**
 * Implementation of [WildcardType].
 */
internal class WildcardTypeImpl constructor(
    private val upperBound: Type?,
    private val lowerBound: Type?,
) : WildcardType, Type {
    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    @Suppress("NewApi")
    override fun getTypeName(): String = when {
        // A lower bound takes precedence, for example "? super java.lang.String".
        lowerBound != null -> "? super ${typeToString(lowerBound)}"
        upperBound == null || upperBound == Any::class.java -> "?"
        else -> "? extends ${typeToString(upperBound)}"
    }

    // A missing upper bound reports Object, so unbounded and Object-bounded wildcards compare
    // equal.
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun equals(other: Any?): Boolean = when (other) {
        is WildcardType -> upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
        else -> false
    }

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    companion object Factory {

        val unbounded = WildcardTypeImpl(null, null)
    }
}
