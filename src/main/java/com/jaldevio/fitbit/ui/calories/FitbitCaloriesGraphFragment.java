package com.jaldevio.fitbit.ui.calories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldevio.fitbit.sdk.FitbitManager;
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;
import com.jaldevio.fitbit.ui.R;
import com.jaldevio.fitbit.ui.customwidgets.FitbitLabelFormatter;
import com.jaldevio.fitbit.ui.customwidgets.FitbitRoundedBarChart;
import com.github.mikephil.charting.charts.BarChart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Shows one page of calorie bars, one bar per day, for the range given in its arguments. The chart
 * is redrawn only when the fetched list has one entry for every expected day.
 */
public final class FitbitCaloriesGraphFragment extends Fragment {

    public static final Companion Companion = new Companion();

    /**
     * These keys are shared by newInstance and onActivityCreated through the same statics, so
     * changing one through Companion affects both the writing and the reading side.
     */
    public static String START_TIME_KEY = "Start";
    public static String END_TIME_KEY = "End";

    // Start time of the first day in the page
    public LocalDate startTime;

    // End time of the last day on this page
    public LocalDate endTime;

    public FitbitManager fitbitManager;

    private Disposable calorieSubscription;

    /**
     * Clears the chart and any data from it
     */
    private void clearChart() {
        ((BarChart)getView().findViewById(R.id.barChart)).invalidate();
        // The view is looked up on each call, so this must run only while getView() is non-null.
        BarChart barChart = (BarChart)getView().findViewById(R.id.barChart);
        barChart.clear();
    }

    /**
     * Adds new data to the bar chart from a list of calories models
     * @param calorieList [List] of [CaloriesModel] of calorie data to add to the chart
     */
    private void populateBarChart(List<CaloriesModel> calorieList) {
        // With an empty list nothing is built or set, so the chart keeps whatever clearChart left
        // and shows its no-data text.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE", Locale.getDefault());

        // Loop through sorted list and add each bar to barEntries and each label to xAxisLabels
        if(!calorieList.isEmpty()) {
            // X positions start at 0 and rise by 1 in sorted order, so label i matches bar i. For
            // example, three days give x = 0, 1, 2.
            float index = 0F;

            // Sort by date, then loop through list and create an entry for each element in the
            // list
            for(CaloriesModel item : CollectionsKt.sortedWith(calorieList, new Comparator<CaloriesModel>() {
                public final int compare(CaloriesModel o, CaloriesModel o1) {
                    return ComparisonsKt.compareValues(o.getDate(), o1.getDate());
                }
            })) {
                barEntries.add(new BarEntry(index, (float) item.getCalories(), "Day"));
                // "EE" gives the short weekday name in the device locale.
                xAxisLabels.add(dateFormat.format(item.getDate().toDate()));
                ++index;
            }

            BarDataSet bar = new BarDataSet(barEntries, (String) null);
            BarData data = new BarData(bar);

            // Style bars
            int color = ContextCompat.getColor(getContext(), R.color.caloriesGreen);
            // The colour list is created if missing and cleared before one colour is added, so
            // repeated calls never build up extra colours.
            bar.setColor(color);
            bar.setDrawValues(false);

            BarChart barChart = (BarChart) getView().findViewById(R.id.barChart);
            AxisBase xAxis = barChart.getXAxis();
            // The formatter gets the labels from the same loop, so their order follows the bar x
            // positions.
            xAxis.setValueFormatter(new FitbitLabelFormatter(xAxisLabels));

            BarChart chart = (BarChart) getView().findViewById(R.id.barChart);
            chart.setData(data);
            ((BarChart) getView().findViewById(R.id.barChart)).notifyDataSetChanged();
        }
    }

