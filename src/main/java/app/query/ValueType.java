/*
 * Records which value slot of a Condition is in use. Query's builders set STRING, INT, LONG,
 * BOOLEAN and NOT_NULL, and Condition.toString prints NULL and NOT_NULL specially.
 */
package app.query;

public enum ValueType {
    STRING,
    INT,
    BOOLEAN,
    FLOAT,
    LONG,
    NULL,
    NOT_NULL;

    ValueType() {
    }
}
