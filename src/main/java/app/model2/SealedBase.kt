package app.model2

/**
 * Sealed, with a private constructor: the set of subtypes is closed.
 */
sealed class SealedBase private constructor() : FormattedCount()
