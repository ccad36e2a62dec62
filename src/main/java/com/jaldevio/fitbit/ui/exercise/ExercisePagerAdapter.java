package com.jaldevio.fitbit.ui.exercise;

import androidx.fragment.app.Fragment;

import h.n.a.i_2;
import h.n.a.o_2;

import p.b.a.l_2;

public final class ExercisePagerAdapter extends o_2 {
    @Override
    public int getCount() {
        // This count fixes the date range. Position p maps to offset p - 1999, so position 0 gets
        // -1999 and position 1999 gets 0.
        return 2000;
    }

    @Override
    public Fragment getItem(int position) {
        // The last page is today; each earlier page goes back one day.
        l_2 currentDay = l_2.h().f(position - (this.getCount() - 1));
        ExerciseFragment.Companion companion = ExerciseFragment.Companion;
        return companion.newInstance(currentDay);
    }

    public ExercisePagerAdapter(i_2 fragmentManager) {
        super(fragmentManager);
    }
}
