package com.mobile.app.data.bus.events;

/**
 * Posted on the event bus by SyncService: A subject's withdrawal has reached the server.
 */
public class SubjectWithdrawnEvent {
}
