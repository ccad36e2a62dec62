/*
 * Shows steps or distance for a range of days. newInstance stores the start, end and type as
 * strings in the fragment's arguments. onViewCreated parses them back, asks FitbitManager for the
 * range and keeps only the requested days. It then hands them to show, which writes the total and
 * fills the bar chart. If a result arrives after the view is gone, it is dropped.
 */
package com.jaldevio.fitbit.ui.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.joda.time.LocalDate

/**
 * A page of the steps or distance pager: the total of the given days and one bar per day.
 */
class FitbitRangePageFragment : FitbitBaseFragment() {

    companion object {
        private const val START = "start"
        private const val END = "end"
        private const val TYPE = "type"

        /**
         * Dates are stored as LocalDate text and the type as its enum name. onViewCreated reads
         * them back with LocalDate.parse and valueOf, so the two sides must stay in step.
         */
        fun newInstance(start: LocalDate, end: LocalDate, type: FitbitListInformationType) =
            FitbitRangePageFragment().apply {
                arguments = Bundle().apply {
                    putString(START, start.toString())
                    putString(END, end.toString())
                    putString(TYPE, type.name)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fitbit_range_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val start = LocalDate.parse(requireArguments().getString(START))
        val end = LocalDate.parse(requireArguments().getString(END))
        val type = FitbitListInformationType.valueOf(requireArguments().getString(TYPE)!!)
        val manager = FitbitManager(requireContext())
        // Each request reaches one day beyond each end, and the filter in the subscriber drops
        // those extra days. For a single day D, the request covers D-1 to D+1 and only D is shown.
        val values: Observable<List<Pair<LocalDate, Double>>> = if (type == FitbitListInformationType.DISTANCE) {
            manager.getDistanceLogs(start.minusDays(1), end.plusDays(1)).map { list -> list.map { it.date to it.distance } }
        } else {
            manager.getSteps(start.minusDays(1), end.plusDays(1)).map { list -> list.map { it.date to it.steps.toDouble() } }
        }
        disposables.add(values.subscribe(Consumer { list -> show(list.filter { !it.first.isBefore(start) && !it.first.isAfter(end) }, type) },
            Consumer { it.printStackTrace() }))
    }

    private fun show(days: List<Pair<LocalDate, Double>>, type: FitbitListInformationType) {
        // The answer can arrive after the fragment's view is destroyed; in that case nothing is
        // drawn.
        val view = view ?: return
        val total = days.sumOf { it.second }
        view.findViewById<TextView>(R.id.fitbitRangeTotalTv).text = if (type == FitbitListInformationType.DISTANCE)
            // Steps are shown as a whole number with grouping separators; for example, 12345.0
            // becomes 12,345.
            getString(R.string.fitbit_distance_format_number, total) else String.format("%,.0f", total)
        val sorted = days.sortedBy { it.first }
        // Bars sit at x = 0, 1, 2 and so on in date order, and each entry carries its date as
        // data. The data set has no label.
        val set = BarDataSet(sorted.mapIndexed { i, day -> BarEntry(i.toFloat(), day.second.toFloat(), day.first) }, null)
        set.setDrawValues(false)
        set.setColor(ContextCompat.getColor(requireContext(),
            if (type == FitbitListInformationType.DISTANCE) R.color.distanceBlue else R.color.stepsYellow))
        view.findViewById<BarChart>(R.id.fitbitRangeChart).data = BarData(set)
    }
}
