package app.ui2

/**
 *  アプリ内画面遷移をサービス化したクラス
 */
interface Navigator {

    /**
     *  ログイン画面を表示する
     */
    fun openLogin()

    /**
     *  urlを起動する
     *  URLをWebViewなどのコンポーネントで表示すべきかの判定も行う
     */
    fun openUrl( url: String)

}
