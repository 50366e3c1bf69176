/*
 * Declares a private holder that wraps a Transaction as a DisplaySite with no body.
 */
package app.database

private class TransactionHolder<R>(private val transaction: Transaction) : DisplaySite<R>
