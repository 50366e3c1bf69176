package galdabex

import com.m3.mya.domain.model.GaldaBex
import data.source.GaldaBexRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Sends a customize area's view log (its viewLogUrl); fire-and-forget, as the screen does not wait. */
class SendGaldaBexViewLogUseCase(
    private val galdaBexRepository: GaldaBexRepository,
) {
    fun send(galdaBex: GaldaBex) {
        GlobalScope.launch {
            galdaBexRepository.save(galdaBex)
        }
    }
}
