/*
 * Wraps a byte array in a ByteBuffer that shares the array rather than copying it.
 */
package app.loader

import java.nio.ByteBuffer
import coil.request.Options

class ByteArrayConverter : Converter<ByteArray, ByteBuffer> {
    override fun convert(input: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(input)
    }
}
