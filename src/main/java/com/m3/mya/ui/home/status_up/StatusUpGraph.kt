/*
 * Draws a five-column line graph of monthly member statuses and animates two dots along it. The
 * view stacks four children: an axis layer, a line layer that reveals the polyline up to a
 * progress fraction, a fixed dot and a moving dot. PointCalculator maps statuses to pixel
 * coordinates, and AxisView reads the same padding resources so points land on its grid lines. The
 * companion update stores new data and picks a pending AnimationState. startAnimation then plays
 * that state once and resets it to NONE. During playback a ValueAnimator drives progress to 1,
 * which moves the clip, both dots and the balloon anchor.
 */
package com.m3.mya.ui.home.status_up

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout

import com.m3.mya.domain.model.MemberStatusSummary
import com.m3.mya.domain.model.MonthlyMemberStatus
import com.m3.mya.ui.home.MarkupBalloonView
import com.m3.mya.ui.home.R

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import java.time.YearMonth

import kotlin.math.floor

class StatusUpGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        /**
         * Runs only when the summary really changed. A new applied month for the next term means
         * FULL. A changed next-term status means PARTIAL, unless FULL is already pending. Any
         * other change means BALLOON_ONLY, but only when nothing is pending. The summary is
         * assigned before nextAnimation because the summary setter reloads the line data, and the
         * state setter then resets the line's progress.
         */
        @JvmStatic
        fun update(view: StatusUpGraph, summary: MemberStatusSummary?) {
            if (view.memberStatusSummary != summary) {
                val oldAppliedMonth = view.memberStatusSummary?.nextTermStatus?.appliedMonth
                val newAppliedMonth = summary?.nextTermStatus?.appliedMonth
                if (oldAppliedMonth != newAppliedMonth) {
                    view.memberStatusSummary = summary
                    view.nextAnimation = AnimationState.FULL
                } else {
                    val oldNextStatus = view.memberStatusSummary?.nextTermStatus?.memberStatus
                    val newNextStatus = summary?.nextTermStatus?.memberStatus
                    if (oldNextStatus != newNextStatus) {
                        view.memberStatusSummary = summary
                        // Keeps a pending FULL so that a later status-only change cannot shrink it
                        // to a partial replay.
                        view.nextAnimation = if (view.nextAnimation == AnimationState.FULL) {
                            view.nextAnimation
                        } else {
                            AnimationState.PARTIAL
                        }
                    } else if (view.nextAnimation == AnimationState.NONE) {
                        view.memberStatusSummary = summary
                        view.nextAnimation = AnimationState.BALLOON_ONLY
                    } else {
                        // A PARTIAL or FULL is already pending here, so only the data is replaced
                        // and the pending state stays.
                        view.memberStatusSummary = summary
                    }
                }
            }
        }
    }

    /**
     * グラフのバックグラウンドに仕込むべき描画クラス
     */
    private class AxisView(context: Context) : View(context) {

        /**
         * The next-term applied month, which is the rightmost column; null means no labels are
         * drawn.
         */
        private var month: YearMonth? = null

        private val startPadding: Float = context.resources.getDimension(R.dimen.margin_5px)

        private val topPadding: Float = context.resources.getDimension(R.dimen.margin_7px)

        private val bottomPadding: Float = context.resources.getDimension(R.dimen.margin_3px)

        private val gridPaint = Paint().also {
            it.style = Paint.Style.STROKE
            it.pathEffect = DashPathEffect(
                floatArrayOf(
                    context.resources.getDimension(R.dimen.unit_3px),
                    context.resources.getDimension(R.dimen.unit_5px)
                ),
                0f
            )
            it.strokeWidth = context.resources.getDimension(R.dimen.unit_1px)
            it.color = context.getColor(R.color.gray3)
        }

        private val labelPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.textSize = context.resources.getDimension(R.dimen.text_4px)
            it.color = context.getColor(R.color.gray4)
        }

        private val levelPaint: Paint = Paint().also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = context.resources.getDimension(R.dimen.unit_1px)
        }
        private val levelColors: List<Int> = listOf(
            context.getColor(R.color.blue4),
            context.getColor(R.color.teale4),
            context.getColor(R.color.red4),
        )

        // 4ヶ月前から当月までの月ラベル
        private fun monthLabels(): List<String>? {
            // Lists the months from four before up to the given one, wrapping across the year. For
            // February (2): it=4 gives (2+12-4-1)%12+1 = 10, and it=0 gives 2, so the labels run
            // Oct to Feb.
            val month = month ?: return null
            return (4 downTo 0).map {
                context.getString(R.string.home_status_graph_month, (month.monthValue + 12 - it - 1) % 12 + 1)
            }
        }

        fun setMonth(month: YearMonth?) {
            this.month = month
            // The grid depends only on size and month, so a redraw is enough to refresh the
            // labels.
            requestLayout()
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // X軸 ... 5項目
            val bottom = height - bottomPadding
            val end = width.toFloat()
            val labelTop = topPadding / 2f
            // This is the gap between the five columns: four equal gaps across the width minus
            // both paddings. With width 300 and padding 10 the gap is 70, so the lines fall at x =
            // 10, 80, 150, 220 and 290.
            val radius = (end - (startPadding * 2)) / 4
            (0 until 5).forEach { i ->
                val x = startPadding + radius * i
                canvas.drawLine(x, labelTop, x, bottom, gridPaint)

                // Each label is centred on its column, with its baseline at textSize so it sits at
                // the very top.
                monthLabels()?.getOrNull(i)?.let { label ->
                    canvas.drawText(
                        label,
                        x - labelPaint.measureText(label) / 2,
                        labelPaint.textSize,
                        labelPaint
                    )
                }
            }

            // Y軸
            val start = (bottom - topPadding) / 2
            (0 until 3).forEach { i ->
                val y = topPadding + start * i
                // Three rows run from topPadding down to bottom in half-height steps, so i=2 lands
                // exactly on bottom. Row i matches memberStatus.ordinal i in PointCalculator.
                levelPaint.color = levelColors[i]
                canvas.drawLine(0f, y, end, y, levelPaint)
            }
        }
    }

    /**
     * 進捗に応じて左から線を表示する
     * 最後の区間（予測）は点線で描く
     */
    private class LineView(context: Context) : View(context) {
        /**
         * 左右余白
         */
        private val inset: Float = context.resources.getDimension(R.dimen.margin_5px)

        /**
         * The fraction from 0 to 1 of the graph's inner width that is revealed, with the insets
         * excluded.
         */
        private var progress: Float = 0f

        /**
         * setProgress rebuilds this path, and onDraw applies it.
         */
        private val clipPath: Path = Path()

        private val calculator: PointCalculator =
            PointCalculator(context)

        private var statuses: List<MonthlyMemberStatus> = emptyList()

        private val linePaint = Paint().also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = context.resources.getDimension(R.dimen.unit_2px)
            it.color = context.getColor(R.color.blue1)
            it.isAntiAlias = true
        }

        private val fillPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.color = context.getColor(R.color.blue1)
            it.isAntiAlias = true
        }

        /**
         * Stamps a small circle every home_graph_dash_interval along the path, which draws the
         * forecast segment as round dots instead of dashes.
         */
        private val dashPaint = Paint().also {
            val radius = context.resources.getDimension(R.dimen.unit_2px) / 2
            val circularPath = Path()
            circularPath.addCircle(radius, 0f, radius, Path.Direction.CCW)

            it.strokeWidth = context.resources.getDimension(R.dimen.unit_2px)
            it.style = Paint.Style.STROKE
            it.color = context.getColor(R.color.gray7)
            it.isAntiAlias = true
            it.pathEffect = PathDashPathEffect(
                circularPath,
                context.resources.getDimension(R.dimen.home_graph_dash_interval),
                0f,
                PathDashPathEffect.Style.ROTATE
            )
        }

        fun setStatuses(statuses: List<MonthlyMemberStatus>) {
            this.statuses = statuses
            requestLayout()
            invalidate()
        }

        /**
         * At 1 the clip covers the whole view. Otherwise its right edge is inset + innerWidth ×
         * progress. With width 300, inset 10 and progress 0.75, the edge is 10 + 280×0.75 = 220,
         * the fourth column. That reveals the solid line but not the forecast. The clip uses the
         * width at the time of the call.
         */
        fun setProgress(progress: Float) {
            this.progress = progress
            clipPath.reset()
            when {
                this.progress == 1f -> clipPath.addRect(
                    0f, 0f,
                    width.toFloat(), height.toFloat(),
                    Path.Direction.CW
                )
                else -> clipPath.addRect(
                    0f, 0f,
                    inset + ((width - 2 * inset) * this.progress), height.toFloat(),
                    Path.Direction.CW
                )
            }
            requestLayout()
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // 進捗分だけ描画する
            if (progress != 1f) {
                // The clip only matters for partial progress; at 1 the whole line is drawn.
                canvas.clipPath(clipPath)
            }

            // A line needs at least two points; the clip above has no effect when this returns
            // early.
            if (statuses.size < 2) {
                return
            }

            val points = calculator.calculatePoints(statuses, width.toFloat(), height.toFloat())
            // With exactly two statuses only the dotted forecast segment below is drawn, without
            // circles or a solid line.
            if (statuses.size > 2) {
                // Every point except the last (forecast) one gets a filled circle the width of the
                // stroke, which rounds off the joints.
                points.dropLast(1).forEach { point -> //節の白丸座標
                    canvas.drawCircle(point.first, point.second, linePaint.strokeWidth / 2, fillPaint)
                }

                // 実線のpoint（中間の点は線の終点と始点を兼ねるため2回入れる）
                val linePoints = points.dropLast(1).foldIndexed(listOf<List<Float>>()) { index, acc, point ->
                    val p = mutableListOf<Float>()
                    p.addAll(point.toList())
                    // drawLines reads the floats four at a time as separate segments. Interior
                    // points are therefore emitted twice, so each segment ends where the next
                    // begins; index 0 starts the first segment and appears once.
                    if (index == 0 || index >= statuses.size - 1) {
                        // first / last
                        acc + listOf(point.toList())
                    } else {
                        acc + listOf(p + p)
                    }
                }
                canvas.drawLines(linePoints.flatten().toFloatArray(), linePaint)
            }

            // 予報地点の点線座標
            val (startX, startY) = points[points.size - 2]
            val (endX, endY) = points.last()
            canvas.drawLine(startX, startY, endX, endY, dashPaint)
        }
    }

    /**
     * Shared geometry that both the line layer and the dot placement use, so the dots ride exactly
     * on the drawn line.
     */
    private class PointCalculator(context: Context) {
        private val startPadding: Float = context.resources.getDimension(R.dimen.margin_5px)

        private val topPadding: Float = context.resources.getDimension(R.dimen.margin_7px)

        private val bottomPadding: Float = context.resources.getDimension(R.dimen.margin_3px)

        // 進捗に対応する折れ線上の座標。まだ最初の点に届いていなければnull
        fun interpolate(progress: Float, calculatedPoints: List<Pair<Float, Float>>): Pair<Float, Float>? {
            // Handled first because progress 1 would give floor(4) = 4 and point to a segment past
            // the end.
            if (progress == 1f) return calculatedPoints.last()
            val segmentCount = 4f
            // Progress always maps onto four segments of a full five-point row. Shorter lists sit
            // at the right, so the index is shifted by 5 − size. With three points and progress
            // 0.3, floor(1.2) − 2 = −1, so no point is returned yet.
            val index = floor(progress * segmentCount).toInt() - (5 - calculatedPoints.size)
            if (index < 0) return null
            val (fromX, fromY) = calculatedPoints[index]
            val (toX, toY) = calculatedPoints[index + 1]
            // The position within the current segment. At progress 0.8 with five points the index
            // is 3, and innerProg = (0.8 % 0.25) × 4 = 0.2, so the point is 20% of the way from
            // point 3 to point 4.
            val innerProg = (progress % (1f / segmentCount)) * segmentCount
            return (fromX + (toX - fromX) * innerProg) to
                (fromY + (toY - fromY) * innerProg)
        }

        fun calculatePoints(
            statuses: List<MonthlyMemberStatus>,
            xBound: Float,
            yBound: Float,
        ): List<Pair<Float, Float>> {
            val bottom = yBound - bottomPadding
            val radiusX = (xBound - startPadding * 2) / 4
            val start = (bottom - topPadding) / 2

            // 最新の月を右端にして左へ並べる
            return statuses.reversed().mapIndexed { index, monthlyMemberStatus ->
                val x = (xBound - startPadding) - (radiusX * index)
                // Ordinal 0 sits on the top axis line. Each further ordinal moves down half the
                // plot height, so ordinals 0–2 match the three axis rows.
                val y = topPadding + monthlyMemberStatus.memberStatus.ordinal * start
                x to y
            }.reversed()
        }
    }

    private val partialLine: LineView

    private val monthAxis: AxisView

    /**
     * Pinned to the last solid point during the final quarter of the animation, while movingDot
     * travels the forecast segment.
     */
    private val fixedDot: View

    private val movingDot: View

    private val calculator: PointCalculator = PointCalculator(context)

    /**
     * If set, its anchor follows movingDot during the final quarter of the animation.
     */
    var markupBalloon: MarkupBalloonView? = null

    /**
     * The last started animator, kept so it can be cancelled and so BALLOON_ONLY can report its
     * end.
     */
    private var animator: ValueAnimator? = null

    /**
     * 表示データ
     */
    var memberStatusSummary: MemberStatusSummary? = null
        set(value) {
            // Builds the chronological list past + current + next; a null summary gives an empty
            // list, so the line draws nothing. This setter does not touch nextAnimation, which the
            // companion update sets afterwards.
            field = value
            val statuses = value?.let { summary ->
                summary.pastStatuses + summary.currentStatus + summary.nextTermStatus
            } ?: emptyList()

            partialLine.setStatuses(statuses)
            monthAxis.setMonth(value?.nextTermStatus?.appliedMonth)
            if (value == null) {
                fixedDot.visibility = INVISIBLE
                movingDot.visibility = INVISIBLE
            }
        }

    /**
     * Attached to each new animator before it starts. BALLOON_ONLY also calls its onAnimationEnd
     * directly.
     */
    var animatorListener: Animator.AnimatorListener? = null

    /**
     * 次回アニメーションの状態
     * partial: 前と同じAppliedMonthで最後の数字だけ変化する
     * full: appliedMonthが変わる
     */
    internal var nextAnimation: AnimationState =
        AnimationState.NONE
        set(value) {
            field = value
            // Sets up the frame shown before startAnimation runs. PARTIAL reveals the solid part
            // and keeps fixedDot where it was; FULL clears the line and both dots. NONE and
            // BALLOON_ONLY leave the views untouched.
            when (field) {
                AnimationState.PARTIAL -> {
                    movingDot.visibility = INVISIBLE
                    partialLine.setProgress(0.75f)
                }
                AnimationState.FULL -> {
                    movingDot.visibility = INVISIBLE
                    fixedDot.visibility = INVISIBLE
                    partialLine.setProgress(0f)
                }
                AnimationState.NONE,
                AnimationState.BALLOON_ONLY,
                    -> {
                }
            }
        }

    enum class AnimationState {
        NONE, BALLOON_ONLY, PARTIAL, FULL
    }

    init {
        partialLine = LineView(context)
        monthAxis = AxisView(context)
        fixedDot = View(ContextThemeWrapper(context, R.style.home_graph_fixed_dot)).also {
            it.setBackgroundResource(R.drawable.home_graph_dot)
            it.elevation = context.resources.getDimension(R.dimen.small_elevation)
            it.visibility = INVISIBLE
        }
        movingDot = View(ContextThemeWrapper(context, R.style.home_graph_moving_dot)).also {
            it.setBackgroundResource(R.drawable.home_graph_dot)
            it.elevation = context.resources.getDimension(R.dimen.small_elevation)
            it.visibility = INVISIBLE
        }

        // The order of addView sets the drawing order: grid at the back, then the line, then the
        // two dots on top.
        addView(monthAxis)
        addView(partialLine)
        addView(
            fixedDot,
            context.resources.getDimensionPixelSize(R.dimen.home_graph_dot_width),
            context.resources.getDimensionPixelSize(R.dimen.home_graph_dot_height),
        )
        addView(
            movingDot,
            context.resources.getDimensionPixelSize(R.dimen.home_graph_dot_width),
            context.resources.getDimensionPixelSize(R.dimen.home_graph_dot_height),
        )
    }

    fun startAnimation() {
        // Point positions depend on the size, so this retries every 100 ms until the view has been
        // measured.
        if (measuredWidth == 0) {
            // まだ計測されていないので少し待ってから再実行する
            postDelayed({
                startAnimation()
            }, 100)
            return
        }
        when (nextAnimation) {
            AnimationState.PARTIAL -> {
                animateProgress(true)
            }
            AnimationState.FULL -> {
                animateProgress(false)
            }
            // Nothing moves; the listener is told that the previous animator ended, if there was
            // one, so it can react without a replay.
            AnimationState.BALLOON_ONLY -> {
                animator?.let {
                    animatorListener?.onAnimationEnd(it)
                }
            }
            AnimationState.NONE -> {
                // NO OP
            }
        }
        // Consumes the pending state, so calling this again does nothing until update sets a new
        // one.
        nextAnimation = AnimationState.NONE
    }

    private fun placeOnCurve(
        v: View,
        progress: Float,
        points: List<Pair<Float, Float>>,
    ) {
        // Centres the view on the interpolated point, or hides it while progress has not yet
        // reached the first existing point.
        when (val point = calculator.interpolate(progress, points)) {
            null -> {
                v.visibility = INVISIBLE
            }
            else -> {
                val (x, y) = point
                v.visibility = VISIBLE
                v.x = x - v.width / 2f
                v.y = y - v.height / 2f
            }
        }
    }

    private fun animateProgress(partial: Boolean) {
        // Without data nothing animates, but startAnimation still resets the pending state.
        val summary = memberStatusSummary ?: return
        val statuses = summary.pastStatuses + summary.currentStatus + summary.nextTermStatus
        // The points are computed once from the current size and reused for every frame.
        val points = calculator.calculatePoints(statuses, width.toFloat(), height.toFloat())
        this.animator?.cancel()
        // A partial run starts at 0.75, the start of the last segment, so only the forecast
        // segment animates.
        val animator = ValueAnimator.ofFloat(if (partial) 0.75f else 0f, 1f).apply {
            addUpdateListener {
                onAnimationUpdate(points, it)
            }
        }
        this.animatorListener?.let(animator::addListener)
        this.animator = animator.let {
            it.interpolator = FastOutSlowInInterpolator()
            it.duration = 1000
            it.start()
            it
        }
    }

    private fun onAnimationUpdate(
        points: List<Pair<Float, Float>>,
        it: ValueAnimator,
    ) {
        val interpolating = it.animatedValue as Float
        partialLine.setProgress(interpolating)

        // 4v < 3 means v < 0.75, so fixedDot rides the solid line. From then on fixedDot is pinned
        // to the second-to-last point and movingDot follows the forecast. At v = 0.9, movingDot is
        // 60% along the last segment.
        if (4 * interpolating < 3) {
            movingDot.visibility = INVISIBLE
            placeOnCurve(fixedDot, interpolating, points)
        } else {
            fixedDot.visibility = VISIBLE
            fixedDot.x = points[points.size - 2].first - fixedDot.width / 2
            fixedDot.y = points[points.size - 2].second - fixedDot.height / 2

            placeOnCurve(movingDot, interpolating, points)
            // The anchor is converted into parent coordinates with this.x and this.y, and is
            // horizontally centred on movingDot. It uses the dot's bottom edge when the balloon's
            // arrow points Top, and its top edge otherwise.
            markupBalloon?.let { balloon ->
                balloon.setAnchor(
                    this.x + movingDot.x + movingDot.width / 2,
                    (this.y + movingDot.y + if (balloon.direction == MarkupBalloonView.ArrowDirection.Top) movingDot.height else 0),
                    false
                )
            }
        }
    }
}
