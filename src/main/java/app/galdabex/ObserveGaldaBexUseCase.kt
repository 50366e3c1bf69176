/*
 * Keeps a per-layout map of GaldaBexList entries current as repository data, rotation events and
 * selection events arrive. buildFlow merges three upstreams, and each one emits a whole
 * replacement List<GaldaBexList>. Every merged list is stored in the shared areaList field and
 * then turned into a map keyed by displaySite. The rotation and selection handlers rewrite that
 * stored list, so their events are let through only once some list has been stored. Each custom
 * Flow here wraps an upstream and does its work in the emit of an inner FlowCollector.
 */
package app.galdabex

import com.m3.mya.domain.model.GaldaBexList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.model2.MyaLayoutType
import data.source.GaldaBexRepository
import item.ItemInfo as AreaSelection
import domain.usecase.FlowUseCase
import domain.usecase.UiEvents

class ObserveGaldaBexUseCase(
    private val appDispatcher: UiEvents,
    private val galdaBexRepository: GaldaBexRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Set<MyaLayoutType>, Map<MyaLayoutType, GaldaBexList>>(defaultDispatcher) {

    /**
     * Holds the last list sent downstream. buildFlow's onEach writes it and every collector below
     * reads it, so each source builds on whichever list was emitted most recently, from any
     * source. It stays null until the first emission.
     */
    private var areaList: List<GaldaBexList>? = null

    override fun buildFlow(params: Set<MyaLayoutType>): Flow<Map<MyaLayoutType, GaldaBexList>> {
        val areaListInit = FilteredAreaListFlow(galdaBexRepository.observeAreas().filterNotNull(), params)
        // Rotation events from itemFlow pass only after a list has been stored.
        val areaListRotation = RotatedAreaListFlow(ActiveAreaIdFlow(appDispatcher.itemFlow))
        val areaListSync = AdjustedAreaListFlow(ActiveAreaPairFlow(appDispatcher.pairFlow))

        // merge interleaves the three sources in arrival order, so each emission replaces the
        // stored list no matter which source produced it.
        return merge(areaListInit, areaListRotation, areaListSync)
            .onEach {
                // This stores the list before it is mapped, so the next event from any source
                // starts from it.
                areaList = it
            }
            .let { flow ->
                AreaByIdFlow(flow)
            }
    }

    // Modulo that yields 0 instead of failing when the divisor is 0
    private fun modOrZero(value: Int, divisor: Int): Int {
        if (divisor == 0) {
            return 0
        }
        return value % divisor
    }

    // ------- UpStreams -------------------

    private inner class FilteredAreaListFlow(
        private val upstream: Flow<List<GaldaBexList>>,
        private val params: Set<MyaLayoutType>
    ) : Flow<List<GaldaBexList>> {
        override suspend fun collect(collector: FlowCollector<List<GaldaBexList>>) {
            upstream.collect(FilteredAreaListCollector(collector))
        }

        private inner class FilteredAreaListCollector(
            private val downstream: FlowCollector<List<GaldaBexList>>,
        ) : FlowCollector<List<GaldaBexList>> {
            override suspend fun emit(value: List<GaldaBexList>) {
                val beforeAreaList = areaList ?: emptyList()
                // The new filtered entries are appended after the previously stored list instead
                // of replacing it. AreaByIdCollector keeps the last entry per displaySite, so a
                // newer entry for a site wins over an older one.
                downstream.emit(beforeAreaList + value.filter { params.contains(it.displaySite) })
            }
        }
    }


    private inner class RotatedAreaListFlow(private val upstream: Flow<MyaLayoutType>) :
        Flow<List<GaldaBexList>> {
        override suspend fun collect(collector: FlowCollector<List<GaldaBexList>>) {
            upstream.collect(RotatedAreaListCollector(collector))
        }

        private inner class RotatedAreaListCollector(private val downstream: FlowCollector<List<GaldaBexList>>) :
            FlowCollector<MyaLayoutType> {
            override suspend fun emit(value: MyaLayoutType) {
                val beforeAreaList = areaList
                val rotatedAreaList = beforeAreaList?.map {
                    if (it.displaySite == value) {
                        // This advances the index for the matching layout and wraps to 0 at the
                        // end. With 3 entries, index 2 becomes 0 and index 0 becomes 1. An empty
                        // list gives 0 because size - 1 is -1.
                        it.copy(
                            index = if (it.index >= it.galdaBexList.size - 1) 0 else it.index + 1
                        )
                    } else {
                        it
                    }
                } ?: emptyList()
                // An empty list is emitted when nothing is stored.
                downstream.emit(rotatedAreaList)
            }
        }
    }

    private inner class AdjustedAreaListFlow(private val upstream: Flow<Pair<MyaLayoutType, AreaSelection?>>) :
        Flow<List<GaldaBexList>> {
        override suspend fun collect(collector: FlowCollector<List<GaldaBexList>>) {
            upstream.collect(AdjustedAreaListCollector(collector))
        }

        private inner class AdjustedAreaListCollector(private val downstream: FlowCollector<List<GaldaBexList>>) :
            FlowCollector<Pair<MyaLayoutType, AreaSelection?>> {
            override suspend fun emit(value: Pair<MyaLayoutType, AreaSelection?>) {
                val (displaySite, selection) = value
                val beforeAreaList = areaList

                // Inside this lambda, areaList names the current element and shadows the field.
                // Elements with no currentArea pass through unchanged.
                val syncedAreaList = beforeAreaList?.map { areaList ->
                    val activeArea =
                        areaList.currentArea ?: return@map areaList

                    // With a selection, entries whose groupId equals the selection's index are
                    // dropped. Without one, the full list is kept.
                    val availableAreaList =
                        selection?.let { areaList.excludeList(it.index) } ?: areaList.galdaBexList

                    // indexOf returns -1 when the exclusion removed the active area.
                    val currentAreaIndex = availableAreaList.indexOf(activeArea)
                    val adjustingIndex = when {
                        // 今のAreaがなくなった場合デクリメント
                        currentAreaIndex == -1 -> {
                            // This steps back one with wrap-around. Index 0 over 3 remaining
                            // entries gives (0 - 1 + 3) % 3 = 2. With no entries left, modOrZero
                            // yields 0.
                            modOrZero(areaList.index - 1 + availableAreaList.size, availableAreaList.size)
                        }

                        // In the other branches, index follows the active area to its new position
                        // in the trimmed list.
                        displaySite == areaList.displaySite -> {
                            modOrZero(currentAreaIndex, availableAreaList.size)
                        }

                        else -> {
                            currentAreaIndex
                        }
                    }

                    // The trimmed list replaces galdaBexList itself, so later rotations wrap over
                    // the shorter list.
                    areaList.copy(
                        galdaBexList = availableAreaList,
                        index = adjustingIndex
                    )
                } ?: emptyList()

                downstream.emit(syncedAreaList)
            }
        }
    }

    private inner class ActiveAreaIdFlow(private val upstream: Flow<MyaLayoutType>) :
        Flow<MyaLayoutType> {
        override suspend fun collect(collector: FlowCollector<MyaLayoutType>) {
            upstream.collect(ActiveAreaIdCollector(collector))
        }

        private inner class ActiveAreaIdCollector(private val downstream: FlowCollector<MyaLayoutType>) :
            FlowCollector<MyaLayoutType> {
            override suspend fun emit(value: MyaLayoutType) {
                // Events that arrive before the first list is stored are dropped, not buffered.
                if (areaList != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    private inner class ActiveAreaPairFlow(private val upstream: Flow<Pair<MyaLayoutType, AreaSelection?>>) :
        Flow<Pair<MyaLayoutType, AreaSelection?>> {
        override suspend fun collect(collector: FlowCollector<Pair<MyaLayoutType, AreaSelection?>>) {
            upstream.collect(ActiveAreaPairCollector(collector))
        }

        private inner class ActiveAreaPairCollector(private val downstream: FlowCollector<Pair<MyaLayoutType, AreaSelection?>>) :
            FlowCollector<Pair<MyaLayoutType, AreaSelection?>> {
            override suspend fun emit(value: Pair<MyaLayoutType, AreaSelection?>) {
                // Selection pairs go through the same gate as rotation events.
                if (areaList != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Mapper
     */

    private inner class AreaByIdFlow(private val upstream: Flow<List<GaldaBexList>>) :
        Flow<Map<MyaLayoutType, GaldaBexList>> {
        override suspend fun collect(collector: FlowCollector<Map<MyaLayoutType, GaldaBexList>>) {
            upstream.collect(AreaByIdCollector(collector))
        }

        private inner class AreaByIdCollector(private val downstream: FlowCollector<Map<MyaLayoutType, GaldaBexList>>) :
            FlowCollector<List<GaldaBexList>> {
            override suspend fun emit(value: List<GaldaBexList>) {
                // associateBy keeps the last element for each displaySite, so duplicated sites
                // collapse into one map entry.
                downstream.emit(value.associateBy {
                    it.displaySite
                })
            }
        }
    }
}
