package app.network.intercept

import F9.e_2
import U2.f_2
import U2.g_2
import U2.w_2

/**
 * [InterceptorChain] の実装クラス
 */
class InterceptorChainImpl(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : InterceptorChain {

    override fun <D : w_2.a_2> proceed(request: f_2<D>): e_2<g_2<D>> {
        // Throws once the index passes the last interceptor, so the final interceptor must not
        // call proceed.
        check(index < interceptors.size)

        val interceptor = interceptors[index]
        // Each step gets a new chain at index + 1; this chain is never changed.
        return interceptor.intercept(request, InterceptorChainImpl(interceptors, index + 1))
    }
}
