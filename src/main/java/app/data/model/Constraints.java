/*
 * Numeric limits and maximum length; each may be null when unset.
 */
package app.data.model;

public class Constraints {
    public Integer min;
    public Integer max;
    public Integer maxLength;
}
