package app.model;

import java.util.Date;

/**
 * A custom field of a subject, kept in SubjectRecord.customFields.
 */
public class CustomFieldEntry {
    public String subjectId;
    public String name;
    public String value;
    public Date lastUpdated;

    public CustomFieldEntry(String subjectId, String name, String value, Date lastUpdated) {
        this.subjectId = subjectId;
        this.name = name;
        this.value = value;
        this.lastUpdated = lastUpdated;
    }
}
