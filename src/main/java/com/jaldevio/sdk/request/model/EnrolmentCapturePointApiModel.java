package com.jaldevio.sdk.request.model;

/**
 * A value captured at enrolment for one of the study's capture points.
 */
public class EnrolmentCapturePointApiModel {
    public String EnrolmentCapturePointId;
    public String Data;
}
