package com.m3.mya.ui.todo_lottery

import android.content.Context
import com.m3.mya.domain.model.TodoLotteryContent
import app.lottery.TodoLotteryNavigator

internal class LotteryNavigator : TodoLotteryNavigator {
    /**
     * Opens the detail screen, passing the content as an intent extra via createIntent.
     */
    override fun open(context: Context, todoLotteryContent: TodoLotteryContent) {
        context.startActivity(
            TodoLotteryDetailActivity.createIntent(
                context = context,
                todoLotteryContent = todoLotteryContent
            )
        )
    }
}
