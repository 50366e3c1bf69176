package app.model2

/**
 * valueOrNull is null for Error and Empty, and also for Success holding null.
 */
sealed interface Outcome<out T> {
    /**
     * Outcomeからvalueを取り出す.
     * 失敗の場合nullを返します.
     */
    val valueOrNull: T?
        get() = when (this) {
            is Success -> value
            is Error -> null
            Empty -> null
        }

    data class Success<out T>(
        val value: T,
    ) : Outcome<T>

    data class Error(
        val exception: Throwable? = null,
    ) : Outcome<Nothing?>

    object Empty : Outcome<Nothing?>
}
