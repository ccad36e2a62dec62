/*
 * Binds the RealmOAuthToken model to a Realm table of six columns keyed by the Username string.
 * Column positions are resolved once into RealmOAuthTokenColumnInfo, and the realmGet$ and
 * realmSet$ accessors then use them to read and write the proxy's current row through proxyState.
 * Static helpers move data into the table: copyOrUpdate, copy and update go through
 * OsObjectBuilder, the insert and insertOrUpdate pairs call native table methods directly, and two
 * JSON readers create or update rows from a stream or a JSONObject. A proxy takes its realm, row
 * and column info from the thread's BaseRealm.objectContext, so each place that constructs one
 * sets that context first and clears it afterwards. createDetachedCopy goes the other way and
 * copies a row's values into a plain RealmOAuthToken.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmOAuthToken;

import common.support.util.helper.ProxyHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Managed form of RealmOAuthToken: every accessor is overridden so that values live in the table
 * row held by proxyState, not in the fields inherited from the model.
 */
public class com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy
        extends RealmOAuthToken implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface {

    /**
     * Holds the table column position of each persisted property so that accessors and static
     * helpers can address columns by number, not by name.
     */
    public static final class RealmOAuthTokenColumnInfo extends ColumnInfo {
        /**
         * One position for each of the six properties, filled in the same order as the schema
         * builder declares them; Username is the primary key column.
         */
        public long UsernameIndex;
        public long AccessTokenIndex;
        public long TokenTypeIndex;
        public long ExpiresInIndex;
        public long IssuedIndex;
        public long ExpiresIndex;
        /**
         * Highest column index in the table; OsObjectBuilder is sized from it in copy and update,
         * so it must be copied along with the six positions.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves each property name against the live schema for "RealmOAuthToken", so positions
         * follow the table on disk, not declaration order.
         */
        public RealmOAuthTokenColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly the six columns registered below; adding a persisted
            // property means raising this count and adding a matching addColumnDetails call.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmOAuthToken");
            this.UsernameIndex = this.addColumnDetails("Username", "Username", objectSchemaInfo);
            this.AccessTokenIndex = this.addColumnDetails("AccessToken", "AccessToken", objectSchemaInfo);
            this.TokenTypeIndex = this.addColumnDetails("TokenType", "TokenType", objectSchemaInfo);
            this.ExpiresInIndex = this.addColumnDetails("ExpiresIn", "ExpiresIn", objectSchemaInfo);
            this.IssuedIndex = this.addColumnDetails("Issued", "Issued", objectSchemaInfo);
            this.ExpiresIndex = this.addColumnDetails("Expires", "Expires", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability and the
         * field-by-field copy below carries the positions over.
         */
        public RealmOAuthTokenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Produces an independent copy, so a caller can hold a frozen or mutable snapshot without
         * sharing this instance's positions.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast without checks, so callers must pass RealmOAuthTokenColumnInfo
         * instances; each of the seven fields must be listed here or a copy would keep stale
         * positions.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo src = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo)rawSrc;
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo dst = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo)rawDst;
            dst.UsernameIndex = src.UsernameIndex;
            dst.AccessTokenIndex = src.AccessTokenIndex;
            dst.TokenTypeIndex = src.TokenTypeIndex;
            dst.ExpiresInIndex = src.ExpiresInIndex;
            dst.IssuedIndex = src.IssuedIndex;
            dst.ExpiresIndex = src.ExpiresIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }

    }

    /**
     * Internal class name matching the table name that getSimpleClassName returns and the schema
     * builder declares.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmOAuthToken";
    }

    /**
     * Built once when the class is initialised and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions taken from the object context when the proxy is built; the accessors read
     * every column index from here.
     */
    public com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that it ties this proxy to one realm
     * and one row.
     */
    public ProxyState<RealmOAuthToken> proxyState;

    /**
     * proxyState must already be non-null when this line runs; it is filled by
     * realm$injectObjectContext from the thread's object context, which newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set just before calling this constructor.
     * Marking construction finished switches the setters from their default-value branch to the
     * normal write branch.
     */
    public com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy() {
        proxyState.setConstructionFinished();

    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into a fresh ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the proxy stays bound to the row it was
        // created for.
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller set just before construction; reading it after
        // clear() would bind the proxy to an empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets the static helpers reach the realm and row behind any RealmObjectProxy, for instance to
     * compare realm paths in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first checks that the realm is still usable, then reads straight from the row,
     * so the value is always current and nothing is cached on the proxy.
     */
    @Override
    public String realmGet$Username() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.UsernameIndex);
    }

    /**
     * Only the construction-time branch is allowed, and it writes nothing: the key value has
     * already been placed in the row by OsObjectBuilder, createRowWithPrimaryKey or
     * createObjectInternal before the proxy exists. Any call after construction ends in the
     * exception below.
     */
    @Override
    public void realmSet$Username(String value) {
        // The primary key can only be set while the object is under construction.
        if (!this.proxyState.isUnderConstruction()) {
            throw ProxyHelper.primaryKeyChangeException(this.proxyState, "Primary key field \'Username\' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$AccessToken() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.AccessTokenIndex);
    }

    /**
     * Two write paths: during construction the value goes through the Table with the default flag
     * set, and only when the context accepts default values; after construction it goes to the row
     * once the realm has been checked. During construction with default values not accepted, the
     * value is dropped.
     */
    @Override
    public void realmSet$AccessToken(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With the default-value flag off during construction, the setter does nothing, so
            // values assigned while the proxy is being built do not overwrite the row.
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.AccessTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.AccessTokenIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Writes after construction run through checkIfValid first, so a closed realm fails
            // before the row is touched.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.AccessTokenIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.AccessTokenIndex, value);
            }
        }
    }

    @Override
    public String realmGet$TokenType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.TokenTypeIndex);
    }

    /**
     * Same two-path rule as realmSet$AccessToken; null clears the column, which the schema allows
     * because TokenType is not required.
     */
    @Override
    public void realmSet$TokenType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.TokenTypeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.TokenTypeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.TokenTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.TokenTypeIndex, value);
            }
        }
    }

    /**
     * Reads the required integer column; it has no null state, so no isNull check is made before
     * getLong.
     */
    @Override
    public long realmGet$ExpiresIn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.ExpiresInIndex);
    }

    /**
     * ExpiresIn has no null branch because the value is a primitive long and the column is
     * declared required.
     */
    @Override
    public void realmSet$ExpiresIn(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.ExpiresInIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.ExpiresInIndex, value);
        }
    }

    /**
     * A null column comes back as a null Date, not a date read from the row, so callers can tell
     * "no issue time" apart from an actual timestamp.
     */
    @Override
    public Date realmGet$Issued() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.IssuedIndex) ?
                null : this.proxyState.getRow$realm().getDate(this.columnInfo.IssuedIndex);
    }

    /**
     * Follows the same construction and post-construction split as the string setters, using
     * setDate for non-null values.
     */
    @Override
    public void realmSet$Issued(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.IssuedIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(this.columnInfo.IssuedIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.IssuedIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.IssuedIndex, value);
            }
        }
    }

    /**
     * Same null handling as realmGet$Issued: an empty column gives null, not a Date.
     */
    @Override
    public Date realmGet$Expires() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.ExpiresIndex) ?
                null : this.proxyState.getRow$realm().getDate(this.columnInfo.ExpiresIndex);
    }

    /**
     * Mirrors realmSet$Issued for the Expires column.
     */
    @Override
    public void realmSet$Expires(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.ExpiresIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(this.columnInfo.ExpiresIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ExpiresIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.ExpiresIndex, value);
            }
        }
    }

    /**
     * Declares the schema this proxy expects; the migration and validation machinery compares the
     * file's actual table against it.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, the count of persisted properties (6) and the count of
        // computed properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOAuthToken", 6, 0);
        // Username is marked as primary key and indexed but not required, so a null key is
        // allowed; every lookup path below therefore has a findFirstNull branch.
        builder.addPersistedProperty("Username", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("AccessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TokenType", RealmFieldType.STRING, false, false, false);
        // ExpiresIn is the only required property, which is why both JSON readers reject a null
        // value for it instead of storing one.
        builder.addPersistedProperty("ExpiresIn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Issued", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("Expires", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column positions from the given schema; call it once per schema, since the
     * positions depend on the table layout in that file.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the name passed to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "RealmOAuthToken";
    }

    /**
     * Reads one JSON object field by field into an unmanaged RealmOAuthToken, then copies it into
     * the realm. Unknown keys are skipped, keys may come in any order, and the call fails if
     * Username never appears.
     */
    @TargetApi(11)
    public static RealmOAuthToken createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmOAuthToken obj = new RealmOAuthToken();
        // Set whenever the Username key appears, even with a null value, because a null key is
        // still a valid primary key for this table.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Username")) {
                // Strings are read as text; a JSON null must be consumed with skipValue before the
                // field is set to null, or the reader would stay on that token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Username(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Username(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("AccessToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccessToken(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccessToken(null);
                }
            } else if (name.equals("TokenType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$TokenType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$TokenType(null);
                }
            } else if (name.equals("ExpiresIn")) {
                // The column is required, so a JSON null aborts the whole parse instead of storing
                // a default.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ExpiresIn(reader.nextLong());
                } else {
                    throw ProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'ExpiresIn' to null.");
                }
            } else if (name.equals("Issued")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$Issued(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        obj.realmSet$Issued(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and converted by
                    // JsonUtils.stringToDate.
                    obj.realmSet$Issued(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("Expires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$Expires(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        obj.realmSet$Expires(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$Expires(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Keys that are not model properties are consumed and ignored, so extra JSON
                // fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so a missing key is only reported
        // once parsing has reached endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Username'.");
        }
        // The unmanaged object only collects values; the managed row is created here, so nothing
        // is written to the realm if parsing fails earlier.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: the object itself if it already lives in this
     * realm, the cached result if the same input was seen earlier in this operation, otherwise an
     * updated existing row or a newly copied row.
     */
    public static RealmOAuthToken copyOrUpdate(Realm realm, com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo, RealmOAuthToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only managed objects have a realm; unmanaged models fall through to the copy or
            // update logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to the thread of their realm, so an object from a
                // realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same file path means the object is already in this realm; returning it avoids
                // creating a duplicate row with the same key.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps input objects to their managed result for the length of one copy
        // operation, so an object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmOAuthToken)cachedRealmObject;
        } else {
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update requested, the existing row is looked up by primary key; null keys use
            // findFirstNull, since a string search cannot find the null key.
            if (update) {
                Table table = realm.getTable(RealmOAuthToken.class);
                long pkColumnIndex = columnInfo.UsernameIndex;
                String value = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Username();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }

                // -1 means no row has this key; the proxy for a found row is created while the
                // object context points at that row, and the finally block clears the context even
                // if construction throws.
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row to update, so the object is copied as a new row instead.
                    canUpdate = false;
                }
            }

            // Exactly one path runs: update rewrites the found row's columns from the input, copy
            // creates a new row holding all six values.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from all six properties of newObject and returns a proxy bound to it;
     * the cache check first means an object already copied in this operation is not inserted
     * twice.
     */
    public static RealmOAuthToken copy(Realm realm, com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo, RealmOAuthToken newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmOAuthToken)cachedRealmObject;
        } else {
            Table table = realm.getTable(RealmOAuthToken.class);
            // The builder collects values by column position and writes them together in
            // createNewObject, using the table's max column index to size its buffer.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.UsernameIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Username());
            builder.addString(columnInfo.AccessTokenIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$AccessToken());
            builder.addString(columnInfo.TokenTypeIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$TokenType());
            builder.addInteger(columnInfo.ExpiresInIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$ExpiresIn());
            builder.addDate(columnInfo.IssuedIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Issued());
            builder.addDate(columnInfo.ExpiresIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Expires());
            // Wraps the newly created row in a proxy through newProxyInstance, which sets and
            // clears the thread's object context.
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Recorded before returning so later references to the same input in this operation
            // reuse this row.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Adds one object as a new row through native table calls without building a proxy, returning
     * the row index. An object already managed by this realm returns its current row index and
     * nothing is written.
     */
    public static long insert(Realm realm, RealmOAuthToken object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(RealmOAuthToken.class);
            long tableNativePtr = table.getNativePtr();
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo) realm.getSchema().getColumnInfo(RealmOAuthToken.class);
            long pkColumnIndex = columnInfo.UsernameIndex;
            Object primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Username();
            long rowIndex = -1L;
            // Looks for an existing row with the same key; a null key is searched with
            // nativeFindFirstNull.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }

            // Plain insert never overwrites: a new row is created carrying the key, and an
            // existing row with the same key is rejected through
            // Table.throwDuplicatePrimaryKeyException.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // The row index is recorded so the caller can link this object to rows created later
            // in the same insert.
            cache.put(object, rowIndex);
            String realmGet$AccessToken = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$AccessToken();
            // Only non-null values are written here; unlike insertOrUpdate, a null field leaves
            // the column of the new row untouched.
            if (realmGet$AccessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, realmGet$AccessToken, false);
            }

            String realmGet$TokenType = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$TokenType();
            if (realmGet$TokenType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, realmGet$TokenType, false);
            }

            // ExpiresIn is written unconditionally because a long has no null value; the false
            // argument marks these writes as ordinary, not default, values.
            Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresInIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$ExpiresIn(), false);
            Date realmGet$Issued = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Issued();
            if (realmGet$Issued != null) {
                // Dates are stored as their getTime() milliseconds; for example new Date(1500) is
                // written as 1500.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.IssuedIndex, rowIndex, realmGet$Issued.getTime(), false);
            }

            Date realmGet$Expires = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Expires();
            if (realmGet$Expires != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, realmGet$Expires.getTime(), false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every object in the iterator. Objects already in the cache are skipped, and
     * managed objects of this realm are only recorded with their current row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmOAuthToken.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo) realm.getSchema().getColumnInfo(RealmOAuthToken.class);
        long pkColumnIndex = columnInfo.UsernameIndex;

        // The inner loop drains the iterator, after which the method returns, so the outer loop
        // body runs only once.
        while(true) {
            while(objects.hasNext()) {
                RealmModel object = (RealmModel)objects.next();
                // Skips objects already handled earlier in the same insert, so the same instance
                // never produces two rows.
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        Object primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Username();
                        long rowIndex = -1L;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                        } else {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                        }

                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                        } else {
                            // As in single insert, a key that already exists in the table is
                            // rejected instead of being overwritten.
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }

                        cache.put(object, rowIndex);
                        // Fields are written as in single insert, with null values skipped.
                        String realmGet$AccessToken = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$AccessToken();
                        if (realmGet$AccessToken != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, realmGet$AccessToken, false);
                        }

                        String realmGet$TokenType = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$TokenType();
                        if (realmGet$TokenType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, realmGet$TokenType, false);
                        }

                        Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresInIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$ExpiresIn(), false);
                        Date realmGet$Issued = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Issued();
                        if (realmGet$Issued != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.IssuedIndex, rowIndex, realmGet$Issued.getTime(), false);
                        }

                        Date realmGet$Expires = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Expires();
                        if (realmGet$Expires != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, realmGet$Expires.getTime(), false);
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and every column is rewritten,
     * so the row afterwards holds exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmOAuthToken object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(RealmOAuthToken.class);
            long tableNativePtr = table.getNativePtr();
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo) realm.getSchema().getColumnInfo(RealmOAuthToken.class);
            long pkColumnIndex = columnInfo.UsernameIndex;
            Object primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Username();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }

            // Unlike insert, a found row is not an error; a new row is created only when the key
            // is absent.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$AccessToken = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$AccessToken();
            if (realmGet$AccessToken != null) {
                // Nulls are written explicitly here, so a field that is null on the object clears
                // an old value left in an existing row.
                Table.nativeSetString(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, realmGet$AccessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, false);
            }

            String realmGet$TokenType = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$TokenType();
            if (realmGet$TokenType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, realmGet$TokenType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, false);
            }

            // ExpiresIn is always overwritten, since the primitive has no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresInIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$ExpiresIn(), false);
            Date realmGet$Issued = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Issued();
            // Issued becomes a millisecond timestamp, or is cleared when the object's Date is
            // null.
            if (realmGet$Issued != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.IssuedIndex, rowIndex, realmGet$Issued.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IssuedIndex, rowIndex, false);
            }

            Date realmGet$Expires = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Expires();
            if (realmGet$Expires != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, realmGet$Expires.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup across all objects; each object
     * follows the single-object rules, so a matching key updates that row in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmOAuthToken.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo) realm.getSchema().getColumnInfo(RealmOAuthToken.class);
        long pkColumnIndex = columnInfo.UsernameIndex;

        while(true) {
            while(objects.hasNext()) {
                RealmModel object = (RealmModel)objects.next();
                // An object seen earlier in this call is not written again, even if it appears
                // twice in the iterator.
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        Object primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Username();
                        long rowIndex = -1L;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                        } else {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                        }

                        // Missing key creates a row; an existing key falls through and its row is
                        // overwritten below.
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                        }

                        cache.put(object, rowIndex);
                        // Each of the five non-key columns is set or cleared, matching the
                        // single-object insertOrUpdate.
                        String realmGet$AccessToken = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$AccessToken();
                        if (realmGet$AccessToken != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, realmGet$AccessToken, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.AccessTokenIndex, rowIndex, false);
                        }

                        String realmGet$TokenType = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$TokenType();
                        if (realmGet$TokenType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, realmGet$TokenType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.TokenTypeIndex, rowIndex, false);
                        }

                        Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresInIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$ExpiresIn(), false);
                        Date realmGet$Issued = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Issued();
                        if (realmGet$Issued != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.IssuedIndex, rowIndex, realmGet$Issued.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.IssuedIndex, rowIndex, false);
                        }

                        Date realmGet$Expires = ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)object).realmGet$Expires();
                        if (realmGet$Expires != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, realmGet$Expires.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, false);
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Copies a managed object's values into a plain RealmOAuthToken. The cache maps each managed
     * object to its copy and the lowest depth at which it was copied, so an object met again at a
     * shallower depth is refilled while one met at the same or a deeper depth is reused.
     */
    public static RealmOAuthToken createDetachedCopy(RealmOAuthToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth, or a null input, gives null; with currentDepth 3 and maxDepth 2
        // no copy is made.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            RealmOAuthToken unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmOAuthToken();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Reuse rule: a copy made at depth 1 is returned for a later visit at depth 2, but
                // a copy made at depth 2 is refilled on a later visit at depth 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmOAuthToken)cachedObject.object;
                }

                unmanagedObject = (RealmOAuthToken)cachedObject.object;
                // The shallower depth is recorded so that later, deeper visits reuse this copy.
                cachedObject.minDepth = currentDepth;
            }

            // Each value is read through the managed getter and written into the plain object's
            // own fields; the copy shares no row with the realm.
            unmanagedObject.realmSet$Username(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$Username());
            unmanagedObject.realmSet$AccessToken(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$AccessToken());
            unmanagedObject.realmSet$TokenType(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$TokenType());
            unmanagedObject.realmSet$ExpiresIn(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$ExpiresIn());
            unmanagedObject.realmSet$Issued(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$Issued());
            unmanagedObject.realmSet$Expires(((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)realmObject).realmGet$Expires());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Builds a proxy for an existing row by publishing the realm, row and column info in the
     * thread's object context for the constructor to pick up, then clearing the context so the
     * next construction does not reuse this row.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmOAuthToken.class), false, Collections.<String>emptyList());
        com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy obj = new com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with all six values of newObject, key included,
     * through OsObjectBuilder, and returns realmObject, which now reflects those values.
     */
    public static RealmOAuthToken update(Realm realm, com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.RealmOAuthTokenColumnInfo columnInfo, RealmOAuthToken realmObject, RealmOAuthToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmOAuthToken.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.UsernameIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Username());
        builder.addString(columnInfo.AccessTokenIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$AccessToken());
        builder.addString(columnInfo.TokenTypeIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$TokenType());
        builder.addInteger(columnInfo.ExpiresInIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$ExpiresIn());
        builder.addDate(columnInfo.IssuedIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Issued());
        builder.addDate(columnInfo.ExpiresIndex, ((com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxyInterface)newObject).realmGet$Expires());
        // All values are applied to the row that has newObject's primary key; the flags passed in
        // go with them into the builder.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set, an existing row with
     * the same Username is reused; otherwise a row is created with the key. Only keys present in
     * the JSON are written afterwards, so absent keys leave columns as they were.
     */
    public static RealmOAuthToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy obj = null;
        // The lookup only happens in update mode; without it a new row is always created, and an
        // existing key then fails inside createObjectInternal.
        if (update) {
            Table table = realm.getTable(RealmOAuthToken.class);
            long pkColumnIndex = ((RealmOAuthTokenColumnInfo)realm.getSchema().getColumnInfo(RealmOAuthToken.class)).UsernameIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so in update mode a missing
            // Username looks for the row whose key is null.
            if (json.isNull("Username")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Username"));
            }

            // A found row gets a proxy built under the object context, cleared in finally so a
            // failed construction does not leave the context set.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmOAuthToken.class), false, Collections.<String>emptyList());
                    obj = new com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is off or no row matched; the key is then required in the JSON, and
        // null is a valid key value.
        if (obj == null) {
            if (json.has("Username")) {
                if (json.isNull("Username")) {
                    // The key goes straight into createObjectInternal, because realmSet$Username
                    // refuses changes after construction.
                    obj = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy) realm.createObjectInternal(RealmOAuthToken.class, (Object)null, true, excludeFields);
                } else {
                    obj = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy) realm.createObjectInternal(RealmOAuthToken.class, json.getString("Username"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Username'.");
            }
        }

        // has() guards every field, so a missing key leaves the column unchanged, while an
        // explicit null clears it.
        if (json.has("AccessToken")) {
            if (json.isNull("AccessToken")) {
                obj.realmSet$AccessToken((String)null);
            } else {
                obj.realmSet$AccessToken(json.getString("AccessToken"));
            }
        }

        if (json.has("TokenType")) {
            if (json.isNull("TokenType")) {
                obj.realmSet$TokenType((String)null);
            } else {
                obj.realmSet$TokenType(json.getString("TokenType"));
            }
        }

        // ExpiresIn may be absent, but an explicit null is refused because the column is required.
        if (json.has("ExpiresIn")) {
            if (json.isNull("ExpiresIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ExpiresIn' to null.");
            }

            obj.realmSet$ExpiresIn(json.getLong("ExpiresIn"));
        }

        if (json.has("Issued")) {
            if (json.isNull("Issued")) {
                obj.realmSet$Issued((Date)null);
            } else {
                // Issued may be a date string, parsed by JsonUtils.stringToDate, or a number read
                // with getLong as epoch milliseconds; 86400000 becomes midnight UTC on 1970-01-02.
                Object timestamp = json.get("Issued");
                if (timestamp instanceof String) {
                    obj.realmSet$Issued(JsonUtils.stringToDate((String)timestamp));
                } else {
                    obj.realmSet$Issued(new Date(json.getLong("Issued")));
                }
            }
        }

        if (json.has("Expires")) {
            if (json.isNull("Expires")) {
                obj.realmSet$Expires((Date)null);
            } else {
                // Same string-or-number handling as Issued, applied to Expires.
                Object timestamp = json.get("Expires");
                if (timestamp instanceof String) {
                    obj.realmSet$Expires(JsonUtils.stringToDate((String)timestamp));
                } else {
                    obj.realmSet$Expires(new Date(json.getLong("Expires")));
                }
            }
        }

        return obj;
    }

    /**
     * Two proxies are equal when they belong to a realm with the same path, map to the same table
     * and point at the same row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy.class == o.getClass()) {
            com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy aRealmOAuthToken = (com_jaldevio_sdk_db_realm_models_RealmOAuthTokenRealmProxy)o;
            // Null paths are treated as equal to each other and unequal to any non-null path;
            // table names are compared the same way below.
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aRealmOAuthToken.proxyState.getRealm$realm().getPath();
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            String tableName = ProxyHelper.getTableName(this.proxyState);
            String otherTableName = ProxyHelper.getTableName(aRealmOAuthToken.proxyState);
            if (tableName == null) {
                if (otherTableName != null) {
                    return false;
                }
            } else if (!tableName.equals(otherTableName)) {
                return false;
            }

            // Row index is compared last, so two proxies on different tables or files with the
            // same index still differ.
            if (this.proxyState.getRow$realm().getIndex() != aRealmOAuthToken.proxyState.getRow$realm().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getTableName(this.proxyState);
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        // Null parts contribute 0; with a null path, a null table name and row index 5, the result
        // is (17*31)*31 + 5 = 16342.
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones, so indices beyond the int
        // range still affect the hash.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * A deleted or closed object renders as "Invalid object" and is never read; otherwise each
     * field appears in schema order inside proxy[...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Output looks like RealmOAuthToken =
            // proxy[{Username:null},{AccessToken:null},{TokenType:null},{ExpiresIn:0},{Issued:null},{Expires:null}]
            // when the key and all nullable fields are empty.
            StringBuilder stringBuilder = new StringBuilder("RealmOAuthToken = proxy[");
            stringBuilder.append("{Username:");
            stringBuilder.append(this.realmGet$Username() != null ? this.realmGet$Username() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{AccessToken:");
            stringBuilder.append(this.realmGet$AccessToken() != null ? this.realmGet$AccessToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{TokenType:");
            stringBuilder.append(this.realmGet$TokenType() != null ? this.realmGet$TokenType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ExpiresIn:");
            stringBuilder.append(this.realmGet$ExpiresIn());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Issued:");
            // Dates are appended through Date.toString, so the text depends on the default time
            // zone, not on the stored millisecond value alone.
            stringBuilder.append(this.realmGet$Issued() != null ? this.realmGet$Issued() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Expires:");
            stringBuilder.append(this.realmGet$Expires() != null ? this.realmGet$Expires() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
