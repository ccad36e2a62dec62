/*
 * Sets up the process and watches every activity's lifecycle. onCreate initialises Realm, text
 * inflation, the Fitbit SDK, push registration and cached translations, then registers this class
 * as its own activity lifecycle listener. onActivityStarted and onActivityStopped keep static
 * counters and flags for the login, home, site activation and authentication screens. The first
 * login/home or site activation activity to start then launches SubjectAuthActivity,
 * SiteSubjectAuthActivity or SiteAuthActivity on top of it. onActivityStopped and
 * onConfigurationChanged record lastStopTime and configChangeTime, which startActivitySafely
 * compares before launching. All of this tracking state is static and shared across the process.
 */
package com.jaldevio.sdk.baselineapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaldevio.fitbit.sdk.FitbitManager;
import com.jaldevio.fitbit.ui.fitbithome.FitbitHomeActivity;
import com.jaldevio.fitbit.ui.login.FitbitLoginActivity;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.SiteSubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.pushwoosh.Pushwoosh;

import app.data.EngagementApplication;
import app.engagement.environment.EnvironmentProvider;
import app.database.Database;
import app.model.StudyTranslation;
import app.storage.engine.QueryExecutor;
import app.engagement.sdk.ui.base.BaseActivity;
import app.ui.base.BaseBodyMapActivity;
import app.engagement.sdk.ui.base.BaseHomeActivity;
import app.ui.base.BaseQuestionnaireActivity;
import app.ui.common.FeatureFlags;
import app.ui.common.TranslationRepository;
import app.engagement.sdk.ui.common.session.SessionStore;
import app.engagement.sdk.ui.common.session.SessionStoreImpl;
import app.engagement.sdk.ui.common.textinflate.TextInflateConfig;
import app.ui.textinflate.TextInflater;
import app.engagement.sdk.ui.environment.EnvironmentProviderImpl;
import app.food.diary.realm.PrivaVexRepository;
import com.scottyab.rootbeer.RootBeer;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import io.realm.Realm;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaselineApplication extends EngagementApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, and isRooted reads it, so it is null until onCreate runs.
     */
    public static BaselineApplication currentApplication;
	public static final PrivaVexRepository initializer = PrivaVexRepository.INSTANCE;
	/**
	 * Replaced on each activity start; the weak reference does not keep a stopped activity from
	 * being collected.
	 */
	public static WeakReference<Activity> currentActivity;
	public static final Class subjectAuthActivityClass = SubjectAuthActivity.class;
	public static final Class siteAuthActivityClass = SiteAuthActivity.class;
	public static final Class siteSubjectAuthActivityClass = SiteSubjectAuthActivity.class;
	public static final Class instanceActivityClass = InstanceActivity.class;
	public static final Class[] loginAndHomeActivityClasses = {FitbitLoginActivity.class, FitbitHomeActivity.class};
	public static final Class[] siteActivationActivityClasses = {SiteSubjectActivationActivity.class};
	public static int startedActivityCount = 0; // Number of activities currently started
	/**
	 * The subject auth launch in onActivityStarted fires only while this is zero, which means no
	 * login or home activity is started.
	 */
	public static int subjectAuthLaunchCount = 0; // Number of login or home activities currently started
	public static int siteAuthLaunchCount = 0; // Number of site activation activities currently started
	public static boolean subjectAuthActive = false; // SubjectAuthActivity or SiteSubjectAuthActivity is currently started
	public static boolean siteAuthActive = false; // SiteAuthActivity is currently started
	/**
	 * Both times are in milliseconds, with zero meaning not set. Each activity start and each
	 * startActivitySafely call resets them to zero.
	 */
	public static long configChangeTime = 0L;
	public static long lastStopTime = 0L;
	/**
	 * onActivitySaveInstanceState writes this key as true into every activity's saved state.
	 */
	public static String saveInstanceStateKey = "SAVE_INSTANCE_STATE_CALLED";

	/**
	 * Suppresses only the next auto launch, because onActivityStarted clears it after every
	 * activity start.
	 */
	public static boolean skipAutoLaunch = false;

	@Override
    public Database createEngine(final Context context)
    {
        // Each call builds a new QueryExecutor on the database named "baselineApplication".
        return new QueryExecutor(context, "baselineApplication", false);
    }

	@Override
	public void attachBaseContext(Context base) {
		// MultiDex.install runs here, before super and before onCreate, so classes in secondary
		// dex files can load for the rest of startup.
		MultiDex.install(base);
		super.attachBaseContext(base);
	}

	/**
	 * Register device with Pushwoosh for push notifications.
	 *
	 * If the registration fails it is retried, up to 3 attempts in total.
	 */
	public void registerPushNotifications(final int attemptNo)
	{
		try
		{
			Pushwoosh.getInstance().registerForPushNotifications(result -> {
				if (!result.isSuccess()) {
					// The delay grows with each attempt. Attempt 1 fails, then a 5000 ms wait
					// before attempt 2; if that fails, a 10000 ms wait before attempt 3; a failed
					// attempt 3 is logged instead of retried.
					if( attemptNo < 3 ) {
						// The delay runs on a new thread, so the thread delivering the result is
						// not held during the wait.
						new Thread(() -> {
							try {
								Thread.sleep( attemptNo * 1000 * 5 );
								registerPushNotifications( attemptNo + 1 );
							} catch( InterruptedException e ) {
								// ignore exception
							}
						}).start();
					} else {
						((SessionStoreImpl) getLogger()).logException(new Exception("Failed to register with Pushwoosh for push notifications", result.getException()));
					}
				}
			});
		}
		catch (Exception ex)
		{
			((SessionStoreImpl) getLogger()).logException( ex );
			ex.printStackTrace();
		}
	}

	/**
	 * Any context that is not an Activity, including the application itself, counts as not
	 * finishing.
	 */
	public static boolean isActivityFinishing(Context context)
	{
		if (context instanceof Activity)
		{
			return ((Activity) context).isFinishing();
		}

		return false;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		initializer.initRealm(this);

		// From this point isRooted can run, because it builds RootBeer on currentApplication.
		currentApplication = this;
		Realm.init(this);

		final TextInflateConfig textInflateConfig = new TextInflateConfig(null);
		textInflateConfig.debugEnabled = false;
		textInflateConfig.overrides = null;
		TextInflater.init(this, textInflateConfig);

		// The Fitbit SDK gets the database name "FitbitTestDB" and its client id and secret from
		// string resources.
		FitbitManager.Companion.init(
				this,
				"FitbitTestDB",
				getResources().getString(R.string.config_fitbit_client_id),
				getResources().getString(R.string.config_fitbit_client_secret));

		// After this call, every activity start, stop and state save passes through the callbacks
		// in this class.
		registerActivityLifecycleCallbacks(this);
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		int orientation = getApplicationContext().getResources().getConfiguration().orientation;
		// First registration attempt; registerPushNotifications schedules any retries itself.
		registerPushNotifications(1);

		// This runs last and can block onCreate for up to 5 seconds while cached strings load.
		loadCachedStrings();
	}

	@Override
	public EnvironmentProvider getEnvironmentProvider()
	{
		return new EnvironmentProviderImpl();
	}

	/**
	 * No activity starts when both times are set and the configuration changed before the last
	 * activity stopped. Otherwise extras are copied if present, and a requestCode of -1 means a
	 * plain start with no result. Both times are cleared either way, so each recorded pair affects
	 * only one call.
	 */
	public static void startActivitySafely( final Activity activity, final Class activityClass, final Bundle extras, final int requestCode )
	{
		// Example: configChangeTime 1000 with lastStopTime 2000 skips the launch. Reversed values,
		// or either one at 0, go ahead and launch.
		if (lastStopTime != 0 && configChangeTime != 0 && configChangeTime < lastStopTime)
		{
			int orientation = activity.getResources().getConfiguration().orientation;
		}
		else
		{
			getActivityName( activityClass );

			Intent startActivity = new Intent(activity, activityClass);

			if( extras != null ) {
				startActivity.putExtras( extras );
			}

			if(requestCode != -1) {
				activity.startActivityForResult(startActivity, requestCode);
			} else {
				activity.startActivity( startActivity );
			}
		}

		lastStopTime = 0;
		configChangeTime = 0;
	}

	/**
	 * Runs the RootBeer root check on currentApplication, so onCreate must have run first.
	 */
	public static boolean isRooted()
	{
		return new RootBeer(currentApplication).isRooted();
	}

	@Override
	public void onActivityCreated(final Activity activity, final Bundle bundle)
	{ }

	@Override
	public void onActivityStarted( final Activity activity )
	{
		currentActivity = new WeakReference<>(activity);

		// Counts every activity, tracked or not; onActivityStopped takes it back down.
		++ startedActivityCount;
		getActivityName( activity.getClass() );

		// Update variables that track whether or not the subject authentication activities (SubjectAuthActivity/SiteSubjectAuthActivity and
		// SiteAuthActivity) are currently being displayed.

		if( activity.getClass() == subjectAuthActivityClass ||
		    activity.getClass() == siteSubjectAuthActivityClass  )
		{
			subjectAuthActive = true;
		}

		if( activity.getClass() == siteAuthActivityClass )
		{
			siteAuthActive = true;
		}

		/*
		 * When the first login or home activity starts, launch the subject authentication activity unless it is
		 * already displayed, the launch is disabled or the next auto launch is skipped.
		 */
		if( isLoginOrHomeActivity( activity ) )
		{
			boolean canLaunchSubjectAuthActivity = !subjectAuthActive; // don't launch SubjectAuthActivity if it is already being displayed

			// A launch happens only when no login or home activity is already started. Later ones
			// just raise the count, and onActivityStopped lowers it again.
			if( subjectAuthLaunchCount == 0 && canLaunchSubjectAuthActivity && !FeatureFlags.isAuthLaunchDisabled() && !skipAutoLaunch)
			{
				// If the intent carries SiteModeSubjectId, SiteSubjectAuthActivity starts with all
				// the intent's extras and a request code. Otherwise SubjectAuthActivity starts
				// with no extras and no result.
				String subjectID = activity.getIntent().getStringExtra("SiteModeSubjectId");
				if (subjectID != null) {
					startActivitySafely(activity, siteSubjectAuthActivityClass, activity.getIntent().getExtras(), 11011);
				}
				else {
					startActivitySafely(activity, subjectAuthActivityClass, null, -1);
				}
			}

			// The count goes up even when no launch happened. A disabled or skipped launch
			// therefore still blocks launches until every such activity has stopped.
			++ subjectAuthLaunchCount;
		}

		if (isSiteActivationActivity(activity))
		{
			boolean canLaunchSiteAuthActivity = !siteAuthActive; // don't launch SiteAuthActvity if it is already being displayed
			// Same rule as the subject launch, counted by siteAuthLaunchCount, and the intent's
			// extras are always passed on.
			if(siteAuthLaunchCount == 0 && canLaunchSiteAuthActivity && !FeatureFlags.isAuthLaunchDisabled() && !skipAutoLaunch) {
				startActivitySafely( activity, siteAuthActivityClass, activity.getIntent().getExtras(), 11012 );
			}

			++siteAuthLaunchCount;
		 }
		// Reset configChangeTime and lastStopTime variables whenever an activity starts.
		configChangeTime = 0L;
		lastStopTime = 0L;
		// Cleared only after both launch checks, so it suppresses the launches of this one start
		// at most.
		skipAutoLaunch = false;
		((SessionStoreImpl) getLogger()).putValue(SessionStore.SessionKey.LAST_ACTIVITY_NAME, getActivityName(activity.getClass()));
	}

	@Override
	public void onActivityResumed( final Activity activity )
	{
		// no op
	}

	@Override
	public void onActivityPaused( final Activity activity )
	{
		// no op
	}

	@Override
	public void onActivityDestroyed( final Activity activity )
	{
		// no op
	}

	@Override
	public void onActivityStopped(final Activity activity)
	{
		// Update variables that track whether or not the subject authentication activities (SubjectAuthActivity/SiteSubjectAuthActivity and
		// SiteAuthActivity) are currently being displayed.

		if( activity.getClass() == subjectAuthActivityClass ||
		    activity.getClass() == siteSubjectAuthActivityClass  )
		{
			subjectAuthActive = false;
		}

		if( activity.getClass() == siteAuthActivityClass )
		{
			siteAuthActive = false;
		}

		if( isLoginOrHomeActivity( activity ) )
		{
			// Mirrors the increment in onActivityStarted, which counts every login or home start
			// whether or not a launch happened.
			subjectAuthLaunchCount--;
		}

		if( isSiteActivationActivity(activity) )
		{
			siteAuthLaunchCount--;
		}

		--startedActivityCount;

		/*
		 * Record when the last activity stopped; startActivitySafely compares it with configChangeTime.
		 */
		if (startedActivityCount == 0)
		{
			lastStopTime = System.currentTimeMillis();
			// Tie break for a configuration change in the same millisecond: the stop moves 1 ms
			// later. The stop then counts as after the change, so startActivitySafely skips its
			// launch.
			if (configChangeTime > 0 && configChangeTime == lastStopTime)
			{
				lastStopTime++;
				// increment lastStopTime by a ms to make it greater than configChangeTime
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState( final Activity activity, final Bundle outState )
	{
		outState.putBoolean(saveInstanceStateKey, true);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {

		// Record when the configuration changed; startActivitySafely compares it with lastStopTime.
		long currentTime = System.currentTimeMillis();
		configChangeTime = currentTime;

		// Example: lastStopTime 5000 and a change at 5000 give configChangeTime 5001. That is not
		// below lastStopTime, so startActivitySafely still launches.
		if( lastStopTime > 0 && currentTime == lastStopTime )
		{
			configChangeTime = currentTime + 1;
			// increment by a ms to make it greater than lastStopTime
		}

		super.onConfigurationChanged( newConfig );
	}


    /**
     * Unlike startActivitySafely, these three helpers start their activity unconditionally, with
     * no timing check and no request code.
     */
    public static void startSubjectAuthActivity(final Activity activity) {
        final Intent intent = new Intent(activity, subjectAuthActivityClass);
        activity.startActivity(intent);
    }

    public static void startSiteAuthActivity(final Activity activity) {
        final Intent intent = new Intent(activity, siteAuthActivityClass);
        activity.startActivity(intent);
    }

    public static void startInstanceActivity(final Activity activity) {
        final Intent intent = new Intent(activity, InstanceActivity.class);
        // clear the activities above InstanceActivity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * True for the listed class and also for any BaseActivity or BaseBodyMapActivity instance, so
     * the site counter covers every screen built on those bases.
     */
    public static boolean isSiteActivationActivity(Activity activity)
    {
        for (Class siteActivationActivityClass : siteActivationActivityClasses)
        {
            if (siteActivationActivityClass.equals(activity.getClass()))
            {
                return true;
            }
        }
		return activity instanceof BaseActivity
				|| activity instanceof BaseBodyMapActivity;
    }

    /**
     * True for the listed classes and also for any BaseHomeActivity or BaseQuestionnaireActivity
     * instance.
     */
    public static boolean isLoginOrHomeActivity( final Activity activity)
    {
        for (Class activityClass : loginAndHomeActivityClasses)
        {
            if (activityClass.equals(activity.getClass()))
            {
                return true;
            }
        }
		return activity instanceof BaseHomeActivity
				|| activity instanceof BaseQuestionnaireActivity;
    }

	// Load the cached translated strings, waiting at most 5 seconds for them.
	public final void loadCachedStrings() {
		// The done flag is checked under the lock before waiting. A result that arrived before the
		// wait would have already sent its notify, so without the flag the thread would sit out
		// the full timeout.
		Object lock = new Object();
		final boolean[] done = {false};

		// Nothing is fetched, and nothing blocks, when translations are already cached.
		if (!TranslationRepository.instance.hasCachedTranslations()) {
			Disposable subscription = TranslationRepository.instance.fetchSavedStudies(getApplicationContext())
					.subscribe((List<StudyTranslation> studies) -> {
						synchronized (lock) {
							done[0] = true;
							lock.notify();
						}
                    }, (Throwable ex) -> {
						((SessionStoreImpl) getLogger()).logException(new Exception("There was a problem loading the cached app strings", ex));
						synchronized (lock) {
							done[0] = true;
							lock.notify();
						}
					});

			try {
				synchronized (lock) {
					if (!done[0]) {
						// After 5000 ms the thread moves on, and the disposal below drops any
						// later result.
						lock.wait(5000);
					}
					// Disposed under the lock in every case: success, error or timeout.
					subscription.dispose();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the shared SessionStoreImpl instance; callers cast it back to SessionStoreImpl to
	 * log.
	 */
	public static SessionStore getLogger() {
		return SessionStoreImpl.getInstance();
	}

	public static String getActivityName(Class activityClass)
	{
		String name = "";

		if( activityClass.getEnclosingClass() != null )
		{
			name = activityClass.getEnclosingClass().getName();
		}
		else
		{
			name = activityClass.getName();
		}

		// Nested classes report their enclosing class; the prefix is stripped, e.g.
		// "com.jaldevio.sdk.baselineapp.InstanceActivity" becomes "app.InstanceActivity".
		return name.replace("com.jaldevio.sdk.baseline", "");
	}

	/**
	 * The Boolean is unboxed, so a null argument throws NullPointerException.
	 */
	public static void setSkipAutoLaunch(Boolean upSkipAutoLaunch) {
		skipAutoLaunch = upSkipAutoLaunch;
	}

	/**
	 * Formats the given string resource with the package versionName as its argument, or with
	 * "Unknown" if the package lookup fails.
	 */
	public static String getVersionString(Context context, int stringResourceId)
	{
		String versionName;

		try {
			versionName = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 ).versionName;
		}
		catch (PackageManager.NameNotFoundException ex) {
			((SessionStoreImpl) getLogger()).logException(ex);
			ex.printStackTrace();
			versionName = "Unknown";
		}

		return context.getString( stringResourceId, versionName );
	}

	/**
	 * Does nothing when no view has focus, since the focused view supplies the window token.
	 */
	public static void hideKeyboard(final Activity activity) {
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View focusView = activity.getCurrentFocus();

		if (imm != null && focusView != null) {
			imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
		}
	}
}
