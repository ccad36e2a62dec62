// Stand-in for Realm's io.realm.RealmQuery (Realm's native core does not load on a JVM): conditions on
// the models' fields, by field name, evaluated over the objects of the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Realm's RealmQuery has many more conditions, such as equalTo for Boolean and the String forms
 * that take a Case; this stub has only the overloads below.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, String.class, value, actual -> value == null ? actual == null : value.equals(actual));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Number.class, value, actual -> compare(actual, value) == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, Number.class, value, actual -> compare(actual, value) == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, Date.class, value, actual -> compare(actual, value) == 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, Date.class, value, actual -> actual != null && compare(actual, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, Date.class, value, actual -> actual != null && compare(actual, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, Date.class, value, actual -> actual != null && compare(actual, value) < 0);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkOpen();
        this.sortField = Realm.Store.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this);
    }

    /**
     * As Realm does: the results come back empty and not loaded; the query runs later on this
     * thread's looper, and then the results are loaded and their asFlowable emits them.
     */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs at once. When nothing matches, the object returned is loaded and not valid. */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null) {
            return first;
        }
        RealmObject placeholder = Realm.Store.newInstance(clazz);
        placeholder.store = realm.store;
        placeholder.invalid = true;
        return (E) placeholder;
    }

    /**
     * Unlike Realm, whose native core runs the query, this stub scans the stored objects of the
     * class under the store's lock, keeps those that meet every condition, then sorts that copy.
     */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmObject object : realm.store.table(clazz)) {
                boolean matches = true;
                for (int i = 0; i < conditions.size() && matches; i++) {
                    matches = conditions.get(i).matches(Realm.Store.get(fields.get(i), object));
                }
                if (matches) {
                    rows.add((E) object);
                }
            }
        }
        if (sortField != null) {
            Comparator<E> comparator = (a, b) -> compare(Realm.Store.get(sortField, a), Realm.Store.get(sortField, b));
            rows.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return rows;
    }

    private RealmQuery<E> add(String fieldName, Class<?> valueType, Object value, Condition condition) {
        realm.checkOpen();
        Field field = Realm.Store.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean fits = valueType == Number.class
                ? Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != boolean.class && type != char.class)
                : valueType.isAssignableFrom(type);
        if (!fits) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, valueType.getSimpleName(), type.getSimpleName()));
        }
        fields.add(field);
        conditions.add(condition);
        return this;
    }

    /** Orders values as Realm sorts them: null first, numbers by value, text ignoring case first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            int result = ((String) a).compareToIgnoreCase((String) b);
            return result != 0 ? result : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
