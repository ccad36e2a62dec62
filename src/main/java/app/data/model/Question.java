package app.data.model;

import java.util.List;

import app.model.Section;

public class Question {
    public String id;
    /** The question type's label. */
    public String description;
    /** Whether an answer is required. */
    public boolean randomized;
    /** The question's configuration, as JSON. */
    public String mode;
    public List<Section> sections;
    public int timeLimit;
}
