package app.network.intercept

import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as InterceptorChain
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * ネットワーク時に使用されるインターセプター
 */
interface Interceptor {

    /**
     * インターセプター
     *
     * @param chain インターセプターが実行されるチェイン
     */
    fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: InterceptorChain
    ): Flow<ApolloResponse<D>>
}
