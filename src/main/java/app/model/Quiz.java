package app.model;

import java.util.List;

import app.Entity;
import content.model.ChoiceData;
import content.model.QuestionDisplay;

public class Quiz extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String title;
    public String description;
    public boolean randomized;
    public String mode;
    public int timeLimit;
    /** Position of the question in its questionnaire; question rows sort by it. */
    public int order;
    /** When true the answer cannot be changed; the question items keep their input disabled. */
    public boolean readOnly;
    /** The question's help text per language (see h.z.v.a(List, String)). */
    public List<Choice> helpText;

    /**
     * The four Choice lists are kept apart by role. questions and sections are separate
     * collections.
     */
    public List<Choice> intro;
    public List<Choice> outro;
    public List<Choice> correctChoices;
    public List<Choice> wrongChoices;

    /** The ways the question is displayed; the first one's settings pick a choice question's style. */
    public List<QuestionDisplay> displays;
    /** The options of a choice question, with their labels per language. */
    public List<ChoiceData> choices;

    public List<Question> questions;
    public List<Section> sections;

    @Override
    public String getId() {
        return id;
    }
}
