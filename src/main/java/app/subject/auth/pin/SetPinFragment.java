/*
 * Hosts the PIN-setting keypad screen, passing a subject id and a savePin flag through its
 * arguments into a SetPinPresenter bound to the layout.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.SetPinBinding;

public class SetPinFragment extends BaseFragment {

	public String subjectId;
	public boolean savePin;

	public SetPinFragment() {
		// Saving is the default; readArguments also falls back to true when the key is absent.
		this.savePin = true;
	}

	@Override
	public void readArguments() {
		this.subjectId = getArguments().getString("KEY_SUBJECT_ID");
		this.savePin = getArguments().getBoolean("KEY_SAVE_PIN", true);
	}

	@Override
	public void bind(ViewDataBinding binding, BasePresenter presenter) {
		((SetPinBinding) binding).setPresenter((SetPinPresenter) presenter);
	}

	@Override
	public BasePresenter createPresenter() {
		// The hosting activity must implement AccountNavigator, or this cast throws
		// ClassCastException.
		AccountNavigator navigator = (AccountNavigator) getActivity();
		return new SetPinPresenter(getContext(), navigator, this.subjectId, this.savePin);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_setpin;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	public static SetPinFragment newInstance(String subjectId, boolean savePin) {
		SetPinFragment fragment = new SetPinFragment();
		Bundle b = new Bundle();
		b.putString("KEY_SUBJECT_ID", subjectId);
		b.putBoolean("KEY_SAVE_PIN", savePin);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		View v = getView();
		if (v != null) {
			// Focus returns to the keypad on every resume so typed digits reach it without a tap;
			// the null check covers a fragment whose view has not been created.
			v.findViewById(R.id.keypadView).requestFocus();
		}
	}
}
