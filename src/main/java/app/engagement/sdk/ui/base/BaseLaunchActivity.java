package app.engagement.sdk.ui.base;

import app.ui.base.BaseActivity;

/**
 * The base of the launcher activity, which decides where the app opens.
 */
public abstract class BaseLaunchActivity extends BaseActivity {
}
