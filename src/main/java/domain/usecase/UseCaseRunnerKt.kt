/*
 * Calls execute with Unit directly and returns its result.
 */
package domain.usecase

@JvmName("runSync")
fun <T> runSync(useCase: UseCase<Unit, T>) = useCase.execute(Unit)
