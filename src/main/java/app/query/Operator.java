package app.query;

/**
 * Comparison of a query Condition; symbol is the SQL operator the store writes.
 */
public enum Operator {
    EQUAL("="),
    NOT_EQUAL("!="),
    LESS_THAN("<"),
    GREATER_THAN(">"),
    LESS_THAN_OR_EQUAL("<="),
    GREATER_THAN_OR_EQUAL(">=");

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
