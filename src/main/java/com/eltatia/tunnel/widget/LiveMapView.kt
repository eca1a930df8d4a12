/*
 * A plain world map: one dot per country of a small table, placed by longitude and latitude. The
 * country set through setCountry becomes the active node, drawn larger in the connect colour; while
 * blinking is on it flashes twice a second. A name that holds none of the table's countries leaves
 * no active node (-1).
 */
package com.eltatia.tunnel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.eltatia.tunnel.R

class LiveMapView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var activeNode = -1
        private set

    var blinking = false
        set(value) {
            field = value
            postInvalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCountry(countryName: String) {
        activeNode = NODES.indexOfFirst { countryName.contains(it.first, ignoreCase = true) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(ContextCompat.getColor(context, R.color.colorPrimary))
        val lit = !blinking || System.currentTimeMillis() / 500 % 2 == 0L
        NODES.forEachIndexed { i, (_, lon, lat) ->
            val active = i == activeNode
            paint.color = if (active) ContextCompat.getColor(context, R.color.connect_color) else Color.LTGRAY
            if (!active || lit) {
                canvas.drawCircle((lon + 180) / 360 * width, (90 - lat) / 180 * height, if (active) 8f else 3f, paint)
            }
        }
        if (blinking && activeNode >= 0) postInvalidateDelayed(500)
    }

    private companion object {
        val NODES = listOf(
            Triple("United States", -98f, 39f), Triple("Canada", -106f, 56f), Triple("Brazil", -51f, -10f),
            Triple("United Kingdom", -2f, 54f), Triple("Ireland", -8f, 53f), Triple("France", 2f, 46f),
            Triple("Germany", 10f, 51f), Triple("Netherlands", 5f, 52f), Triple("Egypt", 30f, 27f),
            Triple("Saudi Arabia", 45f, 24f), Triple("United Arab Emirates", 54f, 24f), Triple("India", 78f, 21f),
            Triple("Singapore", 104f, 1f), Triple("Japan", 138f, 36f), Triple("South Korea", 128f, 36f),
            Triple("Australia", 134f, -25f),
        )
    }
}
