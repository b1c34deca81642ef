package app.mapper

import androidx.work.WorkInfo

// Kotlin extension forms of the Java statics in this package.

fun Double?.orZeroDouble(): Double = DefaultValues.orZeroDouble(this)
/**
 * A null WorkInfo is passed on to the Java mapper as it is.
 */
fun WorkInfo?.toErrorMessage(): String? = WorkErrorMapper.getErrorMessage(this)
