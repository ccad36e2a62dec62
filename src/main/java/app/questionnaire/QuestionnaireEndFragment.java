/*
 * Shows the questionnaire's closing thank-you page. newInstance stores the review flag in the
 * fragment arguments and readArguments reads it back. createPresenter then passes that flag and
 * the hosting activity to the thanks-screen presenter, which the layout binds to.
 */
package app.questionnaire;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.survey.screen.QuestionnaireThanksScreen;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentQuestionnaireEndBinding;

public class QuestionnaireEndFragment extends BaseFragment {

    private static final String KEY_SHOW_REVIEW = "KEY_SHOW_REVIEW";

    public boolean showReview;

    @Override public void bindView(ViewDataBinding binding, BasePresenter presenter) {
        ((FragmentQuestionnaireEndBinding) binding).setPresenter((QuestionnaireThanksScreen) presenter);
    }

    @Override
    public void readArguments() {
        // Expects the bundle built by newInstance; if the key is absent, getBoolean returns false.
        showReview = getArguments().getBoolean(KEY_SHOW_REVIEW);
    }

    @Override public BasePresenter createPresenter() {
        // The activity cast throws ClassCastException unless the host implements
        // QuestionnaireView.
        return new QuestionnaireThanksScreen(getContext(), (QuestionnaireView) getActivity(), showReview);
    }


    public static QuestionnaireEndFragment newInstance(boolean showReview) {
        final Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_REVIEW, showReview);
        final QuestionnaireEndFragment fragment = new QuestionnaireEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_questionnaire_end;
    }
}
