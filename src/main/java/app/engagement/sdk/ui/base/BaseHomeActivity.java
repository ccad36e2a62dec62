package app.engagement.sdk.ui.base;

import app.ui.base.BaseActivity;

/**
 * The base of the subject's screens that Home opens (messages, visits, my details, settings, ...;
 * the first commit's sdk.mobile.core.app.ui.BaseActivity). BaselineApplication counts them with the
 * home and questionnaire screens, so going on from one of them into a questionnaire, a message or
 * a visit does not bring the PIN screen back.
 */
public abstract class BaseHomeActivity extends BaseActivity {
}
