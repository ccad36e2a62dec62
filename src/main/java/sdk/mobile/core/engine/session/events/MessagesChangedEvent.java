package sdk.mobile.core.engine.session.events;

/**
 * Posted on the event bus; only its type matters.
 */
public class MessagesChangedEvent {
}
