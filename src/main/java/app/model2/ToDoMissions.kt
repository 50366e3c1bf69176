/*
 * Holds every generation of to-do details for one parent and derives the current, first and next
 * generations from them. Current is the highest generation with non-empty contents, else 0; next
 * is exactly current plus one, so with generations 0 (filled) and 1 (empty), current is 0 and next
 * is generation 1.
 */
package app.model2

import com.m3.mya.domain.model.ActivityPoint

/** サービス太郎のやることリストのやること情報 */
data class ToDoMissions(
    val parentId: Int,
    val parentCppGroupId: Int?,
    val bonusActionPoint: ActivityPoint,
    val details: List<ToDoDetail>,
) {
    /** 既存の[details]から[newToDoDetail]と同じ世代のものがあれば置き換え、なければ追加する */
    fun replaceDetail(newToDoDetail: ToDoDetail): ToDoMissions {
        val newDetails = details.toMutableList().apply {
            // Removing every entry of the same generation first makes the new detail the only one
            // of its generation, even if duplicates existed.
            removeAll { it.generation == newToDoDetail.generation }
            add(newToDoDetail)
        }
        // copy leaves the receiver unchanged, so callers must keep the returned instance.
        return copy(details = newDetails)
    }

    /** 納品済みのコンテンツがある最新世代のやること情報。1つもなければnull */
    val latestDetail: ToDoDetail? get() = details.sortedWith(GenerationComparator()).lastOrNull { it.contents.isNotEmpty() }

    /** 全ての世代が全コンテンツを納品済みの状態かどうか */
    val isAllDetailsCompleted: Boolean get() = details.filter { it.contents.isNotEmpty() }.all { it.isAllCompleted }

    /** [latestDetail]の世代。なければ0 */
    val currentGeneration: Int get() = latestDetail?.generation ?: 0

    /** 初世代の [ToDoDetail] */
    val firstDetail: ToDoDetail? get() = details.minByOrNull { it.generation }

    /** 現世代の次の世代の [ToDoDetail] (なければnull) */
    val nextDetail: ToDoDetail? get() = details.firstOrNull { it.generation == currentGeneration + 1 }

    /** 次世代の [ToDoDetail] があるかどうかを判定 */
    val hasNextDetail: Boolean get() = nextDetail != null

    /** generation値の昇順 */
    private class GenerationComparator : Comparator<ToDoDetail> {
        override fun compare(
            a: ToDoDetail,
            b: ToDoDetail,
        ): Int = compareValues(a.generation, b.generation)
    }
}
