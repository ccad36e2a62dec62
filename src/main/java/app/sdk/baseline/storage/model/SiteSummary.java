package app.sdk.baseline.storage.model;

/**
 * A site of the site home's summary: its id, and whether the site user may enrol there.
 */
public class SiteSummary {
    public boolean enrolled;
    public String subjectId;
}
