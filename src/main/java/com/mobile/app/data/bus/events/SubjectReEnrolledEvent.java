package com.mobile.app.data.bus.events;

/**
 * Posted on the event bus by SyncService: A subject's re-enrolment has reached the server.
 */
public class SubjectReEnrolledEvent {
}
