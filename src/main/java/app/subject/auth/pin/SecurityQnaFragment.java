/*
 * Hosts the security question screen. newInstance stores the subject id and PIN in the arguments
 * bundle, and readArguments copies them back into fields. createPresenter hands both values, with
 * the hosting activity as navigator, to a SecurityQnaPresenter, which bind then attaches to the
 * layout binding.
 */
package app.subject.auth.pin;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.SecurityQnaBinding;

public class SecurityQnaFragment extends BaseFragment {

	public String subjectId;
	public String subjectPin;

	@Override
	public void readArguments() {
		// Either value may be null; a null PIN makes the presenter treat this as a new setup.
		this.subjectId = getArguments().getString("KEY_SUBJECT_ID");
		this.subjectPin = getArguments().getString("KEY_SUBJECT_PIN");
	}

	@Override
	public void bind(ViewDataBinding binding, BasePresenter presenter) {
		SecurityQnaBinding qnaBinding = (SecurityQnaBinding) binding;
		SecurityQnaPresenter qnaPresenter = (SecurityQnaPresenter) presenter;
		qnaBinding.setPresenter(qnaPresenter);
	}

	@Override
	public BasePresenter createPresenter() {
		// The hosting activity must implement AccountNavigator, or this cast throws
		// ClassCastException.
		AccountNavigator navigator = (AccountNavigator) getActivity();
		return new SecurityQnaPresenter(getContext(), navigator, this.subjectId,
				this.subjectPin);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_setquestionandanswer;
	}

	public static SecurityQnaFragment newInstance(String subjectId, String subjectPin) {
		Bundle b = new Bundle();
		b.putString("KEY_SUBJECT_ID", subjectId);
		b.putString("KEY_SUBJECT_PIN", subjectPin);

		SecurityQnaFragment fragment = new SecurityQnaFragment();
		fragment.setArguments(b);

		return fragment;
	}
}
