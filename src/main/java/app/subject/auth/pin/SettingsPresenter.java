/*
 * Presenter for a settings screen that exposes one observable flag, set from the
 * isFingerPrintEnabled constructor argument, with an EngagementManager as its repository.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableBoolean;

public class SettingsPresenter
		extends BasePresenter<EngagementManager, SubjectLoginNavigator> {

	public ObservableBoolean settings = new ObservableBoolean(true);

	public SettingsPresenter(Context context, SubjectLoginNavigator view,
			Boolean isFingerPrintEnabled) {

		super(context, view);
		// The Boolean is unboxed here, so a null argument throws NullPointerException.
		this.settings.set(isFingerPrintEnabled);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		init(savedInstanceState);
	}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		return new EngagementManager(context);
	}
}
