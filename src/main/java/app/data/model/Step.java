package app.data.model;

import java.util.ArrayList;
import java.util.List;

import app.core.sdk.storage.model.Dependency;

/**
 * A step of a flow: a page as the questionnaire screen walks it (value, dependencies into other
 * flows), and as a branch from a page to another flow (attachmentId), taken when its rules match.
 */
public class Step extends Page {
    public List<Rule> conditions;
    public String value;
    public List<Dependency> dependencies = new ArrayList<>();
}
