/*
 * Enumerates age-restriction categories, each with a numeric code, a string key and a display
 * label.
 */
package app.model

enum class InfoType(val code:Int, val key:String, val label:String) {
    ALL_AGES(0, "all_ages", "All Ages"),
    EIGHTEEN_PLUS(1, "eighteen_plus", "18 +"),
    TWENTYONE_PLUS(2, "twentyone_plus", "21 +"),
    RANGE(3, "range", "Range")
    ;
    val position: Int get() = code

    companion object{
        fun fromSlug(slug:String?):InfoType = fromKey(slug)

        /**
         * Null, unknown or differently cased keys such as "Range" fall through to ALL_AGES.
         */
        fun fromKey(key:String?):InfoType{
            return when(key){
                RANGE.key-> RANGE
                EIGHTEEN_PLUS.key-> EIGHTEEN_PLUS
                TWENTYONE_PLUS.key-> TWENTYONE_PLUS
                else -> ALL_AGES
            }
        }
    }
}
