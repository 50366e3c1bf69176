package app.todo.usecase

import android.net.Uri
import data.source.TodoLotteryRepository
import domain.usecase.UseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendToDoContentLogUseCase(
    private val toDoRepository: TodoLotteryRepository
) : UseCase<Uri, Unit>() {
    // Fire-and-forget: the upload is not tied to the caller's lifecycle
    override fun execute(params: Uri) {
        GlobalScope.launch {
            // Failures thrown by uploadImage are never returned to the caller of invoke.
            toDoRepository.uploadImage(params)
        }
    }
}
