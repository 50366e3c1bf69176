package app.galdabex

import app.model2.LogUrls
import data.source.GaldaBexRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Sends an area's view log in the background; the caller does not wait for it. */
class SendGaldaBexViewLogUseCase @JvmOverloads constructor(
    private val galdaBexRepository: GaldaBexRepository,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    fun send(content: LogUrls) {
        scope.launch { runCatching { galdaBexRepository.save(content) } }
    }
}
