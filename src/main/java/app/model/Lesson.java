/*
 * Holds a lesson: its title, content, completion flag, its steps as choices and its attachments.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Lesson extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String title;
    /**
     * Tagged with the column name QuestionnaireGlobalIdentifier.
     */
    @Column("QuestionnaireGlobalIdentifier")
    public String globalIdentifier;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean completed;
    public List<Choice> steps;
    public String content;
    public List<Attachment> attachments;

    @Override
    public String getId() {
        return id;
    }

}
