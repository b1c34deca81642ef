/*
 * Wraps an XmlPullParser and collects, in config, the changing-configuration flags of every
 * TypedArray it reads. Each read method fetches one value through TypedArray or TypedArrayUtils,
 * ORs the array's changingConfigurations into config, and returns the value unchanged. Callers
 * obtain arrays with obtainStyledAttributes, which also records flags, and then read attributes in
 * any order. Equality, hashing and toString expose the parser together with the flags gathered so
 * far.
 */
package dalrelia

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/**
 * config starts at the caller's initial flags, 0 by default, and only gains bits as arrays are
 * read.
 */
class AndroidVectorParser(val parser: XmlPullParser, private var config: Int = 0) {

    private fun addConfig(value: Int) {
        // Bitwise OR keeps earlier flags: 0x1 followed by 0x4 gives 0x5, and reading the same
        // flags again leaves config unchanged.
        config = config or value
    }

    fun readDimension(typedArray: TypedArray, index: Int, def: Float): Float {
        // Returns def when the index has no value; the array's flags are recorded either way.
        val value = typedArray.getDimension(index, def)
        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readFloat(typedArray: TypedArray, index: Int, def: Float): Float {
        val value = typedArray.getFloat(index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readInt(typedArray: TypedArray, index: Int, def: Int): Int {
        val value = typedArray.getInt(index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readBoolean(typedArray: TypedArray, name: String, index: Int, def: Boolean): Boolean {
        // The named variants check whether the parser's current tag has the named attribute first;
        // if it does not, they return def without consulting the index.
        val value = TypedArrayUtils.getNamedBoolean(typedArray, parser, name, index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readColorStateList(typedArray: TypedArray, theme: Resources.Theme?, name: String, index: Int): ColorStateList? {
        // There is no default here, so an absent attribute yields null, but flags are still
        // recorded.
        val value = TypedArrayUtils.getNamedColorStateList(typedArray, parser, theme, name, index)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        // Two wrappers over the same parser stop being equal once they have read arrays with
        // different flags.
        if (parser != other.parser) return false
        if (config != other.config) return false

        return true
    }

    fun readComplexColor(typedArray: TypedArray, theme: Resources.Theme?, name: String, index: Int, def: Int): ComplexColorCompat? {
        val value = TypedArrayUtils.getNamedComplexColor(typedArray, parser, theme, name, index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readNamedFloat(typedArray: TypedArray, name: String, index: Int, def: Float): Float {
        val value = TypedArrayUtils.getNamedFloat(typedArray, parser, name, index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun readNamedInt(typedArray: TypedArray, name: String, index: Int, def: Int): Int {
        val value = TypedArrayUtils.getNamedInt(typedArray, parser, name, index, def)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so the hash changes whenever config gains a bit.
        var result = parser.hashCode()
        result = 31 * result + config
        return result
    }

    fun readString(typedArray: TypedArray, index: Int): String? {
        val value = typedArray.getString(index)

        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun obtainStyledAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        // With a null theme the attributes come from resources alone; otherwise the theme resolves
        // them.
        val value = TypedArrayUtils.obtainAttributes(resources, theme, set, attrs)


        addConfig(value.changingConfigurations)

        return value
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$config)"
    }
}
