package item

/**
 * The area group a tap on a GaldaBex refers to (its groupId): areas of that group leave the rotation.
 */
data class ItemInfo(val index: Int)
