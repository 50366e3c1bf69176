/*
 * Exposes a top-level switch whose function always returns true.
 */
package ui

fun isEnabled() = true
