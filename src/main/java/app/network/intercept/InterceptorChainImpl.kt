/*
 * Walks a list of interceptors by position: each proceed call hands the request to the interceptor
 * at index, together with a fresh chain that starts at the next index.
 */
package app.network.intercept

import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as InterceptorChain
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * [InterceptorChain] の実装クラス
 */
class InterceptorChainImpl(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : InterceptorChain {

    override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // Throws IllegalStateException once the list is used up; for example, with two
        // interceptors, proceeding at index 2 fails.
        check(index < interceptors.size)

        val interceptor = interceptors[index]
        return interceptor.intercept(request, InterceptorChainImpl(interceptors, index + 1))
    }
}
