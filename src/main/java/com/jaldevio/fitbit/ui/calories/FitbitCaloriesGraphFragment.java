package com.jaldevio.fitbit.ui.calories;

import android.annotation.SuppressLint;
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

import d.e.b.a.e.a;
import d.e.b.a.e.b;
import d.e.b.a.e.c;
import d.g.c.o.h_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import l.l.g_2;

import p.b.a.l_2;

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
    public l_2 startTime;

    // End time of the last day on this page
    public l_2 endTime;

    public FitbitManager fitbitManager;

    /**
     * Clears the chart and any data from it
     */
    private void clearChart() {
        ((BarChart)getView().findViewById(R.id.barChart)).invalidate();
        // The view is looked up on each call, so this must run only while getView() is non-null.
        BarChart barChart = (BarChart)getView().findViewById(R.id.barChart);
        barChart.b_3 = null;
        barChart.D = false;
        barChart.E = null;
        barChart.r.c = null;
        barChart.invalidate();
    }

    /**
     * Adds new data to the bar chart from a list of calories models
     * @param calorieList [List] of [CaloriesModel] of calorie data to add to the chart
     */
    private void populateBarChart(List<CaloriesModel> calorieList) {
        // With an empty list nothing is built or set, so the chart keeps whatever clearChart left
        // and shows its no-data text.
        ArrayList<c> barEntries = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE", Locale.getDefault());

        // Loop through sorted list and add each bar to barEntries and each label to xAxisLabels
        if(!calorieList.isEmpty()) {
            // X positions start at 0 and rise by 1 in sorted order, so label i matches bar i. For
            // example, three days give x = 0, 1, 2.
            float index = 0F;

            // Sort by date, then loop through list and create an entry for each element in the
            // list
            for(CaloriesModel item : g_2.a(calorieList, new Comparator<CaloriesModel>() {
                public final int compare(CaloriesModel o, CaloriesModel o1) {
                    return h_2.a(o.getDate(), o1.getDate());
                }
            })) {
                barEntries.add(new c(index, (float) item.getCalories(), "Day"));
                // "EE" gives the short weekday name in the device locale.
                xAxisLabels.add(dateFormat.format(item.getDate().f()));
                ++index;
            }

            b bar = new b(barEntries, (String) null);
            a data = new a(bar);

            // Style bars
            int color = h.j.f.a.a(getContext(), R.color.caloriesGreen);
            // The colour list is created if missing and cleared before one colour is added, so
            // repeated calls never build up extra colours.
            if (bar.a_5 == null) {
                bar.a_5 = new ArrayList<>();
            }
            bar.a_5.clear();
            bar.a_5.add(color);
            bar.m = false;

            BarChart barChart = (BarChart) getView().findViewById(R.id.barChart);
            d.e.b.a.d.a xAxis = barChart.getXAxis();
            // The formatter gets the labels from the same loop, so their order follows the bar x
            // positions.
            xAxis.g = new FitbitLabelFormatter(xAxisLabels);

            BarChart chart = (BarChart) getView().findViewById(R.id.barChart);
            chart.setData(data);
            ((BarChart) getView().findViewById(R.id.barChart)).f();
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
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().a_5 = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().u = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().t = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisRight().a(0.0F);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().a_5 = true;
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().u = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().a(0.0F);
        ((BarChart) getView().findViewById(R.id.barChart)).getAxisLeft().t = true;
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().u = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().a_5 = true;
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().P = d.e.b.a.d.h_2.a.BOTTOM;
        ((BarChart) getView().findViewById(R.id.barChart)).getXAxis().t = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getLegend().a_5 = false;
        ((BarChart) getView().findViewById(R.id.barChart)).getDescription().a_5 = false;
        ((BarChart) getView().findViewById(R.id.barChart)).setTouchEnabled(false);
        ((BarChart) getView().findViewById(R.id.barChart)).setDrawValueAboveBar(false);
        ((BarChart) getView().findViewById(R.id.barChart)).a(2000);
        ((BarChart) getView().findViewById(R.id.barChart)).setNoDataText(getString(
                R.string.fitbit_waiting_for_data));
        BarChart chartData = (BarChart) getView().findViewById(R.id.barChart);
        Context context = getContext();
        chartData.setNoDataTextColor(h.j.f.a.a(context, R.color.caloriesGreen));
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Context context = getContext();
        this.fitbitManager = new FitbitManager(context, null, 2, null);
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
        this.startTime = new l_2(startMillis);
        this.endTime = new l_2(endMillis);

        // Styling runs before the fetch, so the renderer and the no-data text are in place while
        // the data loads.
        this.styleBarChart();

        // Gets calorie logs between startTime and endTime
        (this.fitbitManager.getCalorieLogs(this.startTime, this.endTime))
       //@formatter:off
            // Check we have all data for each day expected for this time period
            .a(new j.b.t.e() {
               @Override
               public boolean a(Object it) {
                   List list = (List)it;
                   p.b.a.y.e days = p.b.a.h_2.a(startTime, endTime);
                   // Emissions with more or fewer entries than days.a_5 - 1 are dropped, and the
                   // chart keeps its previous state.
                   return days.a_5 - 1 == list.size();
               }
            })

            // With that data, change the chart by first clearing it, then adding data
            .a(new j.b.t.c() {
               @Override
               public void a(Object o) {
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
         * @param startTime [l_2] indicating the starting date to grab data from
         * @param endTime [l_2] indicating the ending date to grab data from
         */
        public final FitbitCaloriesGraphFragment newInstance(l_2 startTime, l_2 endTime) {
            // Both bounds are stored as millis from f().getTime(), so neither may be null.
            Bundle bundle = new Bundle();
            FitbitCaloriesGraphFragment graphFragment = new FitbitCaloriesGraphFragment();
            String key = FitbitCaloriesGraphFragment.Companion.getSTART_TIME_KEY();
            Date date = startTime.f();
            bundle.putLong(key, date.getTime());
            key = FitbitCaloriesGraphFragment.Companion.getEND_TIME_KEY();
            date = endTime.f();
            bundle.putLong(key, date.getTime());
            graphFragment.setArguments(bundle);
            return graphFragment;
        }
    }

}
