package app.data.model;

import java.util.List;

import app.core.sdk.storage.model.Dependency;
import app.model.Quiz;

/**
 * A branch from a page to another flow (attachmentId), taken when its rules match.
 */
public class Step {
    public String attachmentId;
    public List<Rule> conditions;
    public int order;
    public String flowId;
    public Quiz question;
    public String value;
    public List<Dependency> dependencies;
}
