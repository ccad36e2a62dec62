/*
 * Backs the RealmAvailabilityWindow model with a managed object whose getters read, and whose
 * setters write, one row of the "RealmAvailabilityWindow" table through a ProxyState and a
 * column-index map. Static helpers describe the nine-property schema and resolve column indexes by
 * name. Others move data into the table from a JSONObject, a JsonReader stream or unmanaged
 * instances (copy, update, insert, insertOrUpdate), or back out into detached unmanaged copies. A
 * managed instance is built only after the thread's BaseRealm.objectContext holds a realm, row and
 * column info: callers set that context, construct the proxy, then clear it, and
 * realm$injectObjectContext reads it. The Id primary key picks the row for updates and duplicate
 * checks, and a live object cannot change it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmAvailabilityWindow;

import support.outline.shared.util.ProxyHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model. Each instance is bound to a single row through proxyState, and
 * every accessor validates the owning Realm before it touches that row.
 */
public class com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy
        extends RealmAvailabilityWindow
        implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface {

    /**
     * Column-index map for this table. Each index is looked up by property name in the schema the
     * Realm was opened with, so the accessors never assume a property sits at a fixed column
     * position.
     */
    public static final class RealmAvailabilityWindowColumnInfo
            extends ColumnInfo {

        /**
         * Each index field below holds the schema column index of the property with the matching
         * name, as returned by addColumnDetails in the schema constructor.
         */
        public long IdIndex;
        public long hasTimePeriodIndex;
        public long timePeriodStartIndex;
        public long timePeriodEndIndex;
        public long hasToleranceIndex;
        public long negativeToleranceIndex;
        public long positiveToleranceIndex;
        public long hardCapIndex;
        public long recurrenceIndex;
        /**
         * Highest column index reported by the object schema. It is not tied to any one property
         * and is handed to OsObjectBuilder in copy and update.
         */
        public long maxColumnIndexValue;

        public RealmAvailabilityWindowColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 equals the number of addColumnDetails calls below and the number of properties
            // declared in createExpectedObjectSchemaInfo.
            super(9);
            // Looks up the schema by the same class name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAvailabilityWindow");
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.hasTimePeriodIndex = addColumnDetails("hasTimePeriod", "hasTimePeriod", objectSchemaInfo);
            this.timePeriodStartIndex = addColumnDetails("timePeriodStart", "timePeriodStart", objectSchemaInfo);
            this.timePeriodEndIndex = addColumnDetails("timePeriodEnd", "timePeriodEnd", objectSchemaInfo);
            this.hasToleranceIndex = addColumnDetails("hasTolerance", "hasTolerance", objectSchemaInfo);
            this.negativeToleranceIndex = addColumnDetails("negativeTolerance", "negativeTolerance", objectSchemaInfo);
            this.positiveToleranceIndex = addColumnDetails("positiveTolerance", "positiveTolerance", objectSchemaInfo);
            this.hardCapIndex = addColumnDetails("hardCap", "hardCap", objectSchemaInfo);
            this.recurrenceIndex = addColumnDetails("recurrence", "recurrence", objectSchemaInfo);
            // Read after all nine indexes are registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor. It fills every index from src through copy(ColumnInfo, ColumnInfo), so
         * a mutable or immutable snapshot can be made without reading the schema again.
         */
        public RealmAvailabilityWindowColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same indexes. The mutable flag is passed on to
            // the ColumnInfo base.
            return new RealmAvailabilityWindowColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this column-info type, so passing any other ColumnInfo
            // subclass throws ClassCastException. Adding a property means adding a line here too,
            // or the snapshot would keep that index unset.
            final RealmAvailabilityWindowColumnInfo src = (RealmAvailabilityWindowColumnInfo) rawSrc;
            final RealmAvailabilityWindowColumnInfo dst = (RealmAvailabilityWindowColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.hasTimePeriodIndex = src.hasTimePeriodIndex;
            dst.timePeriodStartIndex = src.timePeriodStartIndex;
            dst.timePeriodEndIndex = src.timePeriodEndIndex;
            dst.hasToleranceIndex = src.hasToleranceIndex;
            dst.negativeToleranceIndex = src.negativeToleranceIndex;
            dst.positiveToleranceIndex = src.positiveToleranceIndex;
            dst.hardCapIndex = src.hardCapIndex;
            dst.recurrenceIndex = src.recurrenceIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext, and the accessors use them without null
     * checks.
     */
    public RealmAvailabilityWindowColumnInfo columnInfo;
    public ProxyState<RealmAvailabilityWindow> proxyState;

    /**
     * The body expects proxyState to be non-null already, as realm$injectObjectContext leaves it.
     * Setter calls made before construction is marked finished take the default-value branch.
     * Later calls write through the row.
     */
    public com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the thread's
     * BaseRealm.objectContext. That context must be filled when the proxy is constructed, which is
     * why newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set it just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the first row binding, even if the thread's context
        // now holds another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it only holds the row that this thread's caller placed in
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAvailabilityWindowColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmAvailabilityWindow>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        // Every getter validates the Realm first, so reading from a closed or invalid Realm fails
        // in checkIfValid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Id is not required in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        // The primary key is written only when the row is created (createObjectInternal,
        // OsObjectBuilder or createRowWithPrimaryKey), so this setter never writes it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'Id' cannot be changed after object was created.
        throw ProxyHelper.primaryKeyError(proxyState, "Primary key field 'Id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hardCap() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values and are narrowed to int. A stored 4294967297 (2^32 +
        // 1) therefore reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.hardCapIndex);
    }

    @Override
    public void realmSet$hardCap(int value) {
        // All non-key setters share this shape. During construction the value is written only if
        // the context accepted default values, and it goes through the row's table with a trailing
        // true flag. After construction the Realm is validated and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            // Existing rows are wrapped with a false default-value flag (see newProxyInstance and
            // copyOrUpdate). This drops any field initializer that runs during construction, so
            // the stored value stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from the context injected during construction, so this writes the row
            // being wrapped or created.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hardCapIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, a write to a closed or invalid Realm fails here before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hardCapIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasTimePeriod() {
        proxyState.getRealm$realm().checkIfValid();
        // Required in the schema, so a stored boolean is always present and no null check is
        // needed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasTimePeriodIndex);
    }

    @Override
    public void realmSet$hasTimePeriod(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasTimePeriodIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasTimePeriodIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasTolerance() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasToleranceIndex);
    }

    @Override
    public void realmSet$hasTolerance(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasToleranceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasToleranceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$negativeTolerance() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored 64-bit value in the same way as hardCap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.negativeToleranceIndex);
    }

    @Override
    public void realmSet$negativeTolerance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.negativeToleranceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.negativeToleranceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$positiveTolerance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positiveToleranceIndex);
    }

    @Override
    public void realmSet$positiveTolerance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positiveToleranceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positiveToleranceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$recurrence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recurrenceIndex);
    }

    @Override
    public void realmSet$recurrence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recurrenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recurrenceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timePeriodEnd() {
        proxyState.getRealm$realm().checkIfValid();
        // The date columns are optional, so null is checked before getDate and returned as a Java
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.timePeriodEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timePeriodEndIndex);
    }

    @Override
    public void realmSet$timePeriodEnd(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null must go through setNull because setDate takes a Date value. The same split
            // appears in the post-construction branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.timePeriodEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.timePeriodEndIndex, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timePeriodEndIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.timePeriodEndIndex, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timePeriodStart() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as timePeriodEnd: an empty cell reads as null rather than as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.timePeriodStartIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timePeriodStartIndex);
    }

    @Override
    public void realmSet$timePeriodStart(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null start is stored as an empty cell, matching the not-required flag in the
            // schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.timePeriodStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.timePeriodStartIndex, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timePeriodStartIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.timePeriodStartIndex, (java.util.Date) value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table this proxy expects: nine persisted properties with the same names the
        // column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmAvailabilityWindow", 9, 0);
        // Id is the only primary key and the only indexed property. Without REQUIRED it may hold
        // null, which is why every lookup by Id also handles a null key.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hasTimePeriod", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Both date properties are optional. The booleans and integers are required and so can
        // never be null.
        builder.addPersistedProperty("timePeriodStart", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timePeriodEnd", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hasTolerance", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("negativeTolerance", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("positiveTolerance", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("hardCap", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("recurrence", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Gives callers the schema instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indexes against the given schema. The names must match those declared
     * in createExpectedObjectSchemaInfo.
     */
    public static RealmAvailabilityWindowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAvailabilityWindowColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAvailabilityWindow";
    }

    /**
     * Holds the internal table name, the same string that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAvailabilityWindow";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first searches for
     * a row whose Id equals the JSON Id. JSONObject.isNull is also true for a missing key, so an
     * absent Id searches for the row with a null Id. Only when no row is found, or update is
     * false, is a new row created, and that path requires the Id key to exist. Keys missing from
     * json leave their field unchanged, and unknown keys are ignored.
     */
    @SuppressWarnings("cast")
    public static RealmAvailabilityWindow createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded when a new row is created.
        final List<String> excludeFields = Collections.emptyList();
        RealmAvailabilityWindow obj = null;
        if (update) {
            Table table = realm.getTable(RealmAvailabilityWindow.class);
            long pkColumnIndex = ((RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class)).IdIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag keeps the model's initializer values from overwriting the
                    // found row. The finally block clears the thread's context even if
                    // construction throws, so the next proxy does not bind to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A JSON Id that is present but
        // null creates a row with a null key.
        if (obj == null) {
            if (!json.has("Id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
            if (json.isNull("Id")) {
                // The third argument is true, so the new row takes the model's initializer values.
                // The JSON fields below then overwrite those values where present.
                obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy) realm.createObjectInternal(RealmAvailabilityWindow.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy) realm.createObjectInternal(RealmAvailabilityWindow.class, json.getString("Id"), true, excludeFields);
            }
        }
        // Required fields reject an explicit JSON null with IllegalArgumentException. Fields are
        // applied in this fixed order, so those earlier in the order have already been written
        // when a later one fails.
        if (json.has("hasTimePeriod")) {
            if (json.isNull("hasTimePeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasTimePeriod' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$hasTimePeriod((boolean) json.getBoolean("hasTimePeriod"));
            }
        }
        if (json.has("timePeriodStart")) {
            if (json.isNull("timePeriodStart")) {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodStart(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate. Any other value is read as
                // epoch milliseconds, so 86400000 becomes new Date(86400000), one day after the
                // epoch.
                Object timePeriodStart = json.get("timePeriodStart");
                if (timePeriodStart instanceof String) {
                    ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodStart(JsonUtils.stringToDate((String) timePeriodStart));
                } else {
                    ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodStart(new Date(json.getLong("timePeriodStart")));
                }
            }
        }
        if (json.has("timePeriodEnd")) {
            if (json.isNull("timePeriodEnd")) {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodEnd(null);
            } else {
                // Same string-or-number handling as timePeriodStart.
                Object timePeriodEnd = json.get("timePeriodEnd");
                if (timePeriodEnd instanceof String) {
                    ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodEnd(JsonUtils.stringToDate((String) timePeriodEnd));
                } else {
                    ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$timePeriodEnd(new Date(json.getLong("timePeriodEnd")));
                }
            }
        }
        if (json.has("hasTolerance")) {
            if (json.isNull("hasTolerance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasTolerance' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$hasTolerance((boolean) json.getBoolean("hasTolerance"));
            }
        }
        // getInt narrows the JSON number to int before it is stored.
        if (json.has("negativeTolerance")) {
            if (json.isNull("negativeTolerance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'negativeTolerance' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$negativeTolerance((int) json.getInt("negativeTolerance"));
            }
        }
        if (json.has("positiveTolerance")) {
            if (json.isNull("positiveTolerance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positiveTolerance' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$positiveTolerance((int) json.getInt("positiveTolerance"));
            }
        }
        if (json.has("hardCap")) {
            if (json.isNull("hardCap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hardCap' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$hardCap((int) json.getInt("hardCap"));
            }
        }
        if (json.has("recurrence")) {
            if (json.isNull("recurrence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recurrence' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj).realmSet$recurrence((int) json.getInt("recurrence"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RealmAvailabilityWindow, then hands
     * it to realm.copyToRealm. Unlike createOrUpdateUsingJsonObject it never looks up an existing
     * row. It checks for the Id key only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmAvailabilityWindow createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The instance is a plain model object, not a proxy, so realmSet$Id below calls the
        // model's own setter rather than this class's primary-key guard.
        RealmAvailabilityWindow obj = new RealmAvailabilityWindow();
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface objProxy = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // peek decides the branch without consuming the token. A null token still has to
                // be consumed with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Id(null);
                }
                // Set even for a null Id, so an explicit null counts as present and only a missing
                // key fails at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hasTimePeriod")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'hasTimePeriod' to null.");
                } else {
                    objProxy.realmSet$hasTimePeriod((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timePeriodStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timePeriodStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates below zero are skipped and the field keeps its initial value.
                    // For example, -1 or -5000 change nothing, while 0 stores the epoch itself.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timePeriodStart(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$timePeriodStart((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timePeriodEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timePeriodEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timePeriodEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timePeriodEnd((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("hasTolerance")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'hasTolerance' to null.");
                } else {
                    objProxy.realmSet$hasTolerance((boolean) reader.nextBoolean());
                }
            } else if (name.equals("negativeTolerance")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'negativeTolerance' to null.");
                } else {
                    // nextInt consumes the number as an int. A non-integer token makes the reader
                    // throw instead of setting the field.
                    objProxy.realmSet$negativeTolerance((int) reader.nextInt());
                }
            } else if (name.equals("positiveTolerance")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'positiveTolerance' to null.");
                } else {
                    objProxy.realmSet$positiveTolerance((int) reader.nextInt());
                }
            } else if (name.equals("hardCap")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'hardCap' to null.");
                } else {
                    objProxy.realmSet$hardCap((int) reader.nextInt());
                }
            } else if (name.equals("recurrence")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonError(reader, "Trying to set non-nullable field 'recurrence' to null.");
                } else {
                    objProxy.realmSet$recurrence((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, including any nested object or array they hold, so the
                // loop stays aligned on names.
                reader.skipValue();
            }
        }
        // The closing brace must be consumed before returning, so the reader is left on the token
        // after this object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // Only the fully populated unmanaged object is copied in. A stream that fails partway
        // therefore adds no row from this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object. An object already managed by a Realm with the same
     * path is returned unchanged. One whose Realm lives on another thread is rejected. Otherwise
     * the cache, keyed by source object, maps repeated sources to one managed result. With update
     * true, a row with the same Id is reused and overwritten by update; otherwise copy creates a
     * new row.
     */
    public static RealmAvailabilityWindow copyOrUpdate(Realm realm, RealmAvailabilityWindowColumnInfo columnInfo, RealmAvailabilityWindow object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy refObject = (RealmObjectProxy) object;
            if (refObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = refObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even a same-path object from
                // another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The lookup uses the source object as key, so repeated references within one copy
        // operation share a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAvailabilityWindow) cachedRealmObject;
        } else {
            RealmAvailabilityWindow realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmAvailabilityWindow.class);
                long pkColumnIndex = columnInfo.IdIndex;
                long rowIndex = Table.NO_MATCH;
                String value = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) object).realmGet$Id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this Id, so a new row is created through copy. The update flag is
                    // still passed on to copy.
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the found row with the false default-value flag, so initializers
                        // do not overwrite it before update writes the new values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy();
                        // Cached before update runs, so the source is already mapped to this proxy
                        // while its fields are written.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps the given row in a managed proxy through the shared object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag keeps the model's initializer values from being written into the wrapped
        // row during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class), false, Collections.<String>emptyList());
        io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new row and fills all nine columns, Id included, from newObject in one
     * OsObjectBuilder pass. It then wraps the row with newProxyInstance. Null dates are passed to
     * addDate as they are. The cache entry lets later references to the same source return this
     * copy.
     */
    public static RealmAvailabilityWindow copy(Realm realm, RealmAvailabilityWindowColumnInfo columnInfo, RealmAvailabilityWindow newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAvailabilityWindow) cachedRealmObject;
        } else {
            com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface realmObjectSource = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) newObject;

            Table table = realm.getTable(RealmAvailabilityWindow.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The Id is written together with the other columns here, since the proxy's Id setter
            // never writes it.
            builder.addString(columnInfo.IdIndex, realmObjectSource.realmGet$Id());
            builder.addBoolean(columnInfo.hasTimePeriodIndex, realmObjectSource.realmGet$hasTimePeriod());
            builder.addDate(columnInfo.timePeriodStartIndex, realmObjectSource.realmGet$timePeriodStart());
            builder.addDate(columnInfo.timePeriodEndIndex, realmObjectSource.realmGet$timePeriodEnd());
            builder.addBoolean(columnInfo.hasToleranceIndex, realmObjectSource.realmGet$hasTolerance());
            builder.addInteger(columnInfo.negativeToleranceIndex, realmObjectSource.realmGet$negativeTolerance());
            builder.addInteger(columnInfo.positiveToleranceIndex, realmObjectSource.realmGet$positiveTolerance());
            builder.addInteger(columnInfo.hardCapIndex, realmObjectSource.realmGet$hardCap());
            builder.addInteger(columnInfo.recurrenceIndex, realmObjectSource.realmGet$recurrence());

            io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached after the row exists, so the cache only ever maps to a fully written proxy.
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes object straight into the table with native setters and no proxy, then returns the row
     * index. A proxy already in this Realm returns its own row index. Otherwise a row is created
     * for the Id, and an existing row with that Id is passed to throwDuplicatePrimaryKeyException.
     * Null dates are skipped, leaving the new row's column as created.
     */
    public static long insert(Realm realm, RealmAvailabilityWindow object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getProxyRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return ProxyHelper.getProxyRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(RealmAvailabilityWindow.class);
        // The native pointer is read once and reused for every per-column setter below.
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityWindowColumnInfo columnInfo = (RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        // A null Id searches for the row whose key cell is null, matching the nullable key in the
        // schema.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded before its fields are written, so callers can map it to its row
        // index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTimePeriodIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTimePeriod(), false);
        java.util.Date realmGet$timePeriodStart = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodStart();
        // Skipped when null: the row was just created, so there is no older value to clear.
        if (realmGet$timePeriodStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, realmGet$timePeriodStart.getTime(), false);
        }
        java.util.Date realmGet$timePeriodEnd = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodEnd();
        if (realmGet$timePeriodEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, realmGet$timePeriodEnd.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.negativeToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$negativeTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positiveToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$positiveTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hardCapIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hardCap(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$recurrence(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped, so a source that appears twice
     * in the iterator is written once. Proxies already in this Realm are recorded with their
     * existing row index and not rewritten. Every element is cast to RealmAvailabilityWindow, so
     * any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAvailabilityWindow.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityWindowColumnInfo columnInfo = (RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAvailabilityWindow) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getProxyRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    // Records the proxy's current row so later lookups in the same batch resolve
                    // it without writing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Each new source gets its own row. An Id already present in the table goes to
                    // the duplicate-key branch instead.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTimePeriodIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTimePeriod(), false);
                java.util.Date realmGet$timePeriodStart = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodStart();
                if (realmGet$timePeriodStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, realmGet$timePeriodStart.getTime(), false);
                }
                java.util.Date realmGet$timePeriodEnd = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodEnd();
                if (realmGet$timePeriodEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, realmGet$timePeriodEnd.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.negativeToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$negativeTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positiveToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$positiveTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hardCapIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hardCap(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$recurrence(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this Id is overwritten instead of rejected. Because
     * that row may hold earlier values, null dates are written as explicit nulls rather than
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, RealmAvailabilityWindow object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getProxyRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
             return ProxyHelper.getProxyRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(RealmAvailabilityWindow.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityWindowColumnInfo columnInfo = (RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the Id is absent. Otherwise the found row is reused and every
        // column below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTimePeriodIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTimePeriod(), false);
        java.util.Date realmGet$timePeriodStart = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodStart();
        if (realmGet$timePeriodStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, realmGet$timePeriodStart.getTime(), false);
        } else {
            // The explicit null is needed here: skipping it would leave an existing row's old
            // start date in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, false);
        }
        java.util.Date realmGet$timePeriodEnd = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodEnd();
        if (realmGet$timePeriodEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, realmGet$timePeriodEnd.getTime(), false);
        } else {
            // Same reasoning as the start date: a reused row must lose any old end date.
            Table.nativeSetNull(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.negativeToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$negativeTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positiveToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$positiveTolerance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hardCapIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hardCap(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$recurrence(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-Realm proxy shortcut as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAvailabilityWindow.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityWindowColumnInfo columnInfo = (RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAvailabilityWindow) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getProxyRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Missing Ids get a new row, and existing ones are overwritten in place.
                    // Duplicates are never rejected on this path.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTimePeriodIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTimePeriod(), false);
                java.util.Date realmGet$timePeriodStart = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodStart();
                if (realmGet$timePeriodStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, realmGet$timePeriodStart.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timePeriodStartIndex, rowIndex, false);
                }
                java.util.Date realmGet$timePeriodEnd = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$timePeriodEnd();
                if (realmGet$timePeriodEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, realmGet$timePeriodEnd.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timePeriodEndIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hasTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.negativeToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$negativeTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positiveToleranceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$positiveTolerance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hardCapIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$hardCap(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface)object).realmGet$recurrence(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy for detaching. It returns null past maxDepth; for example,
     * currentDepth 3 with maxDepth 2 yields null. The cache maps each managed object to its copy
     * and the lowest depth it was reached at. The type declares no link properties, so depth only
     * limits this object itself.
     */
    public static RealmAvailabilityWindow createDetachedCopy(RealmAvailabilityWindow realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAvailabilityWindow unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAvailabilityWindow();
            // The copy is cached before its fields are filled, at the depth where it was first
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAvailabilityWindow)cachedObject.object;
            }
            // Reached again at a shallower depth, for example first at 2 and now at 1. The
            // existing copy is refilled and minDepth drops to 1.
            unmanagedObject = (RealmAvailabilityWindow)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface unmanagedCopy = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) unmanagedObject;
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface realmSource = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) realmObject;
        // Each value is read from the managed row and set on the plain object, so the copy no
        // longer depends on the Realm staying open.
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        unmanagedCopy.realmSet$hasTimePeriod(realmSource.realmGet$hasTimePeriod());
        unmanagedCopy.realmSet$timePeriodStart(realmSource.realmGet$timePeriodStart());
        unmanagedCopy.realmSet$timePeriodEnd(realmSource.realmGet$timePeriodEnd());
        unmanagedCopy.realmSet$hasTolerance(realmSource.realmGet$hasTolerance());
        unmanagedCopy.realmSet$negativeTolerance(realmSource.realmGet$negativeTolerance());
        unmanagedCopy.realmSet$positiveTolerance(realmSource.realmGet$positiveTolerance());
        unmanagedCopy.realmSet$hardCap(realmSource.realmGet$hardCap());
        unmanagedCopy.realmSet$recurrence(realmSource.realmGet$recurrence());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the row behind realmObject, Id included, with newObject's values
     * through updateExistingObject. It returns realmObject itself, which already points at that
     * row, so no new proxy is built.
     */
    public static RealmAvailabilityWindow update(Realm realm, RealmAvailabilityWindowColumnInfo columnInfo, RealmAvailabilityWindow realmObject, RealmAvailabilityWindow newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface realmObjectSource = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmAvailabilityWindow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, realmObjectSource.realmGet$Id());
        builder.addBoolean(columnInfo.hasTimePeriodIndex, realmObjectSource.realmGet$hasTimePeriod());
        builder.addDate(columnInfo.timePeriodStartIndex, realmObjectSource.realmGet$timePeriodStart());
        builder.addDate(columnInfo.timePeriodEndIndex, realmObjectSource.realmGet$timePeriodEnd());
        builder.addBoolean(columnInfo.hasToleranceIndex, realmObjectSource.realmGet$hasTolerance());
        builder.addInteger(columnInfo.negativeToleranceIndex, realmObjectSource.realmGet$negativeTolerance());
        builder.addInteger(columnInfo.positiveToleranceIndex, realmObjectSource.realmGet$positiveTolerance());
        builder.addInteger(columnInfo.hardCapIndex, realmObjectSource.realmGet$hardCap());
        builder.addInteger(columnInfo.recurrenceIndex, realmObjectSource.realmGet$recurrence());
        // Writes the buffered values into the existing row whose primary key matches, rather than
        // creating a row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the Realm path, the string from
     * ProxyHelper.getRealmPath, and the row index. Field values are not compared. An object of any
     * other class, including a plain unmanaged model, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy aRealmAvailabilityWindow = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmAvailabilityWindow.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = ProxyHelper.getRealmPath(proxyState);
        String otherTableName = ProxyHelper.getRealmPath(aRealmAvailabilityWindow.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Same Realm and same string but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aRealmAvailabilityWindow.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts as equals, so equal proxies hash alike. For row index 5 with
     * both strings null, the steps are 17, then 31*17 = 527, then 31*527 = 16337, and finally
     * 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getRealmPath(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the whole long into the int. For an index below 2^32
        // the upper half is zero, so 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on a deleted
        // object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = ProxyHelper.startToString("RealmAvailabilityWindow = proxy[", "{Id:");
        // A nullable field prints the text "null" instead of a value.
        ProxyHelper.appendString(stringBuilder, realmGet$Id() != null ? realmGet$Id() : "null", "}", ",", "{hasTimePeriod:");
        stringBuilder.append(realmGet$hasTimePeriod());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{timePeriodStart:");
        // The dates are cast to Object so the conditional can also yield the "null" string.
        ProxyHelper.appendObject(stringBuilder, realmGet$timePeriodStart() != null ? (Object) realmGet$timePeriodStart() : "null", "}", ",", "{timePeriodEnd:");
        ProxyHelper.appendObject(stringBuilder, realmGet$timePeriodEnd() != null ? (Object) realmGet$timePeriodEnd() : "null", "}", ",", "{hasTolerance:");
        stringBuilder.append(realmGet$hasTolerance());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{negativeTolerance:");
        stringBuilder.append(realmGet$negativeTolerance());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{positiveTolerance:");
        stringBuilder.append(realmGet$positiveTolerance());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{hardCap:");
        stringBuilder.append(realmGet$hardCap());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{recurrence:");
        stringBuilder.append(realmGet$recurrence());
        // Closes the last field and the proxy bracket opened by startToString.
        return ProxyHelper.finishToString(stringBuilder, "}", "]");
    }
}
