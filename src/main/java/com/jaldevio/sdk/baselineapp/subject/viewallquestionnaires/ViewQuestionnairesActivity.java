package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.questionnaire.all.AllQuestionnairesFragment;
import app.questionnaire.all.AllQuestionnairesNavigator;
import app.engagement.sdk.ui.base.BaseHomeActivity;

/**
 * Today's questionnaires; tapping one opens it (AllQuestionnairesPresenter does that).
 */
public class ViewQuestionnairesActivity extends BaseHomeActivity implements AllQuestionnairesNavigator {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_screen_host);
        setupToolbar(getString(R.string.subject_view_questionnaires_title), true);

        if (savedInstanceState == null) {
            reload();
        }
    }

    /**
     * Shows the list afresh, dropping the one on screen.
     */
    @Override
    public void reload() {
        clearAllFragments();
        addFragment(R.id.fragment_container, new AllQuestionnairesFragment(), AllQuestionnairesFragment.class.getSimpleName());
    }

    @Override
    public void showMessage(String s) {
        showToast(s);
    }

    /** The toolbar's up arrow closes the screen, as back does (BaseActivity). */
    @Override
    public void onHomePressed() {
        finish();
    }
}
