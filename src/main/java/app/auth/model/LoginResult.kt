package app.auth.model

/**
 * ログインの結果の種類。
 */
sealed class LoginResult {

    /** Cookie */
    abstract val cookie: String

    /** 成功 */
    data class Ok(override val cookie: String) : LoginResult()

    /** プロファイルチェック */
    data class ProfileCheck(override val cookie: String, val redirectUrl: String) : LoginResult()

    /** パスワードが間違ってたり、該当ユーザーがいない */
    data class WrongIdPassword(override val cookie: String) : LoginResult()

    /** ログイン不可 */
    data class Forbidden(override val cookie: String) : LoginResult()
}
