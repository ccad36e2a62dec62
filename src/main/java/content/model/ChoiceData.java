package content.model;

import java.util.List;

import app.model.Choice;

/**
 * A selectable option of a choice question: its id, the value stored as the answer, its label per
 * language (see h.z.v.a(List, String)) and its place among the options.
 */
public class ChoiceData {
    public String id;
    public String value;
    public List<Choice> label;
    public int position;
}
