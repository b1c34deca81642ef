package text.fontscale

object Interpolator {
    /**
     * Maps [value] from the range [valueMin]..[valueMax] onto [rangeMin]..[rangeMax] linearly,
     * clamping it to the range first.
     */
    fun lerp(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        if (valueMax == valueMin) return rangeMin
        // For example, value 5 in 0..10 onto 100..200 gives 150, and value 15 clamps to 200.
        val amount = ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * amount
    }
}
