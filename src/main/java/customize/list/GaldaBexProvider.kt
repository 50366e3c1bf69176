package customize.list

import com.m3.mya.domain.model.GaldaBex

/** Implemented by list items that represent a [GaldaBex]. */
interface GaldaBexProvider {
    /** The area this item represents. */
    val area: GaldaBex
}
