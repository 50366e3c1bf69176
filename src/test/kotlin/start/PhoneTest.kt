package start

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's touch screen on a small screen of views and Compose (until the app's own start test replaces it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneTest {
    class Screen : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val level = intent.getIntExtra("level", 1)
            val greeting = TextView(this).apply { id = android.R.id.text1; text = "Level $level" }
            val name = EditText(this).apply { id = android.R.id.edit; hint = "Name" }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(greeting)
                addView(name)
                addView(Button(this@Screen).apply {
                    id = android.R.id.button1
                    text = "Greet"
                    setOnClickListener {
                        lifecycleScope.launch { greeting.text = withContext(Dispatchers.IO) { "Hello ${name.text}" } }
                    }
                })
                addView(Button(this@Screen).apply {
                    text = "Next"
                    setOnClickListener { startActivity(Intent(this@Screen, Screen::class.java).putExtra("level", level + 1)) }
                })
                addView(Button(this@Screen).apply {
                    text = "Ask"
                    setOnClickListener { AlertDialog.Builder(this@Screen).setMessage("Sure?").setPositiveButton("OK", null).show() }
                })
                addView(ComposeView(this@Screen).apply {
                    setContent {
                        var count by remember { mutableStateOf(0) }
                        var nick by remember { mutableStateOf("") }
                        Text("Count $count")
                        Button(onClick = { count++ }) { Text("Add") }
                        TextField(value = nick, onValueChange = { nick = it }, label = { Text("Nick") })
                    }
                })
            })
        }
    }

    @Test
    fun tapsTypesGoesBackAndPrintsTheScreen() {
        val phone = Phone.open(Intent(RuntimeEnvironment.getApplication(), Screen::class.java))
        phone.type("edit", "Ann")
        phone.tap("Greet")
        phone.tap("Add")
        phone.type("Nick", "Bo")
        val first = phone.screen()
        assertTrue(first, "text \"Hello Ann\" #text1" in first && "field \"Ann\" #edit hint \"Name\"" in first)
        assertTrue(first, "text \"Count 1\"" in first && "button \"Add\"" in first && "field \"Bo\" label \"Nick\"" in first)

        phone.tap("Ask")
        val dialog = phone.screen()
        assertTrue(dialog, dialog.endsWith("-- dialog --\ntext \"Sure?\" #message\nbutton \"OK\" #button1\n"))
        phone.back()
        phone.tap("Next")
        val second = phone.screen()
        assertTrue(second, "text \"Level 2\" #text1" in second)
        phone.back()
        assertEquals(first, phone.screen())
        phone.back()
        assertEquals("(home screen: the app is closed)\n", phone.screen())
    }
}
