/*
 * Checks a typed PIN against the PIN stored for a subject and drives the login screen's reactions.
 * onStart sets the title and shows a blocking dialog when any subject record is flagged for
 * re-authentication or a name change. When no subject id was given, onStart also subscribes to the
 * first subject's status and stores it in statusCode. The keypad feeds showText. Once the input
 * reaches pinLength, showText compares the string h_2.c returns with the stored pin, then either
 * blocks a withdrawn subject, logs analytics and reports success, or counts the failure and clears
 * the entry. offerBiometric runs on both create and resume.
 */
package app.subject.auth.pin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.database.Database;
import app.enrolment.model.EnrolmentStatus;
import app.storage.engine.QueryExecutor;
import app.model.SecuritySettings;
import app.model.SubjectRecord;
import app.query.Query;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.data.util.RepositoryTask;
import app.ui.auth.PinAuthCallbacks;
import app.ui.base.BasePresenter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.ui.config.AppConfig;
import app.ui.widgets.TextCallback;

import h.j.e.h_2;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class PinLoginPresenter
		extends BasePresenter<EngagementManager, PinAuthCallbacks>
		implements TextCallback {

	public ObservableField<String> titleText = new ObservableField<>("");

	// Pin text box
	public ObservableInt pinLength = new ObservableInt(AppConfig.PIN_LENGTH);
	public ObservableField<String> pinInput = new ObservableField<>("");

	public final String subjectId;
	/**
	 * Only set by the status subscription in onStart when subjectId is null, and showText only
	 * reads it on that same null-id path; it stays 0 until the first status arrives.
	 */
	public int statusCode;
	/**
	 * Counts wrong PINs; the count goes into the login-attempts analytics event on success and is
	 * never reset here.
	 */
	public ObservableInt attemptCount = new ObservableInt(0);
	/**
	 * Must be assigned before a wrong PIN is entered, because showText calls clearPin on it
	 * directly.
	 */
	public PinClearListener pinClearListener;

	public PinLoginPresenter(Context context, PinAuthCallbacks callback, String subjectId) {
		super(context, callback);
		this.subjectId = subjectId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		init(savedInstanceState);
		offerBiometric();
	}

	@Override
	public void onResume(Bundle savedInstanceState) {
		offerBiometric();
	}

	@Override
	public void onStart() {
		this.titleText.set(this.context.getString(R.string.subject_auth_title,
				this.context.getString(R.string.Patient)));

		SubjectRepository repo = this.repository;
		Database db = repo.getStore();
		Query authQuery = Query.create(SubjectRecord.class);
		authQuery.whereEqual("NeedsAuthentication", true);

		// check if the subject needs to re-authenticate or change its name
		boolean needsReauth;
		// The name-change query runs only when no record needs authentication, so either query
		// finding a record sets needsReauth.
		if (((QueryExecutor) db).execute(authQuery).isEmpty()) {
			Database nameDb = repo.getStore();
			Query nameQuery = Query.create(SubjectRecord.class);
			nameQuery.whereEqual("NeedsNameChanging", true);
			needsReauth = !((QueryExecutor) nameDb).execute(nameQuery).isEmpty();
		} else {
			needsReauth = true;
		}

		// The dialog is not cancelable, so it closes only through the confirm button.
		if (needsReauth) {
			new AlertDialog.Builder(this.view.getActivity())
					.setMessage(this.context.getString(
							R.string.site_auth_reauth_dialog_content,
							this.context.getString(R.string.Site)))
					.setCancelable(false)
					.setPositiveButton(R.string.dialog_auth_confirm,
							DismissDialogClickListener.INSTANCE)
					.show();
		}

		// With no subject id the screen works on the active subject, so that subject's status is
		// fetched for the withdrawn check in showText and passed to showPinLength.
		if (this.subjectId == null) {
			// get the status of the first subject
			this.execute((RepositoryTask<EngagementManager>) manager ->
					manager.observeSubjectsByCode(1)
							.map(SubjectRepository::getState)
							.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
							.subscribe(status -> {
								this.statusCode = status;
								this.view.showPinLength(status);
							}));
		}
	}

	/**
	 * Biometric login is enabled only on API 23 or later, on the active-subject path, when an
	 * active subject exists, its stored statusCode is 1 and the study is live; otherwise nothing
	 * happens.
	 */
	public final void offerBiometric() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& this.subjectId == null
				&& this.repository.loadActiveSubject() != null
				&& SubjectRepository.loadSubjectState(this.context).statusCode == 1
				&& this.repository.isStudyLive()) {
			AppConfig.enableBiometric(this.view.getActivity());
		}
	}

	@Override
	public void showText(String s) {
		this.pinInput.set(s);

		// Nothing is compared until the input holds at least pinLength characters; with a
		// PIN_LENGTH of 4, the fourth digit triggers the check.
		if (s.length() >= this.pinLength.get()) {
			// compare the encoded pin with the one stored for the subject
			boolean match;
			// The two branches differ only in which subject is loaded: the active one when
			// subjectId is null, otherwise the one with that id.
			if (this.subjectId == null) {
				String encodedPin = h_2.c(s);
				SubjectRecord subject = this.repository.loadActiveSubject();
				SecuritySettings security;
				String storedPin;
				// A missing subject or missing security settings leaves storedPin empty instead of
				// throwing.
				if (subject != null && (security = subject.security) != null) {
					storedPin = security.pin;
				} else {
					storedPin = "";
				}
				match = encodedPin.equals(storedPin);
			} else {
				String encodedPin = h_2.c(s);
				SubjectRecord subject = this.repository.loadSubject(this.subjectId);
				SecuritySettings security;
				String storedPin;
				if (subject != null && (security = subject.security) != null) {
					storedPin = security.pin;
				} else {
					storedPin = "";
				}
				match = encodedPin.equals(storedPin);
			}

			if (match) {
				// A correct PIN still blocks login for a withdrawn subject on the active-subject
				// path; this dialog's button uses CloseDialogClickListener rather than the dismiss
				// listener used in onStart.
				if (this.subjectId == null
						&& this.statusCode == EnrolmentStatus.WITHDRAWN.code) {
					new AlertDialog.Builder(this.view.getActivity())
							.setMessage(String.format(
									this.context.getString(
											R.string.subject_auth_error_subject_withdrawn),
									this.context.getString(R.string.Study)
											.toLowerCase(),
									this.context.getString(R.string.Site)
											.toLowerCase()))
							.setCancelable(false)
							.setPositiveButton(R.string.dialog_auth_confirm,
									CloseDialogClickListener.INSTANCE)
							.show();
				} else {
					// tell the view we were successful
					Analytics.from(this.context).log(
							AnalyticsEvent.SUBJECT_LOGIN_END);
					// The count sent is the number of wrong attempts made before this success.
					Analytics.from(this.context).log(
							AnalyticsEvent.SUBJECT_LOGIN_ATTEMPTS,
							new AnalyticsParam(
									AnalyticsKey.DATE_TIME,
									Analytics.timestamp()),
							new AnalyticsParam(
									AnalyticsKey.COUNT,
									Integer.toString(this.attemptCount.get())));
					this.view.recordLogin();
					this.view.showPinSuccess();
				}
			} else {
				// A wrong PIN increments the counter, then both the listener and pinInput are
				// cleared so the next digit starts a fresh entry.
				this.attemptCount.set(this.attemptCount.get() + 1);
				// tell the view we were not successful
				this.view.showPinError();
				this.pinClearListener.clearPin();
				this.pinInput.set("");
			}
		}
	}

	@Override
	public void showHint(String s) {}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		return new EngagementManager(this.context);
	}
}
