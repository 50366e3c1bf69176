/*
 * Runs the app's repository implementations end to end against an in-process stub server, through
 * a ClientManager built as the app builds it. Each test starts a fresh server and points the
 * ApiConfig base-URL property at it, then usually logs in before touching a repository; the
 * wrong-password and logout tests show that calls otherwise fail with ApiException code U001.
 * Tests change the backend's state (coupons used, to-dos done, a forced update message) and read
 * it back through repositories or server.backend().
 */
package app.data

import android.app.Application
import android.util.Base64
import app.api.ApiException
import app.api2.ClientManager
import app.api2.FirebaseClient
import app.api2.TokenHolder
import app.api3.AuthApi
import app.cache.PreferenceCache
import app.config.ApiConfig
import app.model2.LotteryResult
import app.model2.MyaLayoutType
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.m3.mya.data.api.rest.ApiLoginParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.await
import retrofit2.awaitResponse
import storage.PreferenceStorage
import stubs.server.Backend
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.net.CookieHandler
import java.net.CookieManager
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.time.Clock
import javax.crypto.Cipher

/** The repositories against the stub server, through ClientManager as the app builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesServerTest {
    private lateinit var server: StubServer
    private lateinit var client: ClientManager

    @Before
    fun setUp() {
        // The base URL is read from the started server instead of being fixed, and it is set as a
        // system property before ClientManager is created.
        server = StubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        // A new in-memory java.net.CookieManager becomes the JVM-wide default for each test, so
        // cookies stored through CookieHandler by one test's login do not carry into the next.
        CookieHandler.setDefault(CookieManager())
        client = ClientManager(TokenHolder(FirebaseClient()), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /** The login that the app's auth repository sends: the password RSA-OAEP encrypted with the server's key. */
    private suspend fun login(password: String = Backend.PASSWORD): Int {
        val auth = client.createService(AuthApi::class)
        // The server's public key is fetched first and decoded from X.509-encoded bytes; bytes in
        // any other encoding make this line throw.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(auth.fetchPublicKey().await().bytes()))
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val encrypted = Base64.encodeToString(cipher.doFinal(password.toByteArray()), Base64.NO_WRAP)
        // Returns the HTTP status instead of throwing, so callers can assert both 200 and 401.
        return auth.login(ApiLoginParams(Backend.LOGIN_ID, encrypted, 1056)).awaitResponse().code()
    }

    @Test
    fun loginLoadsUserInfoAndLogoutExpiresTheSession() = runBlocking {
        assertEquals(200, login())
        assertTrue(UserRepositoryImpl(client).fetchState().name.isNotEmpty())

        // Logout goes straight through AuthApi, and then a fresh UserRepositoryImpl fails with
        // U001, so the session ended at the server and not only inside one repository.
        client.createService(AuthApi::class).logout().await()
        val error = runCatching { UserRepositoryImpl(client).fetchState() }.exceptionOrNull()
        assertEquals("U001", (error as ApiException).errorCode)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        assertEquals(401, login("wrong"))
        // A refused login leaves no usable session, so the first repository call fails the same
        // way it does after logout.
        val error = runCatching { PointClubRepositoryImpl(client).initialize() }.exceptionOrNull()
        assertEquals("U001", (error as ApiException).errorCode)
    }

    @Test
    fun unreachableServerFailsTheCall() = runBlocking {
        // With the server gone the call fails at the network level as ApolloNetworkException
        // rather than as an ApiException, and the assertion message shows the actual error if it
        // differs.
        server.stop()
        val error = runCatching { UserRepositoryImpl(client).fetchState() }.exceptionOrNull()
        assertTrue(error.toString(), error is ApolloNetworkException)
    }

    @Test
    fun couponDrawWinsAndIsMarkedUsed() = runBlocking {
        login()
        // A dynamic proxy implements PreferenceStorage with every call answering null; any call to
        // a member returning a Boolean or Int would throw when the null is unboxed.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStorage::class.java)) { _, _, _ -> null } as PreferenceStorage
        val coupons = CouponRepositoryImpl(client, Clock.systemUTC(), prefs)
        coupons.sync()
        // The history payload is a pair whose first element is read as today's list; the cast
        // requires sync to have produced a Success.
        val today = (coupons.observeHistory().value as Outcome.Success).payload.first
        val playable = today.filterIsInstance<PlayableCoupon>().first { it.id.value == "coupon-3" }
        assertTrue(coupons.fetchDetails(playable) is LotteryResult.Win)

        coupons.reset()
        val won = (coupons.observeItems().value as Outcome.Success).payload.single { it.id.value == "coupon-3" }
        coupons.save(won, true)
        coupons.reset()
        assertTrue((coupons.observeItems().value as Outcome.Success<List<WinningCoupon>>).payload.single { it.id == won.id }.isUsed)
    }

    @Test
    fun questsStartAndLoad() = runBlocking {
        login()
        val quests = QuestRepositoryImpl(client)
        quests.refresh()
        quests.reset()
        assertTrue((quests.observeAll().value as Outcome.Success).payload.isNotEmpty())
        assertNotNull(quests.getState())
    }

    @Test
    fun toDoMissionsLoadAndADoneToDoGivesItsUrl() = runBlocking {
        login()
        val todos = ToDoRepositoryImpl(client)
        val (missions, _) = todos.resolveDraw(MyaLayoutType.TODO_PARENT, MyaLayoutType.TODO_CHILD, null)
        // Takes the first unfinished content of the first detail; calling getImageUri with its
        // doneToken is what the next resolveDraw shows as completing it.
        val content = missions.details.first().contents.first { !it.isCompleted }
        assertNotNull(todos.getImageUri(content.doneToken))
        val (after, _) = todos.resolveDraw(MyaLayoutType.TODO_PARENT, MyaLayoutType.TODO_CHILD, null)
        assertTrue(after.details.flatMap { it.contents }.single { it.id == content.id }.isCompleted)

        // Once the first set is done, the lottery opens and can be drawn once.
        after.details.first().contents.filter { !it.isCompleted }.forEach { todos.getImageUri(it.doneToken) }
        val lottery = todos.resolveDraw(MyaLayoutType.TODO_PARENT, MyaLayoutType.TODO_CHILD, null).second!!
        assertTrue(lottery.canDrawLottery)
        assertNotNull(TodoLotteryRepositoryImpl(client).loadUserData(lottery).prizeGrade)
        assertTrue(!todos.resolveDraw(MyaLayoutType.TODO_PARENT, MyaLayoutType.TODO_CHILD, null).second!!.canDrawLottery)
        assertTrue(todos.drawWinner(after.parentId, MyaLayoutType.TODO_PARENT, MyaLayoutType.TODO_ADDITIONAL).contents.isNotEmpty())
    }

    @Test
    fun notificationChannelPreferenceIsSaved() = runBlocking {
        login()
        val notifications = NotificationRepositoryImpl(client, FirebaseClient())
        val channel = notifications.getAll().first()
        // Flips the first channel and reads the list again, so the check relies on getAll
        // returning the channels in a stable order.
        notifications.save(channel.copy(enabled = !channel.enabled))
        assertEquals(!channel.enabled, notifications.getAll().first().enabled)
    }

    @Test
    fun shellListsLoad() = runBlocking {
        login()
        // The count is fixed at 6, so adding or removing an entry in the stub backend's data
        // breaks this assertion.
        assertEquals(6, BottomNavigationRepositoryImpl(client).getEntries().size)
        PointClubRepositoryImpl(client).run { initialize(); assertTrue(observeItems().first().isNotEmpty()) }
        GaldaBexRepositoryImpl(client).run {
            // The remove and save calls must leave at least one /log/view request in the backend's
            // logHits; on failure the message lists every path that was hit.
            remove(setOf(MyaLayoutType.TOP01))
            save(observeAreas().value!!.first().galdaBexList.first())
        }
        assertTrue(server.backend().logHits.toString(), server.backend().logHits.any { it.startsWith("/log/view") })
        CampaignRepositoryImpl(client).run { refresh(); assertTrue(observeAreas().first().isNotEmpty()) }
    }

    @Test
    fun homeIsCachedAndARouletteSpinAddsPoints() = runBlocking {
        login()
        val home = HomeRepositoryImpl(PreferenceCache(RuntimeEnvironment.getApplication()), client)
        home.refresh()
        // Records the points before the spin so that the check can add the exact amount the spin
        // reports instead of a fixed number.
        val before = home.observeHome().first().activityPoint.value

        val entertainment = EntertainmentRepositoryImpl(client)
        entertainment.clearSession()
        val roulette = entertainment.observeEntertainment().first().schedules.roulette.first()
        val won = entertainment.playRoulette(roulette.id).playPoint.value
        home.refresh()
        assertEquals(before + won, home.observeHome().first().activityPoint.value)
    }

    @Test
    fun triviaAnswerIsScoredOnceAndAnUnknownQuestionIsU023() = runBlocking {
        login()
        val entertainment = EntertainmentRepositoryImpl(client)
        entertainment.clearSession()
        val trivia = entertainment.observeEntertainment().first().schedules.trivia.first()
        val question = entertainment.getRouletteState(trivia.id).question
        val result = entertainment.playTrivia(trivia.id, question.choices.first().id)
        // The flag must agree with whether the first choice is the correct one the server returns,
        // so the test holds whichever answer is right.
        assertEquals(result.answer.correctChoice.id == question.choices.first().id, result.isCorrect)
        // A second answer to the same question must fail with code U031, and an unknown question
        // id with U023.
        val again = runCatching { entertainment.playTrivia(trivia.id, question.choices.first().id) }.exceptionOrNull()
        assertEquals("U031", (again as ApiException).errorCode)
        assertEquals("U023", (runCatching { entertainment.loadTrivia("no-such-question") }.exceptionOrNull() as ApiException).errorCode)
    }

    @Test
    fun updateNoticeAndInquiry() = runBlocking {
        login()
        val app = AppRepository(RuntimeEnvironment.getApplication(), Dispatchers.IO, client)
        assertNull(app.fetchUpdateNotice("69", "35"))
        server.backend().forceUpdateMessage = "update"
        assertTrue(app.fetchUpdateNotice("69", "35")!!.isForce)
        app.acceptLicense("hello")
        assertEquals(listOf("hello"), server.backend().inquiries)
    }
}
