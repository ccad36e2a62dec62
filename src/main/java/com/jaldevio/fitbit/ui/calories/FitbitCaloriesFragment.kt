/*
 * Shows calorie data for one week at a time, with a ViewPager of week pages, a date-range label, a
 * daily average and a RecyclerView of day totals. onCreate builds the FitbitManager, and
 * onViewCreated then wires the rate-limit snackbar, the toolbar, the pager, the list and the arrow
 * buttons. Selecting a page turns its position into a week offset, relabels the range and starts a
 * new load. Each load disposes the one before it. A result passes only if it has at least seven
 * entries; it is then sorted by date and feeds both the average text and the list adapter.
 */
package com.jaldevio.fitbit.ui.calories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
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
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class FitbitCaloriesFragment : FitbitBaseFragment() {

    private lateinit var adapter: FitbitDayToDayTotalsAdapter
    private lateinit var caloriesViewPagerAdapter: FitbitCaloriesPagerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var dividerItemDecoration: DividerItemDecoration
    private lateinit var fitbitManager: FitbitManager
    private var caloriesRequest: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_calories_fitbit, container, false)

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val itemname = menu.findItem(R.id.viewFitbitProfile)
        itemname!!.isVisible = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        fitbitManager = FitbitManager(requireContext())
    }

    private fun initViews() {
        // debounce collapses a burst of rate-limit signals arriving within 350 ms into a single
        // snackbar.
        disposables.add(FitbitAPI.tooManyRequests
                .debounce(350, TimeUnit.MILLISECONDS)
                .subscribe { Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.caloriesLayout), getString(R.string.fitbit_out_of_requests), Snackbar.LENGTH_LONG).show() }
        )

        setActionBar()
        // Must run before setUpCaloriesList, because it creates the lateinit adapter that the
        // RecyclerView is given.
        setUpPagerAdapter()
        setUpCaloriesList()
        setArrowClickListeners()
    }

    private fun setActionBar() {
        val toolbar: Toolbar = requireActivity().findViewById(R.id.toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.caloriesGreen))
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity)
                .supportActionBar!!
                .let {
                    it.title = resources.getString(R.string.fitbit_calories_fragment_calories)
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fitbit_back_arrow))
                }
    }

    private fun setArrowClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivLeftGraphArrow)
                .setOnClickListener(ArrowClickListener(0, this))
        requireView().findViewById<AppCompatImageView>(R.id.ivRightGraphArrow)
                .setOnClickListener(ArrowClickListener(1, this))
    }

    private fun setUpCaloriesList() {
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        dividerItemDecoration = DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.recyclerView).context, layoutManager.orientation)
        dividerItemDecoration.setDrawable((ContextCompat.getDrawable(requireView().findViewById<RecyclerView>(R.id.recyclerView).context, R.drawable.fitbit_calories_rvdivider))!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItemDecoration)
    }

    private fun setUpPagerAdapter() {
        caloriesViewPagerAdapter = FitbitCaloriesPagerAdapter(childFragmentManager)
        adapter = FitbitDayToDayTotalsAdapter(requireContext(), arrayListOf(), FitbitListInformationType.CALORIES, true)
        // Joda weeks run Monday to Sunday, so this is Monday of the current week.
        val startDate = LocalDate.now()
                .dayOfWeek()
                .withMinimumValue()
        // One day past Sunday gives the following Monday as an exclusive end, matching the
        // seven-day window that fragmentSwiped builds.
        val endDate = LocalDate.now()
                .dayOfWeek()
                .withMaximumValue()
                .plusDays(1)

        getCurrentDayCaloriesData(startDate, endDate)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = caloriesViewPagerAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The last page is the current week; earlier pages give negative week offsets
                fragmentSwiped(position - (caloriesViewPagerAdapter.count - 1))
            }
        })
        // Opens on the last page, which onPageSelected maps to offset 0, the current week.
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = caloriesViewPagerAdapter.count - 1
    }

    /**
     * `calories` must be non-empty and sorted by date. The list counts as the current week when
     * more than one entry falls in the current week.
     */
    private fun getDailyAverageCalories(calories: List<CaloriesModel>): Int {
        // For the current week only the days elapsed so far count
        val today = LocalDate.now()
        // The day number runs from Monday = 1 to Sunday = 7. On a Wednesday numDays is 3; any
        // other week divides by 7.
        val numDays = if (calories.count { it.date.weekyear == today.weekyear && it.date.weekOfWeekyear == today.weekOfWeekyear } > 1) {
            LocalDateTime.now().dayOfWeek().localDateTime.dayOfWeek
        } else {
            7
        }
        val totalCalories = calories.sumBy { it.calories }
        // A negative total yields 0. For example, 6300 calories by Wednesday gives 6300 / 3 =
        // 2100.
        return if (totalCalories >= 0) totalCalories / numDays else 0
    }

    /**
     * `position` is a week offset. The window is seven days starting on Monday of the current week
     * shifted by whole weeks, with an exclusive end.
     */
    fun fragmentSwiped(position: Int) {
        // For example, offset -2 starts on Monday two weeks back and ends on the Monday after that
        // week.
        val startDate = LocalDate.now().dayOfWeek().withMinimumValue().plusDays(position * 7)
        val endDate = startDate.plusDays(7)

        requireView().findViewById<TextView>(R.id.tvDateRange).text = findDate(position, startDate, endDate)

        getCurrentDayCaloriesData(startDate, endDate)
    }

    /**
     * The previous load is disposed when a newer one starts or the view is destroyed.
     */
    fun getCurrentDayCaloriesData(startDate: LocalDate, endDate: LocalDate) {
        caloriesRequest?.dispose()
        // The request starts one day before startDate. If the window is Mon 6th to Mon 13th, the
        // call asks for the 5th through the 13th.
        caloriesRequest = fitbitManager.getCalorieLogs(startDate.minusDays(1), endDate.plusDays(0))
                .filter(MinSevenDaysFilter)
                .subscribe({ dayToDayTotals ->
                    val sortedDayToDayTotals = dayToDayTotals.sortedBy { it.date }
                    // The average is computed once here for the text and again below for the
                    // adapter, both from the same sorted list.
                    requireView().findViewById<TextView>(R.id.dailyAverageCountTv).text = getDailyAverageCalories(sortedDayToDayTotals).toString()

                    adapter.processData(sortedDayToDayTotals, getDailyAverageCalories(sortedDayToDayTotals), LocalDate.now())
                }, ErrorLogger)
    }

    /**
     * Disposing here stops a late result from calling requireView after the view is gone.
     */
    override fun onDestroyView() {
        caloriesRequest?.dispose()
        super.onDestroyView()
    }


    /**
     * Offsets 0 and -1 get fixed labels. Other offsets show the range with endDate minus one,
     * because endDate is exclusive.
     */
    private fun findDate(position: Int, startDate: LocalDate, endDate: LocalDate): String {
        return when (position) {
            // Offsets 0 and -1 use fixed English text, while other offsets use the string
            // resource.
            0 -> "This week"
            -1 -> "Last week"
            else -> String.format(requireContext().resources.getString(R.string.fitbit_calories_date_format),
                    getFormattedDate(startDate),
                    getFormattedDate(endDate.minusDays(1)))
        }
    }

    private fun getFormattedDate(startDate: LocalDate): String {
        // A null locale makes Joda use the default locale for the month name.
        val month: String = startDate.monthOfYear().getAsText(null)
        // 11, 12 and 13 always take "th", so 12 gives "12th" while 22 gives "22nd".
        val day: String = if (startDate.dayOfMonth !in 11..13) {
            when (startDate.dayOfMonth % 10) {
                1 -> "${startDate.dayOfMonth}st"
                2 -> "${startDate.dayOfMonth}nd"
                3 -> "${startDate.dayOfMonth}rd"
                else -> "${startDate.dayOfMonth}th"
            }
        } else {
            "${startDate.dayOfMonth}th"
        }

        // Gives, for example, "March 3rd".
        return "$month $day"
    }
}
