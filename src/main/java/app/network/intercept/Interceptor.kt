package app.network.intercept

import F9.e_2
import U2.f_2
import U2.g_2
import U2.w_2

/**
 * ネットワーク時に使用されるインターセプター
 */
interface Interceptor {

    /**
     * インターセプター
     *
     * @param chain インターセプターが実行されるチェイン
     */
    fun <D : w_2.a_2> intercept(
        request: f_2<D>,
        chain: InterceptorChain
    ): e_2<g_2<D>>
}
