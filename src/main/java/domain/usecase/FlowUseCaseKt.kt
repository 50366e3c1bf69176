package domain.usecase

import app.model2.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A failure becomes Outcome.Error carrying the caught exception.
 */
fun <P, R> FlowUseCase<P, Outcome<R>>.asLoadableStateFlow(p: P): Flow<Outcome<R>> = invoke(p)
        .map { it.getOrNull() ?: Outcome.Error(it.exceptionOrNull()) }
@JvmName("toResultFlowNoArgs")
fun <R> FlowUseCase<Unit, R>.toResultFlowNoArgs() = invoke(Unit)

/**
 * The same flow as [asLoadableStateFlow], for callers that pass the use case as an argument.
 */
fun <P, R> toLoadableFlow(useCase: FlowUseCase<P, Outcome<R>>, p: P): Flow<Outcome<R>> = useCase.asLoadableStateFlow(p)
