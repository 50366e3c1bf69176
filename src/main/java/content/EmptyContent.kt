/*
 * Declares a stateless singleton object with no members of its own.
 */
package content

public object EmptyContent