    /**
     * Styles the bar chart and gives the chart it's current parameters
     */
    private void styleBarChart() {
        BarChart barChart = (BarChart) getView().findViewById(R.id.barChart);
        FitbitRoundedBarChart roundedBarChart = new FitbitRoundedBarChart(
                barChart,
                ((BarChart) getView().findViewById(R.id.barChart)).getAnimator(),
                ((BarChart) getView().findViewById(R.id.barChart)).getViewPortHandler());
        roundedBarChart.setRadius(30f);
        ((BarChart) getView().findViewById(R.id.barChart)).setRenderer(roundedBarChart);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().setEnabled(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().setDrawAxisLine(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().setDrawGridLines(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().setAxisMinimum(0.0F);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().setEnabled(true);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().setDrawAxisLine(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().setAxisMinimum(0.0F);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().setDrawGridLines(true);
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().setDrawAxisLine(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().setEnabled(true);
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().setDrawGridLines(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getLegend().setEnabled(false);
        ((BarChart) getView().findViewById(R.id.barChart)).getDescription().setEnabled(false);
        ((BarChart) getView().findViewById(R.id.barChart)).setTouchEnabled(false);
        ((BarChart) getView().findViewById(R.id.barChart)).setDrawValueAboveBar(false);
        ((BarChart) getView().findViewById(R.id.barChart)).animateY(2000);
        ((BarChart) getView().findViewById(R.id.barChart)).setNoDataText(getString(
                R.string.fitbit_waiting_for_data));
        BarChart chartData = (BarChart) getView().findViewById(R.id.barChart);
        Context context = getContext();
        chartData.setNoDataTextColor(ContextCompat.getColor(context, R.color.caloriesGreen));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Context context = getContext();
        this.fitbitManager = new FitbitManager(context, null);
        Bundle arguments = this.getArguments();
        // Without arguments the millis are null. With arguments but no key, Bundle.getLong returns
        // 0.
        Long startMillis = arguments != null ? arguments.getLong(START_TIME_KEY) : null;
        Long endMillis;
        if (arguments != null) {
            endMillis = arguments.getLong(END_TIME_KEY);
        } else {
            endMillis = null;
        }

        // Both bounds are rebuilt from the epoch millis that newInstance wrote.
        this.startTime = new LocalDate(startMillis);
        this.endTime = new LocalDate(endMillis);

        // Styling runs before the fetch, so the renderer and the no-data text are in place while
        // the data loads.
        this.styleBarChart();

        // Gets calorie logs between startTime and endTime
        this.calorieSubscription = (this.fitbitManager.getCalorieLogs(this.startTime, this.endTime))
       //@formatter:off
            // Check we have all data for each day expected for this time period
            .filter(new Predicate() {
               @Override
               public boolean test(Object it) {
                   List list = (List)it;
                   Days days = Days.daysBetween(startTime, endTime);
                   // Emissions with more or fewer entries than days.getDays() - 1 are dropped, and the
                   // chart keeps its previous state.
                   return days.getDays() - 1 == list.size();
               }
            })

            // With that data, change the chart by first clearing it, then adding data
            .subscribe(new Consumer() {
               @Override
               public void accept(Object o) {
                   List list = (List)o;
                   // Clearing first keeps bars from an earlier emission from staying on the chart.
                   clearChart();
                   populateBarChart(list);
               }
            }, ErrorLogger.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calories_graph_fitbit, container, false);
    }

    @Override
    public void onDestroyView() {
        if (this.calorieSubscription != null) {
            this.calorieSubscription.dispose();
            this.calorieSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Used to create a new instance of a graph fragment
     */
    public static final class Companion {

        public Companion() {
        }

        public final String getSTART_TIME_KEY() {
            return START_TIME_KEY;
        }

        /**
         * This changes the key for every instance. Set it before creating fragments, or the reader
         * looks up a key other than the one that was written.
         */
        public final void setSTART_TIME_KEY(String value) {
            FitbitCaloriesGraphFragment.START_TIME_KEY = value;
        }

        public final String getEND_TIME_KEY() {
            return END_TIME_KEY;
        }

        public final void setEND_TIME_KEY(String value) {
            FitbitCaloriesGraphFragment.END_TIME_KEY = value;
        }

        /**
         * Builds a new graph fragment using the start and end time passed in
         * @param startTime [LocalDate] indicating the starting date to grab data from
         * @param endTime [LocalDate] indicating the ending date to grab data from
         */
        public final FitbitCaloriesGraphFragment newInstance(LocalDate startTime, LocalDate endTime) {
            // Both bounds are stored as millis from f().getTime(), so neither may be null.
            Bundle bundle = new Bundle();
            FitbitCaloriesGraphFragment graphFragment = new FitbitCaloriesGraphFragment();
            String key = FitbitCaloriesGraphFragment.Companion.getSTART_TIME_KEY();
            Date date = startTime.toDate();
            bundle.putLong(key, date.getTime());
            key = FitbitCaloriesGraphFragment.Companion.getEND_TIME_KEY();
            date = endTime.toDate();
            bundle.putLong(key, date.getTime());
            graphFragment.setArguments(bundle);
            return graphFragment;
        }
    }

}
