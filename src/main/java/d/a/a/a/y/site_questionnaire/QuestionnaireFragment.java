/*
 * Hosts one subject's questionnaire list. The subject id travels through the fragment arguments
 * into the presenter the fragment creates, and the presenter is bound to the layout's data
 * binding.
 */
package d.a.a.a.y.site_questionnaire;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.sdk.baseline.ui.binding.FragmentSiteQuestionnairesBinding;

public class QuestionnaireFragment extends BaseFragment {

    public String subjectId;

    public static QuestionnaireFragment newInstance(String subjectId) {
        Bundle args = new Bundle();
        // Stored under the same key that readArguments reads.
        args.putString("KEY_SUBJECT_ID", subjectId);

        QuestionnaireFragment fragment = new QuestionnaireFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((FragmentSiteQuestionnairesBinding) binding).setPresenter((QuestionnairePresenter) presenter);
    }

    @Override
    public void readArguments() {
        // createPresenter passes this field, so the presenter gets a null subjectId if this has
        // not run first.
        subjectId = getArguments().getString("KEY_SUBJECT_ID");
    }

    @Override
    public BasePresenter createPresenter() {
        // The hosting activity is cast to QuestionnaireListView, so an activity that does not
        // implement it causes a ClassCastException.
        return new QuestionnairePresenter(getContext(), (QuestionnaireListView) getActivity(), subjectId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_site_questionnaires;
    }


}
