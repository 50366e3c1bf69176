/*
 * Enum of bottom navigation tabs decoded from raw API strings. Any value outside the six known
 * names becomes UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType as EnumDescriptor

/** ボトムナビゲーションの種類 */
enum class TodoPlusBottomNavigationType(val value: String) {
    /** ホーム */
    HOME("HOME"),
    /** エンタメ  */
    ENTERTAINMENT("ENTERTAINMENT"),
    /** クエスト */
    QUEST("QUEST"),
    /** キャンペーン */
    CAMPAIGN("CAMPAIGN"),
    /** クーポン */
    COUPON("COUPON"),
    /** ポイントクラブ */
    POINT_CLUB("POINT_CLUB"),
    /** 列挙体に未定義の値が渡されてきた場合に返ってくる */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor lists only the six real values and leaves out UNKNOWN__.
         */
        private val descriptor: EnumDescriptor = EnumDescriptor(
            "TodoPlusBottomNavigationType",
            listOf("HOME", "ENTERTAINMENT", "QUEST", "CAMPAIGN", "COUPON", "POINT_CLUB")
        )
        /**
         * Exact, case-sensitive lookup, so "home" or "" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TodoPlusBottomNavigationType = values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
    }
}
