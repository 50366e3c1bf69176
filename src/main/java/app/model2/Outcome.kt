package app.model2

/**
 * value is null for Error and Empty, and also for Success holding null.
 */
sealed interface Outcome<out T> {
    /**
     * Outcomeからvalueを取り出す.
     * 失敗の場合nullを返します.
     */
    val value: T?
        get() = when (this) {
            is Success -> value
            is Error -> null
            Empty -> null
        }

    fun getOrNull(): T? = value

    data class Success<out T>(
        override val value: T,
    ) : Outcome<T> {
        val payload: T get() = value
    }

    data class Error(
        val exception: Throwable? = null,
    ) : Outcome<Nothing>

    object Empty : Outcome<Nothing>
}
