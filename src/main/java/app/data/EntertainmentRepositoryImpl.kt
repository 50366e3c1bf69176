/*
 * Maps GraphQL responses fetched through ClientManager into domain models for trivia, roulette and
 * quiz-collaboration features. One-shot calls return a mapped result directly, or throw
 * ApiException when the needed part of the payload is null. clearSession and saveProgress instead
 * write into MutableStateFlows, which observers read through filterNotNull. Observers therefore
 * get nothing until the first load finishes, and after that they get the latest value. Private
 * extension functions convert each generated fragment into model types, and list mappings log and
 * drop single items that fail to map rather than failing the whole load.
 */
package app.data

import androidx.core.net.toUri
import app.api2.ClientManager
import app.api2.EntertainmentInfoQuery
import app.api2.LikeTriviaMutation
import app.api2.PastTriviaContentsQuery
import app.api2.PlayRouletteMutation
import app.api2.PlayTriviaMutation
import app.api2.TriviaContentByQuestionIdQuery
import app.api2.TriviaInProgressQuery
import app.api2.TriviaQuizCollaborationInfoQuery
import app.exception.ApiErrorType
import app.exception.ApiException
import logging.Logger
import app.ui.DateTimeUtils
import app.model2.PageInfo
import app.model2.TriviaContentConnection
import app.model2.TriviaContentEdge
import app.model2.TriviaQuizCollaborationInfo
import app.trivia.RouletteFragment
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaFragment
import app.trivia.TriviaPlayDataFragment
import app.trivia.TriviaQuestionFragment
import app.trivia.TriviaQuizCollaborationFragment
import app.util.parseZoned
import com.apollographql.apollo3.api.Optional
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.BonusConditionExtra
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EntertainmentInfo
import com.m3.mya.domain.model.EntertainmentSchedules
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.RoulettePlayResponse
import com.m3.mya.domain.model.RouletteUserData
import com.m3.mya.domain.model.TriviaAnswer
import com.m3.mya.domain.model.TriviaChoice
import com.m3.mya.domain.model.TriviaContent
import com.m3.mya.domain.model.TriviaInProgress
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion
import com.m3.mya.domain.model.TriviaUserData
import com.m3.mya.domain.model.TriviaUserEvaluationData
import data.source.EntertainmentRepository
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Each load replaces the whole value of its state flow, so observers never see a partial merge of
 * old and new pages.
 */
