/*
 * Builds a new CommonAuthClient with a fixed constructor argument on every call.
 */
package app.di2

import app.service.CommonAuthClient

class BufferPoolModule {

    fun provideBufferPool(): CommonAuthClient {
        return CommonAuthClient(1056)
    }
}
