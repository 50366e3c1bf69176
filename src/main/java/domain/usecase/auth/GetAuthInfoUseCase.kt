/*
 * Returns the first item the repository holds as the auth info, or null when it holds none.
 */
package domain.usecase.auth

import app.model2.AuthInfo
import data.source.ItemRepository
import domain.usecase.UseCase2

class GetAuthInfoUseCase(
    private val authRepository: ItemRepository,
) : UseCase2<Unit, AuthInfo?>() {
    override suspend fun doExecute(params: Unit): AuthInfo? {
        return authRepository.getItems().firstOrNull()
    }
}
