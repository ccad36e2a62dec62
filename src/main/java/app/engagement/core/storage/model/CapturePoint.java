package app.engagement.core.storage.model;

/**
 * One value captured for a subject's enrolment.
 */
public class CapturePoint {
    public String capturePointId;
    public String data;
}
