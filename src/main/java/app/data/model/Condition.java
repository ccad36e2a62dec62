/*
 * One condition of a Rule: an operator compared against value.
 */
package app.data.model;

public class Condition {
    public String operator;
    public String value;
}
