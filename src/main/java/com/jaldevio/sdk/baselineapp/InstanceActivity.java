/*
 * Decides where the app goes each time this activity resumes. A rooted device goes to
 * RootedActivity; otherwise the study is synced, subject info may be synced, and the activity
 * forwards to HomeActivity, SubjectSetupActivity or ActivationActivity and finishes itself. Most
 * routes wait for a study translation fetch before moving on.
 */
package com.jaldevio.sdk.baselineapp;

import android.content.Intent;

import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.model.StudyTranslation;
import com.crashlytics.android.Crashlytics;
import app.engagement.sdk.ui.base.BaseLaunchActivity;
import app.ui.common.FeatureFlags;
import app.ui.common.TranslationRepository;

import h.j.e.h_2;

import java.util.Collections;
import java.util.List;

public class InstanceActivity extends BaseLaunchActivity {

	@Override
	public void onResume()
	{
		super.onResume();

            // The root check comes first and returns early, so no sync or routing runs on a rooted
            // device.
            if (BaselineApplication.isRooted())
            {
                final Intent intent = new Intent(this, RootedActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }
                SubjectRepository subjectRepository = new SubjectRepository(getApplicationContext());
                subjectRepository.syncStudy(getApplicationContext());

                // Short-circuit order matters here: loadActiveSubject is called only when a
                // contact exists and subject sync is enabled. Subject info then syncs only if
                // enrolmentStatus is not 6.
                if(EngagementManager.hasSubjectContact(getApplicationContext()) && FeatureFlags.isSubjectSyncEnabled() && SubjectRepository.loadActiveSubject(getApplicationContext()).enrolmentStatus != 6) {
                    SubjectRepository.syncSubjectInfo(getApplicationContext());
                }
                // Contact goes to HomeActivity, an active subject to SubjectSetupActivity,
                // otherwise ActivationActivity; each move happens in the fetch callback,
                // whether or not translations are fetched.
                if( EngagementManager.hasSubjectContact( getApplicationContext() ) )
                {
                    // A fetch error is logged to Crashlytics and replaced by an empty list, so the
                    // subscriber still runs. The subscription is kept in disposables.
                    disposables.add(TranslationRepository.instance.fetchStudyTranslations(getApplicationContext(), null)
                            .doOnError(Crashlytics::logException).onErrorReturnItem(Collections.emptyList())
                            .subscribe((List<StudyTranslation> studies) -> {
                                // Only the HomeActivity route sets FLAG_ACTIVITY_CLEAR_TOP.
                                final Intent intent = new Intent(this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }));
                }
                else if(EngagementManager.hasActiveSubject(getApplicationContext()))
                {
                    disposables.add(TranslationRepository.instance.fetchStudyTranslations(getApplicationContext(),null)
                            .doOnError(Crashlytics::logException).onErrorReturnItem(Collections.emptyList())
                            .subscribe((List<StudyTranslation> studies) -> {
                            Intent intent2 = new Intent(this, SubjectSetupActivity.class);
                            startActivity(intent2);
                            finish();
                            }) );
                }else {
                    // If h_2.b returns null, ActivationActivity starts at once, with no
                    // translation fetch.
                    if (h_2.b(getApplicationContext()) != null) {
                        disposables.add(TranslationRepository.instance.fetchStudyTranslations(getApplicationContext(), null)
                                .doOnError(Crashlytics::logException).onErrorReturnItem(Collections.emptyList())
                                .subscribe((List<StudyTranslation> studies) -> {
                                    final Intent intent = new Intent(this, ActivationActivity.class);
                                    startActivity(intent);
                                    finish();
                                }));
                    } else {
                        final Intent intent2 = new Intent(this, ActivationActivity.class);
                        startActivity(intent2);
                        finish();
                    }
                }
	}
}
