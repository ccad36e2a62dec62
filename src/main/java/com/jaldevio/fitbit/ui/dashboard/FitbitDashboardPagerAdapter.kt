package com.jaldevio.fitbit.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.joda.time.LocalDate

/**
 * One page of day tiles per day; the last page is today.
 */
class FitbitDashboardPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = 2000

    override fun getItem(position: Int): Fragment =
        FitbitDashboardTilesFragment.newInstance(LocalDate.now().plusDays(position - (count - 1)))
}
