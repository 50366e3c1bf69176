package com.m3.mya.ui.todo

import android.net.Uri
import com.m3.mya.domain.model.TodoLotteryContent

sealed class ToDoDestination {
    data class ToDo(val uri: Uri?) : ToDoDestination()

    data class Link(val uri: Uri) : ToDoDestination()

    data class TodoLotteryDetail(
        val todoLotteryContent: TodoLotteryContent,
    ) : ToDoDestination()
}
