/*
 * Exercises EopService against a local StubServer. Tracked events become rows in the local Eop
 * table, sendAllEops posts them and then removes them, and a failed send leaves them stored until
 * deleteEopLogs. setUp points the API base URL system property at the stub before any service is
 * built, and tearDown clears it again so later tests don't see the stub address.
 */
package app.eop

import android.app.Application
import app.api.client.ApiModuleProvider
import app.api.client.EopUserAgent
import app.config.ApiConfig
import app.eop.service.EopService
import com.m3.mya.mpp.data.model.Eop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The usage-event log: events stored in the Eop table, sent to the endpoint server, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EopServiceTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the one actually
        // bound.
        server = StubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        AppEnvironment.setAppContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * The DI module binds only an EopUserAgent, and its agent string is what the sent payload is
     * checked for below.
     */
    private fun service() = EopService(object : ApiModuleProvider {
        override val kodeinModule = DI.Module("test") { bindSingleton { EopUserAgent("test-agent") } }
    })

    /**
     * Opens the database again and lists every row, mapped through the Eop constructor.
     */
    private fun storedRows() = createEopDatabase().eopQueries.selectAll(::Eop).executeAsList()

    @Test
    fun eventsAreStoredSentAndDeleted() = runBlocking {
        val eop = service()
        eop.userAgent = "member-1"
        eop.trackLoginTap()
        eop.trackTodoOkawariListDisplay(listOf(EopService.ServiceAndId("news", "7")))

        val rows = storedRows()
        // Rows come back in tracking order: the login tap first, then the list display.
        assertEquals(listOf("login", "todo_okawari"), rows.map { it.contents })
        // The extra's string form carries surrounding quotes, which are trimmed before comparing.
        // The ServiceAndId pair appears as the service name and the id joined by an underscore.
        assertEquals("news_7", rows[1].extras["todo-item-1"]?.toString()?.trim('"'))
        assertEquals("member-1", rows[0].user)

        eop.sendAllEops()
        // single() fails if the stub logged no hit, or more than one hit, whose text starts with
        // the eop path.
        val sent = server.backend().logHits.single { it.startsWith("/eop ") }
        // Passing the hit text as the message shows what was actually sent when the check fails.
        assertTrue(sent, sent.contains("json=") && sent.contains("\"todo-item-1\":\"news_7\"") && sent.contains("\"user-agent\":\"test-agent\""))
        assertTrue(storedRows().isEmpty())
    }

    @Test
    fun anUnsentEventStaysWhenTheServerIsUnreachable() = runBlocking {
        val eop = service()
        eop.userAgent = "member-1"
        eop.trackLogoutDialogView()
        // Stopping the server before sending makes the send fail, and the row has to survive that
        // failure.
        server.stop()
        eop.sendAllEops()
        assertEquals(1, storedRows().size)

        // deleteEopLogs removes stored rows without sending them.
        eop.deleteEopLogs()
        assertTrue(storedRows().isEmpty())
    }
}
