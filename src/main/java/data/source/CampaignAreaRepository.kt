/*
 * Declares a contract that streams lists of CampaignGaldaBex and offers a suspending refresh.
 */
package data.source

import com.m3.mya.domain.model.CampaignGaldaBex
import kotlinx.coroutines.flow.Flow

interface CampaignAreaRepository {

    fun observeAreas(): Flow<List<CampaignGaldaBex>>

    suspend fun refresh()
}
