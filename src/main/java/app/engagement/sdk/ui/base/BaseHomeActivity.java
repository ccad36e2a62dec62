package app.engagement.sdk.ui.base;

import app.ui.base.BaseQuestionnaireActivity;

/**
 * The base of a subject's home screen.
 */
public abstract class BaseHomeActivity extends BaseQuestionnaireActivity {
}
