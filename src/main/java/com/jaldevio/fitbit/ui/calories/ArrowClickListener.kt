/*
 * Moves the calories fragment's ViewPager one page back when direction is 0 and one page forward
 * when it is 1, with a smooth scroll. The fragment's view must exist at click time, because
 * requireView is called on each click.
 */
package com.jaldevio.fitbit.ui.calories

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jaldevio.fitbit.ui.R

class ArrowClickListener(private val direction: Int,
                         private val fragment: FitbitCaloriesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (direction) {
            0 -> fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
                    .setCurrentItem(fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
                            .currentItem - 1, true)
            1 -> fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
                    .setCurrentItem(fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
                            .currentItem + 1, true)
            else -> throw NullPointerException()
        }
    }
}
