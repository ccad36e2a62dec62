package app.subject.auth.pin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.core.database.Database;
import app.enrolment.model.EnrolmentStatus;
import app.core.execution.QueryExecutor;
import app.model.SecuritySettings;
import app.core.model.SubjectFlags;
import app.model.SubjectRecord;
import app.query.Query;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.data.task.RepositoryTask;
import app.ui.auth.PinAuthCallbacks;
import app.ui.base.BasePresenter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.ui.config.AppConfig;
import app.ui.widgets.TextCallback;

import h.j.e.h_2;
import h.m.k_2;
import h.m.l_2;

/**
 * Presenter for PIN login. With a null subjectId the entered PIN is checked against the active
 * subject; otherwise it is checked against the subject with that id.
 */
public class PinLoginPresenter
		extends BasePresenter<EngagementManager, PinAuthCallbacks>
		implements TextCallback {

	public k_2<String> titleText = new k_2<>("");

	// Pin text box
	public l_2 pinLength = new l_2(AppConfig.PIN_LENGTH);
	public k_2<String> pinInput = new k_2<>("");

	public final String subjectId;
	public int statusCode;
	public l_2 attemptCount = new l_2(0);
	public PinClearListener pinClearListener;

	public PinLoginPresenter(Context context, PinAuthCallbacks callback, String subjectId) {
		super(context, callback);
		this.subjectId = subjectId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setUp(savedInstanceState);
		offerBiometric();
	}

	@Override
	public void onResume(Bundle savedInstanceState) {
		offerBiometric();
	}

	@Override
	public void onStart() {
		this.titleText.a(this.context.getString(R.string.subject_auth_title,
				this.context.getString(R.string.Patient)));

		SubjectRepository repo = this.repository;
		Database db = repo.getStore();
		Query authQuery = Query.create(SubjectFlags.class);
		authQuery.whereEqual("NeedsAuthentication", true);

		// check if the subject needs to re-authenticate or change its name
		boolean needsReauth;
		// The name-change query only runs when no flags need authentication. Either kind of match
		// shows the same dialog, which cannot be cancelled.
		if (((QueryExecutor) db).execute(authQuery).isEmpty()) {
			Database nameDb = repo.getStore();
			Query nameQuery = Query.create(SubjectFlags.class);
			nameQuery.whereEqual("NeedsNameChanging", true);
			needsReauth = !((QueryExecutor) nameDb).execute(nameQuery).isEmpty();
		} else {
			needsReauth = true;
		}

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

		// Only in active-subject mode is statusCode filled, from the subject observed with code 1.
		// The withdrawn check in showText reads it, and until this callback fires it keeps its
		// default.
		if (this.subjectId == null) {
			// get the status of the first subject
			this.execute((RepositoryTask<EngagementManager>) manager ->
					manager.observeSubjectsByCode(1)
							.b(SubjectRepository::getState)
							.a(j.b.r.a.a.a())
							.a(status -> {
								this.statusCode = status;
								this.view.showPinLength(status);
							}));
		}
	}

	/**
	 * Biometric login is offered only on API 23 or later, only for active-subject login, and only
	 * when the subject state status is 1 and the study is live. onCreate and onResume both call
	 * this.
	 */
	public final void offerBiometric() {
		if (Build.VERSION.SDK_INT >= 23
				&& this.subjectId == null
				&& this.repository.loadActiveSubject() != null
				&& SubjectRepository.loadSubjectState(this.context).status == 1
				&& this.repository.isStudyLive()) {
			AppConfig.enableBiometric();
		}
	}

	@Override
	public void showText(String s) {
		this.pinInput.a(s);

		// Input shorter than the PIN length only updates pinInput. The check runs once the text
		// reaches that length.
		if (s.length() >= this.pinLength.b) {
			// compare the encoded pin with the one stored for the subject
			boolean match;
			if (this.subjectId == null) {
				String encodedPin = h_2.c(s);
				SubjectRecord subject = this.repository.loadActiveSubject();
				SecuritySettings security;
				String storedPin;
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

			// A withdrawn status blocks success only in active-subject mode. The dialog replaces
			// success, and attemptCount is left unchanged.
			if (match) {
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
					// At this point attemptCount holds only the failed tries before this success.
					Analytics.from(this.context).log(
							AnalyticsEvent.SUBJECT_LOGIN_ATTEMPTS,
							new AnalyticsParam(
									AnalyticsKey.DATE_TIME,
									Analytics.timestamp()),
							new AnalyticsParam(
									AnalyticsKey.COUNT,
									Integer.toString(this.attemptCount.b)));
					this.view.recordLogin();
					this.view.showPinSuccess();
				}
			} else {
				// pinClearListener must be assigned before a full-length entry arrives. pinInput
				// is also reset so the next try starts empty.
				this.attemptCount.d(this.attemptCount.b + 1);
				// tell the view we were not successful
				this.view.showPinError(R.string.subject_auth_error_invalid_pin);
				this.pinClearListener.clearPin();
				this.pinInput.a("");
			}
		}
	}

	@Override
	public void showHint(String s) {}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		// This builds the repository from the presenter's context, not from the parameter.
		return new EngagementManager(this.context);
	}
}
