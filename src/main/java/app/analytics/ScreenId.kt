/*
 * Lists the screens and push states that analytics can name, each constant holding a fixed string
 * label read through the label property; the enum adds no lookup or validation of its own.
 */
package app.analytics

enum class ScreenId(val label: String) {
    /**
     * Most labels share the mya_ prefix, while the push group near the end uses bare words
     * instead.
     */
    APP_REFERRER("mya_0_0_0"),

    TAB("mya_20_0_1"),

    NAVIGATION("mya_20_0_3"),

    CA("mya_20_0_4"),

    ERROR_ALERT("mya_20_0_5"),

    ALTERNATIVE_CONTENT("mya_20_0_6"),

    FORCE_UPDATE("mya_20_0_7"),

    LOGIN_TOP("mya_0_0_1"),

    LOGIN_ID_PASS("mya_0_0_2"),

    HOME_TOP_ACTION("mya_1_0_1"),

    /**
     * Differs from HOME_TOP_ACTION only by the trailing a, so mya_1_0_1 is a prefix of this label
     * and labels must be compared exactly.
     */
    HOME_TOP_STATUS("mya_1_0_1a"),

    TUTORIAL("mya_1_0_2"),

    CAMPAIGN_TOP("mya_2_0_1"),

    ENTERTAINMENT_TOP("mya_3_0_1"),

    TRIVIA_TOP("mya_3_1_1"),

    TRIVIA_RULE("mya_3_1_2"),

    TRIVIA_GAME("mya_3_1_3"),

    TRIVIA_RESULT("mya_3_1_4"),

    TRIVIA_END("mya_3_1_5"),

    TRIVIA_ARCHIVES("mya_3_1_6"),

    TRIVIA_ARCHIVE_COMMENTALY("mya_3_1_7"),

    JANKEN_TOP("mya_3_2_1"),

    JANKEN_RULE("mya_3_2_2"),

    JANKEN_BATTLE("mya_3_2_3"),

    JANKEN_ACQUISITION("mya_3_2_5"),

    JANKEN_RESULT("mya_3_2_6"),

    ROULETTE_TOP("mya_3_3_1"),

    ROULETTE_RULE("mya_3_3_2"),

    ROULETTE_GAME("mya_3_3_3"),

    ROULETTE_RESULT("mya_3_3_4"),

    ROULETTE_END("mya_3_3_5"),

    POINT_CLUB_TOP("mya_4_0_1"),

    POINT_CLUB_RANKING("mya_4_0_2"),

    POINT_CLUB_SEARCH("mya_4_co_1"),

    POINT_CLUB_DELETE_DIALOG("mya_4_co_2"),

    SETTINGS_TOP("mya_5_0_1"),

    SETTINGS_SETTING("mya_5_0_9"),

    SETTINGS_ABOUT("mya_5_0_10"),

    SETTINGS_LICENSE("mya_5_0_11"),

    SETTINGS_CONTACT("mya_5_0_12"),

    LOGOUT_DIALOG("mya_5_0_co_1"),

    CONTACT_DIALOG("mya_5_0_co_2"),

    TODO_TOP("mya_6_0_1"),

    COUPON_TOP("mya_7_0_1"),

    COUPON_LOTTERY_TOP("mya_8_0_1"),

    COUPON_LOTTERY_DETAIL("mya_8_0_2"),

    COUPON_LOTTERY_WINNING_LIST("mya_8_0_3"),

    QUEST_TOP("mya_9_0_1"),

    /**
     * Same label as EventType.PUSH, which causes no clash because the two are separate enums.
     */
    PUSH("push"),

    PUSH_FOREGROUND("foreground"),

    PUSH_BACKGROUND("background"),

    PUSH_NOTIFICATION_BAR("notification_bar"),

    PUSH_STOP("stop"),

    /**
     * Declared after the push group; ordinals follow declaration order, so inserting entries above
     * it shifts its ordinal and values() position.
     */
    TODO_LOTTERY_RESULT("mya_40_0_4"),
}
