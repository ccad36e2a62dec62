package com.jaldevio.sdk.request.model;

/**
 * A subject journey of the study: a named sequence of visits.
 */
public class JourneyApiModel {
    public String Id;
    public String Name;
    public String JourneyGroupId;
    public java.util.List<VisitApiModel> Visits;
}
