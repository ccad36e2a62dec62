package d.a.a.b.l0.questionnaire;

public class QuestionPair {
    /**
     * Plain holder; both values are stored as given, null included.
     */
    public QuestionPair(String id, String name) {
        this.id = id;
        this.name = name;
        this.questionId = id;
        this.message = name;
    }
    /** The same values under the names the questionnaire screen reads. */
    public String questionId;
    public String message;
    public String id;
    public String name;
}