class EntertainmentRepositoryImpl(
    private val clientManager: ClientManager
) : EntertainmentRepository {

    /**
     * Starts as null and is written only by saveProgress; StateFlow skips a new value equal to the
     * current one, so reloading identical data emits nothing.
     */
    private val pastTriviaState = MutableStateFlow<TriviaContentConnection?>(null)
    override fun observeEntertainmentState(): Flow<TriviaContentConnection> = pastTriviaState.filterNotNull()

    /**
     * Written only by clearSession; until it runs, observeEntertainment emits nothing.
     */
    private val entertainmentInfoState = MutableStateFlow<EntertainmentInfo?>(null)
    override fun observeEntertainment(): Flow<EntertainmentInfo> = entertainmentInfoState.filterNotNull()
    /**
     * A null collaboration object or a null fragment is reported as a NETWORK error with no error
     * code.
     */
    override suspend fun getSession(): TriviaQuizCollaborationInfo =
        clientManager.query(TriviaQuizCollaborationInfoQuery())
            .triviaQuizCollaboration?.triviaQuizCollaborationFragment?.toQuizCollaborationInfo() ?: throw ApiException(
            ApiErrorType.NETWORK,
            "Failed to get quiz collaboration info"
        )

    /**
     * Unlike the other lookups, a missing result here is an API error carrying errorCode "U023",
     * so callers can tell it apart from transport-style failures.
     */
    override suspend fun loadTrivia(
        questionId: String,
    ): TriviaContent {
        return clientManager.query(TriviaContentByQuestionIdQuery(questionId)).run {
            triviaContentByQuestionId
                ?.toTriviaContentDetail() ?: throw ApiException(
                ApiErrorType.API,
                "TriviaContent was not found",
                errorCode = "U023",
            )
        }
    }

    /**
     * Fetches the trivia content for id through TriviaInProgressQuery; the mapped result never
     * includes user play data, because toTriviaInProgress fixes it to null.
     */
    override suspend fun getRouletteState(id: String): TriviaInProgress {
        return clientManager.query(TriviaInProgressQuery(id))
            .triviaContent
            ?.toTriviaInProgress() ?: throw ApiException(
            ApiErrorType.NETWORK,
            "Failed to get triviaInProgress"
        )
    }

    /**
     * Sends LikeTriviaMutation for contentId; the likeTrivia field is read but not returned, so
     * the function completes with Unit whatever its value.
     */
    override suspend fun submitAnswer(contentId: String) {
        clientManager.mutate(
            LikeTriviaMutation(contentId)
        ).likeTrivia
    }

    /**
     * Only gainedPlayActivityPoint from the response is kept; a null playRoulette payload becomes
     * a NETWORK ApiException.
     */
    override suspend fun playRoulette(contentId: String): RoulettePlayResponse {
        return clientManager.mutate(
            PlayRouletteMutation(contentId)
        ).playRoulette
            ?.let {
                RoulettePlayResponse(
                    playPoint = ActivityPoint(it.roulettePlayData.gainedPlayActivityPoint)
                )
            } ?: throw ApiException(
            ApiErrorType.NETWORK,
            "Failed to entry roulette"
        )
    }


    /**
     * playTrivia is read without a null check, so the generated type is non-null here. Both
     * points, correctness, the chosen choice and the correct answer all come from this single
     * mutation response.
     */
    override suspend fun playTrivia(
        contentId: String,
        selectedChoiceId: String
    ): TriviaPlayResponse = clientManager.mutate(
        PlayTriviaMutation(contentId, selectedChoiceId)
    ).playTrivia.run {
        TriviaPlayResponse(
            entryPoint = ActivityPoint(triviaEntryData.gainedEntryActivityPoint),
            playPoint = ActivityPoint(triviaPlayData.triviaPlayDataFragment.gainedPlayActivityPoint),
            isCorrect = triviaPlayData.triviaPlayDataFragment.isCorrect,
            chosenAnswer = triviaPlayData.triviaPlayDataFragment.selectedChoice.toResultChoice(),
            answer = triviaAnswer.triviaAnswerFragment.toTriviaAnswer()
        )
    }

    /**
     * Copies the correct choice's id and text into the shared TriviaChoice model.
     */
    private fun TriviaAnswerFragment.CorrectChoice.toAnswerChoice() = TriviaChoice(id, text)

    private fun TriviaAnswerFragment.toTriviaAnswer() =
        TriviaAnswer(
            correctChoice = correctChoice.toAnswerChoice(),
            explanation = explanation
        )

    /**
     * playPoint stays null when playData is null; otherwise it wraps the gained play points.
     */
    private fun RouletteFragment.UserData.toRouletteUserData() = RouletteUserData(
        playPoint = playData?.let { ActivityPoint(it.roulettePlayDataFragment.gainedPlayActivityPoint) }
    )

    /**
     * The landing page link is turned into a Uri with toUri, and both times go through parseZoned,
     * so a malformed value surfaces as an exception in the caller's mapping loop.
     */
    private fun RouletteFragment.toRouletteEntertainment(): Entertainment<Entertainment.Content.Roulette> =
        Entertainment(
            id = id,
            content = Entertainment.Content.Roulette(
                multiple = multiple,
                multipleLandingPageLink = multipleLandingPageLink.toUri(),
                userData = userData?.toRouletteUserData()
            ),
            startTime = startDateTime.parseZoned(),
            endTime = endDateTime.parseZoned()
        )

    /**
     * Same field-by-field mapping as toTriviaContentDetail, but on the past-contents node type; a
     * change to one should be mirrored in the other.
     */
    private fun PastTriviaContentsQuery.Node.toTriviaContent() =
        TriviaContent(
            id = triviaFragment.id,
            startTime = triviaFragment.startDateTime.parseZoned(),
            endTime = triviaFragment.endDateTime.parseZoned(),
            likeCount = triviaFragment.likeCount,
            entryActivityPoint = ActivityPoint(triviaFragment.entryActivityPoint),
            correctActivityPoint = ActivityPoint(triviaFragment.correctActivityPoint),
            incorrectActivityPoint = ActivityPoint(triviaFragment.incorrectActivityPoint),
            question = question.triviaQuestionFragment.toTriviaQuestion(),
            answer = answer.triviaAnswerFragment.toTriviaAnswer(),
            userData = triviaFragment.userData?.toTriviaUserData(),
            userEvaluationData = TriviaUserEvaluationData(triviaFragment.userEvaluationData.liked)
        )

    /**
     * Builds the full content, including question, answer and optional user data, for a single
     * question lookup.
     */
    private fun TriviaContentByQuestionIdQuery.TriviaContentByQuestionId.toTriviaContentDetail(): TriviaContent {
        return TriviaContent(
            id = triviaFragment.id,
            startTime = triviaFragment.startDateTime.parseZoned(),
            endTime = triviaFragment.endDateTime.parseZoned(),
            likeCount = triviaFragment.likeCount,
            entryActivityPoint = ActivityPoint(triviaFragment.entryActivityPoint),
            correctActivityPoint = ActivityPoint(triviaFragment.correctActivityPoint),
            incorrectActivityPoint = ActivityPoint(triviaFragment.incorrectActivityPoint),
            question = question.triviaQuestionFragment.toTriviaQuestion(),
            answer = answer.triviaAnswerFragment.toTriviaAnswer(),
            userData = triviaFragment.userData?.toTriviaUserData(),
            userEvaluationData = TriviaUserEvaluationData(triviaFragment.userEvaluationData.liked)
        )
    }

    /**
     * Keeps the server cursor next to each mapped node, so paging can resume from any edge.
     */
    private fun PastTriviaContentsQuery.Edge.toInProgressItem() =
        TriviaContentEdge(
            node = node.toTriviaContent(),
            cursor = cursor
        )

    /**
     * userData is always null here, while points, like count and liked flag come from the
     * fragment.
     */
    private fun TriviaInProgressQuery.TriviaContent.toTriviaInProgress() =
        TriviaInProgress(
            trivia = Entertainment.Content.Trivia(
                basePoint = ActivityPoint(triviaFragment.entryActivityPoint),
                correctPoint = ActivityPoint(triviaFragment.correctActivityPoint),
                incorrectPoint = ActivityPoint(triviaFragment.incorrectActivityPoint),
                likeCount = triviaFragment.likeCount,
                userData = null,
                userEvaluationData = TriviaUserEvaluationData(triviaFragment.userEvaluationData.liked)
            ),
            question = question.triviaQuestionFragment.toTriviaQuestion()
        )

    /**
     * quizAnswerable is exposed as isQuizAnswerable, and the link is converted to a Uri.
     */
    private fun TriviaQuizCollaborationFragment.toQuizCollaborationInfo() =
        TriviaQuizCollaborationInfo(
            isQuizAnswerable = quizAnswerable,
            link = link.toUri(),
            activityPoint = ActivityPoint(activityPoint),
            startDateTime = startDateTime.parseZoned(),
            endDateTime = endDateTime.parseZoned()
        )

    /**
     * entryData and playData are read without null checks, so the user data always carries both
     * entry and play points.
     */
    private fun TriviaFragment.UserData.toTriviaUserData() =
        TriviaUserData(
            entryPoint = ActivityPoint(entryData.triviaEntryDataFragment.gainedEntryActivityPoint),
            playPoint = ActivityPoint(playData.triviaPlayDataFragment.gainedPlayActivityPoint),
            selectedChoice = playData.toTriviaChoice(),
            isCorrect = playData.triviaPlayDataFragment.isCorrect
        )

    /**
     * Takes the user's selected choice out of the play data fragment.
     */
    private fun TriviaFragment.PlayData.toTriviaChoice() =
        TriviaChoice(
            id = triviaPlayDataFragment.selectedChoice.id,
            text = triviaPlayDataFragment.selectedChoice.text
        )

    /**
     * Same id and text copy as toTriviaChoice, but from the play mutation's fragment type.
     */
    private fun TriviaPlayDataFragment.SelectedChoice.toResultChoice() =
        TriviaChoice(
            id = id,
            text = text
        )

    private fun TriviaQuestionFragment.Choice.toQuestionChoice() =
        TriviaChoice(
            id = id,
            text = text
        )

    /**
     * Keeps the server's choice order, because map preserves list order.
     */
    private fun TriviaQuestionFragment.toTriviaQuestion() =
        TriviaQuestion(
            body = body,
            choices = choices.map { it.toQuestionChoice() }
        )

    /**
     * Queries a window that starts at the beginning of today, as given by DateTimeUtils, and ends
     * two days later.
     */
    override suspend fun clearSession() {
        val todayStart = DateTimeUtils.shared.startOfToday()
        // Converting to OffsetDateTime fixes the offset, so toString gives ISO-8601 text with an
        // explicit offset such as +09:00.
        val offsetDateTimeStart = todayStart.toOffsetDateTime()
        val startDate = offsetDateTimeStart.toString()
        // plusDays(2) on an offset time keeps the same offset. With a +09:00 start at midnight,
        // the until bound is midnight two days later at +09:00, so the window covers 48 hours:
        // today and tomorrow.
        val endDate = offsetDateTimeStart.plusDays(2).toString()

        val response = clientManager.query(
            EntertainmentInfoQuery(
                since = startDate,
                until = endDate,
            ),
        )

        // The midnight instant is recorded as the requested time; bonus event status is
        // resolved against the current time.
        entertainmentInfoState.value = response.toEntertainmentInfo(todayStart)
    }

    /**
     * The Int named after is sent as the page size first, and the String named before is sent as
     * the after cursor.
     */
    override suspend fun saveProgress(after: Int, before: String?) {
        val response = clientManager.query(
            PastTriviaContentsQuery(
                first = after,
                after = Optional.Present(before)
            ),
        )

        // Edges that fail to map are logged and skipped
        pastTriviaState.value = TriviaContentConnection(
            edges = response.pastTriviaContents.edges.mapNotNull {
                // Catching per edge keeps one bad node, such as an unparsable date, from emptying
                // the whole page.
                try {
                    it.toInProgressItem()
                } catch (e: Exception) {
                    // The failing generated edge is written into the log message through the %s
                    // placeholder.
                    Logger.e(e, "Map type error : %s", it)
                    null
                }
            },
            pageInfo = response.pastTriviaContents.pageInfo.toPagination()
        )

    }
    /**
     * Copies paging cursors and flags unchanged, so the next saveProgress call can pass endCursor
     * back as before.
     */
    private fun PastTriviaContentsQuery.PageInfo.toPagination() = PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage
    )
    /**
     * A null trivia or roulette list becomes an empty list, and each item is mapped inside its own
     * try so one failure only drops that item.
     */
    private fun EntertainmentInfoQuery.Data.toEntertainmentInfo(today: ZonedDateTime) = EntertainmentInfo(
        requestedTime = today,
        schedules = EntertainmentSchedules(
            trivia = triviaContentsV2?.mapNotNull { content ->
                try {
                    // Trivia entries map through toTriviaEntertainment, which includes user data
                    // when the fragment has it.
                    content.triviaFragment.toTriviaEntertainment()
                } catch (e: Exception) {
                    Logger.e(e, "Map type error : %s", content)
                    null
                }
            } ?: emptyList(),
            roulette = rouletteContents?.mapNotNull { content ->
                try {
                    // Roulette entries map through toRouletteEntertainment; a parse failure there
                    // drops only this roulette item.
                    content.rouletteFragment.toRouletteEntertainment()
                } catch (e: Exception) {
                    Logger.e(e, "Map type error : %s", content)
                    null
                }
            } ?: emptyList()
        ),
        // Only the first reward content of each list counts; lists without one are skipped
        bonusContentExtra = BonusConditionExtra(actionRewardContentLists?.mapNotNull { node ->
            node.actionRewardContents?.firstOrNull()?.let { rewardContent ->
                EventStatus.resolve(
                    currentTime = ZonedDateTime.now(today.zone),
                    startTime = rewardContent.startDateTime?.parseZoned(),
                    endTime = rewardContent.endDateTime?.parseZoned(),
                    finished = rewardContent.completed
                )
            }
        }.orEmpty())
    )

    /**
     * Unlike toTriviaInProgress, this keeps the user's entry and play data when the fragment
     * provides it.
     */
    private fun TriviaFragment.toTriviaEntertainment(): Entertainment<Entertainment.Content.Trivia> =
        Entertainment(
            id = id,
            content = Entertainment.Content.Trivia(
                basePoint = ActivityPoint(entryActivityPoint),
                correctPoint = ActivityPoint(correctActivityPoint),
                incorrectPoint = ActivityPoint(incorrectActivityPoint),
                likeCount = likeCount,
                userData = userData?.toTriviaUserData(),
                userEvaluationData = TriviaUserEvaluationData(userEvaluationData.liked),
            ),
            startTime = startDateTime.parseZoned(),
            endTime = endDateTime.parseZoned()
        )
}
