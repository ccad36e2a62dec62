package app.data.repository.push;

/**
 * Posted on the event bus; only its type matters.
 */
public class PinChangedEvent {
}
