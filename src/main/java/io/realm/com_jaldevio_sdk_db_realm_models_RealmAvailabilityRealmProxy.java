/*
 * Maps the RealmAvailability model onto a row of the Realm table of the same name, so that each
 * getter and setter reads or writes a column of that row instead of a Java field. The nested
 * column info resolves each property to its column index once per schema, and every accessor goes
 * through proxyState, which realm$injectObjectContext fills from a thread-local context that
 * callers set just before constructing a proxy and clear right after. Static helpers turn JSON
 * objects, JSON streams and unmanaged objects into rows (insert, insertOrUpdate, copyOrUpdate,
 * copy, update) and turn rows back into unmanaged objects (createDetachedCopy). Id is the primary
 * key and is looked up before any row is created. Windows is a list of links to
 * RealmAvailabilityWindow rows, built by calling that model's proxy with a shared cache map so
 * each source object ends up as at most one row per run.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmAvailability;
import com.jaldevio.sdk.db.realm.models.RealmAvailabilityWindow;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row-backed subclass of RealmAvailability: every realmGet$/realmSet$ override below reads or
 * writes the Realm row held in proxyState rather than a Java field, so an instance is only usable
 * once proxyState and columnInfo have been filled in.
 */
public class com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy extends RealmAvailability
    implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface {

    /**
     * Holds the native column index of each persisted RealmAvailability property, resolved by name
     * from the schema; the accessors, insert helpers and OsObjectBuilder calls all address columns
     * through these fields, never by name.
     */
    public static final class RealmAvailabilityColumnInfo extends ColumnInfo {
        /**
         * Highest column index of the object schema, handed to each OsObjectBuilder in copy and
         * update along with the per-property indexes below.
         */
        public long maxColumnIndexValue;
        public long IdIndex;
        public long QuestionnaireGlobalIdIndex;
        public long StartEventIdIndex;
        public long StartEventOffsetIndex;
        public long EndEventIdIndex;
        public long EndEventOffsetIndex;
        public long HardCapIndex;
        public long WindowsIndex;

        /**
         * super(8) matches the eight properties registered in createExpectedObjectSchemaInfo; each
         * addColumnDetails pairs the Java field name with the column name (the same string here)
         * and returns the column index stored in the matching field.
         */
        public RealmAvailabilityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAvailability");
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.QuestionnaireGlobalIdIndex = addColumnDetails("QuestionnaireGlobalId", "QuestionnaireGlobalId", objectSchemaInfo);
            this.StartEventIdIndex = addColumnDetails("StartEventId", "StartEventId", objectSchemaInfo);
            this.StartEventOffsetIndex = addColumnDetails("StartEventOffset", "StartEventOffset", objectSchemaInfo);
            this.EndEventIdIndex = addColumnDetails("EndEventId", "EndEventId", objectSchemaInfo);
            this.EndEventOffsetIndex = addColumnDetails("EndEventOffset", "EndEventOffset", objectSchemaInfo);
            this.HardCapIndex = addColumnDetails("HardCap", "HardCap", objectSchemaInfo);
            this.WindowsIndex = addColumnDetails("Windows", "Windows", objectSchemaInfo);
            // Read after all columns are registered, from the same object schema the indexes came
            // from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean) to make a snapshot with the requested mutability; copy(src, this)
         * then transfers every index field from the source.
         */
        public RealmAvailabilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmAvailabilityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * ClassCastException. Every index field plus maxColumnIndexValue is transferred; a column
         * field added to this class must also be added here, or copies keep the value zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAvailabilityColumnInfo src = (RealmAvailabilityColumnInfo) rawSrc;
            final RealmAvailabilityColumnInfo dst = (RealmAvailabilityColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.QuestionnaireGlobalIdIndex = src.QuestionnaireGlobalIdIndex;
            dst.StartEventIdIndex = src.StartEventIdIndex;
            dst.StartEventOffsetIndex = src.StartEventOffsetIndex;
            dst.EndEventIdIndex = src.EndEventIdIndex;
            dst.EndEventOffsetIndex = src.EndEventOffsetIndex;
            dst.HardCapIndex = src.HardCapIndex;
            dst.WindowsIndex = src.WindowsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the schema of the Realm this proxy belongs to; null until
     * realm$injectObjectContext runs.
     */
    public RealmAvailabilityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; every accessor starts from it.
     */
    public ProxyState<RealmAvailability> proxyState;
    /**
     * Lazily created wrapper over the Windows link list of the row, reused by every later
     * realmGet$Windows call on this proxy.
     */
    public RealmList<RealmAvailabilityWindow> WindowsRealmList;

    /**
     * proxyState has to be filled in before this line runs, otherwise the call throws
     * NullPointerException; once it is marked finished, setters stop taking the construction path
     * and write through the Row, validating the Realm first.
     */
    public com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state alone, so the context is read only once per
        // instance.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, which is why newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set it, construct the proxy and clear it all on one
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAvailabilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAvailability>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters that run during construction write to the row
        // at all; excludeFields lists list properties those setters must leave untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        // Validating the Realm before touching the row makes a read on an invalid Realm fail here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        // During construction any value is dropped, so the key written at row creation by
        // createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder stays in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, any call throws after the validity check, even when the new value
        // equals the current key, so Id can only be set when the row is created.
        throw new io.realm.exceptions.RealmException("Primary key field 'Id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireGlobalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireGlobalIdIndex);
    }

    @Override
    public void realmSet$QuestionnaireGlobalId(String value) {
        // Construction path: if default values are not accepted (as in newProxyInstance and the
        // update lookups) the value is dropped; otherwise it is written through the Table using
        // the row index with the trailing flag true, in contrast to the Row setters used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value becomes a column null rather than an empty string, which the nullable
            // column registered in createExpectedObjectSchemaInfo permits.
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionnaireGlobalIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuestionnaireGlobalIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate the Realm, then write null or the string through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionnaireGlobalIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.QuestionnaireGlobalIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$StartEventId() {
        // Returns the stored string as is; a null column yields null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StartEventIdIndex);
    }

    @Override
    public void realmSet$StartEventId(String value) {
        // Same three-way pattern as realmSet$QuestionnaireGlobalId: drop during construction when
        // defaults are refused, write with the flag true during construction when accepted,
        // otherwise validate and write through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StartEventIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.StartEventIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StartEventIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.StartEventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$StartEventOffset() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong on a null column would not distinguish null
        // from a stored value; here a null column maps to a null Integer rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.StartEventOffsetIndex)) {
            return null;
        }
        // Columns hold longs; the cast keeps the low 32 bits, so any value written by the setter
        // below (an int widened to long) reads back unchanged, for example -15 stored as -15L
        // returns -15.
        return (int) proxyState.getRow$realm().getLong(columnInfo.StartEventOffsetIndex);
    }

    @Override
    public void realmSet$StartEventOffset(Integer value) {
        // Construction path mirrors the string setters; a non-null Integer is unboxed with
        // intValue() and widened to long before reaching the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StartEventOffsetIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.StartEventOffsetIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        // After construction, null clears the column and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StartEventOffsetIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.StartEventOffsetIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EndEventId() {
        // Validated read of the nullable string column; no conversion is applied.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EndEventIdIndex);
    }

    @Override
    public void realmSet$EndEventId(String value) {
        // Identical pattern to realmSet$StartEventId, against the EndEventId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EndEventIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.EndEventIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EndEventIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.EndEventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$EndEventOffset() {
        // As in realmGet$StartEventOffset, null is reported as null and not as 0.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.EndEventOffsetIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.EndEventOffsetIndex);
    }

    @Override
    public void realmSet$EndEventOffset(Integer value) {
        // Same construction handling as realmSet$StartEventOffset, applied to the EndEventOffset
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EndEventOffsetIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.EndEventOffsetIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EndEventOffsetIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.EndEventOffsetIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$HardCap() {
        // A null HardCap column returns null; any other value is cast from the stored long to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.HardCapIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.HardCapIndex);
    }

    @Override
    public void realmSet$HardCap(Integer value) {
        // Same three-way pattern as the other Integer setters, on the HardCap column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HardCapIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.HardCapIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HardCapIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.HardCapIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmAvailabilityWindow> realmGet$Windows() {
        // The Realm is validated even when the cached list is returned, so a stale proxy cannot
        // hand out its list silently.
        proxyState.getRealm$realm().checkIfValid();
        if (WindowsRealmList != null) {
            return WindowsRealmList;
        }
        // The OsList is bound to this row's Windows column; the RealmList built on it reads and
        // writes the stored links directly, so one instance per proxy is enough.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.WindowsIndex);
        WindowsRealmList = new RealmList<RealmAvailabilityWindow>(RealmAvailabilityWindow.class, osList, proxyState.getRealm$realm());
        return WindowsRealmList;
    }

    @Override
    public void realmSet$Windows(RealmList<RealmAvailabilityWindow> value) {
        // During construction the list is skipped entirely when defaults are refused or when
        // Windows is excluded, as createOrUpdateUsingJsonObject does when the JSON carries its own
        // Windows value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Windows")) {
                return;
            }
            // An unmanaged list is rebuilt so it holds only managed objects: null entries and
            // already managed items are kept as they are, and each unmanaged item is copied into
            // the Realm with copyToRealm. This needs proxyState's Realm to be an io.realm.Realm,
            // because of the cast.
            if (value != null && !value.isManaged()) {
                final io.realm.Realm realm = (io.realm.Realm) proxyState.getRealm$realm();
                final RealmList<RealmAvailabilityWindow> original = value;
                value = new RealmList<RealmAvailabilityWindow>();
                for (RealmAvailabilityWindow item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, construction and normal calls share the same writing steps.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.WindowsIndex);
        // When the new list has as many entries as the stored one, each position is overwritten in
        // place with setRow. For example, 3 stored links and 3 new items give three setRow calls
        // and no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked with proxyState.checkValidObject before its row index is
                // taken, and is then cast to RealmObjectProxy to reach that index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With any other size the stored links are all removed first, so 3 stored links and a
            // new list of 2 end as exactly those 2. A null value stops after the removal and
            // leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row-backed state to insert, copyOrUpdate and other model proxies, which use
        // it to test whether an object already belongs to a given Realm.
        return proxyState;
    }

    /**
     * Eight persisted properties and no computed ones. The three flags passed to
     * addPersistedProperty are primary key, indexed and required: Id is an indexed primary key
     * that may be null, and every other scalar column is nullable and unindexed.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmAvailability", 8, 0);
        builder.addPersistedProperty("Id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("QuestionnaireGlobalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StartEventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StartEventOffset", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("EndEventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("EndEventOffset", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("HardCap", RealmFieldType.INTEGER, false, false, false);
        // Windows is stored as a list of links into the RealmAvailabilityWindow table, not as
        // embedded values.
        builder.addPersistedLinkProperty("Windows", RealmFieldType.LIST, "RealmAvailabilityWindow");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving every property name against the given schema.
     */
    public static RealmAvailabilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAvailabilityColumnInfo(schemaInfo);
    }

    /**
     * With update true, the row whose Id matches the JSON is reused when it exists; otherwise a
     * new row is created with that key. After that, only the properties present in the JSON are
     * written, so absent keys leave an existing row unchanged. Because org.json treats a missing
     * key as null, update with no Id looks for the row whose key is null, and when none exists the
     * creation branch throws for the missing key.
     */
    public static RealmAvailability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects list properties that row creation must leave unset; at most Windows is added.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmAvailability.class);
            RealmAvailabilityColumnInfo columnInfo = (RealmAvailabilityColumnInfo) realm.getSchema().getColumnInfo(RealmAvailability.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused (false) with no excluded fields, so constructing the
                    // proxy cannot overwrite columns of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAvailability.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries Windows, the default list is excluded at creation because the
            // loop below fills the list anyway.
            if (json.has("Windows")) {
                excludeFields.add("Windows");
            }
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    // A JSON null Id creates a row whose key is null; only one such row can exist,
                    // since insert and copy look up the null key like any other value.
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy) realm.createObjectInternal(RealmAvailability.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy) realm.createObjectInternal(RealmAvailability.class, json.getString("Id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
        }

        // Each scalar below follows the same rule: a key that is absent is ignored, a JSON null
        // clears the column, and any other value is written through the proxy setter; getInt
        // throws JSONException when the value cannot be read as an int.
        if (json.has("QuestionnaireGlobalId")) {
            if (json.isNull("QuestionnaireGlobalId")) {
                obj.realmSet$QuestionnaireGlobalId(null);
            } else {
                obj.realmSet$QuestionnaireGlobalId((String) json.getString("QuestionnaireGlobalId"));
            }
        }
        if (json.has("StartEventId")) {
            if (json.isNull("StartEventId")) {
                obj.realmSet$StartEventId(null);
            } else {
                obj.realmSet$StartEventId((String) json.getString("StartEventId"));
            }
        }
        if (json.has("StartEventOffset")) {
            if (json.isNull("StartEventOffset")) {
                obj.realmSet$StartEventOffset(null);
            } else {
                obj.realmSet$StartEventOffset((int) json.getInt("StartEventOffset"));
            }
        }
        if (json.has("EndEventId")) {
            if (json.isNull("EndEventId")) {
                obj.realmSet$EndEventId(null);
            } else {
                obj.realmSet$EndEventId((String) json.getString("EndEventId"));
            }
        }
        if (json.has("EndEventOffset")) {
            if (json.isNull("EndEventOffset")) {
                obj.realmSet$EndEventOffset(null);
            } else {
                obj.realmSet$EndEventOffset((int) json.getInt("EndEventOffset"));
            }
        }
        if (json.has("HardCap")) {
            if (json.isNull("HardCap")) {
                obj.realmSet$HardCap(null);
            } else {
                obj.realmSet$HardCap((int) json.getInt("HardCap"));
            }
        }
        if (json.has("Windows")) {
            if (json.isNull("Windows")) {
                obj.realmSet$Windows(null);
            } else {
                // The existing links are cleared and rebuilt from the array in order; each element
                // is created or updated by the window proxy with the same update flag, so nested
                // rows are matched by their own keys too.
                obj.realmGet$Windows().clear();
                JSONArray array = json.getJSONArray("Windows");
                for (int i = 0; i < array.length(); i++) {
                    RealmAvailabilityWindow item = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$Windows().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RealmAvailability while reading the stream, then copies the whole object
     * graph into the Realm in one copyToRealm call at the end. Unknown names are skipped with
     * skipValue, and a JSON null for any property sets it to null.
     */
    @TargetApi(11)
    public static RealmAvailability createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain RealmAvailability, not this proxy, so the realmSet$ calls below go to the
        // model's own implementations rather than the row-backed ones above; that is why setting
        // Id works here.
        final RealmAvailability obj = new RealmAvailability();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Id(null);
                }
                // Records that Id was present, whether its value was a string or null; the check
                // runs only after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("QuestionnaireGlobalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$QuestionnaireGlobalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$QuestionnaireGlobalId(null);
                }
            } else if (name.equals("StartEventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$StartEventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$StartEventId(null);
                }
            } else if (name.equals("StartEventOffset")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$StartEventOffset((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$StartEventOffset(null);
                }
            } else if (name.equals("EndEventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$EndEventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$EndEventId(null);
                }
            } else if (name.equals("EndEventOffset")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$EndEventOffset((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$EndEventOffset(null);
                }
            } else if (name.equals("HardCap")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$HardCap((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$HardCap(null);
                }
            } else if (name.equals("Windows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$Windows(null);
                } else {
                    // A fresh list is assigned first so the items read from the array are appended
                    // to an empty list, in array order.
                    obj.realmSet$Windows(new RealmList<RealmAvailabilityWindow>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmAvailabilityWindow item = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$Windows().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without Id is fully consumed from the reader before this exception, so the
        // stream stays positioned after the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // copyToRealm turns the unmanaged graph, including the Windows items, into rows and
        // returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the row index for object, creating the row with its primary key. An object already
     * managed by a Realm with the same path is returned as its own row index without writing
     * anything. Any existing row with the same key, null included, makes this throw through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RealmAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The Table, its native pointer and the column info are fetched once and reused for every
        // write below.
        Table table = realm.getTable(RealmAvailability.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityColumnInfo columnInfo = (RealmAvailabilityColumnInfo) realm.getSchema().getColumnInfo(RealmAvailability.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = object.realmGet$Id();
        long rowIndex = Table.NO_MATCH;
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
        // The object is cached before its links are written, so a Windows item that links back to
        // it resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Only non-null values are written, because the row was just created and its nullable
        // columns have no earlier values to clear.
        String realmGet$QuestionnaireGlobalId = object.realmGet$QuestionnaireGlobalId();
        if (realmGet$QuestionnaireGlobalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, realmGet$QuestionnaireGlobalId, false);
        }
        String realmGet$StartEventId = object.realmGet$StartEventId();
        if (realmGet$StartEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, realmGet$StartEventId, false);
        }
        Integer realmGet$StartEventOffset = object.realmGet$StartEventOffset();
        if (realmGet$StartEventOffset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, realmGet$StartEventOffset, false);
        }
        String realmGet$EndEventId = object.realmGet$EndEventId();
        if (realmGet$EndEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, realmGet$EndEventId, false);
        }
        Integer realmGet$EndEventOffset = object.realmGet$EndEventOffset();
        if (realmGet$EndEventOffset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, realmGet$EndEventOffset, false);
        }
        Integer realmGet$HardCap = object.realmGet$HardCap();
        if (realmGet$HardCap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.HardCapIndex, rowIndex, realmGet$HardCap, false);
        }

        // A null Windows list leaves the new row's list empty; otherwise each item's row index
        // comes from the cache or from inserting it through the window proxy, and is appended in
        // list order.
        RealmList<RealmAvailabilityWindow> WindowsList = object.realmGet$Windows();
        if (WindowsList != null) {
            OsList WindowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.WindowsIndex);
            for (RealmAvailabilityWindow WindowsItem : WindowsList) {
                Long cacheItemIndexWindows = cache.get(WindowsItem);
                if (cacheItemIndexWindows == null) {
                    cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insert(realm, WindowsItem, cache);
                }
                WindowsOsList.addRow(cacheItemIndexWindows);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that shares one Table and column info across all objects. Objects
     * already in the cache are skipped, objects already managed by a Realm with the same path are
     * only cached with their current row index, and a duplicate key still throws. Each element is
     * cast to RealmAvailability, so an iterator mixing in other models throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmAvailability.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityColumnInfo columnInfo = (RealmAvailabilityColumnInfo) realm.getSchema().getColumnInfo(RealmAvailability.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAvailability) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Properties are read through the accessor interface so the same code serves plain
                // model objects and proxies from another Realm.
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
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
                cache.put(object, rowIndex);
                String realmGet$QuestionnaireGlobalId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$QuestionnaireGlobalId();
                if (realmGet$QuestionnaireGlobalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, realmGet$QuestionnaireGlobalId, false);
                }
                String realmGet$StartEventId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$StartEventId();
                if (realmGet$StartEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, realmGet$StartEventId, false);
                }
                Integer realmGet$StartEventOffset = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$StartEventOffset();
                if (realmGet$StartEventOffset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, realmGet$StartEventOffset, false);
                }
                String realmGet$EndEventId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$EndEventId();
                if (realmGet$EndEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, realmGet$EndEventId, false);
                }
                Integer realmGet$EndEventOffset = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$EndEventOffset();
                if (realmGet$EndEventOffset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, realmGet$EndEventOffset, false);
                }
                Integer realmGet$HardCap = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$HardCap();
                if (realmGet$HardCap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.HardCapIndex, rowIndex, realmGet$HardCap, false);
                }

                // Links are appended exactly as in single insert, with the cache shared across the
                // whole batch so one window object becomes one row.
                RealmList<RealmAvailabilityWindow> WindowsList = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$Windows();
                if (WindowsList != null) {
                    OsList WindowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.WindowsIndex);
                    for (RealmAvailabilityWindow WindowsItem : WindowsList) {
                        Long cacheItemIndexWindows = cache.get(WindowsItem);
                        if (cacheItemIndexWindows == null) {
                            cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insert(realm, WindowsItem, cache);
                        }
                        WindowsOsList.addRow(cacheItemIndexWindows);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of rejected, and every
     * scalar column is written: a null value clears the column, so stale data from an earlier
     * version of the row does not survive. The returned value is the row index.
     */
    public static long insertOrUpdate(Realm realm, RealmAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmAvailability.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityColumnInfo columnInfo = (RealmAvailabilityColumnInfo) realm.getSchema().getColumnInfo(RealmAvailability.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = object.realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are written, so cycles through Windows stop at this row.
        cache.put(object, rowIndex);
        String realmGet$QuestionnaireGlobalId = object.realmGet$QuestionnaireGlobalId();
        if (realmGet$QuestionnaireGlobalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, realmGet$QuestionnaireGlobalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, false);
        }
        String realmGet$StartEventId = object.realmGet$StartEventId();
        if (realmGet$StartEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, realmGet$StartEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, false);
        }
        Integer realmGet$StartEventOffset = object.realmGet$StartEventOffset();
        if (realmGet$StartEventOffset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, realmGet$StartEventOffset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, false);
        }
        String realmGet$EndEventId = object.realmGet$EndEventId();
        if (realmGet$EndEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, realmGet$EndEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, false);
        }
        Integer realmGet$EndEventOffset = object.realmGet$EndEventOffset();
        if (realmGet$EndEventOffset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, realmGet$EndEventOffset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, false);
        }
        Integer realmGet$HardCap = object.realmGet$HardCap();
        if (realmGet$HardCap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.HardCapIndex, rowIndex, realmGet$HardCap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HardCapIndex, rowIndex, false);
        }

        // The list is bound to the row first so its current size can be compared. Same size means
        // in-place setRow per position; any other size, or a null list, removes every link, and a
        // non-null list is then appended. For example, 2 stored links and 4 new items give
        // removeAll and four addRow calls.
        OsList WindowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.WindowsIndex);
        RealmList<RealmAvailabilityWindow> WindowsList = object.realmGet$Windows();
        if (WindowsList != null && WindowsList.size() == WindowsOsList.size()) {
            int objectCount = WindowsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAvailabilityWindow WindowsItem = WindowsList.get(i);
                Long cacheItemIndexWindows = cache.get(WindowsItem);
                if (cacheItemIndexWindows == null) {
                    // Missing items go through the window proxy's insertOrUpdate, so existing
                    // window rows with matching keys are updated rather than duplicated.
                    cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insertOrUpdate(realm, WindowsItem, cache);
                }
                WindowsOsList.setRow(i, cacheItemIndexWindows);
            }
        } else {
            WindowsOsList.removeAll();
            if (WindowsList != null) {
                for (RealmAvailabilityWindow WindowsItem : WindowsList) {
                    Long cacheItemIndexWindows = cache.get(WindowsItem);
                    if (cacheItemIndexWindows == null) {
                        cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insertOrUpdate(realm, WindowsItem, cache);
                    }
                    WindowsOsList.addRow(cacheItemIndexWindows);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one Table and column info for all objects, cached objects
     * skipped, and objects already managed by a Realm with the same path only cached. Every other
     * object gets the create-or-reuse row, full scalar overwrite and list rebuild of the single
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmAvailability.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvailabilityColumnInfo columnInfo = (RealmAvailabilityColumnInfo) realm.getSchema().getColumnInfo(RealmAvailability.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAvailability) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Reads the key through the accessor interface; a null key matches the row whose
                // key is null.
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$QuestionnaireGlobalId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$QuestionnaireGlobalId();
                if (realmGet$QuestionnaireGlobalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, realmGet$QuestionnaireGlobalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireGlobalIdIndex, rowIndex, false);
                }
                String realmGet$StartEventId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$StartEventId();
                if (realmGet$StartEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, realmGet$StartEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.StartEventIdIndex, rowIndex, false);
                }
                Integer realmGet$StartEventOffset = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$StartEventOffset();
                if (realmGet$StartEventOffset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, realmGet$StartEventOffset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.StartEventOffsetIndex, rowIndex, false);
                }
                String realmGet$EndEventId = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$EndEventId();
                if (realmGet$EndEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, realmGet$EndEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EndEventIdIndex, rowIndex, false);
                }
                Integer realmGet$EndEventOffset = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$EndEventOffset();
                if (realmGet$EndEventOffset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, realmGet$EndEventOffset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EndEventOffsetIndex, rowIndex, false);
                }
                Integer realmGet$HardCap = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$HardCap();
                if (realmGet$HardCap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.HardCapIndex, rowIndex, realmGet$HardCap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HardCapIndex, rowIndex, false);
                }

                // Same size check as the single version: positions overwritten in place when the
                // sizes match, otherwise cleared and rebuilt, and left empty for a null list.
                OsList WindowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.WindowsIndex);
                RealmList<RealmAvailabilityWindow> WindowsList = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$Windows();
                if (WindowsList != null && WindowsList.size() == WindowsOsList.size()) {
                    int objectCount = WindowsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmAvailabilityWindow WindowsItem = WindowsList.get(i);
                        Long cacheItemIndexWindows = cache.get(WindowsItem);
                        if (cacheItemIndexWindows == null) {
                            cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insertOrUpdate(realm, WindowsItem, cache);
                        }
                        WindowsOsList.setRow(i, cacheItemIndexWindows);
                    }
                } else {
                    WindowsOsList.removeAll();
                    if (WindowsList != null) {
                        for (RealmAvailabilityWindow WindowsItem : WindowsList) {
                            Long cacheItemIndexWindows = cache.get(WindowsItem);
                            if (cacheItemIndexWindows == null) {
                                cacheItemIndexWindows = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.insertOrUpdate(realm, WindowsItem, cache);
                            }
                            WindowsOsList.addRow(cacheItemIndexWindows);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. Setting the context with defaults refused and no
     * excluded fields keeps any setter calls made during construction from writing to the row;
     * clearing afterwards keeps later constructions on this thread from picking up this row.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAvailability.class), false, Collections.<String>emptyList());
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy obj = new com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object in realm. An object managed on another thread throws;
     * one already in a Realm with the same path is returned unchanged, even when update is true. A
     * cached copy from the current run is reused. With update set and an existing row for the key,
     * that row is overwritten by update(); in every other case copy() creates a new row.
     */
    public static RealmAvailability copyOrUpdate(Realm realm, RealmAvailabilityColumnInfo columnInfo, RealmAvailability object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but only used when an existing row has to be wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAvailability) cachedRealmObject;
        }
        com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmAvailability.class);
            long pkColumnIndex = columnInfo.IdIndex;
            String value = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) object).realmGet$Id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy();
                    // The wrapper is cached before update() copies the links, so a window that
                    // refers back to this object reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so the object is copied instead; update is still
                // passed through so nested windows can be matched with existing rows.
                canUpdate = false;
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every scalar of newObject, including Id, through one
     * OsObjectBuilder, then wraps it with newProxyInstance. The new proxy is cached before Windows
     * is filled, so a link cycle back to newObject ends at this proxy. Each window item is taken
     * from the cache when already copied, or otherwise copied or updated through the window proxy
     * with the same update flag.
     */
    public static RealmAvailability copy(Realm realm, RealmAvailabilityColumnInfo columnInfo, RealmAvailability newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAvailability) cachedRealmObject;
        }

        Table table = realm.getTable(RealmAvailability.class);
        // Values are only collected here; the row comes into existence at createNewObject, with
        // all scalar columns written together.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, newObject.realmGet$Id());
        builder.addString(columnInfo.QuestionnaireGlobalIdIndex, newObject.realmGet$QuestionnaireGlobalId());
        builder.addString(columnInfo.StartEventIdIndex, newObject.realmGet$StartEventId());
        builder.addInteger(columnInfo.StartEventOffsetIndex, newObject.realmGet$StartEventOffset());
        builder.addString(columnInfo.EndEventIdIndex, newObject.realmGet$EndEventId());
        builder.addInteger(columnInfo.EndEventOffsetIndex, newObject.realmGet$EndEventOffset());
        builder.addInteger(columnInfo.HardCapIndex, newObject.realmGet$HardCap());

        com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<RealmAvailabilityWindow> WindowsList = newObject.realmGet$Windows();
        if (WindowsList != null) {
            RealmList<RealmAvailabilityWindow> WindowsRealmList = realmObject.realmGet$Windows();
            // The list of the new row is cleared before filling, so only the items of newObject
            // end up in it, in their original order.
            WindowsRealmList.clear();
            for (int i = 0; i < WindowsList.size(); i++) {
                RealmAvailabilityWindow WindowsItem = WindowsList.get(i);
                RealmAvailabilityWindow cacheWindows = (RealmAvailabilityWindow) cache.get(WindowsItem);
                if (cacheWindows != null) {
                    WindowsRealmList.add(cacheWindows);
                } else {
                    WindowsRealmList.add(com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class), WindowsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, copying Windows down to maxDepth levels. It
     * returns null for a null object or when currentDepth already exceeds maxDepth. The cache maps
     * each managed object to its copy and the lowest depth at which it was filled, so shared or
     * cyclic references produce one copy.
     */
    public static RealmAvailability createDetachedCopy(RealmAvailability realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAvailability unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAvailability();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before, the earlier copy is complete
                // enough and is returned as is.
                return (RealmAvailability)cachedObject.object;
            }
            // Reached at a shallower level, the same copy is refilled so its links go deeper. For
            // example, with maxDepth 2 an object first met at depth 2 has Windows null; met again
            // at depth 1, minDepth becomes 1 and its windows are copied at depth 2.
            unmanagedObject = (RealmAvailability)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$Id(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$Id());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$QuestionnaireGlobalId(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$QuestionnaireGlobalId());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$StartEventId(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$StartEventId());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$StartEventOffset(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$StartEventOffset());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$EndEventId(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$EndEventId());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$EndEventOffset(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$EndEventOffset());
        ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$HardCap(((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$HardCap());

        // Deep copy of Windows
        if (currentDepth == maxDepth) {
            ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$Windows(null);
        } else {
            // At maxDepth Windows becomes null rather than an empty list; below it, a new
            // unmanaged list is attached before its items are copied.
            RealmList<RealmAvailabilityWindow> managedWindowsList = ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) realmObject).realmGet$Windows();
            RealmList<RealmAvailabilityWindow> unmanagedWindowsList = new RealmList<RealmAvailabilityWindow>();
            ((com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxyInterface) unmanagedObject).realmSet$Windows(unmanagedWindowsList);
            // Items are copied one level deeper, sharing the same cache, so an item beyond
            // maxDepth would come back as null.
            int nextDepth = currentDepth + 1;
            int size = managedWindowsList.size();
            for (int i = 0; i < size; i++) {
                RealmAvailabilityWindow item = com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.createDetachedCopy(managedWindowsList.get(i), nextDepth, maxDepth, cache);
                unmanagedWindowsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the values of newObject. Every scalar, including
     * Id, is taken from newObject, and Id is unchanged because copyOrUpdate found the row by that
     * key. Each window item comes from the cache or from the window proxy's copyOrUpdate with
     * update forced to true. A null Windows list writes an empty list, so the row's existing links
     * are removed rather than kept.
     */
    public static RealmAvailability update(Realm realm, RealmAvailabilityColumnInfo columnInfo, RealmAvailability realmObject, RealmAvailability newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmAvailability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, newObject.realmGet$Id());
        builder.addString(columnInfo.QuestionnaireGlobalIdIndex, newObject.realmGet$QuestionnaireGlobalId());
        builder.addString(columnInfo.StartEventIdIndex, newObject.realmGet$StartEventId());
        builder.addInteger(columnInfo.StartEventOffsetIndex, newObject.realmGet$StartEventOffset());
        builder.addString(columnInfo.EndEventIdIndex, newObject.realmGet$EndEventId());
        builder.addInteger(columnInfo.EndEventOffsetIndex, newObject.realmGet$EndEventOffset());
        builder.addInteger(columnInfo.HardCapIndex, newObject.realmGet$HardCap());

        RealmList<RealmAvailabilityWindow> WindowsList = newObject.realmGet$Windows();
        if (WindowsList != null) {
            RealmList<RealmAvailabilityWindow> WindowsManagedCopy = new RealmList<RealmAvailabilityWindow>();
            for (int i = 0; i < WindowsList.size(); i++) {
                RealmAvailabilityWindow WindowsItem = WindowsList.get(i);
                RealmAvailabilityWindow cacheWindows = (RealmAvailabilityWindow) cache.get(WindowsItem);
                if (cacheWindows != null) {
                    WindowsManagedCopy.add(cacheWindows);
                } else {
                    WindowsManagedCopy.add(com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmAvailabilityWindowRealmProxy.RealmAvailabilityWindowColumnInfo) realm.getSchema().getColumnInfo(RealmAvailabilityWindow.class), WindowsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.WindowsIndex, WindowsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.WindowsIndex, new RealmList<RealmAvailabilityWindow>());
        }

        // All collected values are written to the existing row in one step, after which the proxy
        // passed in as realmObject, already bound to that row, is returned.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are reported without touching the row, because every getter would
        // otherwise fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAvailability = proxy[");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionnaireGlobalId:");
        stringBuilder.append(realmGet$QuestionnaireGlobalId() != null ? realmGet$QuestionnaireGlobalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartEventId:");
        stringBuilder.append(realmGet$StartEventId() != null ? realmGet$StartEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartEventOffset:");
        stringBuilder.append(realmGet$StartEventOffset() != null ? realmGet$StartEventOffset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndEventId:");
        stringBuilder.append(realmGet$EndEventId() != null ? realmGet$EndEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndEventOffset:");
        stringBuilder.append(realmGet$EndEventOffset() != null ? realmGet$EndEventOffset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HardCap:");
        stringBuilder.append(realmGet$HardCap() != null ? realmGet$HardCap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Only the size of Windows is printed, not its items, for example
        // {Windows:RealmList<RealmAvailabilityWindow>[3]}.
        stringBuilder.append("{Windows:");
        stringBuilder.append("RealmList<RealmAvailabilityWindow>[").append(realmGet$Windows().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (file path, table name and row index), not
        // on the column values, so two proxies for the same row hash the same while their fields
        // change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves, the same mixing as
        // Long.hashCode; row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain RealmAvailability never equals a proxy, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy aRealmAvailability = (com_jaldevio_sdk_db_realm_models_RealmAvailabilityRealmProxy)o;

        // Two proxies are equal when they point to the same row: same Realm path, same table name
        // and same row index, compared in that order.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmAvailability.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAvailability.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmAvailability.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name used for the table and schema, the same string passed to the schema
     * builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "RealmAvailability";
    }

    /**
     * Exposes the internal class name as a constant; it has to stay the same as the
     * "RealmAvailability" names used by createExpectedObjectSchemaInfo and the column info
     * constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAvailability";
    }
}
