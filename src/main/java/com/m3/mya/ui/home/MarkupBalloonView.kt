/*
 * Positions a balloon so its arrow points at an anchor given in the parent's coordinates. Children
 * added to this view are redirected into an inflated inner container, while an arrow ImageView
 * sits beside it as a direct child. Each layout pass and each anchor-animation frame runs
 * updateLayout, which puts the container above or below the anchor by direction and shifts it
 * sideways to stay within this view. Until both anchor coordinates are non-negative, a requested
 * VISIBLE is applied as INVISIBLE so the view is measured but not drawn.
 */
package com.m3.mya.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

// 吹き出しへのマークアップ追加時に使う
class MarkupBalloonView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    private val container: FrameLayout
    private val arrowView: ImageView

    // マークアップを付与する地点
    private var anchorX = -1f
    /**
     * A negative value in either coordinate means no anchor yet; values are in the parent's
     * coordinate space, since updateLayout subtracts this view's x and y.
     */
    private var anchorY = -1f

    private var animator: Animator? = null
    internal var animatorDuration: Long = 1000L

    var direction: ArrowDirection = ArrowDirection.Bottom
        set(value) {
            // Only the arrow rotation changes here; no relayout is requested, so the new side
            // takes effect at the next updateLayout.
            field = value
            when (value) {
                ArrowDirection.Top -> arrowView.rotation = 180f
                ArrowDirection.Bottom -> arrowView.rotation = 0f
            }
        }

    // setVisibility で指定された可視状態
    // アンカー未設定の間は、VISIBLE が指定されても内部的には INVISIBLE にする
    private var visibilityState: Int

    enum class ArrowDirection {
        Top, Bottom
    }

    /**
     * The container is attached with super.addView because the addView overrides forward to
     * container, which is still unassigned at this point; the arrow is added after it, so
     * FrameLayout draws it above the container.
     */
    init {
        // inflate
        container =
            LayoutInflater.from(context).inflate(R.layout.common_markup_balloon_content, this, false)
                .also { super.addView(it, -1, it.layoutParams) } as FrameLayout

        // set arrow view
        arrowView = ImageView(context).apply {
            setImageResource(R.drawable.common_markup_balloon_arrow)
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.resources.getDimensionPixelSize(R.dimen.common_markup_balloon_arrow_height)
                )
        }

        // Seeded from the real visibility, which the base View constructor has already taken from
        // the XML attributes.
        visibilityState = super.getVisibility()
        super.addView(arrowView, -1, arrowView.layoutParams ?: generateDefaultLayoutParams())
    }

    /**
     * Each addView and addViewInLayout overload forwards to container, so added children never
     * become siblings of the arrow.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams) {
        container.addView(child, index, params)
    }

    override fun addViewInLayout(
        child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean
    ): Boolean {
        container.addView(child, index, params)
        return true
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        container.addView(child, index, params)
        return true
    }

    override fun addView(child: View?) {
        container.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        container.addView(child, index)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        container.addView(child, params)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        container.addView(child, width, height)
    }

    override fun getVisibility(): Int {
        return visibilityState
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout, so the bounds set in updateLayout replace the ones
        // FrameLayout assigned.
        updateLayout()
    }

    override fun setVisibility(visibility: Int) {
        // INVISIBLE rather than GONE, so the view still takes part in layout and the container
        // gets a size before it is shown.
        if ((anchorX < 0 || anchorY < 0) && visibility == VISIBLE) {
            super.setVisibility(INVISIBLE)
        } else {
            super.setVisibility(visibility)
        }
        visibilityState = visibility
    }

    private fun updateLayout() {
        // With no anchor, the return after the semicolon always runs, so nothing is positioned;
        // once both coordinates are set, the next branch restores the requested visibility.
        if (anchorX < 0 || anchorY < 0) {
            // 吹き出しの位置情報が未設定かつVisibility.VISIBLEな場合、layoutでサイズが決まってくるため、
            // INVISIBLE扱いにしてサイズ情報を取得しておく
            if (visibilityState == VISIBLE) super.setVisibility(INVISIBLE); return
        } else {
            if (visibilityState != super.getVisibility()) super.setVisibility(visibilityState)
        }

        val balloonLeft = x
        val balloonRight = x + width
        val balloonTop = y
        val balloonHalfWidth = container.width / 2
        val arrowHalfWidth = arrowView.width / 2
        // Example with direction Bottom, y = 100, anchorY = 500, container height 80 and arrow
        // height 16: containerLayoutTop = 500 - 80 - 16 - 100 = 304 and arrowTop = 384, so the
        // arrow ends at 400, the anchor in local coordinates.
        val containerLayoutTop =
            ((if (direction == ArrowDirection.Top) anchorY + arrowView.height else anchorY - container.height - arrowView.height) - balloonTop).toInt()
        val arrowTop =
            ((if (direction == ArrowDirection.Top) anchorY else anchorY - arrowView.height) - balloonTop).toInt()

        // Example with x = 0, width 300, container width 200 and arrow width 20: anchorX 50 takes
        // this branch, giving container 0..200 and arrow 40..60; anchorX 260 takes the next,
        // container 100..300 and arrow 250..270; anchorX 150 is centered, container 50..250.
        if (balloonLeft + balloonHalfWidth > anchorX) {
            // 吹き出しの中央位置よりanchorXが左にある場合、吹き出しをレイアウト左に寄せ、
            // 矢印はanchorXの位置に合わせる
            container.layout(
                0,
                containerLayoutTop,
                container.width,
                containerLayoutTop + container.height
            )
            arrowView.layout(
                (anchorX - balloonLeft - arrowHalfWidth).toInt(),
                arrowTop,
                (anchorX - balloonLeft + arrowHalfWidth).toInt(),
                arrowTop + arrowView.height
            )
        } else if (balloonRight - balloonHalfWidth < anchorX) {
            // 吹き出しの中央位置よりanchorXが右にある場合、吹き出しをレイアウト右に寄せ、
            // 矢印はanchorXの位置に合わせる
            container.layout(
                width - container.width,
                containerLayoutTop,
                width,
                containerLayoutTop + container.height
            )
            arrowView.layout(
                (anchorX - balloonLeft - arrowHalfWidth).toInt(),
                arrowTop,
                (anchorX - balloonLeft + arrowHalfWidth).toInt(),
                arrowTop + arrowView.height
            )
        } else {
            container.layout(
                (anchorX - balloonHalfWidth - balloonLeft).toInt(),
                containerLayoutTop,
                (anchorX + balloonHalfWidth - balloonLeft).toInt(),
                containerLayoutTop + container.height
            )
            // In the centered case the arrow is given the container's full width rather than its
            // own.
            arrowView.layout(
                container.left,
                arrowTop,
                container.right,
                arrowTop + arrowView.height
            )
        }
    }

    // アンカー座標をアニメーションで移動する
    private fun animateTo(startX: Float, startY: Float, endX: Float, endY: Float) {
        val set = AnimatorSet()
        set.playTogether(
            ValueAnimator.ofFloat(startX, endX).apply {
                addUpdateListener { animation ->
                    anchorX = animation.animatedValue as Float
                }
            },
            ValueAnimator.ofFloat(startY, endY).apply {
                // Only the Y animator relays; both run together with one duration and
                // interpolator, so each relayout also reads the current anchorX.
                addUpdateListener { animation ->
                    anchorY = animation.animatedValue as Float
                    updateLayout()
                }
            },
        )
        set.duration = animatorDuration
        set.interpolator = FastOutSlowInInterpolator()
        set.start()
        animator = set
    }

    fun setAnchor(newAnchorX: Float, newAnchorY: Float, animate: Boolean) {
        // Cancels any running animation so it cannot keep overwriting the anchor set below.
        animator?.cancel()

        if (animate) {
            animateTo(
                if (anchorX < 0) 0f else anchorX,
                if (anchorY < 0) 0f else anchorY,
                newAnchorX,
                newAnchorY,
            )
        } else {
            anchorX = newAnchorX
            anchorY = newAnchorY
            updateLayout()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("mya:markupBalloonDirection")
        fun setDirection(view: MarkupBalloonView, direction: ArrowDirection) {
            view.direction = direction
        }
    }
}
