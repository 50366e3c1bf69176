/*
 * A bold, centered text view that shows one trivia choice. Its padding, color and size come from
 * trivia resources and are applied once at construction; assigning choice later replaces only the
 * displayed text.
 */
package com.m3.mya.ui.entertainment.trivia

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView as A_2
import androidx.core.content.ContextCompat
import com.m3.mya.domain.model.TriviaChoice

class TriviaChoiceView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : A_2(context, attrs, defStyle) {

    init {
        val horizontalPadding =
            resources.getDimensionPixelSize(TriviaDimenRes.horizontalPadding)
        val verticalPadding =
            resources.getDimensionPixelSize(TriviaDimenRes.verticalPadding)

        setTextColor(ContextCompat.getColor(context, TriviaColorRes.textColor))
        // The size is set in pixels because getDimension already converts the resource to pixels,
        // and passing it as sp would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(TriviaDimenRes.textSize))
        setTypeface(null, Typeface.BOLD)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        gravity = Gravity.CENTER
    }

    var choice: TriviaChoice? = null
        set(value) {
            field = value
            // A null choice also clears the text.
            text = value?.text
        }
}
