package com.mobile.app.data.bus.events;

/**
 * Posted on the event bus by SyncService: A subject's custom fields have reached the server.
 */
public class CustomFieldsSetEvent {
}
