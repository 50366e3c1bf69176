package app.lottery

import android.content.Context
import com.m3.mya.domain.model.TodoLotteryContent

/** Opens the to-do lottery detail screen for a lottery. */
interface TodoLotteryNavigator {
    fun open(context: Context, todoLotteryContent: TodoLotteryContent)
}
