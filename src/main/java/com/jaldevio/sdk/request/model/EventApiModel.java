package com.jaldevio.sdk.request.model;

/**
 * One event of a subject journey. Type is a number in text; TimelineDateTime is ISO local time.
 */
public class EventApiModel {
    public String Id;
    public String Name;
    public String Type;
    public String TimelineDateTime;
    public String IsVisibleOnExternalUI;
    public boolean IsSiteVisit;
    public String EventGlobalIdentifier;
}
