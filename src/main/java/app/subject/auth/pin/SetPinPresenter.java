/*
 * Collects a new PIN typed twice into one keypad entry: the first pinLength characters become
 * pinFirst and the next pinLength become pinConfirm. When the entry reaches twice that length and
 * both halves match, savePin decides the outcome. If it is set, the PIN is bound to a subject
 * through the repository; otherwise it is passed to the view through showAccountName. A mismatch
 * shows an error and empties the entry. onStart also subscribes to SubjectIdSavedEvent to hide
 * progress and call showAccountError.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.model.SubjectRecord;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import com.engagement.platform.core.action.push.SubjectIdSavedEvent;
import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BasePresenter;
import app.ui.config.AppConfig;
import app.ui.widgets.TextCallback;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class SetPinPresenter
		extends BasePresenter<EngagementManager, AccountNavigator>
		implements TextCallback {

	public ObservableField<String> pinFirst = new ObservableField<>("");
	public ObservableInt pinLength = new ObservableInt(AppConfig.PIN_LENGTH);
	public ObservableInt pinLengthDoubled = new ObservableInt(
			AppConfig.PIN_LENGTH * 2);
	public ObservableField<String> titleText = new ObservableField<>("");

	// Pin text box
	public ObservableField<String> pinEntry = new ObservableField<>("");
	public ObservableField<String> pinConfirm = new ObservableField<>("");

	public String subjectId = null;
	public boolean savePin = true;

	public SetPinPresenter(
			Context context,
			AccountNavigator view,
			String subjectId,
			boolean savePin) {

		super(context, view);

		this.subjectId = subjectId;
		this.savePin = savePin;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		init(savedInstanceState);
	}

	@Override
	public void onStart() {
		this.titleText.set(this.context.getString(R.string.subject_setup_set_pin_title,
				this.context.getString(R.string.Patient)));

		this.repository.subscribe(SubjectIdSavedEvent.class, response -> {
			// tell the view we're done
			this.view.hideProgress();

			this.view.showAccountError();
		});
	}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		return new EngagementManager(context);
	}

	@Override
	public void showText(String s) {
		this.pinEntry.set(s);

		// With a pinLength of 4, typing 1234 fills pinFirst and blanks pinConfirm. Typing 12345
		// leaves pinFirst as 1234 and sets pinConfirm to 5, the substring from 4 to min(5, 8).
		if (this.pinEntry.get().length() <= this.pinLength.get()) {
			this.pinFirst.set(this.pinEntry.get());
			this.pinConfirm.set("");
		} else {
			int sub_begin = this.pinLength.get();
			// Capping the end at pinLengthDoubled keeps substring within the entry and stops
			// pinConfirm from growing past one PIN's length.
			int sub_end = Math.min(this.pinEntry.get().length(), this.pinLengthDoubled.get());

			this.pinConfirm.set(this.pinEntry.get().substring(sub_begin, sub_end));
		}

		// Only the exact doubled length triggers the comparison; 12341234 matches and 12341235
		// does not.
		if (this.pinEntry.get().length() == this.pinLengthDoubled.get()) {
			if (this.pinConfirm.get().equals(this.pinFirst.get())) {
				if (this.savePin) {
					// Tell user pin is correct
					this.view.showPinSaved();

					if (this.subjectId == null) {
						// get the active subject ID
						EngagementManager repo = (EngagementManager) this.repository;
						// Without a subject id, the PIN is bound to the id of the subject returned
						// for code 1.
						SubjectRecord sub = repo.loadActiveSubjectByCode(1);

						repo.bindSubject(this.pinFirst.get(), sub.id);
					} else {
						((EngagementManager) this.repository).bindSubject(
								this.pinFirst.get(), this.subjectId);
					}
				} else {
					this.view.showAccountName(this.pinFirst.get());
				}
			} else {
				// tell the view
				this.view.showMessage(R.string.subject_setup_set_pin_no_match_error_pin);
				// Only pinEntry is cleared; pinFirst and pinConfirm are overwritten by the next
				// showText call.
				this.pinEntry.set("");
			}
		}
	}

	@Override
	public void showHint(String s) {}
}
