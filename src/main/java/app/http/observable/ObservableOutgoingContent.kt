package app.http.observable

import C9.v0_2
import Q8.k_2
import Q8.v_2
import R8.b_2
import app.content.ChannelUtils
import io.ktor.utils.io.g_2
import io.ktor.utils.io.q_2
import kotlin.coroutines.CoroutineContext

class ObservableOutgoingContent(
    private val delegate: b_2,
    private val callContext: CoroutineContext,
    private val listener: suspend (Long, Long) -> Unit
) : b_2.c_2() {

    /**
     * Every delegate variant becomes one channel; the last writes the delegate's body in a
     * coroutine under callContext.
     */
    private val channel = when (delegate) {
        is b_2.b_3 ->
            g_2.a_5.a()
        is b_2.a_2 ->
            io.ktor.utils.io.d_2.a(delegate.e())
        is b_2.c_2 ->
            delegate.e()
        is b_2.d_2 ->
            q_2.c(v0_2.d, callContext, true) { delegate.e(this.g()) }.g()
    }

    override fun a(): Long? = delegate.a()
    override fun b(): Q8.c_2? = delegate.b()
    override fun c(): k_2 = delegate.c()
    override fun d(): v_2? = delegate.d()
    /**
     * Each call wraps the same channel again, passing a() and listener.
     */
    override fun e(): g_2 = ChannelUtils.observable(channel, callContext, a(), listener)
}
