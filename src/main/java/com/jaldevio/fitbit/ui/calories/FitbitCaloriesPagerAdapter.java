/*
 * Pages through weekly calorie charts, with the last of Integer.MAX_VALUE positions being the
 * current week.
 */
package com.jaldevio.fitbit.ui.calories;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.joda.time.LocalDate;

public final class FitbitCaloriesPagerAdapter extends FragmentPagerAdapter {

    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public Fragment getItem(int position) {
        // The last position gives offset 0, this week's Monday, and each earlier position steps
        // back seven days; the fragment then gets the day before that Monday through the following
        // Monday.
        LocalDate newStartDate = LocalDate.now().dayOfWeek().withMinimumValue().plusDays(7 * (position - (this.getCount() - 1)));
        LocalDate newEndDate = newStartDate.plusDays(7);
        FitbitCaloriesGraphFragment.Companion companion = FitbitCaloriesGraphFragment.Companion;
        LocalDate startDate = newStartDate.minusDays(1);
        return companion.newInstance(startDate, newEndDate);
    }

    public FitbitCaloriesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

}
