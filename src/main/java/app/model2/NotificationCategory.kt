/*
 * One notification category with its display text and whether it is switched on.
 */
package app.model2

data class NotificationCategory(
    val id: String,
    val title: String,
    val description: String,
    val enabled: Boolean,
)
