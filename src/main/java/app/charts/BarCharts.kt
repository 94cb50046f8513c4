package app.charts

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GraphData

/** Points earned and spent over the last three months, two bars a month. */
fun drawBarChart(chart: BarChart, context: Context, graphData: GraphData) {
    val months = listOf(
        Triple(graphData.previousMonth.name, graphData.previousMonth.totalCreditPoints, graphData.previousMonth.totalDebitPoints),
        Triple(graphData.lastMonth.name, graphData.lastMonth.totalCreditPoints, graphData.lastMonth.totalDebitPoints),
        Triple(graphData.currentMonth.name, graphData.currentMonth.totalCreditPoints, graphData.currentMonth.totalDebitPoints)
    )
    val barWidth = 0.35f
    // the two bars of a month sit either side of its label
    val earned = months.mapIndexed { i, m -> BarEntry(i - barWidth / 2, m.second) }
    val spent = months.mapIndexed { i, m -> BarEntry(i + barWidth / 2, m.third) }
    val earnedSet = BarDataSet(earned, context.getString(R.string.earned)).apply {
        setColor(ContextCompat.getColor(context, R.color.greenishTeal))
        setDrawValues(false)
    }
    val spentSet = BarDataSet(spent, context.getString(R.string.nav_history)).apply {
        setColor(ContextCompat.getColor(context, R.color.dustyOrange))
        setDrawValues(false)
    }
    val data = BarData(earnedSet, spentSet)
    data.barWidth = barWidth
    chart.data = data
    chart.description.isEnabled = false
    chart.xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        granularity = 1f
        setDrawGridLines(false)
        axisMinimum = -0.5f
        axisMaximum = months.size - 0.5f
        valueFormatter = IndexAxisValueFormatter(months.map { it.first })
    }
    chart.axisRight.isEnabled = false
    chart.axisLeft.axisMinimum = 0f
    chart.setScaleEnabled(false)
    chart.notifyDataSetChanged()
    chart.invalidate()
}
