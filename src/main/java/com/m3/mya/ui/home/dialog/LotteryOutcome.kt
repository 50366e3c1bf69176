/*
 * Models one lottery step as pending, dismissed, or a result holding content and user data.
 */
package com.m3.mya.ui.home.dialog

import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData
import java.util.UUID

sealed class LotteryOutcome {
    /**
     * Random per instance and outside the data-class constructor, so ids differ even between equal
     * results.
     */
    private val uuid: String = UUID.randomUUID().toString()
    val id: String
        get() = uuid

    class Pending : LotteryOutcome()
    class Dismissed : LotteryOutcome()
    data class LotteryResult(
        val todoLotteryContent: TodoLotteryContent,
        val todoLotteryUserData: TodoLotteryUserData
    ) : LotteryOutcome()
}
