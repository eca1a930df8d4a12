/*
 * Formats Y-axis values on a chart as bandwidth text through ConfigUtil.render_bandwidth, with one
 * decimal digit.
 */
package com.eltatia.tunnel.dialogs

import config.ConfigUtil

import org.github.mikephil.charting.components.AxisBase
import org.github.mikephil.charting.formatter.IAxisValueFormatter

class YAxisFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // toLong drops the fraction, so 1023.9 is rendered as 1023.
        return ConfigUtil.render_bandwidth(value.toLong(), false)
    }

    override fun getDecimalDigits(): Int {
        return 1
    }
}
