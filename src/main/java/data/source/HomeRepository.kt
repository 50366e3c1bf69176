/*
 * Declares a HomeInfo stream, a suspending refresh, and an image download that may return a null
 * Uri.
 */
package data.source

import android.net.Uri
import com.m3.mya.domain.model.HomeInfo
import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    fun observeHome(): Flow<HomeInfo>

    suspend fun refresh()

    suspend fun downloadImage(url: String): Uri?
}
