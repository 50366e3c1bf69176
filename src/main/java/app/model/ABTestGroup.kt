/*
 * Enum of A/B test groups decoded from raw API strings, with any unrecognised string mapped to
 * UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType as EnumDescriptor

/**
 * ABテストで所属するグループ
 */
enum class ABTestGroup(val value: String) {
    /** コントロールグループ */
    CTRL("CTRL"),
    /** テストグループ */
    TEST("TEST"),
    /** 列挙体に未定義の値が渡されてきた場合に返ってくる */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val descriptor: EnumDescriptor = EnumDescriptor(
            "ABTestGroup",
            listOf("CTRL", "TEST")
        )
        /**
         * Matching is exact and case-sensitive, so "ctrl" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ABTestGroup = values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
    }
}
