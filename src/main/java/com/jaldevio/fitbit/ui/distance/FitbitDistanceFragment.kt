/*
 * Shows a week-by-week distance screen with a pager of weeks, a date-range label, a daily average
 * and a day-by-day list. Once the view exists, initViews sets up the toolbar, a debounced snackbar
 * for rate-limit events, the pager and the list, and then loads the current Monday-to-Monday week.
 * Selecting a pager page turns its index into a week offset: 0 for the last page and negative for
 * earlier ones. fragmentSwiped converts that offset into dates, a label and a fresh load. Each
 * load disposes the previous one and is ignored unless it returns at least seven entries;
 * otherwise it fills both the average text and the list adapter.
 */
package com.jaldevio.fitbit.ui.distance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.jaldevio.fitbit.ui.calories.FitbitDayToDayTotalsAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class FitbitDistanceFragment : FitbitBaseFragment() {

    /**
     * Created in setUpDistancesList and shared by the RecyclerView and the divider, whose
     * orientation it supplies.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Its page count turns a pager position into a week offset in onPageSelected and picks the
     * starting page.
     */
    private lateinit var caloriesViewPagerAdapterFitbit: FitbitDistancePagerAdapter

    /**
     * Built from the fragment's context in onCreate, so it exists before onViewCreated starts the
     * first load.
     */
    lateinit var fitbitManager: FitbitManager

    /**
     * Created in setUpPagerAdapter before the first load fills it and before setUpDistancesList
     * attaches it to the RecyclerView.
     */
    private lateinit var adapter: FitbitDayToDayTotalsAdapter

    /**
     * Holds at most one pending distance load; replaced on every new load and disposed when the
     * view is destroyed.
     */
    private var distanceRequest: Disposable? = null

    /**
     * Any position other than 0 or -1 shows a range whose end is the day before endDate, because
     * endDate is exclusive: start 8th, end 15th shows up to the 14th.
     */
    private fun findDate(pagerPosition: Int, chosenDate: LocalDate, endDate: LocalDate): String {
        return when (pagerPosition) {
            0 -> "This week"
            -1 -> "Last week"
            else -> String.format(
                context!!.resources.getString(R.string.fitbit_calories_date_format),
                getFormattedDate(chosenDate),
                getFormattedDate(endDate.minusDays(1))
            )
        }
    }


    /**
     * Divides the summed distance by 7, or by today's day of week (Monday 1 to Sunday 7) when the
     * first entry's week number equals the current one, so a partial week is averaged over the
     * days so far: 12.0 on a Wednesday gives 12.0 / 3 = 4.0. The first entry is read, so the list
     * must not be empty; callers only pass lists that passed FullWeekPredicate. A negative total
     * yields 0.0.
     */
    private fun getDailyAverageDistance(distanceModels: List<DistanceModel>): Double {
        var days = 7
        val startDateSoManyDaysAgo = distanceModels[0].date.weekOfWeekyear
        val twoDaysAgo = LocalDateTime.now().weekOfWeekyear
        if (startDateSoManyDaysAgo == twoDaysAgo) days = LocalDateTime.now().dayOfWeek().localDateTime.dayOfWeek
        val totalCaloriesOverCourseOfWeek =
            distanceModels.sumByDouble { distanceModel -> distanceModel.distance }
        return if (totalCaloriesOverCourseOfWeek >= 0) totalCaloriesOverCourseOfWeek.div(days)
        else 0.0
    }


    /**
     * Builds text such as "March 22nd" from the month name in the default locale and the day with
     * its ordinal suffix.
     */
    private fun getFormattedDate(startDate: LocalDate): String {
        val stBuilder = startDate.monthOfYear().getAsText(null).toString()
        // Append "st", "nd", "rd" or "th" to the day of month.
        val dayWithSuffix = when (val day = startDate.dayOfMonth) {
            in 11..13 -> "${day}th"
            else -> when (day % 10) {
                // 11, 12 and 13 are caught above, so 21 becomes "21st" while 11 stays "11th".
                1 -> "${day}st"
                2 -> "${day}nd"
                3 -> "${day}rd"
                else -> "${day}th"
            }
        }
        return "$stBuilder $dayWithSuffix"
    }

    /**
     * Order matters: setUpPagerAdapter creates the list adapter that setUpDistancesList then
     * attaches, and every step reads the inflated view.
     */
    private fun initViews() {
        // The 350 ms debounce turns a burst of rate-limit events into a single snackbar, shown
        // once the burst goes quiet; the subscription joins the base class's disposables.
        disposables.add(
            FitbitAPI.tooManyRequests.debounce(350L, TimeUnit.MILLISECONDS)
                .subscribe {
                    val snack: Snackbar = Snackbar.make(
                        view!!.findViewById<ConstraintLayout>(
                            R.id.distanceLayout
                        ),
                        getString(R.string.fitbit_out_of_requests),
                        Snackbar.LENGTH_LONG
                    )
                    snack.show()
                }
        )
        setActionBar()

        setUpPagerAdapter()
        setUpDistancesList()
        setArrowClickListeners()
    }

    /**
     * Requires the host to be an AppCompatActivity whose layout holds a Toolbar with the id
     * toolbar, because both the lookup and the cast depend on it.
     */
    private fun setActionBar() {
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(context!!, R.color.distanceBlue))
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setTitle(resources.getString(R.string.fitbit_distance_title))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(context!!, R.drawable.fitbit_distance_back_arrow))
    }

    /**
     * Each arrow moves the pager one page with animation; the page change then reaches
     * onPageSelected, which reloads the data.
     */
    private fun setArrowClickListeners() {
        view!!.findViewById<AppCompatImageView>(R.id.ivLeftGraphArrow).setOnClickListener {
            val viewPager = view!!.findViewById<ViewPager>(R.id.viewPager)
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
        view!!.findViewById<AppCompatImageView>(R.id.ivRightGraphArrow).setOnClickListener {
            val viewPager = view!!.findViewById<ViewPager>(R.id.viewPager)
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    private fun setUpDistancesList() {
        layoutManager = LinearLayoutManager(context!!)

        // Inside apply, unqualified adapter, layoutManager and context are the RecyclerView's own,
        // so the fragment's fields are reached through this@FitbitDistanceFragment.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@FitbitDistanceFragment.adapter
            layoutManager = this@FitbitDistanceFragment.layoutManager
            dividerItemDecoration = DividerItemDecoration(
                context,
                this@FitbitDistanceFragment.layoutManager.orientation
            )
            // Throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.fitbit_calories_rvdivider
                )!!
            )
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun setUpPagerAdapter() {
        caloriesViewPagerAdapterFitbit = FitbitDistancePagerAdapter(childFragmentManager)

        adapter = FitbitDayToDayTotalsAdapter(
            context!!,
            arrayListOf(),
            FitbitListInformationType.DISTANCE,
            true
        )

        // Monday of this week up to the following Monday, exclusive: on Wednesday the 17th this
        // loads the 15th up to the 22nd.
        val now = LocalDate.now()
        val chosenDate = now.dayOfWeek().withMinimumValue()
        val endDate = now.dayOfWeek().withMaximumValue().plusDays(1)
        getCurrentDayCaloriesData(chosenDate, endDate)

        view!!.findViewById<ViewPager>(R.id.viewPager).adapter =
            caloriesViewPagerAdapterFitbit
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The last page maps to 0 and each earlier page goes one more week back: with 10
                // pages, position 7 gives 7 - 9 = -2.
                val pagePositionAdjustedToAlignWithFitbitWeekOfMonthBooleanStatement =
                    position - (caloriesViewPagerAdapterFitbit.count - 1)
                fragmentSwiped(pagePositionAdjustedToAlignWithFitbitWeekOfMonthBooleanStatement)
            }
        })

        // Opens on the last page, the current week, so earlier weeks lie to the left.
        view!!.findViewById<ViewPager>(R.id.viewPager).currentItem =
            caloriesViewPagerAdapterFitbit.count - 1 //Start Date is current week at 0 index -- caloriesViewPagerAdapterFitbit.count - 1
    }

    /**
     * pos is a week offset from this week, 0 or negative as produced by onPageSelected.
     */
    fun fragmentSwiped(pos: Int) {
        val now = LocalDate.now()
        // Counts whole weeks back from this Monday: offset -2 starts two Mondays before this one
        // and ends at the Monday before this one.
        val newStartDate = now.dayOfWeek().withMinimumValue().plusDays(pos * 7)
        val newEndDate = newStartDate.plusDays(7)

        // The label is set before the load, so it changes even when the load is filtered out or
        // fails.
        view!!.findViewById<TextView>(R.id.tvDateRange).text =
            findDate(pos, newStartDate, newEndDate)
        getCurrentDayCaloriesData(newStartDate, newEndDate)
    }


    /**
     * The subscription is kept so the previous load can be disposed when a newer one starts or
     * the view is destroyed.
     */
    fun getCurrentDayCaloriesData(
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        // Dropping the previous load first keeps a slow response for an earlier week from
        // overwriting the newly chosen one.
        distanceRequest?.dispose()
        // The request starts one day before startDate. A response with fewer than seven entries is
        // filtered out, so the success callback does not run and the screen keeps its previous
        // average and list.
        distanceRequest = fitbitManager.getDistanceLogs(
            startDate.minusDays(1),
            endDate.plusDays(0)
        ).filter(FullWeekPredicate()).subscribe({
            // Ordered by date for the day-by-day list.
            val sortedList = it.sortedBy { distanceModel -> distanceModel.date.toDate() }
            // view!! relies on onDestroyView disposing this load before the view goes away.
            view!!.findViewById<TextView>(R.id.tvDistanceAverage)
                .apply {
                    text = String.format(
                        this@FitbitDistanceFragment.context!!.resources.getString(
                            R.string.fitbit_distance_format_number
                        ),
                        getDailyAverageDistance(it).toFloat()
                    )
                }
            // The average is truncated for the adapter, so 4.7 becomes 4; today's date is passed
            // alongside.
            adapter.processData(
                sortedList,
                getDailyAverageDistance(sortedList).toInt(),
                LocalDate.now()
            )
        }, ErrorConsumer())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onPrepareOptionsMenu.
        setHasOptionsMenu(true)
        fitbitManager = FitbitManager(context!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_distance_fitbit, container, false)
    }

    override fun onDestroyView() {
        // Disposing here keeps a late response from reaching a destroyed view.
        distanceRequest?.dispose()
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The menu must contain viewFitbitProfile: a missing item comes back as null, which the
        // non-null MenuItem declaration rejects.
        val item: MenuItem = menu.findItem(R.id.viewFitbitProfile)
        item.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because initViews and everything it calls look up views through
        // view!!.
        initViews()
    }

}
