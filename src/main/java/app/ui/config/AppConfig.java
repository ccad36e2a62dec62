package app.ui.config;

/**
 * App configuration: the PIN length, and the hooks screens call when they start, when a push
 * arrives and when the subject's authentication changes. This build has no remote configuration
 * service, so the hooks have nothing to load or reset.
 */
public final class AppConfig {

    /** Digits of a subject's PIN. */
    public static final int PIN_LENGTH = 4;

    private AppConfig() {
    }

    public static void init() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void enableBiometric() {
    }

    public static void updateFingerprint() {
    }

    public static void prepareTraining() {
    }

    public static void onPushReceived() {
    }

    public static void getClient() {
    }

    public static void getSiteSettings() {
    }
}
