/*
 * Declares a session reporter contract: a report type, an enabled flag, and a report call that
 * takes a session id.
 */
package app.session

interface SessionReporter {
    enum class ReportType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)

    val isEnabled: Boolean
    val type: ReportType
    fun report(sessionDetails: SessionDetails)
}
