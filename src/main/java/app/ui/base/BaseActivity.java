/*
 * Base activity for the app's screens. It implements BaseCallback by routing progress, toast,
 * snackbar, permission and toolbar requests to one ProgressDialog, Toast, Snackbar and support
 * toolbar. onCreate calls onPreCreate, keeps the fragment manager and subscribes to the
 * ErrorLogger error, result and message streams; these dismiss the progress dialog and show
 * messages only while the activity is not paused, and onDestroy disposes them. Fragments are added
 * by tag onto the back stack, and additions, back presses and restores report the tag now on top
 * through showingFrag. A first-launch flag lets onStart call onFirstStart only on a fresh start,
 * while saved state carries the dialog's visibility and the title across recreation.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.util.ErrorLogger;
import app.ui.textinflate.TextInflater;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.snackbar.Snackbar;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("DefaultFileTemplate")
public abstract class BaseActivity extends AppCompatActivity
        implements BaseCallback {

    /**
     * Lets code holding a BaseCallback reach the activity itself.
     */
    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Set in onCreate from getSupportFragmentManager; every back-stack helper below reads it, so
     * none of them may run before onCreate.
     */
    public FragmentManager fragmentManager;
    public Toast toast;
    public ProgressDialog progressDialog;
    public Bundle savedState;
    public Toolbar toolbar;
    /**
     * Assigned by subscribeToEvents during onCreate and disposed in onDestroy.
     */
    public Disposable errorDisposable, resultDisposable, messageDisposable;
    public Disposable errorSubscription;
    /**
     * Anything added here is disposed in onDestroy along with the fixed subscriptions.
     */
    public List<Disposable> disposables = new ArrayList<>();

    /**
     * True after onCreate unless the restored bundle carries the flag checked by isFirstLaunch;
     * onStart clears it after its first run.
     */
    public boolean firstLaunch;

    public boolean homeEnabled = false;
    /**
     * Zero means no menu; onCreateOptionsMenu inflates any other value.
     */
    public int menuResId = 0;
    public Snackbar tooltipBuilder;
    /**
     * Kept by onPause and onResume; showToastIfResumed drops messages while it is true.
     */
    public boolean paused = false;

    /**
     * We are waiting for saveInstanceState to first run
     */
    public boolean isFirstLaunch(Bundle state) {
        // Returns true only for a non-null bundle holding true under
        // BaselineApplication.saveInstanceStateKey; a null bundle, as on a fresh start, gives
        // false.
        return state != null && state.getBoolean(BaselineApplication.saveInstanceStateKey, false);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before super.onCreate, so overrides act before fragments are restored
        // and before the subscriptions below exist.
        onPreCreate();
        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();

        subscribeToEvents();

        savedState = savedInstanceState;
        // Inverted, so a fresh start with a null bundle sets firstLaunch to true.
        firstLaunch = !isFirstLaunch(savedInstanceState);
    }

    public void setupToolbar(String title, boolean homeEnabled) {
        // Must be called after the layout holding the toolbar is set, since the view is looked up
        // by id.
        toolbar = (Toolbar) findViewById(com.pushwoosh.R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));


        // The toolbar is installed first because setTitle and setHomeButtonEnabled act only when a
        // support action bar exists.
        setSupportActionBar(toolbar);
        setTitle(title);
        setHomeButtonEnabled(homeEnabled);
    }

    @Override
    public void hideKeyboard() {
        BaselineApplication.hideKeyboard(this);
    }



    public void showProgressDialog() {
        // An existing dialog is dismissed and shown again rather than replaced, so at most one
        // instance is created per activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            // The dialog cannot be closed by back or outside touches; only dismissProgressDialog
            // or onDestroy close it.
            progressDialog = new ProgressDialog(this, R.style.LoadingDialogTheme);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        // Any exception from show is logged to Crashlytics and printed instead of propagating.
        try {
            progressDialog.show();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Records whether the loading dialog was visible so onRestoreInstanceState can show it
        // again after recreation.
        outState.putBoolean(BaseActivity.STATE_LOADING_DIALOG, progressDialog != null
                && progressDialog.isShowing());

        // store title
        if (getSupportActionBar() != null && getSupportActionBar().getTitle() != null) {
            outState.putString(BaseActivity.TITLE_KEY, getSupportActionBar().getTitle().toString());
        }

        super.onSaveInstanceState(outState);
    }

    public void setTitleWithAlpha(final String title, final float alpha) {
        applyToolbarState(title, alpha, 0);
    }

    public void applyToolbarState(final String title, final Float alpha, final int menuResId) {
        if (title != null) {
            setTitle(title);
        }

        if (alpha != null) {
            // Alpha is a 0 to 1 fraction scaled to the 0 to 255 drawable range and truncated: 0.5
            // becomes 127 and 1.0 becomes 255.
            setToolbarAlpha((int) (alpha * 255));
        }

        // Stored before invalidateOptionsMenu so the rebuilt menu uses it; setTitleWithAlpha
        // passes 0, which leaves the menu empty.
        this.menuResId = menuResId;

        // need to update menu bar as well
        invalidateOptionsMenu();
    }

    public void clearAllFragments() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Popping with a null name and the inclusive flag removes every entry, and the
            // immediate variant finishes before returning.
            fragmentManager
                    .popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        }
    }

    @Override
    public void onBackPressed() {
        BaselineApplication.hideKeyboard(this);

        if (fragmentManager.getBackStackEntryCount() > 0) {
            // With a single entry the activity finishes instead of popping down to an empty
            // container.
            if (fragmentManager.getBackStackEntryCount() == 1)
                finish();
            else {
                fragmentManager.popBackStack();

                // popBackStack is asynchronous, so the count still includes the entry being
                // removed and count minus 2 names the entry that will be on top: with entries A, B
                // and C the count is 3, and index 1 reports B.
                showingFrag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName());
            }
        } else {
            super.onBackPressed();
        }
    }

    public void onHomePressed() {
        // Optional override
    }


    @Override
    public void onStart() {
        /*
         * Add the fragment on the first launch only
         */
        if (firstLaunch) {
            // Runs only on a fresh start, so fragments are not added again on top of ones the
            // system restored.
            onFirstStart(savedState);
        }

        // Cleared so that later onStart calls, after returning from the background, skip
        // onFirstStart.
        firstLaunch = false;

        super.onStart();
    }

    /**
     * Launch a fragment on the first start
     */
    public void onFirstStart(Bundle savedInstanceState) {
        // ..
    }

    /**
     * Get called before onCreate
     */
    public void onPreCreate() {
        // ..
    }

    @CallSuper
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Clearing first keeps items from an earlier menuResId from piling up when the menu is
        // rebuilt.
        menu.clear();

        if (menuResId != 0)
            getMenuInflater().inflate(menuResId, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @CallSuper
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item reaches onHomePressed only after setHomeButtonEnabled(true); it is passed
        // to super either way.
        if (homeEnabled) {
            if (item.getItemId() == android.R.id.home) {
                onHomePressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // These three are assigned by subscribeToEvents in onCreate; errorSubscription gets a null
        // check because this class never assigns it.
        errorDisposable.dispose();
        resultDisposable.dispose();
        messageDisposable.dispose();
        if (errorSubscription != null) errorSubscription.dispose();

        for (Disposable disposable : disposables) {
            disposable.dispose();
        }

        // make sure to cancel the loading dialog if it's open
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();

        super.onDestroy();
    }

    public void subscribeToEvents() {
        // Every stream first dismisses the progress dialog, so the spinner closes on any error,
        // result or message.
        errorDisposable = ErrorLogger.subscribeError(error -> {
            dismissProgressDialog();

            if (error.throwable != null) {
                Crashlytics.logException(error.throwable);
            }
        });

        resultDisposable = ErrorLogger.subscribeResult(resultResponse -> {
            dismissProgressDialog();

            String msg = resultResponse.getMessage();
            // A result whose message is exactly no_internet closes the dialog but shows no toast.
            if (!msg.equals("no_internet"))
                showToastIfResumed(msg);
        });

        messageDisposable = ErrorLogger.subscribeMessage(failure -> {
            dismissProgressDialog();
            showToastIfResumed(failure.getMessage());
        });
        // Called last, so overrides run after the three base subscriptions exist.
        subscribeToErrors();
    }

    public void showToastIfResumed(String msg) {
        // Messages that arrive while the activity is paused are dropped, not queued.
        if (!paused)
            showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();

        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

    @CallSuper
    @Override
    public void onPostResume() {
        super.onPostResume();

        // savedState is kept from onCreate and never cleared, so for a restored activity this
        // reports the top fragment's tag on every resume, not only the first.
        if (isFirstLaunch(savedState)) {
            /*
             * Properly set up the restored fragment
             * DO NOT CALL THIS ON FIRST LAUNCH
             */
            if (fragmentManager.getBackStackEntryCount() > 0) {
                showingFrag(getCurrentFragmentTag());
            }
        }
    }

    @CallSuper
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // restore loading dialog
        if (savedInstanceState.getBoolean(BaseActivity.STATE_LOADING_DIALOG))
            showProgressDialog();

        // restore title
        if (savedInstanceState.containsKey(BaseActivity.TITLE_KEY)) {
            // Goes through setTitle, which ignores the title when no support action bar exists
            // yet.
            setTitle(savedInstanceState.getString(BaseActivity.TITLE_KEY));
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    public void showTooltip(String m) {

        // The tooltip is shown as a snackbar over the content.
        tooltipBuilder = Snackbar.make(findViewById(android.R.id.content), m, Snackbar.LENGTH_LONG);

        tooltipBuilder.show();
    }

    public void showTooltipWithAction(String m, String action, View.OnClickListener listener) {
        // The snackbar anchors to the root content view with long duration; tooltipBuilder holds
        // the most recent one.
        tooltipBuilder = Snackbar.make(findViewById(android.R.id.content), m, Snackbar.LENGTH_LONG);

        tooltipBuilder.setAction(action, listener);
        tooltipBuilder.setActionTextColor(getResources().getColor(R.color.ERTLightBlue));

        tooltipBuilder.show();
    }

    @Override
    public void setTitle(String title) {
        // Null titles are ignored, which lets applyToolbarState pass null to keep the current
        // title.
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setToolbar(String title, boolean homeEnabled) {
        setupToolbar(title, homeEnabled);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public void setToolbarTitle(String title, float alpha) {
        setTitleWithAlpha(title, alpha);
    }

    public void setToolbarMenu(String title, Float alpha, int menuResId) {
        applyToolbarState(title, alpha, menuResId);
    }

    public void setToolbarIcon(Drawable drawable) {
        setHomeIcon(drawable);
    }

    public void setBackIndicator(Drawable drawable) {
        setHomeIcon(drawable);
    }

    public void showBackButton(boolean enabled) {
        setHomeButtonEnabled(enabled);
    }

    public boolean hasSavedState(Bundle state) {
        return isFirstLaunch(state);
    }

    public void showAlert(@StringRes int resId) {
        new AlertDialog.Builder(this).setMessage(resId).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showErrorMessage(String message) {
        showError(message);
    }

    /** Hook for screens that handle errors themselves; runs with the base subscriptions. */
    public void subscribeToErrors() {
    }

    public void setHomeButtonEnabled(boolean enabled) {
        // The flag is recorded even without an action bar, so onOptionsItemSelected still honours
        // it.
        homeEnabled = enabled;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
            getSupportActionBar().setHomeButtonEnabled(enabled);
        }
    }

    public void setHomeIcon(Drawable drawable) {
        // Without a support action bar this throws NullPointerException, which is logged to
        // Crashlytics rather than rethrown.
        try {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        } catch (NullPointerException E) {
            Crashlytics.logException(E);
            E.printStackTrace();
        }
    }

    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        // A tag the fragment manager already knows is rejected with a log entry, and nothing is
        // added.
        Fragment frag = getFragmentFromStack(tag);

        if (frag == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.add(containerViewId, fragment, tag);
            // The tag is also the back-stack entry name, which getCurrentFragmentTag and
            // onBackPressed read back.
            fragmentTransaction.addToBackStack(tag);

            // After state is saved, commit throws IllegalStateException, so the transaction is
            // committed allowing state loss instead.
            if (!fragmentManager.isStateSaved())
                fragmentTransaction.commit();
            else
                fragmentTransaction.commitAllowingStateLoss();

            showingFrag(tag);
        } else {
            Log.e("Baseline", "A fragment has already been added with tag " + tag + ". " +
                    "You cannot re-add a new instance with the same name.");
        }
    }

    public void showingFrag(String tag) {
        // optional override
        // latest fragment shown tag
    }

    public void setToolbarAlpha(int alpha) {
        // Needs setupToolbar to have run first, since toolbar is only assigned there.
        toolbar.getBackground().setAlpha(alpha);
    }

    public String getCurrentFragmentTag() {
        // Returns null on an empty back stack; otherwise it returns the top entry's name, which
        // addFragment sets to the tag.
        if (0 == fragmentManager.getBackStackEntryCount()) {
            return null;
        }

        return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
    }

    public Fragment getFragmentFromStack(String tag) {
        // A null tag returns null without asking the fragment manager.
        return tag != null ? fragmentManager.findFragmentByTag(tag) : null;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every activity context is wrapped by TextInflater before use.
        super.attachBaseContext(TextInflater.wrap(newBase));
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    public void showToast(String message) {
        // Cancelling the previous toast makes a new message replace it instead of queuing behind
        // it.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void showToastRes(@StringRes int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showTooltipMessage(String message) {
        showTooltip(message);
    }

    @Override
    public void showTooltipRes(@StringRes int resId) {
        showTooltip(getString(resId));
    }

    @Override
    public void showActionTooltip(String text, String action, View.OnClickListener onClick) {
        showTooltipWithAction(text, action, onClick);
    }

    @Override
    public void requestPermission(int requestCode, String... permission) {
        // From API 23 the system prompts the user and calls onRequestPermissionsResult itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission, requestCode);
        } else {
            // Below API 23 permissions are granted at install, so the callback is invoked directly
            // with a new int array whose entries default to 0, the value of
            // PackageManager.PERMISSION_GRANTED.
            int[] zeroes = new int[permission.length];

            for (int i = 0; i < zeroes.length; i++) {
                zeroes[zeroes[i]] = 0;
            }

            // compat with pre 23
            onRequestPermissionsResult(requestCode, permission, zeroes);
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String STATE_LOADING_DIALOG = "STATE_LOADING_DIALOG";
    private static final String TITLE_KEY = "TITLE_KEY";
}
