/*
 * Shows a steps screen with a pager of days, back and forward arrows, a day label, and a list of
 * daily totals with their average. When the view exists, initViews sets up a rate-limit snackbar,
 * the toolbar, the list, the pager and its arrows, then fetches the last seven days through
 * FitbitManager. Each page change works out a seven-day window ending on the selected day and
 * fetches it again, so the list and average follow the pager. positionCounter is shared with the
 * page listener and holds the selected page.
 */
package com.jaldevio.fitbit.ui.steps

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.steps.StepsModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.jaldevio.fitbit.ui.calories.FitbitDayToDayTotalsAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.jaldevio.fitbit.ui.utils.FitbitHeightWrappingViewPager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

class FitbitStepsFragment : FitbitBaseFragment() {


    /**
     * Index of the selected pager page. setUpDayScroller sets it to the last page (today), and
     * each page change updates it.
     */
    private var positionCounter = 0

    lateinit var fitbitManager: FitbitManager
    lateinit var fitbitStepsPagerAdapter: FitbitStepsPagerAdapter

    lateinit var adapter: FitbitDayToDayTotalsAdapter

    lateinit var layoutManager: LinearLayoutManager

    lateinit var dividerItemDecoration: DividerItemDecoration

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Created before any view exists, because initViews and the page listener both fetch
        // through it.
        fitbitManager = FitbitManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_steps_page_fitbit, container, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val profileItem = menu.findItem(R.id.viewFitbitProfile)
        // Hides the profile entry on this screen each time the menu is prepared.
        profileItem.isVisible = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Each tooManyRequests emission shows a long snackbar 350 ms later. The subscription is
        // kept in the inherited disposables.
        disposables.add(
            FitbitAPI.tooManyRequests.delay(350, TimeUnit.MILLISECONDS).subscribe(
                {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.stepsLayout),
                        getString(R.string.fitbit_out_of_requests),
                        Snackbar.LENGTH_LONG
                    ).show()
                })
        )

        setActionBar()
        setDailyStepsRecyclerView()

        // The pager must be set up before the scroller, which reads fitbitStepsPagerAdapter.count.
        // The list is built before getStepsData, whose callback calls adapter.processData.
        setUpPagerAdapter()
        setUpDayScroller()

        // load the last seven days of steps
        val endDate = LocalDate.now().minusDays(7)
        val startDate = LocalDate.now()
        // endDate holds the earlier date and is passed as fromDate, so the request spans seven
        // days ago through today.
        getStepsData(endDate, startDate)
    }

    @SuppressLint("CheckResult")
    private fun getStepsData(fromDate: LocalDate, toDate: LocalDate) {
        // Requests fromDate through the day after toDate. An empty result leaves the label and the
        // list unchanged.
        fitbitManager.getSteps(
            fromDate,
            toDate.plusDays(1)
        ).subscribe({ list ->
            val sortedList = list.sortedByDescending { it.date }

            if (sortedList.isNotEmpty()) {
                // The average is truncated to an Int, then shown with grouping. For example,
                // totals 10000 and 9501 give 19501 / 2 = 9750, shown as 9,750. Sorting does not
                // change the sum, so both average calls agree.
                requireView().findViewById<TextView>(R.id.dailyAverageCountTv).text = String.format("%,.0f", getDailyStepsAverage(list).toFloat())

                // Rows go in newest first, together with the average and the window start.
                adapter.processData(sortedList, getDailyStepsAverage(sortedList), fromDate)
            }
        }, ThrowableLogger)
    }

    private fun setActionBar() {
        val toolbarHeading = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar title is tinted with the steps colour.
        toolbarHeading.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.stepsYellow))

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbarHeading)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.title = getString(R.string.fitbit_steps)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.fitbit_steps_back_arrow)
    }

    private fun setDailyStepsRecyclerView() {
        // Starts empty. Rows arrive only through processData in getStepsData.
        adapter = FitbitDayToDayTotalsAdapter(
            requireContext(),
            ArrayList<StepsModel>(),
            FitbitListInformationType.STEPS,
            true
        )
        layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.dailyStepsListRv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.dailyStepsListRv).layoutManager = layoutManager
        dividerItemDecoration =
            DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.dailyStepsListRv).context, layoutManager.orientation)
        // Reuses the calories divider drawable. The !! throws if the drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(requireView().findViewById<RecyclerView>(R.id.dailyStepsListRv).context, R.drawable.fitbit_calories_rvdivider)!!
        )
        requireView().findViewById<RecyclerView>(R.id.dailyStepsListRv).addItemDecoration(dividerItemDecoration)
    }

    private fun setUpDayScroller() {
        // Starts on the last page, matching setUpPagerAdapter, which opens the pager on today.
        positionCounter = fitbitStepsPagerAdapter.count - 1
        // A value of 0 steps one page back, and 1 steps one page forward.
        requireView().findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener(
            PagerArrowClickListener(0, this)
        )

        requireView().findViewById<AppCompatImageView>(R.id.forwardBtn).setOnClickListener(
            PagerArrowClickListener(1, this)
        )

        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.stepsPager).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                positionCounter = position
                requireView().findViewById<AppCompatTextView>(R.id.dayTv).text = findDate(position)

                // The window ends (position minus last index) days from today. For example, with
                // 30 pages, position 27 gives weekEnd as today minus 2 and weekStart as today
                // minus 9.
                val weekStart = LocalDate.now().plusDays(position - (fitbitStepsPagerAdapter.count - 1) - 7)
                val weekEnd = LocalDate.now().plusDays(position - (fitbitStepsPagerAdapter.count - 1))
                getStepsData(weekStart, weekEnd)

                // When the selection reaches seven pages before the last, a month ending today is
                // fetched and positionCounter is reset to the last index. That month's result is
                // only printed by StepsListPrinter.
                if (positionCounter == fitbitStepsPagerAdapter.count - 8) {
                    positionCounter = fitbitStepsPagerAdapter.count - 1

                    val startDate = LocalDate.now().minusMonths(1)
                    val endDate = LocalDate.now()

                    loadStepsData(startDate, endDate)
                }
            }
        })
    }

    private fun findDate(position: Int): String {
        // The last page reads Today and the one before reads Yesterday. Other pages count back
        // from today; the third from last shows the date two days ago.
        return if (position == fitbitStepsPagerAdapter.count - 1) {
            "Today"
        } else if (position == fitbitStepsPagerAdapter.count - 2) {
            "Yesterday"
        } else {
            val date = LocalDate.now().plusDays(position - (fitbitStepsPagerAdapter.count - 1))
            getFormattedDate(date)
        }
    }

    private fun getFormattedDate(date: LocalDate): String {
        val month = date.monthOfYear().asText
        val day = date.dayOfMonth

        // Days 11 to 13 take th despite their last digit. Otherwise the last digit picks the
        // suffix, giving 1st, 22nd, 23rd, 31st and 20th.
        val suffixChar: String = if (day in 11..13) {
            "th"
        } else {
            when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        // The month name is Joda's asText in the default locale, giving strings such as March 3rd.
        return "$month $day$suffixChar"
    }

    private fun setUpPagerAdapter() {
        fitbitStepsPagerAdapter = FitbitStepsPagerAdapter(childFragmentManager)
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.stepsPager).adapter = fitbitStepsPagerAdapter
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.stepsPager).currentItem = fitbitStepsPagerAdapter.count - 1
    }

    private fun getDailyStepsAverage(steps: List<StepsModel>): Int {
        var collector = 0
        for (day in steps) {
            collector += day.steps
        }

        // Only called with a non-empty list, so the size is never zero here. A negative sum yields
        // 0.
        if (collector >= 0) {
            // Integer division drops the remainder.
            return (collector / steps.size)
        }
        return 0
    }

    @SuppressLint("CheckResult")
    private fun loadStepsData(startDate: LocalDate, endDate: LocalDate) {
        // Uses the same one-day extension of the end date as getStepsData. Results go to
        // StepsListPrinter and errors go to LoadErrorLogger.
        fitbitManager.getSteps(
            startDate,
            endDate.plusDays(1)
        ).subscribe(StepsListPrinter, LoadErrorLogger)
    }



    private fun hasMonthBeenScrolled(position: Int): Boolean {
        return if (position < positionCounter - 28) {
            positionCounter = position
            true
        } else {
            false
        }
    }

    private object StepsListPrinter : Consumer<Any?> {
        override fun accept(stepsList: Any?) {
            // The cast throws ClassCastException if the emitted value is not a List.
            val list = stepsList as List<*>
            println(list)
        }
    }

    private object LoadErrorLogger : Consumer<Any?> {
        override fun accept(throwable: Any?) {
            // Prints the stack trace of a failed month load.
            val error = throwable as Throwable
            error.printStackTrace()
        }
    }

    private object ThrowableLogger : Consumer<Any?> {
        override fun accept(throwable: Any?) {
            // Error handler for getStepsData. It prints the stack trace, leaving the screen as it
            // was.
            val error = throwable as Throwable
            error.printStackTrace()
        }
    }

    /**
     * value 0 moves back one page and 1 moves forward one page; any other value does nothing. Both
     * lookups find the same pager, so each click moves one page from the current item.
     */
    private class PagerArrowClickListener(val value: Int, val fragment: FitbitStepsFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val pager = fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.stepsPager)
            val pagerAdapter = fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.stepsPager)

            if (value == 0) {
                pager.currentItem = pagerAdapter.currentItem - 1
            } else if (value == 1) {
                pager.currentItem = pagerAdapter.currentItem + 1
            }
        }
    }
}
