package com.engagement.platform.core.action.push;

/**
 * Posted on the event bus; only its type matters.
 */
public class SubjectIdSavedEvent {
}
