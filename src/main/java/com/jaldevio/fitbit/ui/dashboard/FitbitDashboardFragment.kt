/*
 * Shows a pager of day tiles above a list of daily goals for the selected day. The pager opens on
 * its last page, which stands for today, and each earlier page is one day further back. Selecting
 * a page, by swiping or with an arrow button, updates the day label and reloads goals for that
 * date. Goals arrive from FitbitManager as activity data and become one row per goal that has a
 * target. Rx subscriptions go into the base fragment's disposables, and a debounced stream of
 * rate-limit signals shows a snackbar.
 */
package com.jaldevio.fitbit.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel
import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel
import com.jaldevio.fitbit.sdk.models.dailygoals.DailyGoalModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.jaldevio.fitbit.ui.utils.FitbitHeightWrappingViewPager
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate

class FitbitDashboardFragment : FitbitBaseFragment() {
    private lateinit var goalsAdapterFitbit: FitbitDailyGoalsAdapter
    private lateinit var pagerAdapterFitbit: FitbitDashboardPagerAdapter
    private lateinit var fitbitManager: FitbitManager
    /**
     * Date of the latest goals request. Responses for any other date are dropped, so a slow
     * earlier request cannot overwrite the day now shown.
     */
    private var goalsDate: LocalDate? = null
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        fitbitManager = FitbitManager(context!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dashboard_fitbit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Rate-limit signals that arrive within 350 ms of each other collapse into a single
        // snackbar.
        disposables.add(
            FitbitAPI.tooManyRequests
                .debounce(350L, TimeUnit.MILLISECONDS)
                .subscribe {
                    Snackbar.make(requireView().findViewById<LinearLayout>(R.id.dashboardLayout), getString(R.string.fitbit_out_of_requests), Snackbar.LENGTH_LONG).show()
                }
        )
        // Today's goals are loaded directly here. The page-change listener is added only after the
        // pager is moved to its last page, so it never fires for that first selection.
        getGoalsData(LocalDate.now())
        setActionBar()
        setUpTilePagerAdapter()
        setUpGoalsList()
        setArrowClickListeners()
    }

    /**
     * Returns the distance of the first entry whose activity is "total", or 0 when there is none.
     * With 0, any positive distance goal counts as unmet.
     */
    private fun getTotalDistance(distances: List<ActivityDistanceSummaryModel>): Float {
        for (activityDistanceSummaryModel in distances) {
            if (activityDistanceSummaryModel.activity == "total") {
                return activityDistanceSummaryModel.distance
            }
        }
        return 0f
    }

