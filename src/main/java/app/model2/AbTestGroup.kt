/*
 * Two A/B test groups, CTRL and TEST, as enum constants.
 */
package app.model2

enum class AbTestGroup {
    CTRL,
    TEST,
}
