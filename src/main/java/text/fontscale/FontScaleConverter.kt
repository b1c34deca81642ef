package text.fontscale

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

/**
 * Converter for non-linear font scaling changes.
 *
 * Values between two known scales are interpolated linearly. Values beyond the last known
 * scale are scaled by the ratio of the last known pair.
 *
 * @property fromSpValues Array of sp font scales.
 * @property toDpValues Array of dp font scales.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : Converter {

    init {
        // Both arrays pair up index by index, and interpolation reads the first and last entries,
        // so they must be non-empty and the same length.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun dpToSp(dp: Float): Float = interpolate(dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float): Float = interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean =
        when {
            (this === other) -> true
            (other == null) -> false
            (other !is FontScaleConverter) -> false
            (!fromSpValues.contentEquals(other.fromSpValues)) -> false
            (!toDpValues.contentEquals(other.toDpValues)) -> false
            else -> true
        }

    /**
     * Content-based hash to match the content-based equals.
     */
    override fun hashCode(): Int = fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${Arrays.toString(
            fromSpValues
        )}, toDpValues=${Arrays.toString(toDpValues)}}"

    companion object {

        /**
         * Returns the interpolated value, using precompiled data as parameters.
         */
        private fun interpolate(x: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // Lookup uses the magnitude, and binarySearch needs inputs sorted ascending to give
            // meaningful positions.
            val x1 = abs(x)
            val sign = sign(x)
            val insertionPoint = Arrays.binarySearch(inputs, x1)

            if (insertionPoint >= 0) {
                return outputs[insertionPoint] * sign
            }

            // Not found: binarySearch returned -(insertion point) - 1, so fp is the first index
            // whose input exceeds |x|, and index is the entry just below it.
            val fp = -insertionPoint - 1
            val index = fp - 1

            val x0: Float
            val y0: Float
            val x2: Float
            val y2: Float
            when (index) {
                // |x| lies beyond the last input, so the last pair's ratio is applied to x itself,
                // which keeps the sign without multiplying by it again.
                inputs.size - 1 -> {
                    // Guards the division when the only or last input is zero.
                    if (inputs.last() == 0f) return 0f
                    return outputs.last() / inputs.last() * x
                }
                -1 -> {
                    x0 = 0f
                    y0 = 0f
                    x2 = inputs.first()
                    y2 = outputs.first()
                }
                else -> {
                    x0 = inputs[index]
                    y0 = outputs[index]
                    x2 = inputs[fp]
                    y2 = outputs[fp]
                }
            }

            // Interpolation works on |x| and the sign is restored afterwards, so negative values
            // mirror positive ones.
            return Interpolator.lerp(y0, y2, x0, x2, x1) * sign
        }
    }
}
