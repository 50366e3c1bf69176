/*
 * Keeps the latest to-do missions and lottery content in two in-memory state flows, and runs the
 * GraphQL calls for to-do missions through the shared client manager. resolveDraw fetches missions
 * and lottery content in one query and maps the GraphQL fragments into model types with the
 * private extension helpers below. It returns them as a pair and does not write them into the
 * flows, so callers store results with submitEntry and saveContent. A missing field in a response
 * becomes an ApiException, either directly or through selectError.
 */
package app.data

import com.apollographql.apollo3.api.Optional
import android.net.Uri
import app.api2.GraphQlException
import app.api2.ApiResult
import app.api2.ClientManager
import app.api2.CreateAdditionalToDoMutation
import app.api2.DoneToDoMutation
import app.api2.ToDoMissionsQuery
import app.error.ApiErrorType
import app.error.ApiException
import app.mapper.LotteryContentMapper
import app.model2.CautionLink
import app.model2.MyaLayoutType
import app.model2.ToDoContent
import app.model2.ToDoDetail
import app.model2.ToDoMissions
import app.trivia.ToDoContentFramgent
import app.trivia.ToDoDetailFragment
import app.util.parseZoned
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.TodoLotteryContent
import data.source.TodoLotteryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ToDoRepositoryImpl(
  private val clientManager: ClientManager,
) : TodoLotteryRepository {

    /**
     * Both flows start as null, so observers see null until a caller submits missions or saves
     * content.
     */
    private val missions = MutableStateFlow<ToDoMissions?>(null)
    private val lotteryContent = MutableStateFlow<TodoLotteryContent?>(null)

    override fun observeEntries(): StateFlow<ToDoMissions?> = missions

    /**
     * Emitting into a MutableStateFlow does not suspend, and a value equal to the current one is
     * conflated, so observers are not notified again.
     */
    override suspend fun submitEntry(entry: ToDoMissions) = missions.emit(entry)

    override fun observeContent(): StateFlow<TodoLotteryContent?> = lotteryContent

    override suspend fun saveContent(content: TodoLotteryContent?) {
        lotteryContent.value = content
    }

    override suspend fun uploadImage(uri: Uri) {
        // Any exception from fetching or closing is caught by runCatching, so this function
        // returns normally either way.
        runCatching {
            clientManager.fetchUri(uri).close()
        }
    }

    override suspend fun getImageUri(token: String): Uri {
        val mutation = DoneToDoMutation(token)
        val data = clientManager.mutate(mutation)
        return data.doneLagacyToDo?.todoUrl?.let(Uri::parse)
            ?: throw ApiException(ApiErrorType.API)
    }

    override suspend fun drawWinner(
        parendId: Int,
        parentDisplaySite: MyaLayoutType,
        additionalDisplaySite: MyaLayoutType,
    ): ToDoDetail {
        val mutation = CreateAdditionalToDoMutation(
            parendId = parendId,
            parentDisplaySite = parentDisplaySite.layoutId,
            additionalDisplaySite = additionalDisplaySite.layoutId,
        )
        // A null createLegacyToDo in the response is turned into a generic API exception rather
        // than returned.
        val detail = clientManager.mutate(mutation).createLegacyToDo
            ?: throw ApiException(ApiErrorType.API)
        return detail.detail.toDoDetailFragment.toMission()
    }

    override suspend fun resolveDraw(
        parentDisplaySite: MyaLayoutType,
        childDisplaySite: MyaLayoutType,
        additionalDisplaySite: MyaLayoutType?,
    ): Pair<ToDoMissions, TodoLotteryContent?> {
        val query = ToDoMissionsQuery(
            parentDisplaySite = parentDisplaySite.layoutId,
            childDisplaySite = childDisplaySite.layoutId,
            additionalDisplaySite = Optional.Present(additionalDisplaySite?.layoutId),
        )
        return when (val missions = clientManager.queryV2(query)) {
            is ApiResult.Success -> {
                // A successful result can still lack this field; selectError then throws the error
                // reported for the legacyToDo path.
                val todo = missions.data.legacyToDo
                    ?: missions.errors.selectError("legacyToDo")
                val result = ToDoMissions(
                    parentId = todo.parentId,
                    parentCppGroupId = todo.parentCppGroupId,
                    bonusActionPoint = ActivityPoint(todo.bonusActionPoint),
                    details = todo.details.map { mission ->
                        mission.toDoDetailFragment.toMission()
                    },
                )
                when (missions) {
                    is ApiResult.Success -> {
                        // A null list is reported through selectError, while an empty list yields
                        // null content. Only the first entry's fragment is mapped.
                        val contents = missions.data.todoLotteryContents
                            ?: missions.errors.selectError("todoLotteryContents")
                        val content = contents
                            .firstOrNull()
                            ?.todoLotteryContentFragment
                            ?.let(LotteryContentMapper::toContent)
                        result to content
                    }
                    is ApiResult.Error<*> -> {
                        throw ApiException(
                            type = ApiErrorType.API,
                            cause = missions.errors.firstOrNull(),
                        )
                    }
                }
            }
            is ApiResult.Error -> {
                // The first GraphQL error becomes the cause; with an empty error list the cause is
                // null.
                throw ApiException(
                    type = ApiErrorType.API,
                    cause = missions.errors.firstOrNull(),
                )
            }
        }
    }

    // Throws the first error whose path starts at the given field, or a generic one if none does.
    private fun List<GraphQlException>.selectError(field: String): Nothing {
        for (error in this) {
            // Only the first path segment is checked, so a path of legacyToDo, details, 0 matches
            // legacyToDo, but a path that names the field deeper down does not.
            if (error.path?.take(1)?.contains(field) == true) {
                throw ApiException(ApiErrorType.API, error.message, error, error.errorCode)
            }
        }
        // Reached when the list is empty or no error path starts at the field.
        throw ApiException(ApiErrorType.API, "Can't select error.")
    }

    /**
     * The open range bounds are parsed with parseZoned, and each content fragment is mapped with
     * toToDoItem.
     */
    private fun ToDoDetailFragment.toMission(): ToDoDetail = ToDoDetail(
        generation = generation,
        maxActionPoint = ActivityPoint(maxActionPoint),
        contents = contents.map { it.toDoContentFramgent.toToDoItem() },
        startTime = openDateTimeRange.from.parseZoned(),
        endTime = openDateTimeRange.to.parseZoned(),
        appealText = appealText,
        enabledButtonText = enabledButtonText,
        disabledButtonText = disabledButtonText,
    )

    /**
     * The caution link and the log URLs are parsed into Uri only when present, and they stay null
     * otherwise.
     */
    private fun ToDoContentFramgent.toToDoItem(): ToDoContent = ToDoContent(
        id = id,
        cppGroupId = cppGroupId,
        service = service,
        title = title,
        body = body,
        cautionLink = cautionLink?.let { link ->
            CautionLink(
                text = link.text,
                url = Uri.parse(link.url),
            )
        },
        actionPoint = ActivityPoint(actionPoint),
        additionalText = additionalText,
        doneToken = doneToken,
        viewLogUrl = viewLogUrl?.let(Uri::parse),
        clickLogUrl = clickLogUrl?.let(Uri::parse),
        isCompleted = completed,
    )
}
