package app.network.intercept

import C9.M_2
import F9.e_2
import U2.A_2
import U2.f_2
import U2.g_2
import U2.t_2
import U2.w_2

/**
 * リクエストを [networkTransport] で実行し、[dispatcher] 上で流すインターセプター
 */
class NetworkInterceptor(
    private val networkTransport: e3.a_2,
    private val subscriptionNetworkTransport: e3.a_2,
    private val dispatcher: M_2
) : Interceptor {

    /**
     * Never calls chain.proceed, so this interceptor always ends the chain.
     */
    override fun <D : w_2.a_2> intercept(
        request: f_2<D>,
        chain: InterceptorChain
    ): e_2<g_2<D>> {
        // Both request kinds go through networkTransport; any other kind throws with an empty
        // message.
        val flow = when (request.f()) {
            is A_2 -> networkTransport.a(request)
            is t_2 -> networkTransport.a(request)
            else -> error("")
        }
        return F9.g_2.D(flow, dispatcher)
    }
}
