/*
 * Hosts the Fitbit screens in one frame layout and picks which one to show by name. onCreate
 * inflates the layout and shows the dashboard. The dashboard tile callbacks and the profile menu
 * item call showFragment with one of the name constants, which creates the matching fragment and
 * hands it to addFragment from the base activity. onResume installs the toolbar as the action bar
 * with an up arrow, and that arrow calls popBackStack through onOptionsItemSelected. logoutClicked
 * ends the activity with a result code.
 */
package com.jaldevio.fitbit.ui.fitbithome;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jaldevio.fitbit.ui.R;
import com.jaldevio.fitbit.ui.base.FitbitBaseActivity;
import com.jaldevio.fitbit.ui.calories.FitbitCaloriesFragment;
import com.jaldevio.fitbit.ui.dashboard.FitbitDashboardFragment;
import com.jaldevio.fitbit.ui.dashboard.FitbitDashboardTilesFragment;
import com.jaldevio.fitbit.ui.distance.FitbitDistanceFragment;
import com.jaldevio.fitbit.ui.exercise.ExercisePageFragment;
import com.jaldevio.fitbit.ui.login.FitbitLoginActivity;
import com.jaldevio.fitbit.ui.profile.FitbitProfileFragment;
import com.jaldevio.fitbit.ui.steps.FitbitStepsFragment;

public final class FitbitHomeActivity extends FitbitBaseActivity implements FitbitDashboardTilesFragment.FitbitDashboardNavigator, FitbitProfileFragment.FitbitProfileNavigator {

    /**
     * These names serve both as keys for showFragment and as the tags passed to addFragment.
     */
    public final String PROFILE = "PROFILE";
    public final String DASHBOARD = "DASHBOARD";
    public final String STEPS = "STEPS";
    public final String EXERCISE = "EXERCISE";
    public final String CALORIES = "CALORIES";
    public final String DISTANCE = "DISTANCE";

    private final void initViews() {
        View toolbarView = this.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.setTitleTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.fitbitOrange));
        // This must come before getSupportActionBar, which then returns the toolbar's action bar
        // that is set up below.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle(this.getString(R.string.fitbit_my_fitbit));
        ActionBar homeActionBar = this.getSupportActionBar();
        homeActionBar.setDisplayHomeAsUpEnabled(true);
        homeActionBar = this.getSupportActionBar();
        homeActionBar.setHomeAsUpIndicator(R.drawable.fitbit_dashboard_back_arrow);
    }

    /**
     * Matches fragmentName against the six names and passes a new fragment, the frame layout's id
     * and the same name as its tag to addFragment; any other name does nothing.
     */
    private final void showFragment(String fragmentName) {
        if (this.PROFILE.equals(fragmentName)) {
            FitbitProfileFragment fragment = new FitbitProfileFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), fragment, this.PROFILE);
        } else if (this.DASHBOARD.equals(fragmentName)) {
            FitbitDashboardFragment dashboardFragment = new FitbitDashboardFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), dashboardFragment, this.DASHBOARD);
        } else if (this.STEPS.equals(fragmentName)) {
            FitbitStepsFragment fitbitStepsFragment = new FitbitStepsFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), fitbitStepsFragment, this.STEPS);
        } else if (this.EXERCISE.equals(fragmentName)) {
            ExercisePageFragment exerciseFragment = new ExercisePageFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), exerciseFragment, this.EXERCISE);
        } else if (this.CALORIES.equals(fragmentName)) {
            FitbitCaloriesFragment caloriesFragment = new FitbitCaloriesFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), caloriesFragment, this.CALORIES);
        } else if (this.DISTANCE.equals(fragmentName)) {
            FitbitDistanceFragment distanceFragment = new FitbitDistanceFragment();
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
            this.addFragment(frameLayout.getId(), distanceFragment, this.DISTANCE);
        }

    }

    @Override
    public void caloriesTileClicked() {
        // Each tile callback maps to exactly one name, and every click adds a new fragment
        // instance rather than reusing one.
        this.showFragment(this.CALORIES);
    }

    @Override
    public void distanceTileClicked() {
        this.showFragment(this.DISTANCE);
    }

    @Override
    public void exerciseTileClicked() {
        this.showFragment(this.EXERCISE);
    }

    @Override
    public void logoutClicked() {
        // Sets the result code taken from FitbitLoginActivity and closes, so the activity that
        // started this one receives that code.
        this.setResult(FitbitLoginActivity.Companion.getLogoutCode());
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fitbit_home);
        // Called after setContentView because showFragment looks up R.id.frameLayout in the
        // inflated layout; the dashboard is the first screen.
        this.showFragment(this.DASHBOARD);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.fitbit_dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches still fall through to super, and its return value is what the menu system
        // receives.
        if (item.getItemId() == android.R.id.home) {
            this.popBackStack();
        } else if (item.getItemId() == R.id.viewFitbitProfile) {
            this.showFragment(this.PROFILE);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after the content view from onCreate exists.
        this.initViews();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true without navigating; the up arrow is handled by the android.R.id.home branch
        // of onOptionsItemSelected.
        return true;
    }

    @Override
    public void stepsTileClicked() {
        this.showFragment(this.STEPS);
    }
}
