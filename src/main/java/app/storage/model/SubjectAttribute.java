/*
 * Holds one subject attribute's value as a single text field.
 */
package app.storage.model;

public class SubjectAttribute {
    public String value;
}
