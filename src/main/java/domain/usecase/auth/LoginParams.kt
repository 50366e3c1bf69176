/*
 * Holds the id and password that LoginUseCase passes to the repository.
 */
package domain.usecase.auth

data class LoginParams(val id: String, val password: String)
