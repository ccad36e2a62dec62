/*
 * Describes one filter condition of a Query: a field name, an operator, and a value whose kind is
 * recorded in type. Query's builders put a one-element list into the scalar field for that type
 * and any other list into the matching list field. They also set type on each condition they add.
 * getType and toString throw UninitializedPropertyAccessException when type was never set.
 */
package app.query;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Condition {
    public final String field;
    public final Operator operator;

    public String stringValue;
    public List<String> stringValues;

    public List<Integer> intValues;
    public Integer intValue;

    public List<Long> longValues;
    public Long longValue;

    public List<Boolean> boolValues;
    public Boolean boolValue;

    public ValueType type;

    /**
     * Both arguments are required. A null key throws NullPointerException with message field, and
     * a null operator throws one with message operand.
     */
    public Condition(String key, Operator op) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        }

        if (op == null) {
            Intrinsics.throwJavaNpe("operand");
            throw null;
        }

        this.field = key;
        this.operator = op;
    }

    public final ValueType getType() {
        ValueType type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        return type;
    }

    /**
     * True when any list field is set, even to an empty list. For example, whereIn with an empty
     * list stores it as stringValues, so this returns true.
     */
    public final boolean hasMultipleValues() {
        return stringValues != null ||
                intValues != null ||
                longValues != null ||
                boolValues != null;
    }

    /**
     * Prints field :: symbol :: value. It tests the scalar values in the order string, int, long,
     * boolean before falling back to type. For example, field age with an operator whose symbol is
     * = and intValue 3 gives age :: = :: Int (3) (null).
     */
    public String toString() {
        String value;
        if (this.stringValue != null) {
            value = "String (" + this.stringValue + ") (" + this.stringValues + ')';
            return this.field + " :: " + this.operator.symbol + " :: " + value;
        } else if (this.intValue != null) {
            value = "Int (" + this.intValue + ") (" + this.intValues + ')';
            return this.field + " :: " + this.operator.symbol + " :: " + value;
        } else if (this.longValue != null) {
            value = "Long (" + this.longValue + ") (" + this.longValues + ')';
            return this.field + " :: " + this.operator.symbol + " :: " + value;
        } else if (this.boolValue != null) {
            value = "Bool (" + this.boolValue + ") (" + this.boolValues + ')';
            return this.field + " :: " + this.operator.symbol + " :: " + value;
        } else if (this.type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        } else if (this.type == ValueType.NULL) {
            return this.field + " :: " + this.operator.symbol + " :: Null";
        } else if (this.type == ValueType.NOT_NULL) {
            return this.field + " :: " + this.operator.symbol + " :: Not Null";
        } else {
            return this.field + " :: " + this.operator.symbol + " :: unknown-value";
        }
    }
}
