package app.sdk.baseline.storage.model;

import java.util.List;

public class SubjectSummary {
    public String id;
    public String subjectCode;
    public List<SiteSummary> sites;
}
