/*
 * Maps the RealmSubjectInformation model onto a Realm table row with six columns: a string primary
 * key Id, four nullable strings (PIN, SecurityQuestion, SecurityAnswer, LastUpdated) and a
 * nullable integer InfoUpdated. Column indices are resolved once per schema into
 * RealmSubjectInformationColumnInfo. Each proxy instance pairs those indices with a ProxyState
 * holding its Realm and Row, which it reads from the thread's object context when it is
 * constructed. The realmGet$/realmSet$ accessors read and write that row directly, while the
 * static methods bring data in from JSON objects or streams, copy or update plain objects through
 * OsObjectBuilder, or insert rows by native calls keyed on Id. Each creation path here sets the
 * object context just before calling the proxy constructor and clears it afterwards, and
 * createDetachedCopy moves data back out into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmSubjectInformation;

import shared.support.common.util.ProxyHelper;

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
 * Managed view of one RealmSubjectInformation row: every getter and setter goes to the bound Row
 * rather than to Java fields, so values are shared with every other proxy of the same row.
 */
public class com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy extends RealmSubjectInformation
        implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface {

    /**
     * Caches the column index of each persisted property, found by name in the object schema, so
     * accessors never look columns up by name on each call.
     */
    public static final class RealmSubjectInformationColumnInfo extends ColumnInfo {
        public long IdIndex;
        public long PINIndex;
        public long SecurityQuestionIndex;
        public long SecurityAnswerIndex;
        public long LastUpdatedIndex;
        public long InfoUpdatedIndex;
        /**
         * Highest column index in the object schema; copy and update pass it to OsObjectBuilder as
         * the builder's column range.
         */
        public long maxColumnIndexValue;

        public RealmSubjectInformationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six addColumnDetails calls below; the property
            // name and the column name are the same string for each.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSubjectInformation");
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.PINIndex = addColumnDetails("PIN", "PIN", objectSchemaInfo);
            this.SecurityQuestionIndex = addColumnDetails("SecurityQuestion", "SecurityQuestion", objectSchemaInfo);
            this.SecurityAnswerIndex = addColumnDetails("SecurityAnswer", "SecurityAnswer", objectSchemaInfo);
            this.LastUpdatedIndex = addColumnDetails("LastUpdated", "LastUpdated", objectSchemaInfo);
            this.InfoUpdatedIndex = addColumnDetails("InfoUpdated", "InfoUpdated", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of another column info; super applies the mutable flag and copy(src, this)
         * then transfers every index.
         */
        public RealmSubjectInformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmSubjectInformationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSubjectInformationColumnInfo src = (RealmSubjectInformationColumnInfo) rawSrc;
            final RealmSubjectInformationColumnInfo dst = (RealmSubjectInformationColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.PINIndex = src.PINIndex;
            dst.SecurityQuestionIndex = src.SecurityQuestionIndex;
            dst.SecurityAnswerIndex = src.SecurityAnswerIndex;
            dst.LastUpdatedIndex = src.LastUpdatedIndex;
            dst.InfoUpdatedIndex = src.InfoUpdatedIndex;
            // maxColumnIndexValue is not set by the copy constructor's super call, so without this
            // line a copy would keep 0 and builders made from it would get the wrong column range.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy can only be used after that injection.
     */
    public RealmSubjectInformationColumnInfo columnInfo;
    public ProxyState<RealmSubjectInformation> proxyState;

    /**
     * Expects proxyState to be set by realm$injectObjectContext before this body runs; each
     * creation site in this class fills the thread's object context right before calling this
     * constructor.
     */
    public com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy() {
        // Marking construction finished switches the setters from their construction path to
        // normal validated writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already bound, so a later call cannot rebind the proxy to whatever
        // row the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds the Realm, row, column info and flags that the
        // caller set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSubjectInformationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmSubjectInformation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything; every
        // creation site in this class passes false, so construction-time writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$Id() {
        // The owning Realm is validated before each read; a null cell in the PIN-like string
        // columns comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed; the primary key cannot change afterwards.
            return;
        }

        // Any call after construction throws, even one passing the current value, because Id
        // identifies the row.
        throw ProxyHelper.createException(proxyState, "Primary key field 'Id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$PIN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PINIndex);
    }

    /**
     * Two paths: during construction the value is written only when default values are accepted,
     * through the table with the trailing true flag; after construction the Realm is validated and
     * the row is written directly. In both paths a null value becomes a null cell.
     */
    @Override
    public void realmSet$PIN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The row index is taken from the Row so the table-level setter can address the
                // same cell; the final true marks the write as a default value.
                row.getTable().setNull(columnInfo.PINIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PINIndex, row.getIndex(), value, true);
            return;
        }
        // Ordinary writes validate the Realm first; this write only succeeds inside a write
        // transaction of that Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PINIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PINIndex, value);
    }

    /**
     * Reads the SecurityQuestion column of the bound row after validating the Realm.
     */
    @Override
    public String realmGet$SecurityQuestion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.SecurityQuestionIndex);
    }

    /**
     * Same two-path write rule as realmSet$PIN, applied to the SecurityQuestion column.
     */
    @Override
    public void realmSet$SecurityQuestion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SecurityQuestionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SecurityQuestionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SecurityQuestionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SecurityQuestionIndex, value);
    }

    /**
     * Reads the SecurityAnswer column of the bound row after validating the Realm.
     */
    @Override
    public String realmGet$SecurityAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.SecurityAnswerIndex);
    }

    /**
     * Same two-path write rule as realmSet$PIN, applied to the SecurityAnswer column.
     */
    @Override
    public void realmSet$SecurityAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SecurityAnswerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SecurityAnswerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SecurityAnswerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SecurityAnswerIndex, value);
    }

    /**
     * Reads the LastUpdated column, which the schema stores as a string, not as a number.
     */
    @Override
    public String realmGet$LastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LastUpdatedIndex);
    }

    /**
     * Same two-path write rule as realmSet$PIN, applied to the LastUpdated column.
     */
    @Override
    public void realmSet$LastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LastUpdatedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.LastUpdatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LastUpdatedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LastUpdatedIndex, value);
    }

    /**
     * InfoUpdated is a nullable integer column, so the getter returns a boxed Long.
     */
    @Override
    public Long realmGet$InfoUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first because getLong alone cannot tell a null cell from 0; a
        // null cell yields null instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.InfoUpdatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.InfoUpdatedIndex);
    }

    /**
     * Same two-path pattern as the string setters but writes through setLong; a null Long becomes
     * a null cell rather than being unboxed, which would throw.
     */
    @Override
    public void realmSet$InfoUpdated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.InfoUpdatedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.InfoUpdatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.InfoUpdatedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.InfoUpdatedIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table shape this code expects: class name, six persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSubjectInformation", 6, 0);
        // The three flags are primary key, indexed and required: Id is the primary key and indexed
        // but not required, so a null Id is a valid key value.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, true, true, false);
        // The other five properties are neither key, indexed nor required, so each column accepts
        // null.
        builder.addPersistedProperty("PIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SecurityQuestion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SecurityAnswer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("LastUpdated", RealmFieldType.STRING, false, false, false);
        // InfoUpdated is the only INTEGER column; the accessors map it to and from Long.
        builder.addPersistedProperty("InfoUpdated", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new schema on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the live schema; the indices can differ between Realm files,
     * so each schema gets its own column info.
     */
    public static RealmSubjectInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSubjectInformationColumnInfo(schemaInfo);
    }

    /**
     * Same class name string as in the schema builder and ClassNameHelper; all three must stay
     * equal for table lookups to match.
     */
    public static String getSimpleClassName() {
        return "RealmSubjectInformation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSubjectInformation";
    }

    /**
     * Sets only the fields whose keys are present, so with update true and an existing row, absent
     * keys keep their stored values. Example: {"Id":"a","PIN":null} with update true and a row
     * with Id "a" clears PIN, leaves SecurityQuestion untouched and returns that row's proxy.
     */
    @SuppressWarnings("cast")
    public static RealmSubjectInformation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when creating a new object from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmSubjectInformation obj = null;
        if (update) {
            Table table = realm.getTable(RealmSubjectInformation.class);
            RealmSubjectInformationColumnInfo columnInfo = (RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON object without Id
            // still looks up a row whose Id is null here.
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            // When a row matches, a proxy is bound to it directly instead of creating a new
            // object.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the found row while the constructor runs, because
                    // realm$injectObjectContext reads it from there.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmSubjectInformation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy();
                } finally {
                    // Clearing in finally keeps the found row from staying in this thread's
                    // context, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created keyed by the JSON
        // Id, with true passed to accept default values.
        if (obj == null) {
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy) realm.createObjectInternal(RealmSubjectInformation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy) realm.createObjectInternal(RealmSubjectInformation.class, json.getString("Id"), true, excludeFields);
                }
            } else {
                // Without an Id key no new row can be keyed, so the call fails; with update true
                // this only happens after the lookup for a null Id found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
        }
        // Each field follows the same rule: key absent means untouched, JSON null means set to
        // null, otherwise the string value is written.
        if (json.has("PIN")) {
            if (json.isNull("PIN")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$PIN(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$PIN((String) json.getString("PIN"));
            }
        }
        if (json.has("SecurityQuestion")) {
            if (json.isNull("SecurityQuestion")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$SecurityQuestion(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$SecurityQuestion((String) json.getString("SecurityQuestion"));
            }
        }
        if (json.has("SecurityAnswer")) {
            if (json.isNull("SecurityAnswer")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$SecurityAnswer(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$SecurityAnswer((String) json.getString("SecurityAnswer"));
            }
        }
        if (json.has("LastUpdated")) {
            if (json.isNull("LastUpdated")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$LastUpdated(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$LastUpdated((String) json.getString("LastUpdated"));
            }
        }
        // getLong converts the JSON value to a long and throws JSONException when it cannot, which
        // aborts the call after the earlier fields were already set.
        if (json.has("InfoUpdated")) {
            if (json.isNull("InfoUpdated")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$InfoUpdated(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj).realmSet$InfoUpdated((long) json.getLong("InfoUpdated"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged instance, then copies it into the Realm, so
     * this path always creates a new row and never merges into an existing one.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmSubjectInformation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmSubjectInformation obj = new RealmSubjectInformation();
        // Fields are set through the accessor interface on the unmanaged object, not on a row.
        final com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface objProxy = (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether an Id key appeared at all; an explicit JSON null for Id still counts as
        // present.
        boolean hasKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // Every field reads its value when the next token is not NULL; a NULL token is
                // consumed with skipValue so the reader stays in step, and the field is set to
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Id((String) reader.nextString());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$Id(null);
                }
                hasKey = true;
            } else if (name.equals("PIN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PIN((String) reader.nextString());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$PIN(null);
                }
            } else if (name.equals("SecurityQuestion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SecurityQuestion((String) reader.nextString());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$SecurityQuestion(null);
                }
            } else if (name.equals("SecurityAnswer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SecurityAnswer((String) reader.nextString());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$SecurityAnswer(null);
                }
            } else if (name.equals("LastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LastUpdated((String) reader.nextString());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$LastUpdated(null);
                }
            } else if (name.equals("InfoUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the number as a long and throws if the token cannot be read
                    // as one.
                    objProxy.realmSet$InfoUpdated((long) reader.nextLong());
                } else  {
                    reader.skipValue();
                    objProxy.realmSet$InfoUpdated(null);
                }
            } else  {
                // Unknown keys are consumed and ignored, so extra JSON properties do not break
                // parsing.
                reader.skipValue();
            }
        }
        // The object must be closed before the Id check so the reader is left after this object in
        // either case.
        reader.endObject();
        if (!hasKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // The Realm copy happens only after the whole object parsed; a failure while reading
        // leaves the Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Chooses one of four outcomes: return the object unchanged, return a cached copy, update the
     * row with the same Id, or create a new row.
     */
    public static RealmSubjectInformation copyOrUpdate(Realm realm, RealmSubjectInformationColumnInfo columnInfo, RealmSubjectInformation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's Realm is refused before any data is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm file needs no copy and is returned
                // as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one operation, so an
        // object reached twice ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSubjectInformation) cachedRealmObject;
        } else  {
            com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy realmObject = null;
            // Starts as the caller's update flag and is lowered when no row has the same Id, which
            // routes to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmSubjectInformation.class);
                long pkColumnIndex = columnInfo.IdIndex;
                long rowIndex = Table.NO_MATCH;
                // A null Id is searched as a null key, matching the schema where Id is not
                // required.
                String value = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$Id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy();
                        // Caching before update lets later references to the same source object
                        // reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else  {
                    // With no matching row there is nothing to update, so the object is created
                    // instead.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else  {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Collects every field, Id included, into an OsObjectBuilder and creates the row in one step,
     * then wraps it in a new proxy.
     */
    public static RealmSubjectInformation copy(Realm realm, RealmSubjectInformationColumnInfo columnInfo, RealmSubjectInformation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object seen earlier in the same operation returns the proxy made then instead
        // of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSubjectInformation) cachedRealmObject;
        } else  {
            final Table table = realm.getTable(RealmSubjectInformation.class);
            // The import flags are handed to the builder, which applies them when writing the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.IdIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$Id());
            builder.addString(columnInfo.PINIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$PIN());
            builder.addString(columnInfo.SecurityQuestionIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$SecurityQuestion());
            builder.addString(columnInfo.SecurityAnswerIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$SecurityAnswer());
            builder.addString(columnInfo.LastUpdatedIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$LastUpdated());
            builder.addInteger(columnInfo.InfoUpdatedIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject).realmGet$InfoUpdated());
            // The row is created here with all six values; a matching Id already in the table is
            // left to the builder's handling of duplicates.
            Row row = builder.createNewObject();
            com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The new proxy is cached against the source before returning, so later references to
            // it resolve to this row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes a new row through native table calls without creating a proxy and returns its row
     * index.
     */
    public static long insert(Realm realm, RealmSubjectInformation object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(RealmSubjectInformation.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectInformationColumnInfo columnInfo = (RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only for an unused Id; an existing Id raises the duplicate primary
        // key exception before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached so later references to the same object resolve without another
        // lookup.
        cache.put(object, rowIndex);
        String realmGet$PIN = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$PIN();
        // Null fields are skipped, so the new row's cells keep their initial values; the trailing
        // false marks each write as not a default.
        if (realmGet$PIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINIndex, rowIndex, realmGet$PIN, false);
        }
        String realmGet$SecurityQuestion = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityQuestion();
        if (realmGet$SecurityQuestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, realmGet$SecurityQuestion, false);
        }
        String realmGet$SecurityAnswer = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityAnswer();
        if (realmGet$SecurityAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, realmGet$SecurityAnswer, false);
        }
        String realmGet$LastUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$LastUpdated();
        if (realmGet$LastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, realmGet$LastUpdated, false);
        }
        // The boxed value is read as a Number and unboxed with longValue only after the null
        // check.
        Number realmGet$InfoUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$InfoUpdated();
        if (realmGet$InfoUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, realmGet$InfoUpdated.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each object, looking up the table, native pointer
     * and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSubjectInformation.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectInformationColumnInfo columnInfo = (RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    // Managed objects of this Realm only record their existing row index and are
                    // not written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A repeated Id, whether from earlier rows or from an earlier object in this
                    // batch, throws and stops the batch there.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$PIN = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$PIN();
                if (realmGet$PIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PINIndex, rowIndex, realmGet$PIN, false);
                }
                String realmGet$SecurityQuestion = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityQuestion();
                if (realmGet$SecurityQuestion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, realmGet$SecurityQuestion, false);
                }
                String realmGet$SecurityAnswer = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityAnswer();
                if (realmGet$SecurityAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, realmGet$SecurityAnswer, false);
                }
                String realmGet$LastUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$LastUpdated();
                if (realmGet$LastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, realmGet$LastUpdated, false);
                }
                Number realmGet$InfoUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$InfoUpdated();
                if (realmGet$InfoUpdated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, realmGet$InfoUpdated.longValue(), false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing Id reuses that row, and every field is written with null values
     * stored as null cells, so the row ends up matching the object. Example: an object with Id "a"
     * and PIN null over a row where PIN holds "x" clears PIN.
     */
    public static long insertOrUpdate(Realm realm, RealmSubjectInformation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(RealmSubjectInformation.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectInformationColumnInfo columnInfo = (RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused Id creates a row; a matching Id is not an error here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$PIN = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$PIN();
        if (realmGet$PIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINIndex, rowIndex, realmGet$PIN, false);
        } else {
            // Writing null explicitly is what makes this an overwrite: a field set to null on the
            // object also clears the stored cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.PINIndex, rowIndex, false);
        }
        String realmGet$SecurityQuestion = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityQuestion();
        if (realmGet$SecurityQuestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, realmGet$SecurityQuestion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, false);
        }
        String realmGet$SecurityAnswer = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityAnswer();
        if (realmGet$SecurityAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, realmGet$SecurityAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, false);
        }
        String realmGet$LastUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$LastUpdated();
        if (realmGet$LastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, realmGet$LastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, false);
        }
        Number realmGet$InfoUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$InfoUpdated();
        if (realmGet$InfoUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, realmGet$InfoUpdated.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; the table, pointer and column
     * info are resolved once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSubjectInformation.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectInformationColumnInfo columnInfo = (RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already cached are skipped, so a repeated instance is written once per
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    // Managed objects of this Realm keep their row and only have its index
                    // recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Two different objects in one batch sharing an Id both land on the same row, and
                // the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$PIN = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$PIN();
                if (realmGet$PIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PINIndex, rowIndex, realmGet$PIN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PINIndex, rowIndex, false);
                }
                String realmGet$SecurityQuestion = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityQuestion();
                if (realmGet$SecurityQuestion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, realmGet$SecurityQuestion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SecurityQuestionIndex, rowIndex, false);
                }
                String realmGet$SecurityAnswer = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$SecurityAnswer();
                if (realmGet$SecurityAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, realmGet$SecurityAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SecurityAnswerIndex, rowIndex, false);
                }
                String realmGet$LastUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$LastUpdated();
                if (realmGet$LastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, realmGet$LastUpdated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LastUpdatedIndex, rowIndex, false);
                }
                Number realmGet$InfoUpdated = ((com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) object).realmGet$InfoUpdated();
                if (realmGet$InfoUpdated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, realmGet$InfoUpdated.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.InfoUpdatedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; null input or a depth past maxDepth gives
     * null. Example: an object first copied at depth 3 and met again at depth 1 has its copy
     * refilled and minDepth set to 1, while meeting it at depth 2 afterwards returns the cached
     * copy.
     */
    public static RealmSubjectInformation createDetachedCopy(RealmSubjectInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmSubjectInformation unmanagedObject;
        // The first encounter creates the copy and records the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new RealmSubjectInformation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSubjectInformation)cachedObject.object;
            }
            unmanagedObject = (RealmSubjectInformation)cachedObject.object;
            // The copy is refilled below and its recorded depth lowered, so a later visit at this
            // depth or deeper reuses it.
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RealmSubjectInformation, not this proxy, so these setters
        // write the model's own fields and the Id change rule above does not apply.
        com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface unmanagedCopy = (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) unmanagedObject;
        com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface realmSource = (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) realmObject;
        // Each field is read from the managed source, so the source's Realm must be valid while
        // copying.
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        unmanagedCopy.realmSet$PIN(realmSource.realmGet$PIN());
        unmanagedCopy.realmSet$SecurityQuestion(realmSource.realmGet$SecurityQuestion());
        unmanagedCopy.realmSet$SecurityAnswer(realmSource.realmGet$SecurityAnswer());
        unmanagedCopy.realmSet$LastUpdated(realmSource.realmGet$LastUpdated());
        unmanagedCopy.realmSet$InfoUpdated(realmSource.realmGet$InfoUpdated());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to the given row by setting the thread's object context, constructing the
     * proxy, which reads that context, and then clearing it.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSubjectInformation.class), false, Collections.<String> emptyList());
        com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy obj = new com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all six fields of newObject onto the row of the matching Id through
     * OsObjectBuilder.updateExistingObject and returns realmObject, the proxy copyOrUpdate already
     * bound to that row.
     */
    public static RealmSubjectInformation update(Realm realm, RealmSubjectInformationColumnInfo columnInfo, RealmSubjectInformation realmObject, RealmSubjectInformation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface realmObjectSource = (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmSubjectInformation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, realmObjectSource.realmGet$Id());
        // Null values are passed to the builder as they are, so a null field on newObject clears
        // the stored value.
        builder.addString(columnInfo.PINIndex, realmObjectSource.realmGet$PIN());
        builder.addString(columnInfo.SecurityQuestionIndex, realmObjectSource.realmGet$SecurityQuestion());
        builder.addString(columnInfo.SecurityAnswerIndex, realmObjectSource.realmGet$SecurityAnswer());
        builder.addString(columnInfo.LastUpdatedIndex, realmObjectSource.realmGet$LastUpdated());
        builder.addInteger(columnInfo.InfoUpdatedIndex, realmObjectSource.realmGet$InfoUpdated());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object returns a fixed text, since reading its row would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = ProxyHelper.newBuilder("RealmSubjectInformation = proxy[", "{Id:");
        // Each field prints its value, or the text "null" when the value is null.
        ProxyHelper.append(stringBuilder, realmGet$Id() != null ? realmGet$Id() : "null", "}", ",", "{PIN:");
        ProxyHelper.append(stringBuilder, realmGet$PIN() != null ? realmGet$PIN() : "null", "}", ",", "{SecurityQuestion:");
        ProxyHelper.append(stringBuilder, realmGet$SecurityQuestion() != null ? realmGet$SecurityQuestion() : "null", "}", ",", "{SecurityAnswer:");
        ProxyHelper.append(stringBuilder, realmGet$SecurityAnswer() != null ? realmGet$SecurityAnswer() : "null", "}", ",", "{LastUpdated:");
        ProxyHelper.append(stringBuilder, realmGet$LastUpdated() != null ? realmGet$LastUpdated() : "null", "}", ",", "{InfoUpdated:");
        return ProxyHelper.appendAndBuild(stringBuilder, realmGet$InfoUpdated() != null ? realmGet$InfoUpdated() : "null", "}", "]");
    }

    /**
     * Exposes the proxy state so static helpers can reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table key and row index, the same three parts
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getProxyKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for rowIndex 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact proxy class, so a plain RealmSubjectInformation never equals a proxy
        // even with identical field values.
        if (o == null || com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.class != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy aRealmSubjectInformation = (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aRealmSubjectInformation.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = ProxyHelper.getProxyKey(this.proxyState);
        String otherTableName = ProxyHelper.getProxyKey(aRealmSubjectInformation.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is by row identity, not field values: two proxies of the same row in the same
        // Realm file are equal.
        return this.proxyState.getRow$realm().getIndex() == aRealmSubjectInformation.proxyState.getRow$realm().getIndex();
    }

}
