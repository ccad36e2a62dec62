package app.model;

import java.util.List;

import app.data.model.Page;
import app.data.model.Step;

/**
 * A questionnaire flow: its steps and the pages they lead through.
 */
public class Attachment {
    public String id;
    public String flowId;
    public List<Step> steps;
    public List<Page> pages;
}
