/*
 * Copies settings from parameter and form objects onto TextView and VectorTextView widgets.
 * applyIconForm builds a parameter object from an icon form and hands it to the view's
 * setDrawableTextViewParams. applyDrawableParams turns such an object into compound drawables and
 * padding, resolving resource ids and resizing and tinting through the DrawableUtils helpers.
 * applyTextForm sets text, size, colour, spacing, typeface and optional auto-sizing from a text
 * form.
 */
package ui

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import c8.A_2
import c8.B_2
import c8.N_2
import com.skydoves.balloon.vectortext.VectorTextView
import h.a_2

fun TextView.applyDrawableParams(vectorTextViewParams: i8.a_2) = with(vectorTextViewParams) {
    // Fallback order for width and height
    val height = m()
        ?: l()?.let { context.resources.getDimensionPixelSize(it) }
        ?: o()?.let { context.resources.getDimensionPixelSize(it) }
    // Width uses n(), then q(), then the same o() resource as height's last fallback, so a lone
    // o() value sizes both dimensions.
    val width = n()
        ?: q()?.let { context.resources.getDimensionPixelSize(it) }
        ?: o()?.let { context.resources.getDimensionPixelSize(it) }

    // Each drawable falls back to its resource and is then resized and tinted
    val startDrawable = (h() ?: i()?.let { a_2.b(context, it) })
        ?.resizeDrawable(context, width, height)
        ?.tintDrawable(p())
    // resizeDrawable returns the drawable unchanged unless both width and height are non-null, and
    // tintDrawable does so when p() is null, so a missing size skips only the resize.
    val endDrawable = (f() ?: g()?.let { a_2.b(context, it) })
        ?.resizeDrawable(context, width, height)
        ?.tintDrawable(p())
    val bottomDrawable =
        (d() ?: e()?.let { a_2.b(context, it) })
            ?.resizeDrawable(context, width, height)
            ?.tintDrawable(p())
    val topDrawable = (j() ?: k()?.let { a_2.b(context, it) })
        ?.resizeDrawable(context, width, height)
        ?.tintDrawable(p())

    // Start and end drawables swap places when the flag is set
    when (r()) {
        // The call takes left, top, right, bottom, so here the end drawable goes in the left slot
        // and the start drawable in the right.
        true ->
            setCompoundDrawablesWithIntrinsicBounds(
                endDrawable,
                topDrawable,
                startDrawable,
                bottomDrawable
            )
        else ->
            setCompoundDrawablesWithIntrinsicBounds(
                startDrawable,
                topDrawable,
                endDrawable,
                bottomDrawable
            )
    }

    // The assignment inside let yields Unit, not null, so b() is resolved as a dimension only when
    // a() is null; if both are null the padding is left unchanged.
    a()?.let { this@applyDrawableParams.compoundDrawablePadding = it }
        ?: b()?.let {
            this@applyDrawableParams.compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
        }

    // Assigned every time, so a null c() clears any earlier description.
    contentDescription = c()
}

internal fun VectorTextView.applyIconForm(iconForm: A_2) {
    // Nothing is applied when a() is null, even if other icon fields are set.
    iconForm.a()?.let {
        // Int.MIN_VALUE from c() is mapped to null, so that value works as a not-set marker.
        val vectorTextViewParams = i8.a_2(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            iconForm.d(),
            iconForm.g(),
            iconForm.h(),
            iconForm.f(),
            null,
            iconForm.c().takeIf { it != Int.MIN_VALUE },
            null,
            null,
            null
        ).apply {
            // The icon's position decides which drawable slot is filled
            when (iconForm.e()) {
                // Each branch passes a() and b() to a different pair of setters.
                B_2.START -> {
                    w(iconForm.a())
                    x(iconForm.b())
                }
                B_2.TOP -> {
                    y(iconForm.a())
                    z(iconForm.b())
                }
                B_2.BOTTOM -> {
                    s(iconForm.a())
                    t(iconForm.b())
                }
                B_2.END -> {
                    u(iconForm.a())
                    v(iconForm.b())
                }
            }
        }

        setDrawableTextViewParams(vectorTextViewParams)
    }
}

internal fun TextView.applyTextForm(textForm: N_2) {
    // When i() is true, f() is flattened with toString, which drops any spans it carried, and then
    // parsed as HTML.
    text = if (textForm.i()) fromHtmlCompat(textForm.f().toString()) else textForm.f()
    // setTextSize(float) reads the value in scaled pixels.
    setTextSize(textForm.l())
    gravity = textForm.h()
    setTextColor(textForm.g())
    includeFontPadding = textForm.b()

    textForm.k()?.let {
        // Adds extra spacing in pixels and keeps the multiplier at 1.
        setLineSpacing(it.toFloat(), 1f)
    }
    textForm.j()?.let { letterSpacing = it.toFloat() }
    // A non-null n() replaces the typeface outright and m() is ignored; otherwise m() is applied
    // as a style to the current typeface.
    textForm.n()?.let {
        typeface = it
    } ?: setTypeface(typeface, textForm.m())
    textForm.e()?.let {
        movementMethod = it
    }

    // d() and c() are truncated to Int and used as the minimum and maximum size in dp with a step
    // of 1; the platform throws IllegalArgumentException unless the minimum is positive and below
    // the maximum.
    if (textForm.a()) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            textForm.d().toInt(),
            textForm.c().toInt(),
            1,
            TypedValue.COMPLEX_UNIT_DIP
        )
    }
}

private fun fromHtmlCompat(source: String): Spanned {
    // Both paths use the legacy mode, so parsing behaves alike on all API levels.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
