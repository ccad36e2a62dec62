package app.data;

/**
 * Timeline events the app treats specially, by their id.
 */
public enum TimelineEventType {
    BASELINE("be9936b1-c492-42ae-bd14-6bb344504663");

    public final String id;

    TimelineEventType(String id) {
        this.id = id;
    }
}
