package app.kotlin.helpers

import kotlin.coroutines.CoroutineContext

// The types that the Java facades of this package take, with only the members they call.

interface CoroutineElement : CoroutineContext.Element {
    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<CoroutineElement> = object : CoroutineContext.Key<CoroutineElement> {}
    }
}

interface DoubleProperty {
    var doubleValue: Double
    fun getValue(): Any?
    fun setValue(value: Double)
}

interface FloatProperty {
    var floatValue: Float
    fun getValue(): Any?
    fun setValue(value: Float)
}

interface IntProperty {
    var intValue: Int
    fun getValue(): Any?
    fun setValue(value: Int)
}

interface LongProperty {
    var longValue: Long
    fun getValue(): Any?
    fun setValue(value: Long)
}

interface ListenerComponent

interface StubReceiver
