package charts;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GraphData;

/** The money-behaviour bar chart: points earned and spent in each of the last three months. */
public final class ChartHelper {
    private ChartHelper() {
    }

    public static void setupChart(BarChart chart, Context context, GraphData graphData) {
        String[] months = {graphData.getPreviousMonth().getName(), graphData.getLastMonth().getName(), graphData.getCurrentMonth().getName()};
        float[] earned = {graphData.getPreviousMonth().getTotalCreditPoints(), graphData.getLastMonth().getTotalCreditPoints(),
                graphData.getCurrentMonth().getTotalCreditPoints()};
        float[] spent = {graphData.getPreviousMonth().getTotalDebitPoints(), graphData.getLastMonth().getTotalDebitPoints(),
                graphData.getCurrentMonth().getTotalDebitPoints()};
        List<BarEntry> earnedEntries = new ArrayList<>();
        List<BarEntry> spentEntries = new ArrayList<>();
        for (int i = 0; i < months.length; i++) {
            earnedEntries.add(new BarEntry(i - 0.2f, earned[i]));
            spentEntries.add(new BarEntry(i + 0.2f, spent[i]));
        }
        BarDataSet earnedSet = new BarDataSet(earnedEntries, context.getString(R.string.earned));
        earnedSet.setColor(ContextCompat.getColor(context, R.color.colorGreen));
        BarDataSet spentSet = new BarDataSet(spentEntries, context.getString(R.string.spent));
        spentSet.setColor(ContextCompat.getColor(context, R.color.colorRed));
        BarData data = new BarData(earnedSet, spentSet);
        data.setBarWidth(0.35f);

        chart.clear();
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(months.length - 0.5f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(months));
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setData(data);
        chart.animateY(800);
        chart.invalidate();
    }
}
