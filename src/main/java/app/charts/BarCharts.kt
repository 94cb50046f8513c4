package app.charts

import android.content.Context
import charts.ChartHelper
import com.github.mikephil.charting.charts.BarChart
import dumo.com.digitalbank.beans.GraphData

/** Points earned and spent over the last three months, two bars a month. */
fun drawBarChart(chart: BarChart, context: Context, graphData: GraphData) = ChartHelper.setupChart(chart, context, graphData)
