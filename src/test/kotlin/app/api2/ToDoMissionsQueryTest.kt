/*
 * Checks the generated Apollo query for the to-do list in both directions without a server.
 * variablesOf serialises only the operation's variables into a JSON object so the test can compare
 * exact text, and responseParsesIntoFragments feeds a fixed response through parseJsonResponse and
 * walks the fragment accessors, pinning variable names, the omission rule and the field mapping.
 */
package app.api2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The to-do list's operation on Apollo 3: its variables as sent and its answer as the app reads it. */
class ToDoMissionsQueryTest {
    /**
     * serializeVariables writes fields only, so the surrounding beginObject and endObject make a
     * complete object, and flush pushes any pending output into the buffer before it is read.
     */
    private fun variablesOf(query: ToDoMissionsQuery): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            query.serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }
        return buffer.readUtf8()
    }

    @Test
    fun variablesLeaveOutAnAbsentAdditionalSite() {
        val parent = "app_mya_todo_01_func"
        val child = "app_mya_todo_02_limited"
        assertEquals(
            """{"parentDisplaySite":"$parent","childDisplaySite":"$child"}""",
            variablesOf(ToDoMissionsQuery(parent, child, Optional.Absent)),
        )
        // Optional.Present adds a third key after the other two while Absent omits the key
        // entirely instead of writing null; the expected strings also fix the key order.
        assertEquals(
            """{"parentDisplaySite":"$parent","childDisplaySite":"$child","additionalDisplaySite":"app_mya_todo_03_limited"}""",
            variablesOf(ToDoMissionsQuery(parent, child, Optional.Present("app_mya_todo_03_limited"))),
        )
    }

    @Test
    fun responseParsesIntoFragments() {
        val json = """{"data":{
          "legacyToDo":{"parentId":7,"parentCppGroupId":null,"bonusActionPoint":30,"details":[
            {"__typename":"ToDoDetail","generation":1,"maxActionPoint":50,"contents":[
              {"__typename":"ToDoContent","id":"c1","cppGroupId":3,"service":"news","title":"Read","body":"Read one article",
               "cautionLink":{"text":"Note","url":"http://127.0.0.1/note"},"actionPoint":10,"doneToken":"tok-1",
               "viewLogUrl":null,"clickLogUrl":"http://127.0.0.1/log/click","completed":false,"additionalText":null}],
             "openDateTimeRange":{"from":"2025-01-01T00:00:00+09:00","to":"2025-01-31T23:59:59+09:00"},
             "appealText":null,"enabledButtonText":"Go","disabledButtonText":null}]},
          "todoLotteryContents":[{"__typename":"TodoLotteryContent","id":"l1","bannerTitle":"Draw","leftGradientColor":-65536,
            "rightGradientColor":255,"keyVisualUrl":"http://127.0.0.1/kv.png","campaignPeriodLabel":"Jan","prizes":[{"text":"100 pt"}],
            "enabled":true,"userData":{"__typename":"TodoLotteryUserData","prizeGrade":2,"gainedActivityPoint":20}}]}}"""

        // dataAssertNoErrors throws when the response has errors or no data, so the assertions
        // below run only on a clean parse.
        val data = ToDoMissionsQuery("p", "c", Optional.Absent).parseJsonResponse(json).dataAssertNoErrors

        val toDo = data.legacyToDo!!
        assertEquals(7, toDo.parentId)
        assertNull(toDo.parentCppGroupId)
        // Each list item exposes its fields through a fragment property; single() also checks that
        // the JSON yields exactly one detail.
        val detail = toDo.details.single().toDoDetailFragment
        assertEquals("2025-01-31T23:59:59+09:00", detail.openDateTimeRange.to)
        val content = detail.contents.single().toDoContentFramgent
        assertEquals("tok-1", content.doneToken)
        assertEquals("http://127.0.0.1/note", content.cautionLink!!.url)
        assertNull(content.viewLogUrl)
        val lottery = data.todoLotteryContents!!.single().todoLotteryContentFragment
        // Gradient colours stay signed Ints, so a negative JSON number parses unchanged.
        assertEquals(-65536, lottery.leftGradientColor)
        assertEquals(20, lottery.userData!!.todoLotteryUserDataFragment.gainedActivityPoint)
    }
}
