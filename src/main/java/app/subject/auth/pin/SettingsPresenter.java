package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.ui.base.BasePresenter;

import h.m.j_2;

/**
 * Presenter for the fingerprint setting screen; it has no text callbacks.
 */
public class SettingsPresenter
		extends BasePresenter<EngagementManager, SubjectLoginNavigator> {

	public j_2 settings = new j_2(true);

	public SettingsPresenter(Context context, SubjectLoginNavigator view,
			Boolean isFingerPrintEnabled) {

		super(context, view);
		// settings is built with true, then given the isFingerPrintEnabled argument.
		this.settings.a(isFingerPrintEnabled);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setUp(savedInstanceState);
	}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saved) {
		return new EngagementManager(context);
	}
}
