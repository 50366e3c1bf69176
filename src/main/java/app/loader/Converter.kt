package app.loader

import y2.m_2

/**
 * Signature of converter classes.
 */
interface Converter<T : Any, out V : Any> {
    /**
     * Returns null when this converter does not apply to the input.
     */
    fun convert(input: T, options: m_2): V?
}
