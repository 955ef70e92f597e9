/*
 * Draws a radar chart: titled values sit on evenly spaced spokes around a center, each scaled by
 * the circle's radius. setBenchMark refills the shared points list and requests a redraw. onDraw
 * reads that list to draw rings, spokes and value marks, joins the marks through
 * drawPathConnectingPoints and labels spoke tips through drawTextAroundCircle.
 */
package com.zallelix.yodayo.ui.customViews.roundGraphView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.llm.model.LLMModelBenchmark
import com.zallelix.yodayo.yoUtils.px
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class YoRoundGraphView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * List order sets each point's spoke, starting straight up and going clockwise.
     */
    private val points = arrayListOf<YoPoint>()
    private val linePaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        style = android.graphics.Paint.Style.STROKE
        color = Color.parseColor("#E6E6E6")
        // Set after color, so this alpha replaces the parsed color's own.
        alpha = 10
    }

    private val textPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10.px.toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.inter_500)
        color = Color.parseColor("#FFFDF5")
    }

    private val pointPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 10f
        color = Color.parseColor("#0099FF")
        style = android.graphics.Paint.Style.STROKE
        strokeCap = android.graphics.Paint.Cap.ROUND
        strokeJoin = android.graphics.Paint.Join.ROUND
    }

    private val pointLinePaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1.px.toFloat()
        color = Color.parseColor("#0099FF")
        style = android.graphics.Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if(points.isEmpty()) return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Seventy percent of half the shorter side; a 400 by 300 view gives 105.
        val radius = min(viewWidth, viewHeight) / 2 * 0.7F
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2

        // Draw the outer circle
        canvas.drawCircle(centerX, centerY, radius, linePaint)

        // Draw the inner circles
        for(i in 1..5) {
            canvas.drawCircle(centerX, centerY, radius * i / 5, linePaint)
        }

        // Calculate the angle between each point
        val angle = 2 * Math.PI / points.size
        // Flat x, y pairs, one pair per point in order.
        val titlePoints = arrayListOf<Float>()

        // Draw the lines and points
        points.forEachIndexed { index, point ->
            val distance = (point.value * radius).toDouble()
            // Adding sine and subtracting cosine puts index 0 straight above center; with four
            // points, index 1 has angle π/2 and lands distance to the right.
            val x = (centerX + sin(index * angle) * distance).toFloat()
            val y = (centerY - distance * cos(index * angle)).toFloat()
            titlePoints.add(x)
            titlePoints.add(y)
            // Spokes always reach the full radius, whatever the value.
            canvas.drawLine(
                centerX,
                centerY,
                centerX + radius * sin(index * angle).toFloat(),
                centerY - radius * cos(index * angle).toFloat(),
                linePaint
            )
            canvas.drawPoint(x, y, pointPaint)
        }

        drawPathConnectingPoints(canvas, titlePoints)

        // Draw the text at the end of the lines
        val angleInDegree = 360f / points.size
        points.forEachIndexed { index, point ->
            drawTextAroundCircle(
                canvas,
                point.title,
                radius,
                centerX,
                centerY,
                index * angle,
                index * angleInDegree
            )
        }
    }

    /**
     * j steps by two so each line joins one pair to the next, then a final line closes back to the
     * first pair: six floats draw 0→1, 1→2, 2→0; two floats draw nothing.
     */
    private fun drawPathConnectingPoints(canvas: Canvas, points: List<Float>) {
        //Draw path by coordinates
        if(points.size > 2) {
            for(j in 0..<points.size - 2 step 2) {
                canvas.drawLine(
                    points[j],
                    points[j + 1],
                    points[j + 2],
                    points[j + 3],
                    pointLinePaint
                )
            }
            canvas.drawLine(
                points[points.size - 2],
                points[points.size - 1],
                points[0],
                points[1],
                pointLinePaint
            )
        }
    }

    private fun drawTextAroundCircle(
        canvas: Canvas,
        text: String,
        radius: Float,
        centerX: Float,
        centerY: Float,
        angle: Double,
        angleInDegree: Float
    ) {
        val textWidth = textPaint.measureText(text)
        val textHeight = textPaint.descent() - textPaint.ascent()
        // At exactly 0 or 180 degrees the label is centered, on the right it starts 12px past the
        // tip, on the left it ends 12px before it; angles between ranges, like 179.5, get no
        // shift.
        var offsetX = when(angleInDegree) {
            0f,180f -> {
                -textWidth / 2f
            }

            in 1f..179f -> 12.px.toFloat()

            in 181f..359f -> -textWidth - 12.px

            else -> 0f
        }
        // drawText's y is the baseline, so the bottom label drops its full height plus 4px to
        // clear the tip.
        var offsetY = when(angleInDegree) {
            0f -> {
                -12.px.toFloat()
            }

            180f -> {
                textHeight + 4.px
            }

            else -> {
                0f
            }
        }
        canvas.drawText(
            text,
            (radius * sin(angle) + centerX + offsetX).toFloat(),
            (-radius * cos(angle) + centerY + offsetY).toFloat(),
            textPaint
        )
    }

    /**
     * Replaces rather than appends; invalidate makes onDraw read the new list.
     */
    fun setBenchMark(points: LLMModelBenchmark) {
        this.points.clear()
        this.points.addAll(points.normalizeBenchmarkValues())
        invalidate()
    }
}
