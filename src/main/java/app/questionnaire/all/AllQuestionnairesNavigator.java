/*
 * Callbacks the questionnaire list screens need from their host: reload and showMessage.
 */
package app.questionnaire.all;

import app.ui.base.BaseCallback;

public interface AllQuestionnairesNavigator extends BaseCallback {
    void reload();

    void showMessage(String s);
}
