/*
 * Reports the id of the thread that calls it.
 */
package app.thread

fun currentThreadId() : Long {
    return Thread.currentThread().id
}
