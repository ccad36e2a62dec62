/*
 * Enumerates comparison operators: equality, numeric order, date order as later or earlier, string
 * prefix, suffix and containment checks, plus NONE.
 */
package d.a.a.b.l0.questionnaire;

public enum ComparisonOperator {

    EQUAL_TO,
    NOT_EQUAL_TO,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL_TO,
    LESS_THAN,
    LESS_THAN_OR_EQUAL_TO,
    LATER_THAN,
    LATER_THAN_OR_EQUAL_TO,
    EARLIER_THAN,
    EARLIER_THAN_OR_EQUAL_TO,
    STARTS_WITH,
    DOES_NOT_START_WITH,
    ENDS_WITH,
    DOES_NOT_END_WITH,
    CONTAINS,
    DOES_NOT_CONTAIN,
    NONE;
}
