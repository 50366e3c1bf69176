package domain.usecase

/**
 * For use cases taking no parameters; exceptions from execute propagate.
 */
@JvmName("runSync")
fun <T> UseCase<Unit, T>.runSync() = execute(Unit)
