/*
 * Maps each emission of the cache's quest list to a show or hide decision for a badge. buildFlow
 * wraps the cache flow in BadgeStatusFlow, whose collect sends every upstream item through
 * BadgeStatusCollector. That collector reads the group from the repository for each item and emits
 * exactly one BadgeVisibility per item. Nothing runs until the returned flow is collected.
 */
package domain.usecase.quest

import app.model2.AbTestGroup
import app.model2.CompletedQuestContent
import app.model2.Outcome
import app.model2.QuestContent
import data.source.ResultCache
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveQuestBadgeStatusUseCase(
    private val questRepository: ResultCache,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ObserveQuestBadgeStatusUseCase.BadgeVisibility>(defaultDispatcher) {

    enum class BadgeVisibility { Show, Hide }

    override fun buildFlow(params: Unit): Flow<BadgeVisibility> {
        return BadgeStatusFlow(questRepository.observeAll(), this)
    }

    /**
     * Cold flow: each collect starts a fresh collection of the wrapped cache flow.
     */
    class BadgeStatusFlow(
        private val flow: Flow<Outcome<List<QuestContent>>>,
        private val useCase: ObserveQuestBadgeStatusUseCase
    ) : Flow<BadgeVisibility> {

        override suspend fun collect(collector: FlowCollector<BadgeVisibility>) {
            flow.collect(BadgeStatusCollector(collector, useCase))
        }

        class BadgeStatusCollector(
            private val collector: FlowCollector<BadgeVisibility>,
            private val useCase: ObserveQuestBadgeStatusUseCase
        ) : FlowCollector<Outcome<List<QuestContent>>> {

            override suspend fun emit(value: Outcome<List<QuestContent>>) {
                // Error and Empty outcomes always hide the badge. Because && short-circuits,
                // getState is queried only for successes that contain a completed quest.
                val any = when (value) {
                    is Outcome.Error, is Outcome.Empty -> BadgeVisibility.Hide
                    is Outcome.Success -> {
                        // Badge is shown only for a completed quest in the test group
                        if (value.payload.any { it is CompletedQuestContent } &&
                            useCase.questRepository.getState() == AbTestGroup.TEST
                        ) {
                            BadgeVisibility.Show
                        } else {
                            BadgeVisibility.Hide
                        }
                    }
                }
                collector.emit(any)
            }
        }
    }
}
