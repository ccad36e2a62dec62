package app.ui.common;

public final class FeatureFlags {
    public static boolean featureA = true;
    public static boolean featureB = true;
    public static boolean featureC = true;
    public static boolean featureD = false;
    public static boolean featureE = true;
    public static boolean featureF = true;

    /**
     * featureD defaults to false, unlike the other flags.
     */
    public static boolean isFeatureD() {
        return featureD;
    }

    public static boolean isFeatureC() {
        return featureC;
    }

    /**
     * The auto launch of the PIN and site sign-in screens; off unless featureD is set.
     */
    public static boolean isAuthLaunchDisabled() {
        return featureD;
    }

    public static boolean isSubjectSyncEnabled() {
        return featureA;
    }
}
