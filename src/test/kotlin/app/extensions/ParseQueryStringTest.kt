package app.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

/** The install-referrer string is read through parseQueryString (InstallReferrerTracker). */
class ParseQueryStringTest {
    @Test
    fun keepsWellFormedPairsAndDropsTheRest() {
        val parsed = "utm_source=mail&flag&=orphan&bad=1=2&utm_source=push".parseQueryString()
        // a bare key maps to "", an empty key and an entry with two '=' are dropped, the last repeat wins
        assertEquals(mapOf("utm_source" to "push", "flag" to ""), parsed)
    }
}
