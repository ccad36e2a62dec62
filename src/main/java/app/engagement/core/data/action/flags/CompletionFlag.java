package app.engagement.core.data.action.flags;

/**
 * Posted on the event bus; only its type matters.
 */
public class CompletionFlag {
}
