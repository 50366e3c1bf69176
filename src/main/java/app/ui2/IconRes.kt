package app.ui2

import com.m3.mya.R

/** The icons app.ui4.SpanFormatter puts in place of the "[a]" and "[sa]" tokens. */
object IconRes {
    val ICON_A = R.drawable.icon_a
    val ICON_SA = R.drawable.icon_sa
}
