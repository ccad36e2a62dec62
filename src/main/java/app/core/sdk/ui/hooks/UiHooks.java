package app.core.sdk.ui.hooks;

/**
 * Hooks fired by the screens at points of interest. Nothing in this build listens to them.
 */
public final class UiHooks {

    private UiHooks() {
    }

    public static void onQuestionnaireStarted() {
    }
}
