package firebase

/**
 * Outcome of a repository or use-case call: [Success] carries the value, [Failure] the exception.
 * [Error] is the failure branch as a whole (every Failure is an Error).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    sealed class Error(val exception: Exception) : Result<Nothing>() {
        val error: Exception get() = exception
    }

    class Failure(exception: Exception) : Error(exception) {
        /**
         * Failures are equal when their exceptions are equal, which for most exceptions means the
         * same instance.
         */
        override fun equals(other: Any?): Boolean = other is Failure && other.exception == exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure(exception=$exception)"
    }
}
