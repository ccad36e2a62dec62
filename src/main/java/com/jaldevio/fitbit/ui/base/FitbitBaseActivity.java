/*
 * Base activity that keeps fragment navigation on a back stack keyed by tag and disposes collected
 * RxJava subscriptions when destroyed. addFragment pushes a fragment under its tag. onBackPressed
 * and popBackStack remove the top entry and pass the tag of the entry beneath to showingFrag. A
 * stack of one entry closes the activity instead of leaving an empty container.
 */
package com.jaldevio.fitbit.ui.base;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FitbitBaseActivity extends AppCompatActivity {
    /**
     * This class never removes entries; each one left here is disposed in onDestroy.
     */
    public final List<Disposable> disposables = new ArrayList();

    public final void addFragment(int containerViewId, Fragment fragment, String tag) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // A tag already known to the fragment manager blocks the add: the message is printed and
        // the method returns without a transaction or a showingFrag call.
        if (getFragmentFromStack(tag) != null) {
            String concat = "A fragment has already been added with tag ".concat(String.valueOf(tag)).concat(". You cannot re-add a new instance with the same name.");
            System.out.println(concat);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(containerViewId, fragment, tag);
        // The tag doubles as the back-stack entry name, which the back handlers later read to
        // report the fragment being shown.
        transaction.addToBackStack(tag);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // commit normally unless the state is already saved
        if (!fragmentManager.isStateSaved()) {
            transaction.commit();
        } else {
            // Once state is saved, commit() would throw IllegalStateException; this path accepts
            // that the transaction may be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
        showingFrag(tag);
    }

    public final void clearAllFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // A null name with the inclusive flag pops every entry at once and synchronously, so
            // the stack is empty when this returns.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public final List<Disposable> getDisposables() {
        return this.disposables;
    }

    public final AppCompatActivity getActivity() {
        return this;
    }

    public final Fragment getFragmentFromStack(String tag) {
        // A null tag returns null without querying the manager.
        if (tag != null) {
            return getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager currentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(currentManager, "supportFragmentManager");
            // Popping the last entry would leave an empty container, so the activity is closed
            // instead.
            if (currentManager.getBackStackEntryCount() == 1) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentManager countManager = getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(countManager, "supportFragmentManager");
                // popBackStack is asynchronous, so the count still includes the entry being
                // popped. With three entries the index is 1, the entry that becomes the new top.
                FragmentManager.BackStackEntry entry = supportFragmentManager.getBackStackEntryAt(countManager.getBackStackEntryCount() - 2);
                Intrinsics.checkExpressionValueIsNotNull(entry, "supportFragmentManager.g\u2026.backStackEntryCount - 2)");
                showingFrag(entry.getName());
            }
        } else {
            // With no fragments on the stack, the default back handling applies.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Disposable disposable : this.disposables) {
            disposable.dispose();
        }
    }

    public final void popBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // Behaves like onBackPressed, except that nothing happens when the stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager currentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(currentManager, "supportFragmentManager");
            if (currentManager.getBackStackEntryCount() == 1) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentManager countManager = getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(countManager, "supportFragmentManager");
                FragmentManager.BackStackEntry entry = supportFragmentManager.getBackStackEntryAt(countManager.getBackStackEntryCount() - 2);
                Intrinsics.checkExpressionValueIsNotNull(entry, "supportFragmentManager.g\u2026.backStackEntryCount - 2)");
                showingFrag(entry.getName());
            }
        }
    }

    /**
     * Receives the tag of the fragment now on top; the body here is empty.
     */
    public final void showingFrag(String tag) {
    }
}
