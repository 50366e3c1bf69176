/*
 * Formats an overridable integer count with locale-specific thousands grouping.
 */
package app.model2

abstract class FormattedCount {
    open val value: Int = 0
    open val valueString: String
        get() = "%,d".format(value)
}
