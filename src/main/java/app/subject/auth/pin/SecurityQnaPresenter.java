package app.subject.auth.pin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.model.SubjectRecord;
import app.data.LayoutIds;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.data.engagement.push.SecurityQnaSavedEvent;
import app.data.util.EventBus;
import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableField;

/**
 * Presenter for security questions. It is also the click listener that picks a question from the
 * list.
 */
public class SecurityQnaPresenter
		extends BasePresenter<EngagementManager, AccountNavigator>
		implements DialogInterface.OnClickListener {

	public CharSequence questions[];

	public String subjectId = null;
	public ObservableField<String> selectedQuestion = new ObservableField<>("");
	public ObservableField<String> securityAnswer = new ObservableField<>("");

	public boolean isNewSetup = false;
	public String pin = null;

	public String placeholderText;

	public SecurityQnaPresenter(Context context, AccountNavigator view,
			String subjectId, String pin) {

		super(context, view);
		this.placeholderText =
				context.getString(R.string.subject_setup_security_qna_placeholder_no_question);
		this.subjectId = subjectId;
		this.pin = pin;
		// Only a missing PIN marks a new setup.
		this.isNewSetup = this.pin == null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		init(savedInstanceState);

		// Read security questions from resources
		String questionAndAnswerArray[] = this.repository.context
				.getResources()
				.getStringArray(LayoutIds.security_questions);
		// questions must be filled here before onClick runs, because onClick indexes into it.
		this.questions = new CharSequence[questionAndAnswerArray.length];
		System.arraycopy(questionAndAnswerArray, 0, this.questions, 0,
				questionAndAnswerArray.length);
		// The placeholder shows until a question is picked.
		this.selectedQuestion.set(this.placeholderText);
	}

	@Override
	public void onStart() {
		this.repository.subscribe(SecurityQnaSavedEvent.class, response -> {
			// tell the view we're done
			this.view.hideProgress();

			// Load the subject by id, or get the active one
			boolean loadingByPin = this.subjectId == null;
			// A null subjectId falls back to the active subject.
			SubjectRecord sub = loadingByPin
					? this.repository.loadActiveSubject()
					: this.repository.loadSubject(this.subjectId);

			this.repository.updateSubjectInformation(sub);

			// let the view know we're done
			this.view.showAccountCreated();
		});
	}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		return new EngagementManager(context);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped position in questions and must be within its length.
		this.selectedQuestion.set(this.questions[which].toString());
	}

	/**
	 * Stores the chosen question and its answer (and a reset's new PIN) on the subject; the saved event then finishes the
	 * step (onStart).
	 */
	public void save() {
		SubjectRecord sub = this.subjectId == null
				? this.repository.loadActiveSubject()
				: this.repository.loadSubject(this.subjectId);
		if (this.isNewSetup) {
			this.repository.storeSubjectContact(this.selectedQuestion.get(), this.securityAnswer.get(), sub);
		} else {
			// After a forgotten PIN: the new PIN from the step before is stored with the question and answer.
			this.repository.storeSubjectFullContact(this.pin, this.selectedQuestion.get(), this.securityAnswer.get(), sub);
		}
		EventBus.INSTANCE.subject.post(new SecurityQnaSavedEvent());
	}
}
