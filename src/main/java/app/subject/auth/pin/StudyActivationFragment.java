/*
 * Fragment for entering a study activation code. It binds a StudyActivationViewModel created with
 * the host activity as SubjectNavigator and moves focus to the keypad on each resume. As a
 * PinClearListener, clearPin plays the code entry view's shake animation and passes a timing
 * pattern to h.z.v.a.
 */
package app.subject.auth.pin;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentActivateStudyBinding;

public class StudyActivationFragment extends BaseFragment implements PinClearListener
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_activate_study;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter)
    {
        ((FragmentActivateStudyBinding) binding).setViewModel((StudyActivationViewModel) presenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new StudyActivationViewModel(getContext(), (SubjectNavigator) getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        View view = getView();
        // getView returns null before the view is created or after it is destroyed, so focus is
        // moved only when a view exists.
        if(view != null)
        {
            // move the focus to the keypad
            view.findViewById(R.id.keypadView).requestFocus();
        }
    }

    @Override
    public void clearPin()
    {
        PinEntryView pinEntryView = getView().findViewById(R.id.studyCode);
        pinEntryView.pinView.startAnimation(pinEntryView.shakeAnimation);
        if(getContext() != null)
        {
            // The long array is passed only while the fragment is attached, because getContext
            // returns null once the fragment is detached.
            h.z.v.a(getContext(), new long[]{0, 100, 10, 100});
        }
    }
}
