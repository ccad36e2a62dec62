package com.jaldevio.fitbit.ui.distance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.jaldevio.fitbit.ui.utils.FitbitRangePageFragment
import org.joda.time.LocalDate

/**
 * One page per week showing the distance of each day: Monday to Sunday, shifted by whole weeks, as
 * FitbitDistanceFragment.fragmentSwiped lists them; the last page is the current week.
 */
class FitbitDistancePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = 2000

    override fun getItem(position: Int): Fragment {
        val start = LocalDate.now().dayOfWeek().withMinimumValue().plusDays(7 * (position - (count - 1)))
        return FitbitRangePageFragment.newInstance(start, start.plusDays(6), FitbitListInformationType.DISTANCE)
    }
}
