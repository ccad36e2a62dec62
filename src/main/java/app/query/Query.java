/*
 * Builds a query over one Entity subclass as a list of Condition objects, plus optional ordering,
 * offset and limit. Most where methods check their arguments, wrap a single value in a one-element
 * list and pass it to addStringCondition, addIntCondition or addLongCondition. Those methods
 * choose the scalar or list slot and set the ValueType. Every builder returns this, so calls
 * chain. Conditions accumulate in call order, and toString joins them with &&. The static create,
 * from and of, and the factory's create and selectFrom, all produce the same empty query.
 */
package app.query;

import java.util.ArrayList;
import java.util.List;

import app.Entity;
import kotlin.jvm.internal.Intrinsics;

public final class Query<T extends Entity> {

    /**
     * The entity type the query targets; toString prints it.
     */
    public final Class<T> queryClass;
    /**
     * Conditions in the order they were added. The constructor creates the list empty, and each
     * where method appends to it.
     */
    public final List<Condition> conditions;
    /**
     * orderField and orderAscending stay null until orderBy sets them. offset has no builder and
     * stays null unless assigned directly.
     */
    public String orderField;
    public Boolean orderAscending;
    public Integer offset;

    /**
     * Defaults to Integer.MAX_VALUE, so an untouched query carries no practical limit.
     */
    public int limit = Integer.MAX_VALUE;

    /**
     * A null class throws NullPointerException with message cl.
     */
    public Query(Class<T> cl) {
        if (cl == null) {
            Intrinsics.throwJavaNpe("cl");
            throw null;
        } else {
            this.conditions = new ArrayList<>();
            this.queryClass = cl;
        }
    }

