/*
 * Click handler for the dashboard arrows. Each click looks up the tiles pager in the fragment's
 * view and moves it one page in this listener's direction.
 */
package com.jaldevio.fitbit.ui.dashboard

import android.view.View
import com.jaldevio.fitbit.ui.utils.FitbitHeightWrappingViewPager
import com.jaldevio.fitbit.ui.R

class ArrowClickListener internal constructor(
    private val direction: Direction,
    val fragment: FitbitDashboardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dashboardPager: FitbitHeightWrappingViewPager =
            fragment.requireView().findViewById(R.id.dashboardTilesPager)
        when (direction) {
            // The move is animated. ViewPager clamps an index past either end, so clicking at the
            // first or last page leaves the pager where it is.
            Direction.BACK -> dashboardPager.setCurrentItem(dashboardPager.currentItem - 1, true)
            Direction.FORWARD -> dashboardPager.setCurrentItem(dashboardPager.currentItem + 1, true)
            else -> throw NullPointerException()
        }
    }

    enum class Direction {
        BACK, FORWARD
    }

}
