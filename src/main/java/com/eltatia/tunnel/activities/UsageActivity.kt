/*
 * Shows tunnel usage statistics as summary counters, a line chart of data points and a donut
 * breakdown with a legend built by hand. onCreate binds the views, styles both charts once, then
 * observes three LiveData streams of UsageViewModel. Their values go into the text fields,
 * updateSpeedChart and updateDonutChart. The radio group sets the view model's breakdown mode, and
 * it is read again at render time to pick the donut palette. Window insets become padding on the
 * root view, and on API 35+ a coloured strip is placed behind the status bar. The usage icon opens
 * UsageMonitoringDialog.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog
import com.eltatia.tunnel.utils.UsageViewModel
import com.eltatia.tunnel.utils.util
import unnamed.InsetsDispatcher
import unnamed.RadioCheckListener
import unnamed.SelectorClickListener
import unnamed.UsageFunction
import org.github.mikephil.charting.charts.CombinedChart
import org.github.mikephil.charting.charts.PieChart
import org.github.mikephil.charting.components.AxisBase
import org.github.mikephil.charting.components.XAxis
import org.github.mikephil.charting.data.CombinedData
import org.github.mikephil.charting.data.Entry
import org.github.mikephil.charting.data.LineData
import org.github.mikephil.charting.data.LineDataSet
import org.github.mikephil.charting.data.PieData
import org.github.mikephil.charting.data.PieDataSet
import org.github.mikephil.charting.data.PieEntry
import org.github.mikephil.charting.formatter.IAxisValueFormatter

class UsageActivity : AppCompatActivity() {

    /**
     * Scoped to the activity through viewModels(), so the same instance and its LiveData survive
     * configuration changes such as rotation.
     */
    private val viewModel: UsageViewModel by viewModels()

    /**
     * The lateinit views are all assigned in onCreate before any observer is registered, because
     * the update methods read them and an unassigned lateinit throws on access.
     */
    private lateinit var speedChart: CombinedChart
    private lateinit var donutChart: PieChart

    private lateinit var legendContainer: LinearLayout
    private lateinit var toggleGroup: RadioGroup

    private lateinit var tvDonutTotal: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usage)
        // Plays the exit animation, then goes through the back dispatcher so any registered back
        // callbacks still run.
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(SelectorClickListener(this, 10))
        findViewById<View>(R.id.icon_usage).setOnClickListener { UsageMonitoringDialog(this).show() }

        val tvConnections = findViewById<TextView>(R.id.tvConnections)
        val tvTotalDownload = findViewById<TextView>(R.id.tvTotalDownload)
        val tvTotalUpload = findViewById<TextView>(R.id.tvTotalUpload)
        val tvTotalTime = findViewById<TextView>(R.id.tvTotalTime)

        val tvDailyUsage = findViewById<TextView>(R.id.tvDailyUsage)
        val tvWeeklyUsage = findViewById<TextView>(R.id.tvWeeklyUsage)
        val tvMonthlyUsage = findViewById<TextView>(R.id.tvMonthlyUsage)

        tvDonutTotal = findViewById(R.id.tvDonutTotal)

        speedChart = findViewById(R.id.usageChart)
        donutChart = findViewById(R.id.donutChart)
        legendContainer = findViewById(R.id.legendContainer)

        toggleGroup = findViewById(R.id.toggleGroup)

        // Styling is applied before the observers are attached, so the first delivered data
        // already lands on configured charts.
        setupSpeedChart()
        setupDonutChart()

        // Runs on every change of the checked button: btnServer selects one mode string and every
        // other id selects the other.
        toggleGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))

        // Observers are bound to this activity's lifecycle, so they run only while it is started
        // and are dropped on destroy.
        viewModel.usageStats.observe(this) { stats ->

            tvConnections.text = stats.connections.toString()
            tvTotalDownload.text = stats.totalDownload
            tvTotalUpload.text = stats.totalUpload
            tvTotalTime.text = stats.totalTime

            tvDailyUsage.text = stats.dailyUsage
            tvWeeklyUsage.text = stats.weeklyUsage
            tvMonthlyUsage.text = stats.monthlyUsage
        }

        viewModel.chartData.observe(this, UsageFunction(this, 0)::invoke)

        viewModel.breakdownData.observe(this, UsageFunction(this, 1)::invoke)

        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Masks out the night bits of uiMode. In dark mode both bars get light icons, and
            // otherwise they get dark icons for a light background.
            val isDarkMode = (resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            isAppearanceLightStatusBars = !isDarkMode
            isAppearanceLightNavigationBars = !isDarkMode
        }
        // Passes true so that on API 35+ the colorPrimary strip is drawn behind the status bar.
        setInsets(true, R.color.colorPrimary)
    }

    private fun setupSpeedChart() {

        speedChart.description.isEnabled = false
        speedChart.setTouchEnabled(true)
        speedChart.setBackgroundColor(Color.TRANSPARENT)

        val x = speedChart.xAxis
        x.textColor = Color.GRAY
        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawGridLines(false)

        // Labels x values as whole seconds by truncation, so 12.9 becomes "12s" and 0.4 becomes
        // "0s".
        x.valueFormatter = object : IAxisValueFormatter {

            override fun getFormattedValue(value: Float, axis: AxisBase?): String {

                val sec = value.toInt()
                return "${sec}s"
            }

            override fun getDecimalDigits(): Int = 0
        }

        val left = speedChart.axisLeft
        left.textColor = Color.GRAY

        // Only the left axis and no legend are shown, since the chart holds a single data set.
        speedChart.axisRight.isEnabled = false
        speedChart.legend.isEnabled = false
    }

    private fun setupDonutChart() {

        donutChart.description.isEnabled = false

        donutChart.setDrawHoleEnabled(true)
        donutChart.setHoleColor(Color.TRANSPARENT)
        donutChart.setTransparentCircleAlpha(0)

        // A large hole makes the donut a ring, and the total is shown in tvDonutTotal rather than
        // as chart centre text.
        donutChart.holeRadius = 85f

        donutChart.setDrawCenterText(false)

        // Touch and rotation are off, so the donut is a static picture and selection never changes
        // slice sizes.
        donutChart.setTouchEnabled(false)
        donutChart.isRotationEnabled = false

        donutChart.legend.isEnabled = false
        donutChart.setDrawEntryLabels(false)
    }

    /**
     * Rebuilds the slices and the legend from scratch on each emission, so no state from the
     * previous map survives.
     */
    private fun updateDonutChart(usageMap: Map<String, Long>) {

        // The legend is cleared before the empty check, so an empty map also removes stale legend
        // rows.
        legendContainer.removeAllViews()

        if (usageMap.isEmpty()) {

            donutChart.clear()
            tvDonutTotal.text = ObfuscatedString(longArrayOf(9136581035107516700,-7463492942988153547)).toString()
            return
        }

        // The palette follows whichever button is checked at render time. There are five colours
        // per mode.
        val palette = if (toggleGroup.checkedRadioButtonId == R.id.btnServer) {
                listOf(
                    ObfuscatedString(longArrayOf(4418252633428140385,3796859896323263238)).toString(),
                    ObfuscatedString(longArrayOf(4874767780405581438,5993043971315761542)).toString(),
                    ObfuscatedString(longArrayOf(-5598884114327426147,3445586435958324407)).toString(),
                    ObfuscatedString(longArrayOf(-4705267867307506546,9139727716913656009)).toString(),
                    ObfuscatedString(longArrayOf(-2984373624775495101,4783096596332876891)).toString()
                )
            } else {
                listOf(
                    ObfuscatedString(longArrayOf(-6148868353531401184,8041612336048002166)).toString(),
                    ObfuscatedString(longArrayOf(-706649980233722967,7492765927067427409)).toString(),
                    ObfuscatedString(longArrayOf(7971182188943416804,7902715429343016696)).toString(),
                    ObfuscatedString(longArrayOf(5569165396477904394,7000226645668192960)).toString(),
                    ObfuscatedString(longArrayOf(-1513096026180770542,6629085873841146539)).toString()
                )
            }

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // Sums the Long byte counts for the total label. Slice sizes are later converted to Float,
        // so only relative proportions matter to the chart.
        val total = usageMap.values.sum()

        tvDonutTotal.text = util.render_bandwidth(total)

        // Map iteration order decides slice order. The same index i drives the slice colour and
        // the legend swatch, so row i always matches slice i.
        for ((i, entry) in usageMap.entries.withIndex()) {

            val name = entry.key
            val value = entry.value

            entries.add(PieEntry(value.toFloat(), name))

            // colours repeat when there are more entries than palette entries
            val c = Color.parseColor(palette[i % palette.size])
            colors.add(c)

            val vText = util.render_bandwidth(value)

            addLegendItem(name, vText, c)
        }

        // The data set label is never displayed because the chart legend is disabled.
        val set = PieDataSet(entries, ObfuscatedString(longArrayOf(8508865660898475865)).toString())
        set.colors = colors

        set.sliceSpace = 3f
        // Selection shift is zero and values are hidden, so slices never grow and carry no text.
        set.selectionShift = 0f
        set.setDrawValues(false)

        donutChart.data = PieData(set)
        donutChart.invalidate()
    }

    private fun addLegendItem(name: String, value: String, color: Int) {

        // Inflated with legendContainer as parent to get its layout params, but not attached until
        // addView. Attaching here as well would add the row twice.
        val item = LayoutInflater.from(this)
            .inflate(R.layout.layout_usage_legend_item, legendContainer, false)

        item.findViewById<View>(R.id.legendColor).setBackgroundColor(color)
        item.findViewById<TextView>(R.id.tvLegendLabel).text = name
        item.findViewById<TextView>(R.id.tvLegendValue).text = value

        legendContainer.addView(item)
    }

    private fun updateSpeedChart(dataPoints: List<Pair<Float, Float>>) {

        // An empty list returns early and leaves the previously drawn chart as it was.
        if (dataPoints.isEmpty()) return

        // Each pair is read as (x, y), so the x values double as the seconds shown by the axis
        // formatter.
        val dlEntries = dataPoints.map { Entry(it.first, it.second) }

        val dlDataSet = LineDataSet(dlEntries, ObfuscatedString(longArrayOf(-673863490738792955,6117155765177760794)).toString())

        dlDataSet.color = ContextCompat.getColor(this, R.color.tint)
        dlDataSet.lineWidth = 2f
        dlDataSet.circleRadius = 0f
        dlDataSet.setDrawValues(false)

        dlDataSet.setDrawFilled(true)
        dlDataSet.fillAlpha = 40
        dlDataSet.fillColor = ContextCompat.getColor(this, R.color.tint)

        dlDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        val combinedData = CombinedData()
        combinedData.setData(LineData(dlDataSet))

        speedChart.data = combinedData

        // show only the latest 20 points on the x axis
        if (dataPoints.size > 20) {

            speedChart.xAxis.axisMinimum = dataPoints.takeLast(20).first().first
            speedChart.xAxis.axisMaximum = dataPoints.last().first
        }

        speedChart.invalidate()
    }

    /**
     * Declared as an Activity extension, so this@setInsets is the receiver activity used for
     * finding views, creating the strip and reading the colour.
     */
    fun Activity.setInsets(forceSDK35StatusBarColor: Boolean, colorResId: Int) {
        // The listener is installed on the view with id main and runs whenever new insets are
        // dispatched to it.
        ViewCompat.setOnApplyWindowInsetsListener(this@setInsets.findViewById(R.id.main),
            InsetsDispatcher(forceSDK35StatusBarColor, this@setInsets, colorResId, 8))
    }

    // What the glue in package unnamed calls: InsetsDispatcher, RadioCheckListener,
    // SelectorClickListener and UsageFunction.
    companion object {
        @JvmStatic
        fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsAndIme =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or
                            WindowInsetsCompat.Type.ime()
                )
            // Padding uses the union of system bars and IME insets, so an open keyboard raises the
            // bottom padding to the keyboard height.
            v.setPadding(
                systemBarsAndIme.left,
                systemBarsAndIme.top,
                systemBarsAndIme.right,
                systemBarsAndIme.bottom
            )
            // on API 35+ the status bar is transparent, so draw a coloured view behind it
            if (forceSDK35StatusBarColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // The strip height uses only the system bar top inset, so it matches the status
                // bar area regardless of the keyboard.
                val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val statusBarBackground = View(activity).apply {
                    tag = TroubleshootingActivity.STATUS_BAR_STRIP
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        top
                    )
                    setBackgroundColor(ContextCompat.getColor(activity, colorResId))
                }

                // An earlier dispatch's strip is replaced, so the strips do not pile up.
                activity.findViewById<ViewGroup>(android.R.id.content).run { findViewWithTag<View>(TroubleshootingActivity.STATUS_BAR_STRIP)?.let(::removeView) }
                activity.addContentView(statusBarBackground, statusBarBackground.layoutParams)
            }
            // Returning CONSUMED stops these insets from reaching child views, so the root padding
            // alone accounts for the bars.
            return WindowInsetsCompat.CONSUMED
        }

        @JvmStatic
        fun onUsageRadioChecked(activity: UsageActivity, group: RadioGroup, id: Int) {
            val mode =
                if (id == R.id.btnServer)
                    ObfuscatedString(longArrayOf(622385937511378511,2204354552184024064)).toString()
                else
                    ObfuscatedString(longArrayOf(-6377175229045130711,-6839552791971811802)).toString()

            activity.viewModel.setBreakdownMode(mode)
        }

        @JvmStatic
        fun onBackClick(activity: UsageActivity, v: View) {
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onChartData(activity: UsageActivity, data: List<Pair<Float, Float>>): Any = activity.updateSpeedChart(data)

        @JvmStatic
        fun onBreakdownData(activity: UsageActivity, data: Map<String, Long>): Any = activity.updateDonutChart(data)
    }
}
