package app.engagement.sdk.ui.base;

/**
 * The base of the site staff's screens that have no presenter of their own (a site subject's
 * questionnaire list, the enrolments, the site's data sync). BaselineApplication counts them with the
 * bound site screens (BaseBodyMapActivity) and the site subject's activation as the staff's screens,
 * so the first of them to start asks the staff to sign in again; the subject's screens are not among
 * them.
 */
public abstract class BaseActivity extends app.ui.base.BaseActivity {
}
