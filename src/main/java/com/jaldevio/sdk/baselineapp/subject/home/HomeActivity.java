/*
 * Runs the subject's home screen: a collapsing header whose clock fades as it scrolls, a tabbed
 * pager, and a bottom sheet toggled by an icon. Each HomeCallback method logs an analytics event
 * where one is defined and opens the matching screen. While the screen is resumed, a Handler loop
 * checks for a pending food diary every refreshIntervalMs and submits it; onPause removes the
 * queued run so the loop stops. Each resume also starts a language sync off the main thread,
 * stamps the header with today's date, and reloads the view model. It also rebuilds the pager if
 * the layout direction changed and reschedules timeline reminders.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.privavex.diary.PrivaVexActivity;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.devices.DeviceListActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesActivity;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import app.data.util.DateFormatter;
import app.databinding.QuestionnaireScheduler;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.base.BasePresenter;
import app.ui.base.BaseQuestionnaireActivity;
import app.ui.config.AppConfig;
import app.core.lib.main.databinding.HomeBinding;
import app.data.questionnaire.TimelineScheduler;
import app.home.HomeCallback;
import app.home.HomePageChangeListener;
import app.home.HomePagerAdapter;
import app.home.HomeViewModel;
import app.home.LanguageSyncTask;

import org.joda.time.DateTime;

import java.util.Date;

public class HomeActivity extends BaseQuestionnaireActivity implements HomeCallback {

    public RelativeLayout clockContainer;
    public boolean initialized = true;
    public TabLayout tabLayout;
    public NestedScrollView bottomSheet;
    public ViewPager viewPager;

    public Runnable refreshRunnable;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity;
     * refreshRunnable holds the current self-reposting task so onPause can cancel it.
     */
    public Handler handler = new Handler();
    /**
     * This is the delay between food-diary checks: 10000 ms, i.e. every 10 seconds.
     */
    public int refreshIntervalMs = 10000;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_homescreen;
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, BasePresenter presenter) {
        ((HomeBinding) viewDataBinding).setViewModel((HomeViewModel) presenter);
    }

    @Override
    public BasePresenter createViewModel() {
        return new HomeViewModel(getApplicationContext(), this);
    }

    public void setupViewPager() {
        // A fresh adapter is built with the clock container's current layout direction, so calling
        // this again after a direction change replaces the old pages.
        HomePagerAdapter adapter = new HomePagerAdapter(this, this,
                getSupportFragmentManager(), ViewCompat.getLayoutDirection(clockContainer));
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
        // Icons are assigned only when exactly two tabs exist; the adapter's position fields
        // decide which tab gets which icon.
        if (tabLayout.getTabCount() == 2) {
            tabLayout.getTabAt(adapter.notificationsPosition).setIcon(R.drawable.home_tab_notification);
            tabLayout.getTabAt(adapter.journeyPosition).setIcon(R.drawable.home_tab_journey);
        }
    }


    // HomeCallback implementation
    @Override
    public void onSettingsClicked() {
        // Each callback uses the activity itself as the launch context, so the new screen opens in
        // this task's back stack.
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_SETTINGS_CLICKED);
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void onDevicesClicked() {
        Context context = HomeActivity.this;
        startActivity(new Intent(context, DeviceListActivity.class));
    }

    @Override
    public void onFoodDiaryClicked() {
        Context context = HomeActivity.this;
        startActivity(new Intent(context, PrivaVexActivity.class));
    }

    @Override
    public void onUnreadMessagesClicked() {
        Context context = HomeActivity.this;
        startActivity(new Intent(context, MessagesActivity.class));
    }

    @Override
    public void onEventsClicked() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_EVENTS_CLICKED);
        startActivity(new Intent(context, MyEventsActivity.class));
    }

    @Override
    public void onMyDetailsClicked() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_MYDETAILS_CLICKED);
        startActivity(new Intent(context, MyDetailsActivity.class));
    }

    @Override
    public void onQuestionnairesClicked() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_QUESTIONNAIRE_CLICKED);
        startActivity(new Intent(context, ViewQuestionnairesActivity.class));
    }

    @Override
    public void onLockClicked() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_LOCKAPP_CLICKED);
        // Locking hands off to the subject authentication screen through the application helper;
        // this activity is not finished here.
        BaselineApplication.startSubjectAuthActivity(HomeActivity.this);
    }

    @Override
    public void onVisitCountClicked() {
        Context context = HomeActivity.this;
        // This logs the same events-clicked analytics event and opens the same screen as
        // onEventsClicked.
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_EVENTS_CLICKED);
        startActivity(new Intent(context, MyEventsActivity.class));
    }

    @Override
    public void onMessagesClicked() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_MESSAGES_CLICKED);
        startActivity(new Intent(context, MessagesActivity.class));
    }

    @Override
    public void onRefresh() {
        Context context = HomeActivity.this;
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_SYNC_CLICKED);
        startActivity(new Intent(context, SyncingDataActivity.class));
    }

    @Override
    public void onQuestionnaireIdClicked(String questionnaireId) {
        Context context = HomeActivity.this;
        // AppConfig is reset before each questionnaire launch, as the privacy policy screen also
        // does before starting its questionnaire.
        AppConfig.reset();
        startActivity(QuestionnaireActivity.newIntent(context, questionnaireId, true, true));
    }

    @Override
    public void onMessageClicked(String messageId) {
        Context context = HomeActivity.this;
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The id travels in a Bundle under MESSAGE_ID, while events below use a direct
        // EVENT_CLICKED extra, so each receiving screen reads its own key.
        bundle.putString("MESSAGE_ID", messageId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onEventClicked(String eventId) {
        Context context = HomeActivity.this;
        Intent intent = new Intent(context, EventDetailsActivity.class);
        intent.putExtra("EVENT_CLICKED", eventId);
        startActivity(intent);
    }

    /**
     * Submits at most one day's pending food diary. Yesterday's comes first; otherwise the stored
     * date's diary is submitted, but only if hasPrivaVex's comparison with the current time also
     * holds.
     */
    public void checkLastAddedFood() {
        // With no stored LAST_ADDED_FOOD, the fallback is now, which makes lastSubmittedDate
        // today; the start-of-day check below then rules it out, leaving only yesterday as a
        // candidate.
        String defaultLastSubmittedDate = new DateTime().toString();
        String lastAddedFoodDate = this.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE)
                .getString("LAST_ADDED_FOOD", defaultLastSubmittedDate);

        // Both values parse the same stored string, so they hold the same instant; one is used for
        // the checks and the other for submission.
        DateTime lastSubmittedDate = new DateTime(lastAddedFoodDate);
        DateTime lastAdded = new DateTime(lastAddedFoodDate);

        DateTime yesterday = new DateTime().minusDays(1);
        boolean privaVexYesterday = QuestionnaireScheduler.hasPendingPrivaVex(this, yesterday);
        // Start-of-day millis in the default zone compare calendar days. A stored time from three
        // days ago gives different millis and passes, while any time earlier today gives equal
        // millis and fails.
        boolean hasPrivaVex = QuestionnaireScheduler.hasPendingPrivaVex(this, lastSubmittedDate) && lastSubmittedDate.withTimeAtStartOfDay().getMillis() != new DateTime().withTimeAtStartOfDay().getMillis();

        // If both yesterday and the stored day are pending, only yesterday is submitted on this
        // pass; if neither is pending, nothing is submitted.
        if (QuestionnaireScheduler.hasPendingPrivaVex(this, lastSubmittedDate) || QuestionnaireScheduler.hasPendingPrivaVex(this, yesterday)) {
            if (privaVexYesterday)
                QuestionnaireScheduler.submitFoodDiaries(yesterday, this);
            else if (hasPrivaVex)
                QuestionnaireScheduler.submitFoodDiaries(lastAdded, this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        bottomSheet = (NestedScrollView) findViewById(R.id.bottom_sheet);
        viewPager = (ViewPager) findViewById(R.id.vpMain);
        clockContainer = (RelativeLayout) findViewById(R.id.ClockContainer);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar);

        // Tabs are linked to the pager before setupViewPager installs the adapter, so the tab
        // count checked there reflects that adapter's pages.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        // The sheet starts collapsed, peeking by the home_arc_height dimension.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.home_arc_height));
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


        // Here 50 is converted to pixels using the horizontal physical dpi over 160: an xdpi of
        // 320 gives round(50 × 2) = 100 px. The status bar height is then added on top of that.
        int defaultBarHeight = Math.round(50.0F * (getResources().getDisplayMetrics().xdpi / 160.0F));

        // getIdentifier returns 0 when no status_bar_height dimension exists, and in that case
        // nothing is added.
        int statusBarHeightResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarHeightResId > 0 ? getResources().getDimensionPixelSize(statusBarHeightResId) : 0;
        collapsingToolbar.setMinimumHeight(defaultBarHeight + statusBarHeight);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when fully expanded to minus the total scroll range when
            // collapsed, so alpha goes from 1 to 0; with a range of 300, an offset of -150 gives
            // 0.5.
            float percentage = 1- Math.abs((float)verticalOffset / (float)appBarLayout.getTotalScrollRange());
            clockContainer.setAlpha(percentage);
        });

        ImageView closeIcon = (ImageView) findViewById(R.id.drawer_icon);
        // BottomSheetBehavior.from returns the behavior attached to the sheet's layout params,
        // which is the same one configured above.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        closeIcon.setOnClickListener((View v) -> {
            // The icon toggles the sheet: an expanded sheet collapses, and any other state,
            // including dragging or settling, expands; each direction logs its own event.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                Analytics.getInstance(HomeActivity.this).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_CLOSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                Analytics.getInstance(HomeActivity.this).track(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_OPENED);
            }


            if (behavior.getState() != BottomSheetBehavior.STATE_DRAGGING
                    && behavior.getState() != BottomSheetBehavior.STATE_SETTLING
                    && (!initialized)) {
            }

        });

        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));

        setupViewPager();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the queued run ends the refresh loop while paused; onResume starts a new one,
        // so each resume begins with a single pending run.
        handler.removeCallbacks(refreshRunnable);
        clearAllFragments();
    }


    @Override
    public void onResume() {
        // The food check runs once right away, then the runnable reposts itself before each check
        // so it repeats every refreshIntervalMs until onPause removes it.
        checkLastAddedFood();
        // The new runnable is assigned to refreshRunnable inside the call, so the field names the
        // exact instance onPause must remove.
        handler.postDelayed(refreshRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(refreshRunnable, refreshIntervalMs);
                checkLastAddedFood();
            }
        }, refreshIntervalMs);

        // AsyncTask.execute runs the language sync on AsyncTask's serial background executor, off
        // the main thread.
        AsyncTask.execute(new LanguageSyncTask(
                this));

        // After the base resume, the header title is set to the weekday name and the subtitle to
        // the day, month name and year in upper case, both taken from the current time.
        super.onResume();

        ((HomeViewModel) presenter).title.set(DateFormatter.format("EEEE", new Date()));
        ((HomeViewModel) presenter).subtitle.set(DateFormatter.format("d MMMM yyyy", new Date()).toUpperCase());
        HomeViewModel viewModel = (HomeViewModel) presenter;
        // load is given the view model's own onDataLoaded as its completion callback.
        viewModel.load(viewModel::onDataLoaded);

        HomePagerAdapter adapter = (HomePagerAdapter) viewPager.getAdapter();
        // The adapter was built with a layout direction value (0 left-to-right, 1 right-to-left in
        // ViewCompat); when its selectedPosition differs from the current direction, the pager is
        // rebuilt. The tab opposite the previous one is then selected: from 0 it picks 1, and from
        // any other position it picks 0.
        if (adapter != null && adapter.selectedPosition != ViewCompat.getLayoutDirection(clockContainer)) {
            int current = tabLayout.getSelectedTabPosition();
            setupViewPager();
            tabLayout.selectTab(tabLayout.getTabAt(current == 0 ? 1 : 0), true);
        }

        // Timeline reminders are rescheduled on every resume.
        TimelineScheduler.scheduleTimelineReminders(this);


    }

}
