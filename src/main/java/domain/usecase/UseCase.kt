package domain.usecase

/**
 * Runs synchronously on the caller's thread, with no dispatcher or error wrapping.
 */
abstract class UseCase<in Params, out Type> {
    abstract fun execute(params: Params): Type
}
