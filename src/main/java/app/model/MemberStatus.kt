/*
 * Enum of member ranks decoded from raw API strings, with any unrecognised string falling back to
 * UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType as EnumDescriptor

/** 会員ステータス */
enum class MemberStatus(val value: String) {
    /** ブロンズ */
    BRONZE("BRONZE"),
    /** ゴールド */
    GOLD("GOLD"),
    /** プラチナ */
    PLATINUM("PLATINUM"),
    /** 列挙体に未定義の値が渡されてきた場合に返ってくる */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val descriptor: EnumDescriptor = EnumDescriptor(
            "MemberStatus",
            listOf("BRONZE", "GOLD", "PLATINUM")
        )

        /**
         * A linear scan over every entry with exact, case-sensitive comparison, so "gold" or ""
         * returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MemberStatus = values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
    }
}
