package app.engagement.action.push;

/**
 * Posted on the event bus; only its type matters.
 */
public class StudyEnrolled {
}
