/*
 * Hosts a Compose coupon detail screen inside a view-based layout and plays a two-stage lottery
 * animation, with optional sound, when the screen reports a win or a loss. setupView binds the
 * root view, makes the system bars transparent, draws edge to edge and sizes a spacer to the
 * status bar inset. It then wires the screen's callbacks to finishing, opening links, showing a
 * snackbar, or starting an animation. A SoundPool is built in onResume and released in onPause, so
 * sound ids exist only while the activity is resumed; the animating flag gates back navigation.
 */
package com.m3.mya.ui.coupon.detail

import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.m3.mya.ui.coupon.R
import app.ui2.Navigator
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import customtabs.CustomTabsHelper
import com.m3.mya.ui.coupon.databinding.CouponDetailBinding
import app.ui3.errorMessage
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.UCAAppTheme

class CouponDetailActivity : HiltCouponDetailActivity(R.layout.activity_coupon_detail) {
    @Inject
    lateinit var customTabsHelper: CustomTabsHelper

    @Inject
    lateinit var commonNavigator: Navigator

    /**
     * These stay null while the activity is not resumed; every use goes through ?. so playback is
     * skipped rather than failing.
     */
    private var soundPool: SoundPool? = null
    private var spinSoundId: Int? = null
    private var winSoundId: Int? = null
    private var loseSoundId: Int? = null

    /**
     * Resolved once on first use; if the service lookup yields null, playSoundIfAudible plays
     * nothing.
     */
    private val audioManagerLazy by lazy { getSystemService<AudioManager>() }
    private fun getAudioManager(): AudioManager? = audioManagerLazy

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.color_picker_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleOptionsItem(item)
    }

    /**
     * True from the start to the end of an animation coroutine; the back callback reads it.
     */
    private var animating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        // Back is ignored while a lottery animation is playing.
        onBackPressedDispatcher.addCallback {
            if (!animating) {
                finish()
            }
        }
    }

    private fun setupView() {
        // ContentRootProvider reads the first child of android.R.id.content, so this must run
        // after the content view is set, which is why it follows super.onCreate.
        val binding = CouponDetailBinding.bind(ContentRootProvider(this))

        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        // With decor fitting off, content draws under the bars, so the status bar spacer takes its
        // height from the insets instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpace, ::applyWindowInsets)

        binding.appBar.toolbar.also { toolbar ->
            setupToolbar(toolbar)
            // Sending the up arrow through the back dispatcher makes it obey the same animating
            // check as the system back gesture.
            binding.appBar.toolbar.setNavigationOnClickListener { handleNavigationClick(this, it) }
        }

        binding.composeView.setContent {
            UCAAppTheme {
                CouponDetailScreenRoot(
                    close = { finish() },
                    navigateToCouponPage = { customTabsHelper.launch(this, it) },
                    navigateToGaldaBex = { commonNavigator.openUrl(it.toString()) },
                    showError = {
                        Snackbar.make(binding.root, it.errorMessage(this@CouponDetailActivity), Snackbar.LENGTH_SHORT).show()
                    },
                    startLoseAnimation = { useSound -> startLoseAnimation(binding, useSound) },
                    startWinAnimation = { useSound -> startWinAnimation(binding, useSound) },
                )
            }
        }
    }

    /**
     * Sets the spacer height to the top system-bar inset, for example a 24 px inset gives a 24 px
     * spacer. The cast requires the spacer's parent to be a LinearLayout. Insets are returned
     * unconsumed so other listeners still receive them.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            height = inset.top
            view.layoutParams = this
        }
        return insets
    }

    private fun handleNavigationClick(activity: CouponDetailActivity, v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        // Frees the pool and clears the ids whenever the screen leaves the foreground; onResume
        // builds a fresh pool.
        releaseSoundPool()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        loadSounds()
    }

    /**
     * Plays only in normal ringer mode, so silent and vibrate modes stay quiet; full volume on
     * both channels, priority 0, no loop, normal rate.
     */
    private fun playSoundIfAudible(soundId: Int) {
        val audioManager = getAudioManager()
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            soundPool?.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    private fun releaseSoundPool() {
        soundPool?.release()
        soundPool = null
        spinSoundId = null
        winSoundId = null
        loseSoundId = null
    }

    private fun loadSounds() {
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        // Up to two sounds may play at the same time.
        soundPool = SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(2).build()
        spinSoundId = soundPool?.load(this, R.raw.spin_sound, 1)
        winSoundId = soundPool?.load(this, R.raw.win_sound, 1)
        loseSoundId = soundPool?.load(this, R.raw.lose_sound, 1)
    }

    /**
     * Fails with an error when the content frame has no child, meaning no layout was set.
     */
    private object ContentRootProvider : (FragmentActivity) -> View {
        override fun invoke(activity: FragmentActivity): View {
            return activity
                .findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0) ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        }
    }

    /**
     * Timeline: the spin animation runs for 2000 ms, then the lose result for 1500 ms, so back is
     * ignored for about 3.5 s. The coroutine runs in lifecycleScope, so it ends with the
     * activity's lifecycle.
     */
    private fun startLoseAnimation(binding: CouponDetailBinding, sound: Boolean) {
        lifecycleScope.launch {
            animating = true
            binding.lotteryAnimationContainer.visibility = View.VISIBLE
            binding.lottieAnimationView.visibility = View.VISIBLE
            binding.lottieAnimationView.playAnimation()
            // The sound flag comes from the screen; a null id, as after onPause, also means no
            // sound.
            if (sound) spinSoundId?.let { playSoundIfAudible(it) }

            // cancelAnimation stops the spinner before it is hidden, so only the result view is
            // visible in the second stage.
            delay(2000)
            binding.lottieAnimationView.cancelAnimation()
            binding.lottieAnimationView.visibility = View.GONE
            binding.lottieResultLoseAnimationView.visibility = View.VISIBLE
            binding.lottieResultLoseAnimationView.playAnimation()
            if (sound) loseSoundId?.let { playSoundIfAudible(it) }

            delay(1500)
            binding.lottieResultLoseAnimationView.cancelAnimation()
            binding.lottieResultLoseAnimationView.visibility = View.GONE
            binding.lotteryAnimationContainer.visibility = View.GONE
            animating = false
        }
    }

    /**
     * Same 2000 ms plus 1500 ms sequence as startLoseAnimation, using the win result view and win
     * sound instead.
     */
    private fun startWinAnimation(binding: CouponDetailBinding, sound: Boolean) {
        lifecycleScope.launch {
            animating = true
            binding.lotteryAnimationContainer.visibility = View.VISIBLE
            binding.lottieAnimationView.visibility = View.VISIBLE
            binding.lottieAnimationView.playAnimation()
            if (sound) spinSoundId?.let { playSoundIfAudible(it) }

            delay(2000)
            binding.lottieAnimationView.cancelAnimation()
            binding.lottieAnimationView.visibility = View.GONE
            binding.lottieResultWinAnimationView.visibility = View.VISIBLE
            binding.lottieResultWinAnimationView.playAnimation()
            if (sound) winSoundId?.let { playSoundIfAudible(it) }

            delay(1500)
            binding.lottieResultWinAnimationView.cancelAnimation()
            binding.lottieResultWinAnimationView.visibility = View.GONE
            binding.lotteryAnimationContainer.visibility = View.GONE
            animating = false
        }
    }
}
