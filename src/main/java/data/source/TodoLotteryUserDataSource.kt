package data.source

import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData

interface TodoLotteryUserDataSource {

    suspend fun loadUserData(content: TodoLotteryContent): TodoLotteryUserData
}
