/*
 * Mutable holder pairing a question's id and text with its QuestionType, all set by the
 * constructor.
 */
package d.a.a.b.l0.questionnaire;

public class QuestionEntry {

    public String id;
    public QuestionType type;
    public String text;

    public QuestionEntry(String id, QuestionType type, String text) {
        this.id = id;
        this.type = type;
        this.text = text;
    }
}
