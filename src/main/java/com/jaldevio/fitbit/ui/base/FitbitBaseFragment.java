package com.jaldevio.fitbit.ui.base;

import androidx.fragment.app.Fragment;

import j.b.s.c;

import java.util.ArrayList;
import java.util.List;

public abstract class FitbitBaseFragment extends Fragment {
    public final List<c> disposables = new ArrayList();

    public final List<c> getDisposables() {
        return this.disposables;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added through getDisposables when the fragment is destroyed;
        // the list is not emptied afterwards.
        for (c disposable : this.disposables) {
            disposable.c();
        }
    }
}
