/*
 * Factory for a delegate that throws if it is read before its first assignment.
 */
package delegates

public object Delegates {

    public fun <T : Any> notNull(): ReadWriteDelegate<Any?, T> = NotNullProperty()
}
