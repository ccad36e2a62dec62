package app.sdk.baseline.storage.model;

public class SiteSummary {
    public boolean enrolled;
}
