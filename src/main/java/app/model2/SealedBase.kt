package app.model2

/**
 * Abstract, so the point types in com.m3.mya.domain.model can extend it.
 */
abstract class SealedBase : FormattedCount()
