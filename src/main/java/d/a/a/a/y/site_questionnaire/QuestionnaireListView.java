/*
 * Callback the questionnaire rows use to report a questionnaire id to the hosting screen.
 */
package d.a.a.a.y.site_questionnaire;

import app.ui.base.BaseCallback;

public interface QuestionnaireListView extends BaseCallback {
    void showSubjectIdError(String questionnaireRecord);
}
