package text.fontscale

/** Converts between font sizes in sp and dp. */
interface Converter {
    /**
     * The scale used to convert lives in each implementation; callers pass bare numbers.
     */
    fun dpToSp(dp: Float): Float
    fun spToDp(sp: Float): Float
}
