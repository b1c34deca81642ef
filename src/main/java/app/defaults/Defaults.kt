package app.defaults

// Kotlin extension forms of the Java statics in this package.

fun String?.orFallbackMessage(): String = StringDefaults.orFallbackMessage(this)
/**
 * Identical to orFallbackMessage.
 */
fun String?.orDefaultError(): String = StringDefaults.orFallbackMessage(this)
fun String?.orDefault(value: String): String = StringDefaults.orDefault(this, value)
fun Int?.orDefault(defaultValue: Int): Int = IntDefaults.orDefault(this, defaultValue)
/**
 * null gives false.
 */
fun Boolean?.orFalse(): Boolean = BoolDefaults.orFalse(this)
