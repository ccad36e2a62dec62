package app.data.model;

import java.util.ArrayList;
import java.util.List;

import app.Entity;
import app.model.Quiz;
import app.model.Shelf;

/**
 * A page of a questionnaire flow: its question, its place in the flow and the steps leaving it.
 */
public class Page extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public int order;
    public String branchId;
    public String attachmentId;
    public String flowId;
    public Quiz question;
    /** The page's questions. */
    public Shelf shelf;
    public Info info = new Info();

    /** How the page is known across questionnaire versions. */
    public static class Info {
        public String globalId;
    }
    public List<Step> steps = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }
}
