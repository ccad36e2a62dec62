/*
 * Mutable pair of a name and its Page content, both set at construction.
 */
package d.a.a.b.l0.questionnaire;

import app.data.model.Page;

public class QuestionField {

    public Page content;
    public String name;

    public QuestionField(String name, Page content) {
        this.name = name;
        this.content = content;
    }
}
