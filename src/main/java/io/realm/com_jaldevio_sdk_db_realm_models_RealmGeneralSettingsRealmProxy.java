/*
 * Maps the RealmGeneralSettings model onto a Realm table of nine nullable columns keyed by a
 * string Id. It gives managed objects their getters and setters, and provides static routines to
 * copy, insert, import from JSON and detach. A managed instance takes its realm, row and column
 * indexes from the per-thread BaseRealm.objectContext, which callers set just before construction
 * and clear afterwards; each accessor then works on that row through the column indexes in
 * RealmGeneralSettingsColumnInfo. Data reaches the table by one of three routes: proxy setters,
 * OsObjectBuilder in copy and update, or native table calls by row index in insert and
 * insertOrUpdate. Lookups on Id decide whether a row is created or reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmGeneralSettings;

import common.realm.proxy.support.ProxyHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RealmGeneralSettings row: it overrides each realmGet$/realmSet$ accessor so
 * that reads and writes go to the stored row instead of plain Java fields. Instances are only
 * built here while BaseRealm.objectContext holds a realm and row, because construction depends on
 * realm$injectObjectContext having filled proxyState.
 */
public class com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy extends RealmGeneralSettings
    implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface {

    /**
     * Caches the column index of each persisted property, so that accessors and bulk writers do
     * not look columns up by name on every call. One instance is built per schema and shared by
     * the proxies of that realm; copies are made through the copy methods below.
     */
    public static final class RealmGeneralSettingsColumnInfo extends ColumnInfo {
        /**
         * Index of the string primary-key column; every lookup that decides between creating and
         * updating a row searches this column.
         */
        public long IdIndex;
        public long MinLengthIndex;
        public long MaxLengthIndex;
        public long PlausibleLowerLimitIndex;
        public long PlausibleUpperLimitIndex;
        public long ControlTypeBehaviourIndex;
        public long OrientationIndex;
        public long IsSimpleIndex;
        public long ShowScoreIndex;
        /**
         * Highest column index in the object schema; copy and update pass it to OsObjectBuilder as
         * the builder's column capacity.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves the column indexes from the live schema by property name, so the indexes match
         * the table as it exists on disk and not an assumed order.
         */
        public RealmGeneralSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of persisted properties, one per addColumnDetails call below;
            // changing the field list means changing this count too.
            super(9);
            // The schema name looked up here must match the name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo, or no column details
            // can be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmGeneralSettings");
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.MinLengthIndex = addColumnDetails("MinLength", "MinLength", objectSchemaInfo);
            this.MaxLengthIndex = addColumnDetails("MaxLength", "MaxLength", objectSchemaInfo);
            this.PlausibleLowerLimitIndex = addColumnDetails("PlausibleLowerLimit", "PlausibleLowerLimit", objectSchemaInfo);
            this.PlausibleUpperLimitIndex = addColumnDetails("PlausibleUpperLimit", "PlausibleUpperLimit", objectSchemaInfo);
            this.ControlTypeBehaviourIndex = addColumnDetails("ControlTypeBehaviour", "ControlTypeBehaviour", objectSchemaInfo);
            this.OrientationIndex = addColumnDetails("Orientation", "Orientation", objectSchemaInfo);
            this.IsSimpleIndex = addColumnDetails("IsSimple", "IsSimple", objectSchemaInfo);
            this.ShowScoreIndex = addColumnDetails("ShowScore", "ShowScore", objectSchemaInfo);
            // Read after all columns are registered, from the same schema object.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutability flag, and
         * the local copy(src, this) then transfers every index field.
         */
        public RealmGeneralSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep zero in every index field, and all
            // accessors would address column 0.
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object with the same indexes and the requested mutability,
         * by way of the copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmGeneralSettingsColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc; both arguments must be
         * RealmGeneralSettingsColumnInfo, otherwise the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGeneralSettingsColumnInfo src = (RealmGeneralSettingsColumnInfo) rawSrc;
            final RealmGeneralSettingsColumnInfo dst = (RealmGeneralSettingsColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.MinLengthIndex = src.MinLengthIndex;
            dst.MaxLengthIndex = src.MaxLengthIndex;
            dst.PlausibleLowerLimitIndex = src.PlausibleLowerLimitIndex;
            dst.PlausibleUpperLimitIndex = src.PlausibleUpperLimitIndex;
            dst.ControlTypeBehaviourIndex = src.ControlTypeBehaviourIndex;
            dst.OrientationIndex = src.OrientationIndex;
            dst.IsSimpleIndex = src.IsSimpleIndex;
            dst.ShowScoreIndex = src.ShowScoreIndex;
            // maxColumnIndexValue is copied with the rest, so a copied column info sizes
            // OsObjectBuilder the same way as the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo as
     * the schema this model expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the row this proxy reads; set only in realm$injectObjectContext from the
     * thread's object context.
     */
    public RealmGeneralSettingsColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; while it is null
     * the proxy is unbound and every accessor would fail with NullPointerException.
     */
    public ProxyState<RealmGeneralSettings> proxyState;

    /**
     * The callers in this class set BaseRealm.objectContext before constructing a proxy and clear
     * it afterwards. This constructor needs proxyState already filled, which
     * realm$injectObjectContext does from that context.
     */
    public com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy() {
        // Ends the construction phase: from here on isUnderConstruction is false, so setters write
        // to the row and realmSet$Id throws instead of ignoring the value.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm and row prepared in the current thread's object context; it
     * runs at most once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding untouched, so a proxy cannot be moved to
        // another row after it has been set up.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the realm, row and column info read here are those set by
        // the caller on this same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info; newProxyInstance and
        // the copy and update paths pass the RealmGeneralSettings column info.
        this.columnInfo = (RealmGeneralSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmGeneralSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value flag, which construction-time setters consult to decide whether
        // a value given during construction is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key from the bound row after checking that the realm is still valid; a
     * null stored Id comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    /**
     * Id can never be changed through a managed proxy: a value arriving during construction is
     * dropped, and any later call fails.
     */
    @Override
    public void realmSet$Id(String value) {
        // A construction-time value is ignored because the row already carries its key from the
        // moment it was created, for example by createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'Id' cannot be changed after object was created.
        throw ProxyHelper.createException(proxyState, "Primary key field 'Id' cannot be changed after object was created.");
    }

    /**
     * Reads MinLength from the row, returning null for a null cell; for example a stored long of
     * 42 is narrowed with (int) and boxed to Integer 42.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$MinLength() {
        // Fails if the realm has been closed or is otherwise invalid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong on a null cell cannot tell null apart from a
        // real value.
        if (proxyState.getRow$realm().isNull(columnInfo.MinLengthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.MinLengthIndex);
    }

    /**
     * Writes MinLength, with null clearing the cell. During construction the value goes through
     * the table with the default flag, or is dropped; afterwards it is a normal row write.
     */
    @Override
    public void realmSet$MinLength(Integer value) {
        // While the proxy is still being built, a value is only stored if the object context was
        // set to accept default values; the update paths pass false, so values given during
        // construction are discarded there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the row's table by row index, with the final
            // true marking the value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MinLengthIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.MinLengthIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked for validity first, so writing to a closed
        // realm fails before the row is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null cell, which realmGet$MinLength later reports as null
            // and not as 0.
            proxyState.getRow$realm().setNull(columnInfo.MinLengthIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.MinLengthIndex, value);
        }
    }

    /**
     * Same read pattern as MinLength, for the MaxLength column: a null cell gives null, otherwise
     * the stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$MaxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.MaxLengthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.MaxLengthIndex);
    }

    /**
     * MaxLength setter with the same rules as realmSet$MinLength: it is dropped during
     * construction unless defaults are accepted, and otherwise writes to the row or nulls the
     * cell.
     */
    @Override
    public void realmSet$MaxLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MaxLengthIndex, row.getIndex(), true);
            } else {
                // The Integer value is unboxed here; only non-null values reach this branch.
                row.getTable().setLong(columnInfo.MaxLengthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MaxLengthIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.MaxLengthIndex, value);
        }
    }

    /**
     * Reads the PlausibleLowerLimit column with the same null-then-narrow rule as the other
     * integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$PlausibleLowerLimit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.PlausibleLowerLimitIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.PlausibleLowerLimitIndex);
    }

    /**
     * Writes PlausibleLowerLimit following the same construction and validity rules as the other
     * integer setters.
     */
    @Override
    public void realmSet$PlausibleLowerLimit(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PlausibleLowerLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.PlausibleLowerLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Nothing here compares this value against PlausibleUpperLimit or any other column; any
        // value an int can hold is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlausibleLowerLimitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.PlausibleLowerLimitIndex, value);
        }
    }

    /**
     * Reads the PlausibleUpperLimit column; for example a null cell returns null and a stored -3
     * returns Integer -3.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$PlausibleUpperLimit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.PlausibleUpperLimitIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.PlausibleUpperLimitIndex);
    }

    /**
     * Writes PlausibleUpperLimit; null clears the cell both during and after construction,
     * provided the construction-time write is accepted at all.
     */
    @Override
    public void realmSet$PlausibleUpperLimit(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PlausibleUpperLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.PlausibleUpperLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlausibleUpperLimitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.PlausibleUpperLimitIndex, value);
        }
    }

    /**
     * Reads ControlTypeBehaviour as a nullable Integer from its integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ControlTypeBehaviour() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ControlTypeBehaviourIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ControlTypeBehaviourIndex);
    }

    /**
     * Writes ControlTypeBehaviour as a plain integer; the setter places no limit on which values
     * are allowed.
     */
    @Override
    public void realmSet$ControlTypeBehaviour(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ControlTypeBehaviourIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ControlTypeBehaviourIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ControlTypeBehaviourIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ControlTypeBehaviourIndex, value);
        }
    }

    /**
     * Reads Orientation as a nullable Integer from its integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$Orientation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.OrientationIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.OrientationIndex);
    }

    /**
     * Writes Orientation with the shared construction and null rules of the integer setters.
     */
    @Override
    public void realmSet$Orientation(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OrientationIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.OrientationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OrientationIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.OrientationIndex, value);
        }
    }

    /**
     * Reads IsSimple as a tri-state Boolean: null for a null cell, otherwise the stored true or
     * false.
     */
    @Override
    public Boolean realmGet$IsSimple() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.IsSimpleIndex)) {
            return null;
        }
        // The cell was just checked to be non-null, so getBoolean returns its real value here and
        // not a default for a missing one.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsSimpleIndex);
    }

    /**
     * Writes IsSimple as a boolean cell, or null; construction-time handling matches the integer
     * setters.
     */
    @Override
    public void realmSet$IsSimple(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsSimpleIndex, row.getIndex(), true);
            } else {
                // Boolean counterpart of the default write: the value goes through the table with
                // the default flag set.
                row.getTable().setBoolean(columnInfo.IsSimpleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsSimpleIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.IsSimpleIndex, value);
        }
    }

    /**
     * Reads ShowScore as a nullable Boolean, in the same way as realmGet$IsSimple.
     */
    @Override
    public Boolean realmGet$ShowScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ShowScoreIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ShowScoreIndex);
    }

    /**
     * Writes ShowScore; a null argument leaves the cell null, so readers later see null and not
     * false.
     */
    @Override
    public void realmSet$ShowScore(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ShowScoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.ShowScoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ShowScoreIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.ShowScoreIndex, value);
        }
    }

    /**
     * Exposes the binding state to the library and to the static helpers below, which use it to
     * read the owning realm and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this model expects: nine persisted properties and no computed ones. Only
     * Id is a primary key and indexed, and no property is required, which is why every getter
     * returns a boxed, nullable value.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmGeneralSettings", 9, 0);
        // Id is a STRING primary key that is not required, so a null key is allowed; this is why
        // each lookup in this class branches to findFirstNull when the Id is null.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, true, true, false);
        // INTEGER columns back the Integer accessors; values are stored as long and narrowed back
        // to int on read.
        builder.addPersistedProperty("MinLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("MaxLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("PlausibleLowerLimit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("PlausibleUpperLimit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ControlTypeBehaviour", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("Orientation", RealmFieldType.INTEGER, false, false, false);
        // BOOLEAN columns back the Boolean accessors of IsSimple and ShowScore.
        builder.addPersistedProperty("IsSimple", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ShowScore", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialised rather than building a new
     * schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; the schema must already contain the
     * RealmGeneralSettings object schema, or the lookup in the constructor finds nothing.
     */
    public static RealmGeneralSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGeneralSettingsColumnInfo(schemaInfo);
    }

    /**
     * Name under which this model's table is known; it is the same literal as INTERNAL_CLASS_NAME
     * and the schema name used above.
     */
    public static String getSimpleClassName() {
        return "RealmGeneralSettings";
    }

    /**
     * Holds the internal class name as a compile-time constant, for code that needs it without
     * loading the proxy's static schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmGeneralSettings";
    }

    /**
     * Imports one JSON object into the realm. With update set it first looks for a row with the
     * same Id and reuses it; otherwise it creates a new row keyed by the JSON Id. Then every field
     * that is present in the JSON is written through the proxy setters.
     */
    public static RealmGeneralSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so createObjectInternal below treats every field as eligible.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmGeneralSettings obj = null;
        // With update false no lookup is done, so a JSON Id that already exists goes straight to
        // createObjectInternal and that call decides what happens.
        if (update) {
            Table table = realm.getTable(RealmGeneralSettings.class);
            RealmGeneralSettingsColumnInfo columnInfo = (RealmGeneralSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmGeneralSettings.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null Id is matched against a stored null key; a JSON object with no Id key
            // also counts as null here, since isNull is true for missing keys.
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            // A match reuses the existing row by binding a new proxy to it; a miss leaves obj null
            // so the creation branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for default values, so a value given during construction is
                    // dropped and the existing row keeps its contents until the setters below
                    // overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmGeneralSettings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failure while constructing does
                    // not leave this row bound for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; creating a row requires the Id key to be
        // present in the JSON.
        if (obj == null) {
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    // An explicit JSON null becomes a null primary key on the new row.
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy) realm.createObjectInternal(RealmGeneralSettings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy) realm.createObjectInternal(RealmGeneralSettings.class, json.getString("Id"), true, excludeFields);
                }
            } else {
                // A missing Id key fails the whole import, even with update set, before any field
                // is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
        }
        // Only keys present in the JSON are written: an absent key leaves the column as it is,
        // while an explicit null clears it. For example {"Id":"a","MinLength":null} on an existing
        // row nulls MinLength and keeps MaxLength.
        if (json.has("MinLength")) {
            if (json.isNull("MinLength")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MinLength(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MinLength((int) json.getInt("MinLength"));
            }
        }
        if (json.has("MaxLength")) {
            if (json.isNull("MaxLength")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MaxLength(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MaxLength((int) json.getInt("MaxLength"));
            }
        }
        if (json.has("PlausibleLowerLimit")) {
            if (json.isNull("PlausibleLowerLimit")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleLowerLimit(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleLowerLimit((int) json.getInt("PlausibleLowerLimit"));
            }
        }
        if (json.has("PlausibleUpperLimit")) {
            if (json.isNull("PlausibleUpperLimit")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleUpperLimit(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleUpperLimit((int) json.getInt("PlausibleUpperLimit"));
            }
        }
        if (json.has("ControlTypeBehaviour")) {
            if (json.isNull("ControlTypeBehaviour")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ControlTypeBehaviour(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ControlTypeBehaviour((int) json.getInt("ControlTypeBehaviour"));
            }
        }
        if (json.has("Orientation")) {
            if (json.isNull("Orientation")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Orientation(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Orientation((int) json.getInt("Orientation"));
            }
        }
        if (json.has("IsSimple")) {
            if (json.isNull("IsSimple")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$IsSimple(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$IsSimple((boolean) json.getBoolean("IsSimple"));
            }
        }
        if (json.has("ShowScore")) {
            if (json.isNull("ShowScore")) {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ShowScore(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ShowScore((boolean) json.getBoolean("ShowScore"));
            }
        }
        // The returned object is the managed proxy bound to the created or reused row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RealmGeneralSettings, then copies it
     * into the realm. Unlike createOrUpdateUsingJsonObject it never looks for an existing row, so
     * whether a repeated Id is accepted depends on copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmGeneralSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object is filled first, because a stream must be read forward and the Id
        // may appear after other fields.
        RealmGeneralSettings obj = new RealmGeneralSettings();
        // Set for any Id key, including an explicit null, so {"Id":null} passes the check below
        // while {} fails it.
        boolean foundPrimaryKeyProperty = false;
        // Expects the reader to be at the start of an object; a different token makes beginObject
        // throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // peek is used so that a JSON null is consumed with skipValue instead of
                // nextString, which fails on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Id((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Id(null);
                }
                foundPrimaryKeyProperty = true;
            } else if (name.equals("MinLength")) {
                // nextInt fails on a value that is not an int, for example a fraction, and the
                // exception ends the import.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MinLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MinLength(null);
                }
            } else if (name.equals("MaxLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MaxLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$MaxLength(null);
                }
            } else if (name.equals("PlausibleLowerLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleLowerLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleLowerLimit(null);
                }
            } else if (name.equals("PlausibleUpperLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleUpperLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$PlausibleUpperLimit(null);
                }
            } else if (name.equals("ControlTypeBehaviour")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ControlTypeBehaviour((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ControlTypeBehaviour(null);
                }
            } else if (name.equals("Orientation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Orientation((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$Orientation(null);
                }
            } else if (name.equals("IsSimple")) {
                // nextBoolean accepts only true or false tokens; a null token is handled by the
                // else branch.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$IsSimple((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$IsSimple(null);
                }
            } else if (name.equals("ShowScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ShowScore((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) obj).realmSet$ShowScore(null);
                }
            } else {
                // Unknown keys have their values skipped whole, nested objects and arrays
                // included, so they do not break the loop.
                reader.skipValue();
            }
        }
        // Closes the object only after every name has been read, leaving the reader positioned
        // after it for the caller.
        reader.endObject();
        // The key check comes after parsing, so a stream without Id is fully consumed before the
        // import fails and nothing is written.
        if (!foundPrimaryKeyProperty) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // The unmanaged object is handed to copyToRealm; the managed copy it returns, not obj, is
        // the result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. Managed objects of the same realm file come back
     * unchanged; cached ones come back from the cache. With update set, a matching Id leads to
     * update(); otherwise a new row is built by copy().
     */
    public static RealmGeneralSettings copyOrUpdate(Realm realm, RealmGeneralSettingsColumnInfo columnInfo, RealmGeneralSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a realm; a plain RealmGeneralSettings skips this
        // check and is always copied or updated.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected outright, even when both realms
                // use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front so the update branch can bind a proxy to the matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // object seen twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGeneralSettings) cachedRealmObject;
        }

        RealmGeneralSettings realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off below when no row has the
        // object's Id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmGeneralSettings.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Id();
            // The source object's Id, including null, selects the existing row to update.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy();
                    // Cached before update() runs, so any later visit to the same source object in
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this Id, so the object is inserted as new even though update was
                // requested.
                canUpdate = false;
            }
        }

        // update is passed on to copy(), and copy() passes the flags to OsObjectBuilder.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all nine field values through OsObjectBuilder and returns a proxy
     * bound to that row. The cache is checked first, so one source object yields one row per
     * operation.
     */
    public static RealmGeneralSettings copy(Realm realm, RealmGeneralSettingsColumnInfo columnInfo, RealmGeneralSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGeneralSettings) cachedRealmObject;
        }

        Table table = realm.getTable(RealmGeneralSettings.class);
        // The builder collects values by column index and writes them all in one native call,
        // sized by maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.IdIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$Id());
        // Null Integer values are passed to the builder as they are, so a null field becomes a
        // null cell and not zero.
        builder.addInteger(columnInfo.MinLengthIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$MinLength());
        builder.addInteger(columnInfo.MaxLengthIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$MaxLength());
        builder.addInteger(columnInfo.PlausibleLowerLimitIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$PlausibleLowerLimit());
        builder.addInteger(columnInfo.PlausibleUpperLimitIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$PlausibleUpperLimit());
        builder.addInteger(columnInfo.ControlTypeBehaviourIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$ControlTypeBehaviour());
        builder.addInteger(columnInfo.OrientationIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$Orientation());
        builder.addBoolean(columnInfo.IsSimpleIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$IsSimple());
        builder.addBoolean(columnInfo.ShowScoreIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$ShowScore());

        // The row is created only here, after all values are added; the builder has written
        // nothing to the table before this call.
        Row row = builder.createNewObject();
        // newProxyInstance binds a fresh proxy to the created row through the thread's object
        // context.
        io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object by native table calls and returns its row index. Objects already managed
     * in this realm file are not inserted again but give their existing row index. An Id already
     * in the table is passed to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RealmGeneralSettings object, Map<RealmModel, Long> cache) {
        // The path comparison keeps objects from another realm file on the insert path, so they
        // are written as new rows here.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ProxyHelper.getObjectRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(RealmGeneralSettings.class);
        // The native pointer lets the nativeSet calls below write without going through Table
        // methods for each field.
        long tableNativePtr = table.getNativePtr();
        RealmGeneralSettingsColumnInfo columnInfo = (RealmGeneralSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmGeneralSettings.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue == null) {
            // A null Id is matched against a stored null key, since the Id column is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created already holding its primary key, so the field writes below only
        // need its index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // On a match the existing row index is passed to nothing else;
            // throwDuplicatePrimaryKeyException receives the Id value.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row index before the fields are written, so callers can resolve
        // this object to its row.
        cache.put(object, rowIndex);
        Integer realmGet$MinLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MinLength();
        // Null fields are skipped and not written, leaving whatever the newly created row holds
        // for that column; insertOrUpdate writes null explicitly instead.
        if (realmGet$MinLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, realmGet$MinLength.longValue(), false);
        }
        Integer realmGet$MaxLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MaxLength();
        if (realmGet$MaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, realmGet$MaxLength.longValue(), false);
        }
        Integer realmGet$PlausibleLowerLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleLowerLimit();
        if (realmGet$PlausibleLowerLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, realmGet$PlausibleLowerLimit.longValue(), false);
        }
        Integer realmGet$PlausibleUpperLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleUpperLimit();
        if (realmGet$PlausibleUpperLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, realmGet$PlausibleUpperLimit.longValue(), false);
        }
        Integer realmGet$ControlTypeBehaviour = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ControlTypeBehaviour();
        if (realmGet$ControlTypeBehaviour != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, realmGet$ControlTypeBehaviour.longValue(), false);
        }
        Integer realmGet$Orientation = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Orientation();
        if (realmGet$Orientation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.OrientationIndex, rowIndex, realmGet$Orientation.longValue(), false);
        }
        Boolean realmGet$IsSimple = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$IsSimple();
        if (realmGet$IsSimple != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, realmGet$IsSimple, false);
        }
        Boolean realmGet$ShowScore = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ShowScore();
        if (realmGet$ShowScore != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, realmGet$ShowScore, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: objects are processed in iteration order, each source object at most
     * once thanks to the cache. Objects already managed in this realm file only record their row
     * index, and the rest are inserted with the same duplicate-key rule as the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmGeneralSettingsColumnInfo columnInfo = (RealmGeneralSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmGeneralSettings.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmGeneralSettings object = null;
        // Each element is cast to RealmGeneralSettings, so an iterator carrying another model type
        // fails with ClassCastException.
        while (objects.hasNext()) {
            object = (RealmGeneralSettings) objects.next();
            // An object already in the cache, whether from earlier in this batch or from a caller,
            // is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ProxyHelper.getObjectRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // Records the row index of an object already managed in this realm file, so
                    // callers can resolve it without a new row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only unseen Ids get a row; an Id that is already stored, including one inserted
                // earlier in this batch by a different object, is passed to
                // throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$MinLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MinLength();
                if (realmGet$MinLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, realmGet$MinLength.longValue(), false);
                }
                Integer realmGet$MaxLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MaxLength();
                if (realmGet$MaxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, realmGet$MaxLength.longValue(), false);
                }
                Integer realmGet$PlausibleLowerLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleLowerLimit();
                if (realmGet$PlausibleLowerLimit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, realmGet$PlausibleLowerLimit.longValue(), false);
                }
                Integer realmGet$PlausibleUpperLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleUpperLimit();
                if (realmGet$PlausibleUpperLimit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, realmGet$PlausibleUpperLimit.longValue(), false);
                }
                Integer realmGet$ControlTypeBehaviour = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ControlTypeBehaviour();
                if (realmGet$ControlTypeBehaviour != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, realmGet$ControlTypeBehaviour.longValue(), false);
                }
                Integer realmGet$Orientation = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Orientation();
                if (realmGet$Orientation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.OrientationIndex, rowIndex, realmGet$Orientation.longValue(), false);
                }
                Boolean realmGet$IsSimple = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$IsSimple();
                if (realmGet$IsSimple != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, realmGet$IsSimple, false);
                }
                Boolean realmGet$ShowScore = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ShowScore();
                if (realmGet$ShowScore != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, realmGet$ShowScore, false);
                }
            }
        }
    }

    /**
     * Writes one object by native table calls and returns its row index, reusing the row that has
     * the same Id or creating one. Objects already managed in this realm file are returned
     * unchanged by row index.
     */
    public static long insertOrUpdate(Realm realm, RealmGeneralSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ProxyHelper.getObjectRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(RealmGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmGeneralSettingsColumnInfo columnInfo = (RealmGeneralSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmGeneralSettings.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a matching Id is not an error: the existing row is kept and its fields
        // are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached whether the row was created or reused.
        cache.put(object, rowIndex);
        Integer realmGet$MinLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MinLength();
        if (realmGet$MinLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, realmGet$MinLength.longValue(), false);
        } else {
            // Null values are written explicitly, because a reused row may still hold old values;
            // for example a stored MinLength of 5 with a source value of null ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, false);
        }
        Integer realmGet$MaxLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MaxLength();
        if (realmGet$MaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, realmGet$MaxLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, false);
        }
        Integer realmGet$PlausibleLowerLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleLowerLimit();
        if (realmGet$PlausibleLowerLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, realmGet$PlausibleLowerLimit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, false);
        }
        Integer realmGet$PlausibleUpperLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleUpperLimit();
        if (realmGet$PlausibleUpperLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, realmGet$PlausibleUpperLimit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, false);
        }
        Integer realmGet$ControlTypeBehaviour = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ControlTypeBehaviour();
        if (realmGet$ControlTypeBehaviour != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, realmGet$ControlTypeBehaviour.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, false);
        }
        Integer realmGet$Orientation = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Orientation();
        if (realmGet$Orientation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.OrientationIndex, rowIndex, realmGet$Orientation.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OrientationIndex, rowIndex, false);
        }
        Boolean realmGet$IsSimple = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$IsSimple();
        if (realmGet$IsSimple != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, realmGet$IsSimple, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, false);
        }
        Boolean realmGet$ShowScore = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ShowScore();
        if (realmGet$ShowScore != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, realmGet$ShowScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the cache and same-file checks of the batch insert. A
     * repeated Id updates the row again, so the object processed last decides the stored field
     * values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmGeneralSettingsColumnInfo columnInfo = (RealmGeneralSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmGeneralSettings.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmGeneralSettings object = null;
        while (objects.hasNext()) {
            object = (RealmGeneralSettings) objects.next();
            // Source objects already cached are skipped, so a batch that lists the same instance
            // twice writes it only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ProxyHelper.getObjectRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // A managed object of this realm file only has its current row index recorded,
                    // and its fields are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Creates a row only when the Id is new; otherwise the found row index is reused
                // and its fields are overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$MinLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MinLength();
                if (realmGet$MinLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, realmGet$MinLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MinLengthIndex, rowIndex, false);
                }
                Integer realmGet$MaxLength = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$MaxLength();
                if (realmGet$MaxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, realmGet$MaxLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MaxLengthIndex, rowIndex, false);
                }
                Integer realmGet$PlausibleLowerLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleLowerLimit();
                if (realmGet$PlausibleLowerLimit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, realmGet$PlausibleLowerLimit.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlausibleLowerLimitIndex, rowIndex, false);
                }
                Integer realmGet$PlausibleUpperLimit = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$PlausibleUpperLimit();
                if (realmGet$PlausibleUpperLimit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, realmGet$PlausibleUpperLimit.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlausibleUpperLimitIndex, rowIndex, false);
                }
                Integer realmGet$ControlTypeBehaviour = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ControlTypeBehaviour();
                if (realmGet$ControlTypeBehaviour != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, realmGet$ControlTypeBehaviour.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ControlTypeBehaviourIndex, rowIndex, false);
                }
                Integer realmGet$Orientation = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$Orientation();
                if (realmGet$Orientation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.OrientationIndex, rowIndex, realmGet$Orientation.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OrientationIndex, rowIndex, false);
                }
                Boolean realmGet$IsSimple = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$IsSimple();
                if (realmGet$IsSimple != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, realmGet$IsSimple, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsSimpleIndex, rowIndex, false);
                }
                Boolean realmGet$ShowScore = ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) object).realmGet$ShowScore();
                if (realmGet$ShowScore != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, realmGet$ShowScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ShowScoreIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, copying all nine fields through the accessor
     * interface. The depth values and the cache let callers walking object graphs stop at maxDepth
     * and share one copy per source object.
     */
    public static RealmGeneralSettings createDetachedCopy(RealmGeneralSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null; for example
        // currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache key is the managed source object; its entry pairs the unmanaged copy with the
        // smallest depth at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGeneralSettings unmanagedObject;
        // A first visit creates the copy and records it at the current depth before the fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmGeneralSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a smaller depth is returned as it is; for example an
            // entry with minDepth 1 visited at depth 2 is reused without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGeneralSettings)cachedObject.object;
            }
            // A visit at a smaller depth than recorded refills the same copy and lowers minDepth,
            // so the cached copy reflects the shallowest visit.
            unmanagedObject = (RealmGeneralSettings)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$Id(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$Id());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$MinLength(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$MinLength());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$MaxLength(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$MaxLength());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$PlausibleLowerLimit(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$PlausibleLowerLimit());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$PlausibleUpperLimit(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$PlausibleUpperLimit());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$ControlTypeBehaviour(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$ControlTypeBehaviour());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$Orientation(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$Orientation());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$IsSimple(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$IsSimple());
        ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) unmanagedObject).realmSet$ShowScore(((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) realmObject).realmGet$ShowScore());
        // The returned object is the plain model type; its setters are the model's own, not this
        // proxy's.
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to the given row by setting the thread's object context, constructing the
     * proxy and then clearing the context. The realm's schema must include RealmGeneralSettings
     * for the column info lookup.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted, so construction-time setter calls do not write to the
        // row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmGeneralSettings.class), false, Collections.<String> emptyList());
        io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy();
        // Cleared immediately so that the next proxy constructed on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the stored fields with newObject's values through OsObjectBuilder and returns
     * realmObject, the proxy already bound to the row found by copyOrUpdate.
     */
    public static RealmGeneralSettings update(Realm realm, RealmGeneralSettingsColumnInfo columnInfo, RealmGeneralSettings realmObject, RealmGeneralSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmGeneralSettings.class);
        // The flags given to copyOrUpdate are passed to the builder here.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.IdIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$Id());
        builder.addInteger(columnInfo.MinLengthIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$MinLength());
        builder.addInteger(columnInfo.MaxLengthIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$MaxLength());
        builder.addInteger(columnInfo.PlausibleLowerLimitIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$PlausibleLowerLimit());
        builder.addInteger(columnInfo.PlausibleUpperLimitIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$PlausibleUpperLimit());
        builder.addInteger(columnInfo.ControlTypeBehaviourIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$ControlTypeBehaviour());
        builder.addInteger(columnInfo.OrientationIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$Orientation());
        builder.addBoolean(columnInfo.IsSimpleIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$IsSimple());
        builder.addBoolean(columnInfo.ShowScoreIndex, ((com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxyInterface) newObject).realmGet$ShowScore());

        // Writes all collected values, including the Id, to the existing object in one native
        // call; nulls in newObject become null cells.
        builder.updateExistingObject();
        // The proxy is returned as it is; no new proxy is created for the updated row.
        return realmObject;
    }

    /**
     * Renders every field in order as name and value, using the text null for missing values, or
     * returns Invalid object once the object is no longer valid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, because the getters fail on an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The builder is opened with the Id label, and each appendField call closes the current
        // field and opens the label of the next one.
        StringBuilder stringBuilder = ProxyHelper.newBuilder("RealmGeneralSettings = proxy[", "{Id:");
        ProxyHelper.appendField(stringBuilder, realmGet$Id() != null ? realmGet$Id() : "null", "}", ",", "{MinLength:");
        ProxyHelper.appendField(stringBuilder, realmGet$MinLength() != null ? (Object) realmGet$MinLength() : "null", "}", ",", "{MaxLength:");
        ProxyHelper.appendField(stringBuilder, realmGet$MaxLength() != null ? (Object) realmGet$MaxLength() : "null", "}", ",", "{PlausibleLowerLimit:");
        ProxyHelper.appendField(stringBuilder, realmGet$PlausibleLowerLimit() != null ? (Object) realmGet$PlausibleLowerLimit() : "null", "}", ",", "{PlausibleUpperLimit:");
        ProxyHelper.appendField(stringBuilder, realmGet$PlausibleUpperLimit() != null ? (Object) realmGet$PlausibleUpperLimit() : "null", "}", ",", "{ControlTypeBehaviour:");
        ProxyHelper.appendField(stringBuilder, realmGet$ControlTypeBehaviour() != null ? (Object) realmGet$ControlTypeBehaviour() : "null", "}", ",", "{Orientation:");
        ProxyHelper.appendField(stringBuilder, realmGet$Orientation() != null ? (Object) realmGet$Orientation() : "null", "}", ",", "{IsSimple:");
        ProxyHelper.appendField(stringBuilder, realmGet$IsSimple() != null ? (Object) realmGet$IsSimple() : "null", "}", ",", "{ShowScore:");
        // finishBuilder adds the last value, ShowScore, and closes the whole text.
        return ProxyHelper.finishBuilder(stringBuilder, realmGet$ShowScore() != null ? realmGet$ShowScore() : "null", "}", "]");
    }

    /**
     * Hashes the realm path, the string that ProxyHelper.getRealmPath gives for this proxy state,
     * and the row index, which are the same three values equals compares. Two proxies on the same
     * row therefore share a hash code.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxy: with a null proxyState this line throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getRealmPath(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and folds each part in with a factor of 31; with both strings null the
        // running result is 17 × 31 × 31 = 16337 before the row part is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into the low half; for
        // example index 4294967297 gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same concrete class, the same realm path, the same
     * ProxyHelper.getRealmPath string and the same row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain RealmGeneralSettings with the same field
        // values is never equal to a proxy.
        if (o == null || com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy.class != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy aRealmGeneralSettings = (com_jaldevio_sdk_db_realm_models_RealmGeneralSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGeneralSettings.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; otherwise the paths are compared with
        // equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = ProxyHelper.getRealmPath(proxyState);
        String otherTableName = ProxyHelper.getRealmPath(aRealmGeneralSettings.proxyState);
        // Same null-aware comparison for the ProxyHelper.getRealmPath strings of both states.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the result last, so two proxies of one realm and table are equal
        // exactly when they address the same row.
        return proxyState.getRow$realm().getIndex() == aRealmGeneralSettings.proxyState.getRow$realm().getIndex();
    }
}
