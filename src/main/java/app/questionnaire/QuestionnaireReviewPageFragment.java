/*
 * Shows the review page that lists the questionnaire's answerable questions. The host must
 * implement ReviewPageFragmentListener. It supplies the presenter's QuestionnaireView and session,
 * and it holds a registration of this page from onCreate until onDetach. onActivityCreated gives
 * the session to the presenter, resolves the subject's language code into stepTitle, and then asks
 * the presenter to load the review items.
 */
package app.questionnaire;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentQuestionnaireReviewPageBinding;

import app.engagement.action.QuestionnaireSession;

/**
 * Questionnaire page that lists the given answers for review.
 */
public class QuestionnaireReviewPageFragment extends BaseFragment implements ReviewPageMarker {
    public interface ReviewPageFragmentListener {
        QuestionnaireView getQuestionnaireView();

        QuestionnaireSession getDataSource();


        void registerPage(ReviewPageMarker pageMarker);

        void unregisterPage(ReviewPageMarker pageMarker);
    }

    public String userId;
    public ReviewPageFragmentListener listener;

    private static final String KEY_USER_ID = "KEY_USER_ID";

    @Override public void readArguments() {
        // Comes from the bundle the pager adapter builds; a null user id makes onActivityCreated
        // use the active subject.
        userId = getArguments().getString(KEY_USER_ID);
    }

    @Override public BasePresenter createPresenter() {
        return new QuestionnaireReviewPagePresenter(getContext(), listener.getQuestionnaireView(),
                userId);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Dependency injection
        final QuestionnaireReviewPagePresenter reviewPageFragment =
                (QuestionnaireReviewPagePresenter)presenter;
        final QuestionnaireSession datasource = listener.getDataSource();
        // repository must be set before loadReviewItems runs; while it is null, that method
        // returns early and the list stays empty.
        reviewPageFragment.repository = datasource;
        if (reviewPageFragment.userId != null) {
            // Only the language code is kept; it reaches every ReviewItem as stepTitle.
            reviewPageFragment.stepTitle = datasource.loadSubject(reviewPageFragment.userId).language.code;
        } else {
            reviewPageFragment.stepTitle = datasource.loadActiveSubject().language.code;
        }
        reviewPageFragment.loadReviewItems();
    }

    @Override public void bindView(ViewDataBinding binding, BasePresenter presenter) {
        ((FragmentQuestionnaireReviewPageBinding) binding)
                .setPresenter((QuestionnaireReviewPagePresenter) presenter);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_questionnaire_review_page;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot supply the view, the session and the page
        // registration.
        if (context instanceof ReviewPageFragmentListener) {
            listener = (ReviewPageFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement QuestionnaireReviewPageFragmentListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener.registerPage(this);
    }

    @Override public void onDetach() {
        super.onDetach();
        // Paired with registerPage in onCreate and passes the same instance, so the host can
        // remove exactly this page.
        listener.unregisterPage(this);
    }
}
