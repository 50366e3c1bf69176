package app.loader

import coil.request.Options

/**
 * Signature of converter classes.
 */
interface Converter<T : Any, out V : Any> {
    /**
     * Returns null when this converter does not apply to the input.
     */
    fun convert(input: T, options: Options): V?
}
