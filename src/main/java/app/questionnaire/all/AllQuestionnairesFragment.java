/*
 * Hosts the full questionnaire list screen: it inflates fragment_view_all_questionnaires, creates
 * an AllQuestionnairesPresenter and sets it as the model of the layout's RecyclerBinding.
 */
package app.questionnaire.all;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.RecyclerBinding;

public class AllQuestionnairesFragment extends BaseFragment {
    @Override
    public void bindViewModel(ViewDataBinding binding, BasePresenter element) {
        ((RecyclerBinding) binding).setModel((AllQuestionnairesPresenter) element);
    }

    @Override
    public BasePresenter createViewModel() {
        // The hosting activity must implement AllQuestionnairesNavigator, or this cast throws.
        return new AllQuestionnairesPresenter(getContext(), (AllQuestionnairesNavigator) getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_all_questionnaires;
    }
}
