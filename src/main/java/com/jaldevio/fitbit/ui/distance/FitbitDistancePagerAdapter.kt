package com.jaldevio.fitbit.ui.distance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldevio.fitbit.ui.calories.FitbitListInformationType
import com.jaldevio.fitbit.ui.utils.FitbitRangePageFragment
import org.joda.time.LocalDate

/**
 * One page per week showing the distance of each day; the last page ends today.
 */
class FitbitDistancePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = 2000

    override fun getItem(position: Int): Fragment {
        val end = LocalDate.now().plusDays(7 * (position - (count - 1)))
        return FitbitRangePageFragment.newInstance(end.minusDays(6), end, FitbitListInformationType.DISTANCE)
    }
}
