/*
 * Shows the joint body map with a BodyMapFragment as its presenter, built from three required
 * intent extras. When the map reports a result, the open assessment record of the joint symptom
 * questionnaire is deleted. That questionnaire is then started for result with request code 11011,
 * the same code QuestionnaireActivity checks in onActivityResult.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.bodymap;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.database.Database;
import app.storage.engine.QueryExecutor;
import app.model.AssessmentRecord;
import app.enrolment.model.DeleteMode;
import app.query.Query;
import app.ui.base.BaseBodyMapActivity;
import app.ui.base.BasePresenter;
import app.ui.binding.ActionButtonBinding;
import app.ui.config.AppConfig;
import app.bodymap.BodyMapFragment;
import app.bodymap.ResultListener;

/**
 * Activity for the body map screen.
 */
public class JointBodyMapActivity extends BaseBodyMapActivity implements ResultListener {

    /**
     * Subject id, forwarded both to the presenter and to the questionnaire started from onResult.
     */
    public String subjectId;
    public String visitName;
    /**
     * Global questionnaire id from the intent; onResult resolves it through
     * SubjectRepository.getQuestionnaireId before use.
     */
    public String jointSymptomQuestionnaireId;

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((ActionButtonBinding) binding).setModel((BodyMapFragment) presenter);
    }

    @Override
    public void readIntentExtras() {
        // All three extras are required, and a missing or empty one throws Error, checked in the
        // order visitName, subjectId, questionnaire id; with no intent at all, no check runs and
        // the fields stay null.
        if (getIntent() != null) {
            subjectId = getIntent().getStringExtra("SUBJECT_ID");
            jointSymptomQuestionnaireId = getIntent().getStringExtra("jointSymptomGlobalQuestionnaireId");
            visitName = getIntent().getStringExtra("VISITNAME");
            if(visitName == null || visitName.isEmpty()) {
                throw new Error("visitName must not be null/empty");
            }
            if(subjectId == null || subjectId.isEmpty()) {
                throw new Error("subjectId must not be null/empty");
            }
            if(jointSymptomQuestionnaireId == null || jointSymptomQuestionnaireId.isEmpty()) {
                throw new Error("jointSymptomGlobalQuestionnaireId must not be null/empty");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_joint_body_map;
    }

    @Override
    public BasePresenter createPresenter() {
        // Needs the fields set by readIntentExtras, so that method must run first.
        return new BodyMapFragment(getApplicationContext(), this, subjectId, visitName, jointSymptomQuestionnaireId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setToolbarTitle leaves the title empty.
        setToolbarTitle("",true);
        configureToolbar("", 1f, View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // normal back button behavior
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();

        }

        // Returns true for every item, so none is passed to super; only home has an effect.
        return true;
    }

    @Override
    public void onResult(String globalIdentifier, String result) {

        // load the joint symptom questionnaire matching the global questionnaire id passed into this activity
        String jointSymptomQuestionnaireId = SubjectRepository.getQuestionnaireId(this, this.jointSymptomQuestionnaireId);
        // An empty id from the lookup skips the whole step, so no record is deleted and no
        // questionnaire is started.
        if (!jointSymptomQuestionnaireId.isEmpty()) {
            Database engine = EngagementApplication.engineOf(this);
            Query query = Query.create(AssessmentRecord.class);
            query.whereEqual("QuestionnaireId", jointSymptomQuestionnaireId);
            // CompletedAt of 0 selects a record not yet completed, and findFirst takes only the
            // first such match.
            query.whereEqual("CompletedAt", 0L);
            AssessmentRecord assessmentRecord = (AssessmentRecord) ((QueryExecutor) engine).findFirst(query);
            // the open AssessmentRecord is deleted (aborting it), then the joint symptom questionnaire is started
            EngagementApplication.engineOf(this).delete(assessmentRecord, DeleteMode.DELETE_PARENT_WITH_CHILDREN);
            AppConfig.init();
            // sendData and review are both true, and the subject id is forwarded.
            Intent intent = QuestionnaireActivity.newIntentWithSubject(this, jointSymptomQuestionnaireId, true, true,
                    subjectId);
            startActivityForResult(intent, 11011);
        }
    }
}
