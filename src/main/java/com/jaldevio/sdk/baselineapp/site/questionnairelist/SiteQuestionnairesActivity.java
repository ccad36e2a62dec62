/*
 * Shows the questionnaire list for one subject in site mode. The subject id comes from the
 * "SiteModeSubjectId" extra, is handed to a QuestionnaireFragment added in onCreate, and is passed
 * on again when a questionnaire is opened. If that questionnaire is cancelled, this screen also
 * closes with RESULT_CANCELED.
 */
package com.jaldevio.sdk.baselineapp.site.questionnairelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;

import app.engagement.sdk.ui.base.BaseActivity;
import app.ui.config.AppConfig;
import d.a.a.a.y.site_questionnaire.QuestionnaireFragment;
import d.a.a.a.y.site_questionnaire.QuestionnaireListView;

public class SiteQuestionnairesActivity extends BaseActivity implements QuestionnaireListView
{
    public String subjectId;

    @Override
    public void onPreCreate()
    {
        // When the intent carries no extras, subjectId stays null and the fragment is created with
        // null.
        if (getIntent().getExtras() != null)
        {
            subjectId = getIntent().getStringExtra("SiteModeSubjectId");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_questionnaires);

        setToolbar(getString(R.string.Assessments), true);

        addFragment(
            R.id.QuestionnaireListContainer,
            QuestionnaireFragment.newInstance(subjectId),
            QuestionnaireFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toolbar's up arrow finishes this screen, but the event is still passed to the
        // superclass.
        if (id == android.R.id.home)
        {
            SiteQuestionnairesActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSubjectIdError(final String subjectId)
    {
        AppConfig.getSiteSettings();
        // Starts QuestionnaireActivity with the id given to this callback and also this screen's
        // stored subjectId, and waits for its result under QUESTIONNAIRE_START.
        startActivityForResult(
            QuestionnaireActivity.newIntentWithSubject(
                this, subjectId, true, true, this.subjectId),
            QUESTIONNAIRE_START
        );
    }

    final static int QUESTIONNAIRE_START = 11011;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case QUESTIONNAIRE_START:
                // Only a cancel is acted on: it is passed back to whoever started this screen,
                // which then closes. Any other result leaves the list open.
                if (resultCode == RESULT_CANCELED)
                {
                    setResult(RESULT_CANCELED);
                    SiteQuestionnairesActivity.this.finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
