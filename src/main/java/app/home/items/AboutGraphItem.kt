package app.home.items

import android.content.Context
import android.view.Gravity
import android.view.View
import binding.AboutGraphBinding
import c8.c_2
import c8.t_2
import c8.v_2
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.StringRes

/**
 * Home header row showing today's text, with an optional about button and a tap-opened balloon.
 */
class AboutGraphItem(
    private val today: String,
    private val showAboutButton: Boolean
) : n8.a_2<AboutGraphBinding>(0) {

    override fun w(viewBinding: AboutGraphBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.setToday(today)
        viewBinding.aboutGraphButton.visibility =
            if (showAboutButton) View.VISIBLE else View.GONE

        viewBinding.setOnClickListener {
            showAboutBalloon(context, it)
        }
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_HEADER

    /**
     * True only for another AboutGraphItem with the same date text and the same button flag.
     */
    override fun n(other: m8.h_2<*>): Boolean =
        other is AboutGraphItem && today == other.today && showAboutButton == other.showAboutButton

    /**
     * A new balloon is built on every tap and shown against the tapped view.
     */
    private fun showAboutBalloon(context: Context, anchor: View) {
        val balloon = t_2.a_2(context).apply {
            u1(Int.MIN_VALUE)
            i1(16)
            g1(Int.MIN_VALUE)
            q1(context.getString(StringRes.ABOUT_GRAPH_MESSAGE))
            s1(Gravity.START)
            r1(DimenRes.ON_ACCENT)
            t1(14f)
            a1(c_2.ALIGN_ANCHOR)
            b1(14)
            Z0(0.5f)
            l1(8)
            e1(6f)
            c1(DimenRes.BALLOON_BACKGROUND)
            d1(v_2.FADE)
            h1(X())
            a()
        }.a()
        balloon.L0(anchor)
    }
}
