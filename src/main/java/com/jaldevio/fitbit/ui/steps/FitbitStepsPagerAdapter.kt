/*
 * Maps each pager position to a single day, counting back from today, and builds a steps page for
 * that day.
 */
package com.jaldevio.fitbit.ui.steps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.jaldevio.fitbit.ui.utils.FitbitRangePageFragment
import org.joda.time.LocalDate

/**
 * One page per day showing that day's steps; the last page is today.
 */
class FitbitStepsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = 2000

    override fun getItem(position: Int): Fragment {
        // Position count - 1 (1999) is today and position 0 is 1999 days earlier; for example,
        // position 1997 gives today minus two days.
        val day = LocalDate.now().plusDays(position - (count - 1))
        return FitbitRangePageFragment.newInstance(day, day, FitbitListInformationType.STEPS)
    }
}
