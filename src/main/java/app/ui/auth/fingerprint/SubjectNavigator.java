/*
 * Navigation callbacks the subject view models call to move between the enrolment, activation,
 * enrolled and login screens.
 */
package app.ui.auth.fingerprint;

import app.ui.base.BaseCallback;

public interface SubjectNavigator extends BaseCallback
{
    void showEnrolmentSelection();
    void showSubjectActivation();
    void showSubjectEnrolled();
    void showStudyEnrolled();
    void showSubjectLogin();
}
