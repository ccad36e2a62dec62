package app.sdk.core.ui.questionnaire.question.choice;

/**
 * One selectable option of a choice question, as the questionnaire widgets show it: the label,
 * the view id (the answer stored when it is picked) and its position in the answer list.
 */
public class Operator {
    public final String text;
    public final int id;
    public final int index;

    public Operator(String text, int id, int index) {
        this.text = text;
        this.id = id;
        this.index = index;
    }
}
