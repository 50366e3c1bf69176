/*
 * Terminal step of an interceptor chain: it never calls chain.proceed and instead runs the request
 * on one of two network transports. It returns that transport's response flow moved onto the given
 * dispatcher. Placed last in an InterceptorChainImpl list, it ends the recursion before the index
 * check there can fail.
 */
package app.network.intercept

import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as InterceptorChain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.network.NetworkTransport

/**
 * リクエストを [networkTransport] で実行し、[dispatcher] 上で流すインターセプター
 */
class NetworkInterceptor(
    private val networkTransport: NetworkTransport,
    private val subscriptionNetworkTransport: NetworkTransport,
    private val dispatcher: CoroutineDispatcher
) : Interceptor {

    /**
     * The chain parameter is not used, so no interceptor after this one runs.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: InterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Queries and mutations go through networkTransport, subscriptions through
        // subscriptionNetworkTransport; any other kind throws with an empty message.
        val flow = when (request.operation) {
            is Query -> networkTransport.execute(request)
            is Mutation -> networkTransport.execute(request)
            is Subscription -> subscriptionNetworkTransport.execute(request)
            else -> error("")
        }
        // flowOn moves the transport's upstream work onto dispatcher, while the collector keeps
        // its own coroutine context.
        return flow.flowOn(dispatcher)
    }
}
