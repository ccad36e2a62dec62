/*
 * Supplies one ExerciseFragment per day, with the last page being today.
 */
package com.jaldevio.fitbit.ui.exercise;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.joda.time.LocalDate;

public final class ExercisePagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public int getCount() {
        // With 2000 pages, position 1999 is today and position 0 is 1999 days earlier; each page
        // gets a fresh fragment from newInstance.
        return 2000;
    }

    @Override
    public Fragment getItem(int position) {
        // The last page is today; each earlier page goes back one day.
        LocalDate currentDay = LocalDate.now().plusDays(position - (this.getCount() - 1));
        ExerciseFragment.Companion companion = ExerciseFragment.Companion;
        return companion.newInstance(currentDay);
    }

    public ExercisePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
