/*
 * Shows one day's steps, active minutes, calories and distance as tiles and forwards taps to the
 * hosting activity. newInstance stores the day as ISO text in the arguments. onViewCreated parses
 * it back, wires the four tiles and subscribes to that day's activities, keeping the subscription
 * in the base fragment's disposables. show fills the tiles from the summary of the first result.
 */
package com.jaldevio.fitbit.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import io.reactivex.functions.Consumer
import org.joda.time.LocalDate

/**
 * The tiles of one day on the dashboard: steps, active minutes, calories and distance. A tap on a
 * tile opens that screen through the activity's [FitbitDashboardNavigator].
 */
class FitbitDashboardTilesFragment : FitbitBaseFragment() {

    interface FitbitDashboardNavigator {
        fun stepsTileClicked()
        fun exerciseTileClicked()
        fun caloriesTileClicked()
        fun distanceTileClicked()
    }

    companion object {
        private const val DATE = "date"

        fun newInstance(date: LocalDate) = FitbitDashboardTilesFragment().apply {
            // LocalDate.toString writes ISO text that LocalDate.parse in onViewCreated reads back.
            arguments = Bundle().apply { putString(DATE, date.toString()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fitbit_dashboard_tiles, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host does not implement the navigator, the tiles can still be tapped but do
        // nothing.
        val navigator = activity as? FitbitDashboardNavigator
        view.findViewById<View>(R.id.stepsTile).setOnClickListener { navigator?.stepsTileClicked() }
        view.findViewById<View>(R.id.exerciseTile).setOnClickListener { navigator?.exerciseTileClicked() }
        view.findViewById<View>(R.id.caloriesTile).setOnClickListener { navigator?.caloriesTileClicked() }
        view.findViewById<View>(R.id.distanceTile).setOnClickListener { navigator?.distanceTileClicked() }
        val date = LocalDate.parse(requireArguments().getString(DATE))
        disposables.add(FitbitManager(requireContext()).getDailyActivities(date).subscribe(
            Consumer { if (it.isNotEmpty()) show(it.first()) }, Consumer { it.printStackTrace() }))
    }

    private fun show(model: ActivitiesModel) {
        // Returns without drawing if the view no longer exists or the day has no summary.
        val view = view ?: return
        val summary = model.summary ?: return
        // %,d groups thousands with the default locale's separator, for example 12345 as 12,345.
        view.findViewById<TextView>(R.id.stepsTileTv).text = String.format("%,d", summary.steps)
        view.findViewById<TextView>(R.id.exerciseTileTv).text =
            getString(R.string.fitbit_minutes_format, summary.fairlyActiveMinutes + summary.veryActiveMinutes)
        view.findViewById<TextView>(R.id.caloriesTileTv).text = String.format("%,d", summary.caloriesOut)
        // Uses the distance entry named "total"; if there is none, the tile shows 0.
        val total = summary.distances.firstOrNull { it.activity == "total" }?.distance ?: 0f
        view.findViewById<TextView>(R.id.distanceTileTv).text = getString(R.string.fitbit_distance_format_number, total)
    }
}
