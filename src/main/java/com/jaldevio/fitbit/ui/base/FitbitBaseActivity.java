package com.jaldevio.fitbit.ui.base;

import androidx.fragment.app.Fragment;

import h.b.k.i_2;
import h.n.a.j_2;
import h.n.a.p_2;

import j.b.s.c;

import java.util.ArrayList;
import java.util.List;

import l.p.c.h_2;

/**
 * This base screen disposes tracked subscriptions on destroy and keeps a fragment back stack whose
 * last entry closes the activity.
 */
public abstract class FitbitBaseActivity extends i_2 {
    /**
     * Subclasses add their subscriptions here; this class only disposes them.
     */
    public final List<c> disposables = new ArrayList();

    public final void addFragment(int containerViewId, Fragment fragment, String tag) {
        h_2.b(fragment, "fragment");
        h_2.b(tag, "tag");
        // A duplicate tag is refused with a console message instead of an exception, so callers
        // get no signal that the fragment was skipped.
        if (getFragmentFromStack(tag) != null) {
            String concat = "A fragment has already been added with tag ".concat(String.valueOf(tag)).concat(". You cannot re-add a new instance with the same name.");
            System.out.println(concat);
            return;
        }
        p_2 transaction = getSupportFragmentManager().a();
        h_2.a((Object) transaction, "supportFragmentManager.beginTransaction()");
        transaction.a(containerViewId, fragment, tag);
        transaction.a(tag);
        h.n.a.i_2 fragmentManager = getSupportFragmentManager();
        h_2.a((Object) fragmentManager, "supportFragmentManager");
        // commit normally unless the state is already saved
        if (!fragmentManager.d()) {
            transaction.b();
        } else {
            transaction.c();
        }
        showingFrag(tag);
    }

    public final void clearAllFragments() {
        h.n.a.i_2 fragmentManager = getSupportFragmentManager();
        h_2.a((Object) fragmentManager, "supportFragmentManager");
        if (fragmentManager.b() > 0) {
            j_2 fragmentManagerImpl = (j_2) getSupportFragmentManager();
            fragmentManagerImpl.i();
            fragmentManagerImpl.a((String) null, -1, 1);
        }
    }

    public final List<c> getDisposables() {
        return this.disposables;
    }

    public final i_2 getActivity() {
        return this;
    }

    public final Fragment getFragmentFromStack(String tag) {
        if (tag != null) {
            return getSupportFragmentManager().a(tag);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        h.n.a.i_2 fragmentManager = getSupportFragmentManager();
        h_2.a((Object) fragmentManager, "supportFragmentManager");
        // With one entry left, back closes the activity instead of leaving an empty container;
        // with none, the default back handling applies.
        if (fragmentManager.b() > 0) {
            h.n.a.i_2 currentManager = getSupportFragmentManager();
            h_2.a((Object) currentManager, "supportFragmentManager");
            if (currentManager.b() == 1) {
                finish();
            } else {
                getSupportFragmentManager().e();
                h.n.a.i_2 supportFragmentManager = getSupportFragmentManager();
                h.n.a.i_2 countManager = getSupportFragmentManager();
                h_2.a((Object) countManager, "supportFragmentManager");
                h.n.a.i_2.a entry = supportFragmentManager.a(countManager.b() - 2);
                h_2.a((Object) entry, "supportFragmentManager.g\u2026.backStackEntryCount - 2)");
                showingFrag(entry.a());
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every subscription in the list is disposed, but the list itself is not cleared, so its
        // entries stay referenced afterwards.
        for (c disposable : this.disposables) {
            disposable.c();
        }
    }

    /**
     * This works like back handling, except that an empty stack does nothing instead of falling
     * back to the default behaviour.
     */
    public final void popBackStack() {
        h.n.a.i_2 fragmentManager = getSupportFragmentManager();
        h_2.a((Object) fragmentManager, "supportFragmentManager");
        if (fragmentManager.b() > 0) {
            h.n.a.i_2 currentManager = getSupportFragmentManager();
            h_2.a((Object) currentManager, "supportFragmentManager");
            if (currentManager.b() == 1) {
                finish();
            } else {
                getSupportFragmentManager().e();
                h.n.a.i_2 supportFragmentManager = getSupportFragmentManager();
                h.n.a.i_2 countManager = getSupportFragmentManager();
                h_2.a((Object) countManager, "supportFragmentManager");
                h.n.a.i_2.a entry = supportFragmentManager.a(countManager.b() - 2);
                h_2.a((Object) entry, "supportFragmentManager.g\u2026.backStackEntryCount - 2)");
                showingFrag(entry.a());
            }
        }
    }

    public final void showingFrag(String tag) {
    }
}