    /**
     * Makes the activity's toolbar the support action bar, with an orange title and a custom
     * up-arrow icon.
     */
    private fun setActionBar() {
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.fitbitOrange
            )
        )
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.setTitle(getString(R.string.fitbit_my_fitbit))
        appCompatActivity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.fitbit_dashboard_back_arrow)
    }

    /**
     * Both arrows use ArrowClickListener and differ only in direction. The page changes they cause
     * reach the pager listener that setUpGoalsList registers.
     */
    private fun setArrowClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener(
            ArrowClickListener(
                ArrowClickListener.Direction.BACK,
                this
            )
        )
        requireView().findViewById<AppCompatImageView>(R.id.forwardBtn).setOnClickListener(
            ArrowClickListener(
                ArrowClickListener.Direction.FORWARD,
                this
            )
        )
    }

    private fun setUpGoalsList() {
        goalsAdapterFitbit = FitbitDailyGoalsAdapter(context!!, ArrayList())
        val goalsRv = requireView().findViewById<RecyclerView>(R.id.goalsListRv)
        goalsRv.adapter = goalsAdapterFitbit
        goalsRv.layoutManager = LinearLayoutManager(context!!)
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.dashboardTilesPager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // The page becomes an offset from today. With a count of 7, position 4 gives 4 - 6
                // = -2, which is two days ago.
                override fun onPageSelected(position: Int) {
                    val dayTv = requireView().findViewById<AppCompatTextView>(R.id.dayTv)
                    val dashboardDate = findDate(position)
                    dayTv.text = dashboardDate
                    getGoalsData(LocalDate.now().plusDays(position - (pagerAdapterFitbit.count - 1)))
                }
            })
    }

    /**
     * The last page is labelled "Today" and the one before it "Yesterday". Every other page gets a
     * month-and-ordinal label from getFormattedDate.
     */
    private fun findDate(position: Int): String {
        return when (position) {
            pagerAdapterFitbit.count - 1 -> {
                "Today"
            }
            pagerAdapterFitbit.count - 2 -> {
                "Yesterday"
            }
            else -> {
                val today = LocalDate.now()
                val date = today.plusDays(position - (pagerAdapterFitbit.count - 1))
                getFormattedDate(date)
            }
        }
    }

    private fun setUpTilePagerAdapter() {
        pagerAdapterFitbit = FitbitDashboardPagerAdapter(childFragmentManager)
        val viewPager =
            requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.dashboardTilesPager)
        viewPager.adapter = pagerAdapterFitbit
        // Opens on the last page, which every date calculation here treats as today.
        viewPager.currentItem = pagerAdapterFitbit.count - 1
    }

    /**
     * The date is recorded before subscribing, so the callback can check whether the response is
     * still for the selected day. distinctUntilChanged skips repeated identical emissions.
     */
    private fun getGoalsData(date: LocalDate) {
        goalsDate = date
        disposables.add(fitbitManager.getDailyActivities(date).distinctUntilChanged().subscribe(
            { data ->
                @Suppress("UNCHECKED_CAST")
                data as List<Any?>
                // Empty results are ignored. Only the first element is used, cast to
                // ActivitiesModel.
                if (data.isNotEmpty() && date == goalsDate) {
                    println(data.toString())
                    goalsAdapterFitbit.processData(addGoals(data.first() as ActivitiesModel, date))
                }
            }, ErrorLoggingCallback
        ))
    }

    /**
     * Adds one row for each goal whose target is above zero, in the order steps, distance,
     * calories, floors. A goal counts as met only when the day's value is strictly greater than
     * the target, so a value equal to the target shows as unmet.
     */
    private fun addGoals(model: ActivitiesModel, date: LocalDate): List<DailyGoalModel> {
        val goalsReturnList: MutableList<DailyGoalModel> = ArrayList()
        val goals = model.goals!!
        val summary = model.summary!!
        if (goals.steps > 0) {
            val goalMet = goals.steps < summary.steps
            // Targets are formatted with grouping and no decimals. For example, 10000 becomes
            // "10,000" in a locale that groups digits with commas.
            goalsReturnList.add(
                DailyGoalModel(
                    date,
                    String.format(
                        "Achieve %,.0f steps",
                        goals.steps.toFloat()
                    ),
                    goalMet
                )
            )
        }
        // The distance target is compared with the "total" entry. A target such as 7.6 is shown
        // rounded as "8".
        if (goals.distance > 0f) {
            val activityDistances = summary.distances
            val totalDistance = getTotalDistance(activityDistances)
            val distanceGoalMet = goals.distance < totalDistance
            goalsReturnList.add(
                DailyGoalModel(
                    date,
                    String.format(
                        "Achieve %,.0f Km walking distance",
                        goals.distance
                    ),
                    distanceGoalMet
                )
            )
        }
        if (goals.caloriesOut > 0) {
            val caloriesGoalMet = goals.caloriesOut < summary.caloriesOut
            goalsReturnList.add(
                DailyGoalModel(
                    date,
                    String.format("Achieve %,.0f calories", goals.caloriesOut.toFloat()),
                    caloriesGoalMet
                )
            )
        }
        if (goals.floors > 0) {
            val floorsGoalMet = goals.floors < summary.floors
            goalsReturnList.add(
                DailyGoalModel(
                    date,
                    String.format("Climb %,.0f floors", goals.floors.toFloat()),
                    floorsGoalMet
                )
            )
        }
        return goalsReturnList
    }

    /**
     * Builds a label such as "March 21st". The month name comes from Joda-Time in the default
     * locale. The suffix follows the last digit of the day, except that 11 to 13 take "th", so 12
     * gives "12th" and 22 gives "22nd".
     */
    private fun getFormattedDate(date: LocalDate): String {
        val month = date.monthOfYear().asText
        var dayPostfix = "th"
        if (date.dayOfMonth !in 11..13) {
            when (date.dayOfMonth % 10) {
                0, 4, 5, 6, 7, 8, 9 -> dayPostfix = "th"
                1 -> dayPostfix = "st"
                2 -> dayPostfix = "nd"
                3 -> dayPostfix = "rd"
            }
        }
        dayPostfix = "${date.dayOfMonth}$dayPostfix"
        return "$month $dayPostfix"
    }

}
