package app.loader

import java.nio.ByteBuffer
import y2.m_2

/**
 * ByteBuffer.wrap shares the array, so later writes to input show in the buffer.
 */
class ByteArrayConverter : Converter<ByteArray, ByteBuffer> {
    override fun convert(input: ByteArray, options: m_2): ByteBuffer {
        return ByteBuffer.wrap(input)
    }
}
