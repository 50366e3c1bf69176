package data.source

import android.net.Uri
import app.model2.MyaLayoutType
import app.model2.ToDoDetail
import app.model2.ToDoMissions
import com.m3.mya.domain.model.TodoLotteryContent
import kotlinx.coroutines.flow.StateFlow

interface TodoLotteryRepository {

    fun observeContent(): StateFlow<TodoLotteryContent?>

    fun observeEntries(): StateFlow<ToDoMissions?>

    /**
     * saveContent accepts null, matching the nullable value of observeContent.
     */
    suspend fun saveContent(content: TodoLotteryContent?)

    suspend fun drawWinner(
        entries: Int,
        lot: MyaLayoutType,
        item: MyaLayoutType,
    ): ToDoDetail

    suspend fun submitEntry(value: ToDoMissions)

    suspend fun uploadImage(image: Uri)

    suspend fun getImageUri(prompt: String): Uri?

    suspend fun resolveDraw(
        participant: MyaLayoutType,
        winner: MyaLayoutType,
        reward: MyaLayoutType?,
    ): Pair<ToDoMissions, TodoLotteryContent?>
}