    /**
     * A null key throws with message field, and a null value throws with message value. Otherwise
     * the value becomes a one-element list, which addStringCondition stores in stringValue with
     * type STRING.
     */
    public final Query<T> whereEqual(String key, String value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        }

        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        } else {
            this.addStringCondition(key, Operator.EQUAL, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * Same as the string whereEqual, but with the NOT_EQUAL operator.
     */
    public final Query<T> whereNotEqual(String key, String value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        }

        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        } else {
            this.addStringCondition(key, Operator.NOT_EQUAL, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * The int is boxed into a one-element list, so addIntCondition sets intValue and type INT.
     */
    public final Query<T> whereEqual(String key, int value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            this.addIntCondition(key, Operator.EQUAL, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * Overload choice decides the type: whereEqual(k, 5) picks the int version and gives INT,
     * while whereEqual(k, 5L) lands here and gives longValue with type LONG.
     */
    public final Query<T> whereEqual(String key, long value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            this.addLongCondition(key, Operator.EQUAL, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * Builds the BOOLEAN condition inline, using the same scalar-or-list rule as the add methods.
     * listOf(value) has one element, so boolValue is set.
     */
    public final Query<T> whereEqual(String key, boolean value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            List<Boolean> values = kotlin.collections.CollectionsKt.listOf(value);
            Condition condition = new Condition(key, Operator.EQUAL);
            if (values == null) {
                Intrinsics.throwJavaNpe("value");
                throw null;
            }

            if (values.size() == 1) {
                condition.boolValue = values.get(0);
            } else {
                condition.boolValues = values;
            }

            condition.type = ValueType.BOOLEAN;

            this.conditions.add(condition);
            return this;
        }
    }

    /**
     * There is no int overload of whereNotEqual, so an int argument widens to long here and
     * produces a LONG condition.
     */
    public final Query<T> whereNotEqual(String key, long value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            this.addLongCondition(key, Operator.NOT_EQUAL, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * An int argument widens to long, giving a LONG condition with a single longValue.
     */
    public final Query<T> whereLessThan(String key, long value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            this.addLongCondition(key, Operator.LESS_THAN, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * Same shape as whereLessThan, with the GREATER_THAN operator.
     */
    public final Query<T> whereGreaterThan(String key, long value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            this.addLongCondition(key, Operator.GREATER_THAN, kotlin.collections.CollectionsKt.listOf(value));
            return this;
        }
    }

    /**
     * Uses the EQUAL operator and sets no value slot; only type NOT_NULL marks the condition, and
     * toString prints it as Not Null.
     */
    public final Query<T> whereNotNull(String key) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        } else {
            Condition condition = new Condition(key, Operator.EQUAL);
            condition.type = ValueType.NOT_NULL;
            this.conditions.add(condition);
            return this;
        }
    }

    /**
     * Adds an EQUAL condition that holds the caller's list itself, not a copy. A one-element list
     * goes to stringValue; any other size, including zero, goes to stringValues. For example, [a,
     * b] sets stringValues, and hasMultipleValues then returns true.
     */
    public final Query<T> whereIn(String key, List<String> value) {
        if (key == null) {
            Intrinsics.throwJavaNpe("field");
            throw null;
        }

        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }
        else {
            this.addStringCondition(key, Operator.EQUAL, (List<String>)value);
            return this;
        }
    }

    /**
     * Calling it again replaces the earlier field and direction, so only one ordering is kept.
     */
    public final Query<T> orderBy(String fieldName, boolean ascending) {
        if (fieldName == null) {
            Intrinsics.throwJavaNpe("fieldName");
            throw null;
        }

        this.orderField = fieldName;
        this.orderAscending = ascending;
        return this;
    }

    /**
     * The Condition is built before the null check, so a null key fails with message field before
     * a null list fails with message value. A one-element list goes to longValue; any other size
     * goes to longValues.
     */
    public final Query<T> addLongCondition(String key, Operator op, List<Long> value) {
        Condition condition = new Condition(key, op);
        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }

        if (value.size() == 1) {
            condition.longValue = value.get(0);
        } else {
            condition.longValues = value;
        }

        condition.type = ValueType.LONG;

        this.conditions.add(condition);
        return this;
    }

    /**
     * Same scalar-or-list rule as addLongCondition, using intValue or intValues and type INT.
     */
    public final Query<T> addIntCondition(String key, Operator op, List<Integer> value) {
        Condition condition = new Condition(key, op);
        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }

        if (value.size() == 1) {
            condition.intValue = value.get(0);
        } else {
            condition.intValues = value;
        }

        condition.type = ValueType.INT;

        this.conditions.add(condition);
        return this;
    }

    /**
     * Same scalar-or-list rule as addLongCondition, using stringValue or stringValues and type
     * STRING.
     */
    public final Query<T> addStringCondition(String key, Operator op, List<String> value) {
        Condition condition = new Condition(key, op);
        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }

        if (value.size() == 1) {
            condition.stringValue = value.get(0);
        } else {
            condition.stringValues = value;
        }

        condition.type = ValueType.STRING;

        this.conditions.add(condition);
        return this;
    }

    /**
     * Joins each condition's own toString inside brackets. For example, two conditions A and B on
     * Account give SDKQuery(class app.model.Account) with (2) [A && B], and an empty query ends in
     * with (0) [].
     */
    public String toString() {
        String joined = "[";
        int i = 0;
        for (int size = this.conditions.size(); i < size; ++i) {
            joined = joined + this.conditions.get(i).toString();
            // Skips the separator after the last condition.
            if (i != this.conditions.size() - 1) {
                joined += " && ";
            }
        }

        String constraints = joined + "]";

        return "SDKQuery(" + this.queryClass.toString() + ") with (" + this.conditions.size() + ") " + constraints;
    }

    /* Statics */
    public final static class QueryFactory {
        /**
         * Rejects a null class with message queryClass, then returns a fresh query with no
         * conditions and the default limit.
         */
        public static <T extends Entity> Query<T> create(Class<T> queryClass) {
            if (queryClass == null) {
                Intrinsics.throwJavaNpe("queryClass");
                throw null;
            }
            else {
                return new Query<T>(queryClass);
            }
        }

        /**
         * Alias of create.
         */
        public static <T extends Entity> Query<T> selectFrom(Class<T> queryClass) {
            return create(queryClass);
        }
    }

    /**
     * Static shortcut to QueryFactory.create; from and of do the same.
     */
    public static <T extends Entity> Query<T> create(Class<T> queryClass) {
        return QueryFactory.create(queryClass);
    }

    /**
     * The factory as Kotlin code reaches it (Query.Companion.create).
     */
    public static final QueryFactory Companion = new QueryFactory();

    public static <T extends Entity> Query<T> from(Class<T> queryClass) {
        return QueryFactory.create(queryClass);
    }

    public static <T extends Entity> Query<T> of(Class<T> queryClass) {
        return QueryFactory.create(queryClass);
    }

    /**
     * Alias of the string whereEqual, with the same null checks.
     */
    public final Query<T> where(String key, String value) {
        return whereEqual(key, value);
    }

    /**
     * A LONG condition with any operator, through addLongCondition.
     */
    public final Query<T> whereCompare(String key, Operator op, List<Long> value) {
        return addLongCondition(key, op, value);
    }

    /**
     * An INT condition with any operator, through addIntCondition.
     */
    public final Query<T> whereOperator(String key, Operator op, List<Integer> value) {
        return addIntCondition(key, op, value);
    }
}
