package d.a.a.b.l0.questionnaire;

import app.patient.core.db.model.Library;

public class QuestionField {

    public Library content;
    public String name;

    /**
     * No null checks; both fields remain public and mutable.
     */
    public QuestionField(String name, Library content) {
        this.name = name;
        this.content = content;
    }
}
