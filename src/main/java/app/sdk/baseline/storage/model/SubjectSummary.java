package app.sdk.baseline.storage.model;

import java.util.List;

/**
 * A site subject row (id and subject code) for the site home's prompts, and the site home's
 * summary for the site user (study name, sites, whether no site subjects are stored, the user's
 * name and GSSO key).
 */
public class SubjectSummary {
    public String id;
    public String subjectCode;
    public List<SiteSummary> sites;
    public String studyName;
    public boolean isEmpty;
    public String subjectTitle;
    public String subjectId;
}
