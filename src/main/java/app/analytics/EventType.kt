/*
 * Lists the analytics event kinds, each constant holding the fixed lowercase string label given
 * for it.
 */
package app.analytics

enum class EventType(val label: String) {
    PAGE_VIEW("pageview"),

    TAP("tap"),

    PUSH("push"),

    LAUNCH("launch"),

    CALLBACK("callback"),

    VIEW("view"),

    BY_SYSTEM("by-system"),

    PROPERTY("property"),

    BY_USER("by-user"),

    DISPLAY("display"),
}
