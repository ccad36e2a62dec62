package app.data.engagement.push;

/**
 * Posted on the event bus; only its type matters.
 */
public class PinSavedEvent {
}
