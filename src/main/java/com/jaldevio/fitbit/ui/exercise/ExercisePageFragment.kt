/*
 * Shows a pager of days with a list of daily active-minute totals and an average for a trailing
 * week. onCreate builds the FitbitManager, and onViewCreated runs initViews, which sets up the
 * toolbar, list, pager and arrow buttons and then loads the week ending today. The last pager page
 * is today, and each earlier page is one day further back. Selecting a page updates the date label
 * and reloads the seven-day window ending on that day into the list adapter and the average text.
 * setUpPagerAdapter must run before anything that reads exercisePagerAdapter.count, and
 * setDailyActiveMinsRecyclerView before any load that calls adapter.processData.
 */
package com.jaldevio.fitbit.ui.exercise

import android.annotation.SuppressLint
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
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import com.jaldevio.fitbit.ui.calories.FitbitDayToDayTotalsAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.jaldevio.fitbit.ui.utils.FitbitHeightWrappingViewPager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

class ExercisePageFragment : FitbitBaseFragment() {

    private lateinit var exercisePagerAdapter: ExercisePagerAdapter

    private lateinit var fitbitManager: FitbitManager
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var dividerItemDecoration: DividerItemDecoration
    private lateinit var adapter: FitbitDayToDayTotalsAdapter

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        fitbitManager = FitbitManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_exercise_page_fitbit, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Hides the profile menu item on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.viewFitbitProfile)
        menuItem.isVisible = false
    }

    private fun initViews() {
        // Debouncing by 350 ms turns a burst of too-many-requests signals into one snackbar, shown
        // after 350 ms without a new signal. The subscription is kept in disposables with the
        // fragment's others.
        disposables.add(FitbitAPI.tooManyRequests
                .debounce(350, TimeUnit.MILLISECONDS)
                .subscribe {
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.exerciseLayout), getString(R.string.fitbit_out_of_requests), Snackbar.LENGTH_LONG).show()
                })
        setActionBar()
        setDailyActiveMinsRecyclerView()
        setUpPagerAdapter()
        setUpDayScroller()
        // Requests the window from seven days ago through today, matching page count - 1.
        getActiveMinutes(LocalDate.now().minusDays(7), LocalDate.now())
        loadActiveMinutes(LocalDate.now().minusMonths(1), LocalDate.now())
    }

    @SuppressLint("CheckResult")
    private fun loadActiveMinutes(localDateFrom: LocalDate, localDateTo: LocalDate) {
        // The end passed to the manager is one day past localDateTo, so a range ending on the 10th
        // is requested up to the 11th.
        fitbitManager.getActiveMinutes(localDateFrom, localDateTo.plusDays(1))
                .subscribe(ActiveMinutesListConsumer, ActiveMinutesErrorPrinter)
    }

    object ActiveMinutesListConsumer : Consumer<List<ActiveMinutesModel>> {
        override fun accept(activeMinutesList: List<ActiveMinutesModel>) {
            // The loaded list is not used here
        }
    }

    /**
     * Errors are only printed to the stack trace, and nothing is shown to the user.
     */
    object ActiveMinutesErrorPrinter : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Requires the host activity to be an AppCompatActivity whose layout has a toolbar with this
     * id. That toolbar becomes the support action bar, with the exercise title and a custom back
     * arrow.
     */
    private fun setActionBar() {
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.fitbitExerciseTitleBlue))
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.title = getString(R.string.fitbit_exercise)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.fitbit_exercise_back_arrow)
    }

    private fun setDailyActiveMinsRecyclerView() {
        // The adapter starts empty and is filled later by getActiveMinutes through processData.
        adapter = FitbitDayToDayTotalsAdapter(requireContext(), ArrayList(), FitbitListInformationType.EXERCISE, true)
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.dailyExercisesListRv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.dailyExercisesListRv).layoutManager = layoutManager
        dividerItemDecoration = DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.dailyExercisesListRv).context,
                layoutManager.orientation)
        // Replaces the default divider drawable with the calories divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireView().findViewById<RecyclerView>(R.id.dailyExercisesListRv).context, R.drawable.fitbit_calories_rvdivider)!!)
        requireView().findViewById<RecyclerView>(R.id.dailyExercisesListRv).addItemDecoration(dividerItemDecoration)
    }

    private fun setUpDayScroller() {
        requireView().findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener(DayNavigationClickListener(ExercisePageFragment.DayNavigationClickListener.SCROLL_DIRECTION_BACK, this))
        requireView().findViewById<AppCompatImageView>(R.id.forwardBtn).setOnClickListener(DayNavigationClickListener(ExercisePageFragment.DayNavigationClickListener.SCROLL_DIRECTION_FORWARD, this))
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(scrolledTo: Int) {
                requireView().findViewById<TextView>(R.id.dayTv).text = findDate(scrolledTo)
                // The day offset is scrolledTo - (count - 1). With count 10 and page 7, the offset
                // is -2, so the window runs from 9 days ago to 2 days ago.
                getActiveMinutes(LocalDate.now().plusDays(scrolledTo - (exercisePagerAdapter.count - 1) - 7), LocalDate.now().plusDays(scrolledTo - (exercisePagerAdapter.count - 1)))
            }
        })
    }

    private fun findDate(index: Int): String {
        return when (index) {
            // The last page is labelled "Today" and the one before it "Yesterday". Other pages use
            // the same offset as onPageSelected, so with count 10, index 5 is formatted as today
            // minus 4 days.
            exercisePagerAdapter.count - 1 -> "Today"
            exercisePagerAdapter.count - 2 -> "Yesterday"
            else -> {
                getFormattedDate(LocalDate.now().plusDays(index - (exercisePagerAdapter.count - 1)))
            }
        }
    }

    private fun setUpPagerAdapter() {
        exercisePagerAdapter = ExercisePagerAdapter(childFragmentManager)
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).adapter = exercisePagerAdapter
        // Starts on the last page, which is today.
        requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).currentItem = exercisePagerAdapter.count - 1
    }

    @SuppressLint("CheckResult")
    private fun getActiveMinutes(localDateFrom: LocalDate, localDateTo: LocalDate) {
        fitbitManager.getActiveMinutes(localDateFrom, localDateTo.plusDays(1))
                .subscribe({
                    // The list is sorted newest date first before it is handed to the adapter.
                    val newList = it.sortedByDescending { activeMinutesItem -> activeMinutesItem.date }
                    // The average is already a truncated Int, so the format only adds grouping
                    // separators and shows no decimals.
                    requireView().findViewById<TextView>(R.id.dailyAverageCountTv).text = String.format("%,.0f", getDailyActiveMinsAverage(it.toList()).toFloat())
                    // localDateFrom is passed on as the start of the seven-day window that was
                    // requested.
                    adapter.processData(newList, getDailyActiveMinsAverage(newList), localDateFrom)
                }, {
                    GenericErrorPrinter.accept(it)
                })
    }

    /**
     * Used by getActiveMinutes, and it only prints the stack trace.
     */
    private object GenericErrorPrinter : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Returns the integer mean of activeMinutes, with the fraction dropped. For example, 30, 45
     * and 20 sum to 95, and 95 / 3 gives 31. An empty list or a negative sum returns 0.
     */
    private fun getDailyActiveMinsAverage(stepList: List<ActiveMinutesModel>): Int {
        var averageAMsPerDay = 0
        for (i in stepList) {
            averageAMsPerDay += i.activeMinutes
        }
        if (averageAMsPerDay >= 0 && stepList.isNotEmpty()) {
            averageAMsPerDay /= stepList.size
        } else {
            averageAMsPerDay = 0
        }
        return averageAMsPerDay
    }

    /**
     * Moves the exercise pager one page back or forward. Changing currentItem fires
     * onPageSelected, which updates the date label and reloads data. Any direction other than the
     * two constants throws.
     */
    class DayNavigationClickListener(private val direction: Int, private val fragment: ExercisePageFragment) : View.OnClickListener {
        companion object {
            const val SCROLL_DIRECTION_BACK = 0
            const val SCROLL_DIRECTION_FORWARD = 1
        }

        override fun onClick(view: View) {
            when (direction) {
                // ViewPager clamps the index, so pressing back on page 0 leaves it on page 0.
                SCROLL_DIRECTION_BACK -> fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).currentItem = fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).currentItem - 1
                SCROLL_DIRECTION_FORWARD -> fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).currentItem = fragment.requireView().findViewById<FitbitHeightWrappingViewPager>(R.id.exercisePager).currentItem + 1
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Builds the month name as Joda text in the default locale, followed by the day with an
     * English ordinal suffix, for example "22nd" or "3rd".
     */
    private fun getFormattedDate(date: LocalDate): String {
        val month = date.monthOfYear().asText
        val day = date.dayOfMonth
        // Days 11 to 13 take "th" even though they end in 1, 2 or 3, which gives "11th", "12th"
        // and "13th".
        val suffix = if (day in 11..13) {
            "${date.dayOfMonth}th"
        } else {
            when (date.dayOfMonth % 10) {
                1 -> "${date.dayOfMonth}st"
                2 -> "${date.dayOfMonth}nd"
                3 -> "${date.dayOfMonth}rd"
                else -> "${date.dayOfMonth}th"
            }
        }
        return "$month $suffix"
    }
}
