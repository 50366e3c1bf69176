/*
 * Maps each layout kind to a fixed string id; every constant carries a distinct id.
 */
package app.model2

enum class MyaLayoutType(val layoutId: String) {
    CAMPAIGN("app_mya_campaignList_limited"),
    COUPON_DOUBLE_CHANCE("app_mya_coupon_02_doublechance"),
    TOP01("app_mya_top_01"),
    TOP02("app_mya_top_02"),
    TOP_PHARMACIST_BANNER("app_mya_top_06_pcareer_banner_limited"),
    ENTERTAINMENT01("app_mya_entertainment_01"),
    ROULETTE("app_mya_roulette_01_modal"),
    TRIVIA("app_mya_trivia_01_modal"),
    PAST_TRIVIA("app_mya_pasttrivia_01_modal"),
    TRIVIA_INFO_TOP("app_mya_trivia_info_01_func"),
    TRIVIA_INFO_ACQUISITION("app_mya_trivia_info_02_func"),
    TODO_PARENT("app_mya_todo_01_func"),
    TODO_CHILD("app_mya_todo_02_limited"),
    TODO_ADDITIONAL("app_mya_todo_03_limited"),
    /**
     * UNKNOWN carries the literal id "unknown"; reordering constants changes their ordinals but
     * never their ids.
     */
    UNKNOWN("unknown")
}
