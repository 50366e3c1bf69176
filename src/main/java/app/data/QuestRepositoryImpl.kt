/*
 * Keeps quest contents in a state flow wrapped in Outcome: reset loads the list, setCurrent swaps
 * one entry by id, clear returns it to Empty, and observeAll exposes it. refresh and getResult
 * send mutations and throw ApiException when the requested field is missing, preferring an error
 * whose path begins at that field. getState reads the test group and falls back to CTRL.
 */
package app.data

import app.api2.AcquireQuestRewardMutation
import app.api2.ClientManager
import app.api2.QuestAbTestGroupQuery
import app.api2.QuestContentsQuery
import app.api2.StartQuestMutation
import app.api2.ApiResult
import app.mapper.toDomain
import app.mapper.QuestMapper
import app.model2.AbTestGroup
import app.model2.CompletedQuestContent
import app.model2.Outcome
import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent
import app.api.ApiErrorType
import app.api.ApiException
import data.source.ResultCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class QuestRepositoryImpl(private val clientManager: ClientManager) : ResultCache {

  /**
   * Stays Empty until reset runs; only a Success value can be edited by setCurrent.
   */
  private val questContents = MutableStateFlow<Outcome<List<QuestContent>>>(Outcome.Empty)

  override fun setCurrent(questContent: QuestContent) {
    // When the state is Empty or Error the call changes nothing, and an id with no match yields
    // the same list under a new Success wrapper.
    questContents.update { currentQuestContents ->
      if (currentQuestContents is Outcome.Success) {
        val sub = currentQuestContents.payload
        Outcome.Success(sub.map {
          if (it.id == questContent.id) {
            questContent
          } else {
            it
          }
        })
      } else {
        currentQuestContents
      }
    }
  }

  override suspend fun refresh() {
    val query = StartQuestMutation()
    // A successful mutation with a non-null startQuest returns without using the data; only
    // failures are acted on.
    when (val result = clientManager.mutateV2(query)) {
      is ApiResult.Success -> {
        if (result.data.startQuest == null) {
          // Report the error whose path starts at the requested field
          for (error in result.errors) {
            // take(1) keeps just the first path element, so a path like [startQuest, id] matches
            // while one holding startQuest deeper does not.
            if (error.path?.take(1)?.contains("startQuest") == true) {
              throw ApiException(ApiErrorType.API, error.message, error, error.errorCode)
            }
          }
          throw ApiException(ApiErrorType.API, "Can't select error.")
        }
      }
      is ApiResult.Error -> throw ApiException(ApiErrorType.API, cause = result.errors.firstOrNull())
    }
  }

  override suspend fun getResult(completedQuestContent: CompletedQuestContent): RewardAcquiredQuestContent {
    val query = AcquireQuestRewardMutation(completedQuestContent.id.value)
    return when (val result = clientManager.mutateV2(query)) {
      is ApiResult.Success -> {
        val rewardAcquired = result.data
            .acquireQuestReward
            ?.questContent
            ?.questContentFragment
            ?.let(QuestMapper::toDomain)

        (rewardAcquired as? RewardAcquiredQuestContent) ?: run {
          // Report the error whose path starts at the requested field
          for (error in result.errors) {
            if (error.path?.take(1)?.contains("acquireQuestReward") == true) {
              throw ApiException(ApiErrorType.API, error.message, error, error.errorCode)
            }
          }
          throw ApiException(ApiErrorType.API, "Can't select error.")
        }
      }
      is ApiResult.Error -> throw ApiException(ApiErrorType.API, cause = result.errors.firstOrNull())
    }
  }

  override fun clear() {
    questContents.value = Outcome.Empty
  }

  override suspend fun getState(): AbTestGroup {
    val query = QuestAbTestGroupQuery()
    val result = clientManager.queryV2(query)

    // A failed result or an empty group list gives CTRL instead of throwing.
    return result.getOrNull()
      ?.abtestGroups
      ?.firstOrNull()
      ?.toDomain()
      ?: AbTestGroup.CTRL
  }

  override suspend fun reset() {
    // Every throwable, including the ApiExceptions thrown inside, is stored as Outcome.Error, so
    // reset does not throw and observers see the failure.
    questContents.value = try {
      val query = QuestContentsQuery()
      when (val result = clientManager.queryV2(query)) {
        is ApiResult.Success -> {
          val quest = result.data.questContents?.map { QuestMapper.toDomain(it.questContentFragment) }
          if (quest == null) {
            // Report the error whose path starts at the requested field
            for (error in result.errors) {
              if (error.path?.take(1)?.contains("questContents") == true) {
                throw ApiException(ApiErrorType.API, error.message, error, error.errorCode)
              }
            }
            throw ApiException(ApiErrorType.API, "Can't select error.")
          }

          Outcome.Success(quest)
        }
        is ApiResult.Error -> throw ApiException(ApiErrorType.API, cause = result.errors.firstOrNull())
      }
    } catch (throwable: Throwable) {
      Outcome.Error(throwable)
    }
  }

  override fun observeAll(): StateFlow<Outcome<List<QuestContent>>> = questContents
}
