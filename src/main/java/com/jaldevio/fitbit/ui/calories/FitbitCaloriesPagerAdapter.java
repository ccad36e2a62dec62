package com.jaldevio.fitbit.ui.calories;

import androidx.fragment.app.Fragment;

import h.n.a.i_2;
import h.n.a.m_2;

import p.b.a.l_2;

public final class FitbitCaloriesPagerAdapter extends m_2 {

    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public Fragment getItem(int position) {
        // Position count - 1 gives an offset of 0, and each page earlier moves 7 more back. For
        // example, count - 3 gives f(-14).
        l_2 newStartDate = l_2.h().f(7 * (position - (this.getCount() - 1)));
        l_2 newEndDate = newStartDate.f(7);
        FitbitCaloriesGraphFragment.Companion companion = FitbitCaloriesGraphFragment.Companion;
        l_2 startDate = newStartDate.a(1);
        return companion.newInstance(startDate, newEndDate);
    }

    public FitbitCaloriesPagerAdapter(i_2 fragmentManager) {
        super(fragmentManager);
    }

}
