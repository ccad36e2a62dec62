package app.model;

import java.util.ArrayList;
import java.util.List;

import app.Entity;
import app.storage.model.Language;
import app.storage.model.SubjectAttribute;

/**
 * A subject enrolled on the device (the primary subject, or one enrolled in site mode).
 */
public class SubjectRecord extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    /** The subject's id on the server. */
    @Column("EngagementId")
    public String subjectId;
    public String subjectCode;
    public String studyId;
    public String studyInstanceId;
    public String deviceId;
    public String label;
    public String name;
    @Column("ClientFacingSubjectName")
    public String clientFacingName;
    public int state;
    /** Fingerprint sign-in as set up in Settings: 1 on, 0 declined, -1 never set up. */
    public int statusCode = -1;
    public int enrolmentStatus;
    public String journeyGroupId;
    public String siteId;
    public TranslationGroup site;
    public List<Chapter> journeys;
    public long siteModeLastClicked;
    public Language language;
    public SubjectAttribute attribute;
    public List<CustomFieldEntry> customFields = new ArrayList<>();
    public SecuritySettings security;
    @Column("IsActive")
    public boolean activated;
    /** Set when the server refused the queued enrolment as already enrolled: a new id is needed. */
    @Column("NeedsNameChanging")
    public boolean alreadyEnrolled;
    /** Set when the server refused the queued enrolment's token: the site user signs in again. */
    @Column("NeedsAuthentication")
    public boolean unauthorised;
    /** How the subject last signed in: 1 by fingerprint, 0 by PIN. */
    public int fingerprintLogin;
    public String token;
    public int retries;
    public long expiresAt;
    public boolean revoked;
    public boolean remembered;

    @Override
    public String getId() {
        return id;
    }

    public SecuritySettings getSecuritySettings() {
        return security;
    }

    public void setSecuritySettings(SecuritySettings securitySettings) {
        this.security = securitySettings;
    }
}
