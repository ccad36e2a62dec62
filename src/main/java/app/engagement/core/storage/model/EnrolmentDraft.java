package app.engagement.core.storage.model;

import java.util.ArrayList;
import java.util.List;

import app.Entity;
import app.storage.model.Language;

/**
 * A subject enrolment being captured in site mode, before it is sent as an EnrolSubjectRequest.
 */
public class EnrolmentDraft extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String clientFacingSubjectName;
    public String deviceId;
    public String enrolmentDate;
    public String journeyGroupId;
    public String journeyId;
    public String siteInstanceId;
    public Language language;
    public List<CapturePoint> capturePoints = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }
}
