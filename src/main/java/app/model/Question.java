/*
 * Holds a question's text, kind and points together with the choices it offers.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Question extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String text;
    public int kind;
    public int points;
    public List<Choice> choices;

    @Override
    public String getId() {
        return this.id;
    }
}
