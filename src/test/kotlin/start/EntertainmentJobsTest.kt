package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The entertainment jobs as a member reaches them from the start: the Games tab, the roulette and the trivia quiz. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class EntertainmentJobsTest : PhoneTest() {
    private val trivia = "== com.m3.mya.ui.entertainment.trivia.TriviaActivity =="
    private val roulette = "== com.m3.mya.ui.entertainment.roulette.RouletteActivity =="

    /** Runs LINE and checks that the screen after it shows each of SHOWN, with no crash or missed touch. */
    private fun Phone.shows(line: String, vararg shown: String): String = run(line).also { screen ->
        assertTrue(screen, shown.all { it in screen } && "the app crashed" !in screen && "nothing to tap" !in screen)
    }

    @Test
    fun gamesTabOpensTheTriviaAndTheRouletteThatSpinsOnceForTheServersPoints() {
        val phone = loggedIn()
        val backend = server.backend()
        // The roulette row's bonus count sits in its points view.
        phone.shows("tap Games", "button \"Roulette\" #card", "text \"${backend.roulette.multiple}\" #points", "\"0:00〜23:59\"")
        // The trivia card takes a touch on its schedule chip.
        phone.shows("tap 0:00〜23:59", trivia, "button \"Start today's quiz\" #cardFour")
        phone.shows("back", "tab \"Games\" #navigation_entertainment (selected)")
        phone.shows("tap Roulette", roulette, "button \"Spin\" #iconBonus", "text \"${backend.roulette.multiple}\" #textTop")
        phone.shows("tap Rules", "-- dialog --", "Spin the roulette once a day while it is open")
        assertFalse(phone.shows("tap Close", "#iconBonus").contains("-- dialog --"))
        phone.shows("tap Spin")
        val points = backend.activityPoint
        val result = phone.shows("tap Spin")
        val gained = backend.roulette.gained!!
        assertTrue(result, "You earned ${gained / backend.roulette.multiple} points" in result && backend.activityPoint == points + gained)
        phone.shows("tap See points earned", "Total: $gained points")
        // The customize area's dialog closes first, then the board's own close button closes the roulette.
        phone.shows("tap Close", "button \"Close\" #topImage")
        phone.shows("tap Close", "tab \"Games\" #navigation_entertainment (selected)")
        // Opened again, the spin is gone, and so is the bonus count with the row it sits in.
        val top = phone.shows("tap Roulette", roulette, "No spin now: come back for the next roulette.")
        assertFalse(top, "Spin" in top || "#textTop" in top)
    }

    @Test
    fun todaysTriviaIsAnsweredLikedAndPaysItsPoints() {
        val phone = loggedIn("m3mya://trivia")
        val backend = server.backend()
        val today = backend.trivia[0]
        val right = today.choices.first { it[0] == today.correctChoiceId }[1]
        phone.shows("screen", trivia, "button \"Past quizzes\" #cardTwo")
        phone.shows("tap Rules", "-- dialog --",
            "You get 1 points for playing, plus 3 points for a correct answer or 1 points for a wrong one.")
        phone.shows("tap Close")
        // No choice yet: submitting is not possible.
        phone.shows("tap Start today's quiz", today.body, "button \"Submit answer\" #actionButton (disabled)")
        phone.shows("tap $right", "button \"Submit answer\" #actionButton\n")
        val points = backend.activityPoint
        val likes = today.likeCount
        phone.shows("tap Submit answer", "text \"$right\" #chosenChoiceView", today.explanation, "button \"Like\"", "text \"$likes\"")
        assertEquals(points + today.entryPoint + today.correctPoint, backend.activityPoint)
        val liked = phone.shows("tap Like", "text \"${likes + 1}\"")
        assertTrue(liked, today.liked && today.likeCount == likes + 1 && "button \"Like\"" !in liked)
        phone.shows("tap See points earned", "text \"${today.correctPoint} points\"", "text \"${today.entryPoint} points\"")
        phone.run("tap Close")
        // The roulette is open, so the points page offers the bonus roulette.
        phone.shows("tap Spin the bonus roulette", roulette)
    }

    @Test
    fun wrongAnswerAndPastQuizzesWithTheirAnswers() {
        val phone = loggedIn("m3mya://trivia")
        val backend = server.backend()
        val today = backend.trivia[0]
        val past = backend.trivia[3]
        val list = "\"${backend.trivia[1].body}\""
        // Past quizzes, twice: the list shows again after going back to the top.
        phone.shows("tap Past quizzes", list, "\"${past.body}\"")
        phone.shows("back", "button \"Start today's quiz\"")
        phone.shows("tap Past quizzes", list)
        phone.shows("tap ${past.body}", "text \"${past.body}\" #questionText", "button \"View answer\"",
            *past.choices.map { "text \"${it[1]}\"" }.toTypedArray())
        val likes = past.likeCount
        phone.shows("tap View answer", "text \"${past.choices.first { it[0] == past.correctChoiceId }[1]}\" #choiceView",
            past.explanation, "text \"$likes\"")
        phone.shows("tap Like", "text \"${likes + 1}\"")
        assertTrue(past.liked && past.likeCount == likes + 1)
        phone.shows("tap Back to the list", list)
        phone.run("tap Close")
        phone.shows("tap ${past.body}", "button \"Back to the top\"")
        phone.shows("tap Back to the top", trivia, "button \"Start today's quiz\"")
        phone.run("tap Close")
        // A wrong answer shows the right one and pays the points for playing and for a wrong answer.
        val wrong = today.choices.first { it[0] != today.correctChoiceId }
        val points = backend.activityPoint
        phone.shows("tap Start today's quiz")
        phone.shows("tap ${wrong[1]}")
        phone.shows("tap Submit answer", "text \"${wrong[1]}\" #chosenChoiceView",
            "text \"${today.choices.first { it[0] == today.correctChoiceId }[1]}\" #correctChoiceView")
        assertEquals(points + today.entryPoint + today.incorrectPoint, backend.activityPoint)
        // A past question's link with an unknown id goes to the list.
        val unknown = Phone.launch("m3mya://trivia/history/no-such-question").shows("screen", trivia, list)
        assertFalse(unknown, "#questionText" in unknown)
    }
}
