/*
 * Base fragment that collects RxJava subscriptions in a list and disposes each one when the
 * fragment is destroyed, after the superclass's own teardown.
 */
package com.jaldevio.fitbit.ui.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class FitbitBaseFragment extends Fragment {
    public final List<Disposable> disposables = new ArrayList();

    public final List<Disposable> getDisposables() {
        return this.disposables;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Disposable disposable : this.disposables) {
            disposable.dispose();
        }
    }
}
