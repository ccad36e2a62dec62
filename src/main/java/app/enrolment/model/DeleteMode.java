/*
 * Chooses deleting a parent alone or together with its children.
 */
package app.enrolment.model;

public enum DeleteMode {
    DELETE_PARENT_ONLY,

    DELETE_PARENT_WITH_CHILDREN
}
