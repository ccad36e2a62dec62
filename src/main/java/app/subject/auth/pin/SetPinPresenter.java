package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.model.SubjectRecord;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.data.engagement.push.PinSavedEvent;
import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BasePresenter;
import app.ui.config.AppConfig;
import app.ui.widgets.TextCallback;

import h.m.k_2;
import h.m.l_2;

/**
 * One entry string holds the PIN followed by its confirmation. If PIN_LENGTH were 4, the entry
 * "12341234" splits into pinFirst "1234" and pinConfirm "1234".
 */
public class SetPinPresenter
		extends BasePresenter<EngagementManager, AccountNavigator>
		implements TextCallback {

	public k_2<String> pinFirst = new k_2<>("");
	public l_2 pinLength = new l_2(AppConfig.PIN_LENGTH);
	public l_2 pinLengthDoubled = new l_2(
			AppConfig.PIN_LENGTH * 2);
	public k_2<String> titleText = new k_2<>("");

	// Pin text box
	public k_2<String> pinEntry = new k_2<>("");
	public k_2<String> pinConfirm = new k_2<>("");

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
		setUp(savedInstanceState);
	}

	@Override
	public void onStart() {
		this.titleText.a(this.context.getString(R.string.subject_setup_set_pin_title,
				this.context.getString(R.string.Patient)));

		this.repository.subscribe(PinSavedEvent.class, response -> {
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
		this.pinEntry.a(s);

		// While typing the first half, pinConfirm is kept empty so a stale confirmation never
		// carries over.
		if (this.pinEntry.b.length() <= this.pinLength.b) {
			this.pinFirst.a(this.pinEntry.b);
			this.pinConfirm.a("");
		} else {
			int sub_begin = this.pinLength.b;
			// Capping at the doubled length drops any characters typed past the confirmation.
			int sub_end = Math.min(this.pinEntry.b.length(), this.pinLengthDoubled.b);

			this.pinConfirm.a(this.pinEntry.b.substring(sub_begin, sub_end));
		}

		// The halves are compared only when the entry is exactly full. Partial entries do nothing
		// more.
		if (this.pinEntry.b.length() == this.pinLengthDoubled.b) {
			if (this.pinConfirm.b.equals(this.pinFirst.b)) {
				if (this.savePin) {
					// Tell user pin is correct
					this.view.showPinSaved();

					if (this.subjectId == null) {
						// get the active subject ID
						EngagementManager repo = (EngagementManager) this.repository;
						// In this branch an active subject with code 1 must exist, since its id is
						// read directly.
						SubjectRecord sub = repo.loadActiveSubjectByCode(1);

						repo.bindSubject(this.pinFirst.b, sub.id);
					} else {
						((EngagementManager) this.repository).bindSubject(
								this.pinFirst.b, this.subjectId);
					}
				} else {
					// When savePin is false, the PIN goes back to the view instead of being bound
					// to a subject.
					this.view.showAccountName(this.pinFirst.b);
				}
			} else {
				// tell the view
				this.view.showMessage(R.string.subject_setup_set_pin_no_match_error_pin);
				// On a mismatch both halves are cleared, so the user re-enters the PIN and its
				// confirmation.
				this.pinEntry.a("");
			}
		}
	}

	@Override
	public void showHint(String s) {}
}
