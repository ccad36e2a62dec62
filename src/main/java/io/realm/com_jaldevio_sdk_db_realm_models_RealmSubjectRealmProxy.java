/*
 * Maps the RealmSubject model onto a Realm table. Each managed instance reads and writes its
 * fields directly through a native row, using column positions that RealmSubjectColumnInfo
 * resolves once from the schema by property name. Static helpers move data into the table along
 * several paths: copy, copyOrUpdate and update work from an object graph, insert and
 * insertOrUpdate write rows directly, and two JSON readers parse input. The copy and insert paths
 * carry an identity cache, so an object met twice in the graph maps to a single row. The nullable
 * Id string is the primary key: lookups use it to find an existing row, insert rejects a
 * duplicate, and its setter refuses any change once construction ends. createDetachedCopy works in
 * the other direction and builds plain unmanaged objects down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmCustomField;
import com.jaldevio.sdk.db.realm.models.RealmSite;
import com.jaldevio.sdk.db.realm.models.RealmSiteLanguage;
import com.jaldevio.sdk.db.realm.models.RealmSubject;
import com.jaldevio.sdk.db.realm.models.RealmSubjectInformation;
import com.jaldevio.sdk.db.realm.models.RealmSubjectJourney;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass of RealmSubject that overrides every realmGet$/realmSet$ accessor. Each accessor goes
 * through proxyState to the backing row instead of holding the value in a Java field. A proxy
 * receives its Realm, row and column info from the thread-local object context that
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set just before calling the
 * constructor.
 */
public class com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy extends RealmSubject
    implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface  {

    /**
     * Holds the column index of each persisted RealmSubject property. Every accessor reads its
     * column position from here instead of searching by name, so the fifteen index fields must
     * stay in step with the properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class RealmSubjectColumnInfo extends ColumnInfo  {
        /**
         * Each ...Index field holds the index that addColumnDetails returned for the property of
         * the same name. Getters, setters, the insert helpers and OsObjectBuilder all address the
         * row through these values.
         */
        public long IdIndex;
        public long EngagementIdIndex;
        public long ClientFacingSubjectNameIndex;
        public long IsActiveIndex;
        public long DeviceIdIndex;
        public long SiteIndex;
        public long SiteIdIndex;
        public long LanguageIndex;
        public long SubjectInformationIndex;
        public long StateIndex;
        public long JourneyGroupIdIndex;
        public long JourneysIndex;
        public long CustomFieldsIndex;
        public long SiteModeLastClickedIndex;
        public long IsDeviceAuthEnabledIndex;
        /**
         * The highest column index in the RealmSubject object schema. copy and update pass it to
         * OsObjectBuilder, which needs the full column range even though only some columns are
         * written.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves every column index from the live schema. The lookup is by the string
         * "RealmSubject", so the class name used in the schema has to match getSimpleClassName and
         * ClassNameHelper.
         */
        public RealmSubjectColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of columns tracked here, one for each property added in
            // createExpectedObjectSchemaInfo.
            super(15);
            // Java field names and column names are identical here, so each addColumnDetails call
            // passes the same string twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSubject");
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.EngagementIdIndex = addColumnDetails("EngagementId", "EngagementId", objectSchemaInfo);
            this.ClientFacingSubjectNameIndex = addColumnDetails("ClientFacingSubjectName", "ClientFacingSubjectName", objectSchemaInfo);
            this.IsActiveIndex = addColumnDetails("IsActive", "IsActive", objectSchemaInfo);
            this.DeviceIdIndex = addColumnDetails("DeviceId", "DeviceId", objectSchemaInfo);
            this.SiteIndex = addColumnDetails("Site", "Site", objectSchemaInfo);
            this.SiteIdIndex = addColumnDetails("SiteId", "SiteId", objectSchemaInfo);
            this.LanguageIndex = addColumnDetails("Language", "Language", objectSchemaInfo);
            this.SubjectInformationIndex = addColumnDetails("SubjectInformation", "SubjectInformation", objectSchemaInfo);
            this.StateIndex = addColumnDetails("State", "State", objectSchemaInfo);
            this.JourneyGroupIdIndex = addColumnDetails("JourneyGroupId", "JourneyGroupId", objectSchemaInfo);
            this.JourneysIndex = addColumnDetails("Journeys", "Journeys", objectSchemaInfo);
            this.CustomFieldsIndex = addColumnDetails("CustomFields", "CustomFields", objectSchemaInfo);
            this.SiteModeLastClickedIndex = addColumnDetails("SiteModeLastClicked", "SiteModeLastClicked", objectSchemaInfo);
            this.IsDeviceAuthEnabledIndex = addColumnDetails("IsDeviceAuthEnabled", "IsDeviceAuthEnabled", objectSchemaInfo);
            // Read after all the columns are registered, so the value covers every column in the
            // object schema and not only the ones named above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) copies the fifteen indexes and maxColumnIndexValue.
         */
        public RealmSubjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmSubjectColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSubjectColumnInfo src = (RealmSubjectColumnInfo) rawSrc;
            final RealmSubjectColumnInfo dst = (RealmSubjectColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.EngagementIdIndex = src.EngagementIdIndex;
            dst.ClientFacingSubjectNameIndex = src.ClientFacingSubjectNameIndex;
            dst.IsActiveIndex = src.IsActiveIndex;
            dst.DeviceIdIndex = src.DeviceIdIndex;
            dst.SiteIndex = src.SiteIndex;
            dst.SiteIdIndex = src.SiteIdIndex;
            dst.LanguageIndex = src.LanguageIndex;
            dst.SubjectInformationIndex = src.SubjectInformationIndex;
            dst.StateIndex = src.StateIndex;
            dst.JourneyGroupIdIndex = src.JourneyGroupIdIndex;
            dst.JourneysIndex = src.JourneysIndex;
            dst.CustomFieldsIndex = src.CustomFieldsIndex;
            dst.SiteModeLastClickedIndex = src.SiteModeLastClickedIndex;
            dst.IsDeviceAuthEnabledIndex = src.IsDeviceAuthEnabledIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context. It is null until that has
     * run, and every accessor relies on it.
     */
    public RealmSubjectColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the default-value flag and the excluded field
     * names. Getters and setters check isUnderConstruction on it to choose between the
     * default-value write path and the normal write path.
     */
    public ProxyState<RealmSubject> proxyState;
    /**
     * Lazily created live wrapper over the row's Journeys link list. realmGet$Journeys builds it
     * once and returns the same instance afterwards.
     */
    public RealmList<RealmSubjectJourney> JourneysRealmList;
    /**
     * Lazily created live wrapper over the row's CustomFields link list, cached in the same way as
     * JourneysRealmList.
     */
    public RealmList<RealmCustomField> CustomFieldsRealmList;

    /**
     * After this line, setters no longer take the isUnderConstruction branch. They validate the
     * Realm and write straight to the row, and realmSet$Id throws.
     */
    public com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy() {
        // proxyState must already be set when this line runs. realm$injectObjectContext fills it
        // from the thread-local context that the creating helpers set around the constructor call.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so state that has already been injected is never replaced by a
        // later context.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. If a helper cleared it or never set it, this proxy would get
        // no usable row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSubjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmSubject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        // Every getter and managed-path setter makes this call first, so the Realm instance must
        // pass its validity check before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null in this nullable primary key column comes back as a Java null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Throws only after checkIfValid, so an invalid Realm raises its own error before this
        // one.
        throw new io.realm.exceptions.RealmException("Primary key field 'Id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EngagementId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EngagementIdIndex);
    }

    @Override
    public void realmSet$EngagementId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example when copyOrUpdate builds a proxy over an
            // existing row, assignments made while the object is being constructed are dropped so
            // they cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value stores a database null, which the nullable EngagementId column accepts,
            // instead of an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.EngagementIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.EngagementIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, the Realm is checked first, and then the change goes through the
        // Row directly without the default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EngagementIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.EngagementIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ClientFacingSubjectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ClientFacingSubjectNameIndex);
    }

    @Override
    public void realmSet$ClientFacingSubjectName(String value) {
        // Same two-phase logic as realmSet$EngagementId. A null clears the nullable
        // ClientFacingSubjectName column instead of raising an error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ClientFacingSubjectNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ClientFacingSubjectNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ClientFacingSubjectNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ClientFacingSubjectNameIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsActive() {
        proxyState.getRealm$realm().checkIfValid();
        // IsActive is declared required in the schema, so the column never holds null and the
        // getter returns a primitive without a null check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsActiveIndex);
    }

    @Override
    public void realmSet$IsActive(boolean value) {
        // Takes a primitive, so there is no null branch. During construction, false is still
        // written as a default whenever defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsActiveIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$DeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DeviceIdIndex);
    }

    @Override
    public void realmSet$DeviceId(String value) {
        // DeviceId follows the nullable string pattern: a null clears the column, any other string
        // replaces it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DeviceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.DeviceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DeviceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DeviceIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSite realmGet$Site() {
        // Returns null for an empty link. Otherwise it builds a proxy for the linked RealmSite
        // row, with defaults off and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.SiteIndex)) {
            return null;
        }
        // getLink yields the index of the target row. Each call builds a new proxy, so two calls
        // can return objects that differ by == but are equal by equals.
        return (RealmSite) proxyState.getRealm$realm().get(RealmSite.class, proxyState.getRow$realm().getLink(columnInfo.SiteIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$Site(RealmSite value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Site")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first
            if (value != null ) {
                // Because of this copy, an unmanaged RealmSite can be assigned during
                // construction. The row then links to a newly added row, not to the caller's
                // instance.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    // The cast assumes a typed Realm. Reassigning value makes the link below point
                    // to the copy's row.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink leaves the link empty. The previously linked RealmSite row stays in
                // its table.
                row.nullifyLink(columnInfo.SiteIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of the same
                // Realm before its row index is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.SiteIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, no copy is made, so an unmanaged RealmSite fails checkValidObject
        // instead of being added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.SiteIndex);
        } else {
            proxyState.checkValidObject(value);
            // Stores only the target row index, so later edits made through the linked object are
            // visible through this link.
            proxyState.getRow$realm().setLink(columnInfo.SiteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$SiteId() {
        // SiteId is a plain nullable string column, kept apart from the Site link. Neither setter
        // updates the other.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SiteIdIndex);
    }

    @Override
    public void realmSet$SiteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SiteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SiteIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SiteIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SiteIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSiteLanguage realmGet$Language() {
        // Same null-link check and proxy lookup as realmGet$Site, for the RealmSiteLanguage target
        // table.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.LanguageIndex)) {
            return null;
        }
        return (RealmSiteLanguage) proxyState.getRealm$realm().get(RealmSiteLanguage.class, proxyState.getRow$realm().getLink(columnInfo.LanguageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$Language(RealmSiteLanguage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Language")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first
            if (value != null ) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.LanguageIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.LanguageIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.LanguageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.LanguageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubjectInformation realmGet$SubjectInformation() {
        // Returns null when the link column is empty. Otherwise it wraps the linked
        // RealmSubjectInformation row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.SubjectInformationIndex)) {
            return null;
        }
        return (RealmSubjectInformation) proxyState.getRealm$realm().get(RealmSubjectInformation.class, proxyState.getRow$realm().getLink(columnInfo.SubjectInformationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$SubjectInformation(RealmSubjectInformation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("SubjectInformation")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first
            if (value != null ) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.SubjectInformationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.SubjectInformationIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.SubjectInformationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.SubjectInformationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int realmGet$State() {
        // State is stored in a 64-bit INTEGER column and cast to int, so only the low 32 bits
        // survive. A stored 4294967299, which is 2^32 + 3, reads back as 3.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.StateIndex);
    }

    @Override
    public void realmSet$State(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.StateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.StateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$JourneyGroupId() {
        // JourneyGroupId is a nullable string column. The Journeys list is stored in a separate
        // column and is not derived from this value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.JourneyGroupIdIndex);
    }

    @Override
    public void realmSet$JourneyGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.JourneyGroupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.JourneyGroupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.JourneyGroupIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.JourneyGroupIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmSubjectJourney> realmGet$Journeys() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (JourneysRealmList != null) {
            return JourneysRealmList;
        } else {
            // getModelList wraps the link-list column of this row. Building the wrapper once and
            // keeping it means callers share one RealmList instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.JourneysIndex);
            JourneysRealmList = new RealmList<RealmSubjectJourney>(RealmSubjectJourney.class, osList, proxyState.getRealm$realm());
            return JourneysRealmList;
        }
    }

    @Override
    public void realmSet$Journeys(RealmList<RealmSubjectJourney> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Journeys")) {
                return;
            }
            // For lists of unmanaged objects, convert to a list with managed objects
            if (value != null && !value.isManaged()) {
                // Each unmanaged element is copied into the Realm in order, and managed elements
                // and nulls are kept as they are. The original list passed by the caller is not
                // modified.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmSubjectJourney> original = value;
                value = new RealmList<RealmSubjectJourney>();
                for (RealmSubjectJourney item : original) {
                    // A null element passes through here, but the write loop below calls
                    // checkValidObject on it and rejects it.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and by a construction-time call that did not return
        // early, so both paths share the replacement logic below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.JourneysIndex);
        // Lists of equal size are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must be a managed object of this Realm, otherwise the cast to
                // RealmObjectProxy and the row-index lookup could not work.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
        // Only the link entries are removed. The RealmSubjectJourney rows they pointed to stay in
        // their own table.
        osList.removeAll();
        // A null argument therefore empties the stored list, with the same effect as passing an
        // empty list.
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            // Entries are appended in the order of value, so the stored order matches the caller's
            // list.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public Date realmGet$SiteModeLastClicked() {
        proxyState.getRealm$realm().checkIfValid();
        // SiteModeLastClicked is a nullable date column. The null test avoids asking the row for a
        // date when the cell holds null.
        if (proxyState.getRow$realm().isNull(columnInfo.SiteModeLastClickedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.SiteModeLastClickedIndex);
    }

    @Override
    public void realmSet$SiteModeLastClicked(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SiteModeLastClickedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.SiteModeLastClickedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SiteModeLastClickedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.SiteModeLastClickedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmCustomField> realmGet$CustomFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (CustomFieldsRealmList != null) {
            return CustomFieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.CustomFieldsIndex);
            CustomFieldsRealmList = new RealmList<RealmCustomField>(RealmCustomField.class, osList, proxyState.getRealm$realm());
            return CustomFieldsRealmList;
        }
    }

    @Override
    public void realmSet$CustomFields(RealmList<RealmCustomField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CustomFields")) {
                return;
            }
            // For lists of unmanaged objects, convert to a list with managed objects
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCustomField> original = value;
                value = new RealmList<RealmCustomField>();
                for (RealmCustomField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.CustomFieldsIndex);
        // Lists of equal size are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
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

    @Override
    public int realmGet$IsDeviceAuthEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // IsDeviceAuthEnabled is an int, not a boolean, held in a required INTEGER column. Values
        // beyond the int range lose their high bits in this cast, just as with State.
        return (int) proxyState.getRow$realm().getLong(columnInfo.IsDeviceAuthEnabledIndex);
    }

    @Override
    public void realmSet$IsDeviceAuthEnabled(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.IsDeviceAuthEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.IsDeviceAuthEnabledIndex, value);
    }

    /**
     * Describes the table this proxy expects. The schema builder takes the property names, their
     * types and flags, and the target classes of links and lists.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: the class name, 15 persisted properties and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSubject", 15, 0);
        // The flags after the type are primary key, indexed and required. Id is the indexed
        // primary key but not required, so a null key is allowed and findFirstNull can match it.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("EngagementId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ClientFacingSubjectName", RealmFieldType.STRING, false, false, false);
        // Required is true only for the three primitive fields, IsActive, State and
        // IsDeviceAuthEnabled. This is why the JSON readers reject null for exactly these three.
        builder.addPersistedProperty("IsActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("DeviceId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class, and that class must exist in the same schema.
        builder.addPersistedLinkProperty("Site", RealmFieldType.OBJECT, "RealmSite");
        builder.addPersistedProperty("SiteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("Language", RealmFieldType.OBJECT, "RealmSiteLanguage");
        builder.addPersistedLinkProperty("SubjectInformation", RealmFieldType.OBJECT, "RealmSubjectInformation");
        builder.addPersistedProperty("State", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("JourneyGroupId", RealmFieldType.STRING, false, false, false);
        // LIST properties hold ordered links to rows of the target class, and the same target row
        // may appear more than once.
        builder.addPersistedLinkProperty("Journeys", RealmFieldType.LIST, "RealmSubjectJourney");
        builder.addPersistedLinkProperty("CustomFields", RealmFieldType.LIST, "RealmCustomField");
        builder.addPersistedProperty("SiteModeLastClicked", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("IsDeviceAuthEnabled", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Streams one JSON object into a new unmanaged RealmSubject and then copies it into the Realm.
     * Nested objects and list items are produced by the target proxies' own createUsingJsonStream.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmSubject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below run on this plain unmanaged object and not on a proxy, so nothing
        // touches the database until copyToRealm at the end.
        final RealmSubject obj = new RealmSubject();
        final RealmSubject realmObj = obj;
        // Tracks whether the key "Id" appeared at all. An explicit null Id still counts as present
        // and produces a row with a null key.
        boolean hasTmpId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // The peek decides between reading a string and consuming a JSON null. Calling
                // nextString on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$Id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$Id(null);
                }
                hasTmpId = true;
            } else if (name.equals("EngagementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$EngagementId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$EngagementId(null);
                }
            } else if (name.equals("ClientFacingSubjectName")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$ClientFacingSubjectName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$ClientFacingSubjectName(null);
                }
            } else if (name.equals("IsActive")) {
                // For required fields, the null token is consumed before throwing, so the reader
                // is not left pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsActive' to null.");
                }
                realmObj.realmSet$IsActive((boolean) reader.nextBoolean());
            } else if (name.equals("DeviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$DeviceId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$DeviceId(null);
                }
            } else if (name.equals("Site")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$Site(null);
                } else {
                    // The nested reader consumes the whole "Site" object. Its result is assigned
                    // to the unmanaged parent and included in the final copyToRealm.
                    realmObj.realmSet$Site(com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("SiteId")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$SiteId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$SiteId(null);
                }
            } else if (name.equals("Language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$Language(null);
                } else {
                    realmObj.realmSet$Language(com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("SubjectInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$SubjectInformation(null);
                } else {
                    realmObj.realmSet$SubjectInformation(com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("State")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'State' to null.");
                }
                realmObj.realmSet$State((int) reader.nextInt());
            } else if (name.equals("JourneyGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObj.realmSet$JourneyGroupId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObj.realmSet$JourneyGroupId(null);
                }
            } else if (name.equals("Journeys")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$Journeys(null);
                } else {
                    // A new empty list is installed first, and then each array element is appended
                    // through the getter, so an empty JSON array yields an empty list and not
                    // null.
                    realmObj.realmSet$Journeys(new RealmList<RealmSubjectJourney>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSubjectJourney item = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.createUsingJsonStream(realm, reader);
                        // Each item comes from RealmSubjectJourney's stream reader. Items are
                        // added in array order.
                        realmObj.realmGet$Journeys().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("CustomFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$CustomFields(null);
                } else {
                    realmObj.realmSet$CustomFields(new RealmList<RealmCustomField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCustomField item = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.createUsingJsonStream(realm, reader);
                        realmObj.realmGet$CustomFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("SiteModeLastClicked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObj.realmSet$SiteModeLastClicked(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        realmObj.realmSet$SiteModeLastClicked(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and handed to JsonUtils.stringToDate for
                    // parsing.
                    realmObj.realmSet$SiteModeLastClicked(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("IsDeviceAuthEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsDeviceAuthEnabled' to null.");
                }
                realmObj.realmSet$IsDeviceAuthEnabled((int) reader.nextInt());
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON properties do not
                // stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a JSON object without the "Id" key is read to its
        // end and then rejected.
        if (!hasTmpId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // copyToRealm copies the unmanaged graph, including nested objects and list items, and the
        // managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmSubject for object. It reuses the object itself when it already
     * belongs to this Realm, reuses a cache hit, updates the row with the same Id when update is
     * true, and otherwise inserts a copy.
     */
    public static RealmSubject copyOrUpdate(Realm realm, RealmSubjectColumnInfo columnInfo, RealmSubject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy whose proxyState has a Realm is managed. A plain RealmSubject skips these
        // checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm opened on another thread are rejected outright, even
            // when they point to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already in this Realm, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts during one operation, so an
        // object reached twice through links becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSubject) cachedRealmObject;
        } else {
            RealmSubject realmObject = null;
            // canUpdate starts from update and is cleared when no row has this Id, which sends the
            // call to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmSubject.class);
                long pkColumnIndex = columnInfo.IdIndex;
                String value = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                // A null Id is looked up as a null key, matching the nullable primary key declared
                // in the schema.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The proxy is bound to the existing row with defaults off. Constructing
                        // it therefore cannot overwrite stored values with the model's defaults.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy();
                        // The source is cached before update runs, so links in the graph that
                        // point back to object resolve to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing in finally makes sure a failed construction does not leave the
                        // thread-local context holding this row for the next proxy.
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // update is passed on even here, so linked objects reached during the copy can
                // still update their own existing rows.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject. Scalar columns are collected in an OsObjectBuilder, the
     * row is created, and then links and lists are set through the new proxy's setters.
     */
    public static RealmSubject copy(Realm realm, RealmSubjectColumnInfo columnInfo, RealmSubject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its earlier result, so a graph
        // with shared references does not create duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSubject) cachedRealmObject;
        }

        com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface realmObjectSource = (com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmSubject.class);
        // The flags are given to the builder, which applies them when the object is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Plain fields are written through the builder, links are set on the created proxy
        builder.addString(columnInfo.IdIndex, realmObjectSource.realmGet$Id());
        builder.addString(columnInfo.EngagementIdIndex, realmObjectSource.realmGet$EngagementId());
        builder.addString(columnInfo.ClientFacingSubjectNameIndex, realmObjectSource.realmGet$ClientFacingSubjectName());
        builder.addBoolean(columnInfo.IsActiveIndex, realmObjectSource.realmGet$IsActive());
        builder.addString(columnInfo.DeviceIdIndex, realmObjectSource.realmGet$DeviceId());
        builder.addString(columnInfo.SiteIdIndex, realmObjectSource.realmGet$SiteId());
        builder.addInteger(columnInfo.StateIndex, realmObjectSource.realmGet$State());
        builder.addString(columnInfo.JourneyGroupIdIndex, realmObjectSource.realmGet$JourneyGroupId());
        builder.addDate(columnInfo.SiteModeLastClickedIndex, realmObjectSource.realmGet$SiteModeLastClicked());
        builder.addInteger(columnInfo.IsDeviceAuthEnabledIndex, realmObjectSource.realmGet$IsDeviceAuthEnabled());

        // createNewObject writes the collected values into a new row. The proxy built for it has
        // finished construction, so the link setters below take the managed path.
        com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before the links are resolved. A cycle that leads back to
        // newObject then finds this proxy instead of copying again.
        cache.put(newObject, realmObject);

        // Each link follows the same steps: null clears it, a cached managed counterpart is
        // reused, and otherwise the target class's copyOrUpdate produces one with the same cache
        // and flags.
        RealmSite siteObj = realmObjectSource.realmGet$Site();
        if (siteObj == null) {
            realmObject.realmSet$Site(null);
        } else {
            RealmSite cachesite = (RealmSite) cache.get(siteObj);
            if (cachesite != null) {
                realmObject.realmSet$Site(cachesite);
            } else {
                // The column info for RealmSite is looked up in this Realm's schema, because this
                // class's column info only covers the RealmSubject table.
                realmObject.realmSet$Site(com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.RealmSiteColumnInfo) realm.getSchema().getColumnInfo(RealmSite.class), siteObj, update, cache, flags));
            }
        }

        RealmSiteLanguage LanguageObj = realmObjectSource.realmGet$Language();
        if (LanguageObj == null) {
            realmObject.realmSet$Language(null);
        } else {
            RealmSiteLanguage cacheLanguage = (RealmSiteLanguage) cache.get(LanguageObj);
            if (cacheLanguage != null) {
                realmObject.realmSet$Language(cacheLanguage);
            } else {
                realmObject.realmSet$Language(com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.RealmSiteLanguageColumnInfo) realm.getSchema().getColumnInfo(RealmSiteLanguage.class), LanguageObj, update, cache, flags));
            }
        }

        RealmSubjectInformation SubjectInformationObj = realmObjectSource.realmGet$SubjectInformation();
        if (SubjectInformationObj == null) {
            realmObject.realmSet$SubjectInformation(null);
        } else {
            RealmSubjectInformation cacheSubjectInformation = (RealmSubjectInformation) cache.get(SubjectInformationObj);
            if (cacheSubjectInformation != null) {
                realmObject.realmSet$SubjectInformation(cacheSubjectInformation);
            } else {
                realmObject.realmSet$SubjectInformation(com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class), SubjectInformationObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list empty. A non-null list is rebuilt in source
        // order, using the cache for items already copied.
        RealmList<RealmSubjectJourney> JourneysList = realmObjectSource.realmGet$Journeys();
        if (JourneysList != null) {
            RealmList<RealmSubjectJourney> JourneysRealmList = realmObject.realmGet$Journeys();
            // The list is cleared before refilling, so the result holds exactly the source items
            // and in the same order.
            JourneysRealmList.clear();
            for (int i = 0; i < JourneysList.size(); i++) {
                RealmSubjectJourney JourneysItem = JourneysList.get(i);
                RealmSubjectJourney cacheJourneys = (RealmSubjectJourney) cache.get(JourneysItem);
                if (cacheJourneys != null) {
                    JourneysRealmList.add(cacheJourneys);
                } else {
                    JourneysRealmList.add(com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.RealmSubjectJourneyColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectJourney.class), JourneysItem, update, cache, flags));
                }
            }
        }

        // CustomFields is rebuilt in the same way as Journeys, with cached counterparts or
        // copyOrUpdate results appended in source order.
        RealmList<RealmCustomField> CustomFieldsList = realmObjectSource.realmGet$CustomFields();
        if (CustomFieldsList != null) {
            RealmList<RealmCustomField> CustomFieldsRealmList = realmObject.realmGet$CustomFields();
            CustomFieldsRealmList.clear();
            for (int i = 0; i < CustomFieldsList.size(); i++) {
                RealmCustomField CustomFieldsItem = CustomFieldsList.get(i);
                RealmCustomField cacheCustomFields = (RealmCustomField) cache.get(CustomFieldsItem);
                if (cacheCustomFields != null) {
                    CustomFieldsRealmList.add(cacheCustomFields);
                } else {
                    CustomFieldsRealmList.add(com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.RealmCustomFieldColumnInfo) realm.getSchema().getColumnInfo(RealmCustomField.class), CustomFieldsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight to the native table and returns its row index. Unlike copy, no proxy
     * is created for the new row.
     */
    public static long insert(Realm realm, RealmSubject object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path is not written again, and its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmSubject.class);
        // The native table pointer is fetched once and reused by all the static Table.native*
        // calls below.
        long tableNativePtr = table.getNativePtr();
        RealmSubjectColumnInfo columnInfo = (RealmSubjectColumnInfo) realm.getSchema().getColumnInfo(RealmSubject.class);
        long pkColumnIndex = columnInfo.IdIndex;
        // The primary key is read through the proxy interface, so this works for both unmanaged
        // RealmSubject objects and proxies from another Realm.
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert only creates rows. A matching Id goes to throwDuplicatePrimaryKeyException
        // instead of changing the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before links are followed, so a nested object that refers back to
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$EngagementId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$EngagementId();
        // Null strings are simply not written. The row was just created, so the column keeps
        // whatever it was created with.
        if (realmGet$EngagementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, realmGet$EngagementId, false);
        }
        String realmGet$ClientFacingSubjectName = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$ClientFacingSubjectName();
        if (realmGet$ClientFacingSubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, realmGet$ClientFacingSubjectName, false);
        }
        // Primitive fields are always written. The trailing false marks these as ordinary writes
        // and not as default-value writes.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsActiveIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsActive(), false);
        String realmGet$DeviceId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$DeviceId();
        if (realmGet$DeviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, realmGet$DeviceId, false);
        }

        // A linked object already inserted in this operation reuses its cached row index.
        // Otherwise RealmSiteRealmProxy.insert adds it and returns the new index.
        RealmSite siteObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Site();
        if (siteObj != null) {
            Long cacheSite = cache.get(siteObj);
            if (cacheSite == null) {
                cacheSite = com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.insert(realm, siteObj, cache);
            }
            // The link stores the target row index, so it must be resolved before this call.
            Table.nativeSetLink(tableNativePtr, columnInfo.SiteIndex, rowIndex, cacheSite, false);
        }
        String realmGet$SiteId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteId();
        if (realmGet$SiteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, realmGet$SiteId, false);
        }

        RealmSiteLanguage languageObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Language();
        if (languageObj != null) {
            Long cacheLanguage = cache.get(languageObj);
            if (cacheLanguage == null) {
                cacheLanguage = com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.insert(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LanguageIndex, rowIndex, cacheLanguage, false);
        }

        RealmSubjectInformation subjectInformationObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SubjectInformation();
        if (subjectInformationObj != null) {
            Long cacheSubjectInformation = cache.get(subjectInformationObj);
            if (cacheSubjectInformation == null) {
                cacheSubjectInformation = com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.insert(realm, subjectInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SubjectInformationIndex, rowIndex, cacheSubjectInformation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$State(), false);
        String realmGet$JourneyGroupId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$JourneyGroupId();
        if (realmGet$JourneyGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, realmGet$JourneyGroupId, false);
        }

        // A new row starts with an empty list, so items are only appended here and never
        // overwritten.
        RealmList<RealmSubjectJourney> JourneysList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Journeys();
        if (JourneysList != null) {
            // The OsList is opened on this new row's Journeys column through an unchecked row
            // lookup, which relies on rowIndex being a row just created in this table.
            OsList JourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JourneysIndex);
            for (RealmSubjectJourney JourneysItem : JourneysList) {
                Long cacheItemIndexJourneys = cache.get(JourneysItem);
                if (cacheItemIndexJourneys == null) {
                    cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insert(realm, JourneysItem, cache);
                }
                // An item that appears twice in the source list reuses its cached index, so the
                // list ends up with two links to one row.
                JourneysOsList.addRow(cacheItemIndexJourneys);
            }
        }

        RealmList<RealmCustomField> CustomFieldsList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$CustomFields();
        if (CustomFieldsList != null) {
            OsList CustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.CustomFieldsIndex);
            for (RealmCustomField CustomFieldsItem : CustomFieldsList) {
                Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                if (cacheItemIndexCustomFields == null) {
                    cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insert(realm, CustomFieldsItem, cache);
                }
                CustomFieldsOsList.addRow(cacheItemIndexCustomFields);
            }
        }

        java.util.Date realmGet$SiteModeLastClicked = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteModeLastClicked();
        if (realmGet$SiteModeLastClicked != null) {
            // Dates are stored as native timestamps through Date.getTime, the milliseconds since
            // the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, realmGet$SiteModeLastClicked.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IsDeviceAuthEnabledIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsDeviceAuthEnabled(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are fetched once for the whole iterator,
     * and each element gets the same row-writing steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSubject.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectColumnInfo columnInfo = (RealmSubjectColumnInfo) realm.getSchema().getColumnInfo(RealmSubject.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmSubject, or this cast throws ClassCastException partway
            // through, after earlier elements have already been written.
            object = (RealmSubject) objects.next();
            // Objects already in the cache were written earlier in this call or by a linking
            // object, and are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by the same Realm is recorded with its current row index,
                    // so later links to it resolve without writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A repeated Id, whether already stored or earlier in the same batch, ends the
                    // whole batch through this exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$EngagementId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$EngagementId();
                if (realmGet$EngagementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, realmGet$EngagementId, false);
                }
                String realmGet$ClientFacingSubjectName = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$ClientFacingSubjectName();
                if (realmGet$ClientFacingSubjectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, realmGet$ClientFacingSubjectName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsActiveIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsActive(), false);
                String realmGet$DeviceId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$DeviceId();
                if (realmGet$DeviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, realmGet$DeviceId, false);
                }

                RealmSite siteObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Site();
                if (siteObj != null) {
                    Long cacheSite = cache.get(siteObj);
                    if (cacheSite == null) {
                        cacheSite = com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.insert(realm, siteObj, cache);
                    }
                    // This version sets links through Table.setLink on the Java table object. The
                    // single-object insert uses the native pointer call for the same columns.
                    table.setLink(columnInfo.SiteIndex, rowIndex, cacheSite, false);
                }
                String realmGet$SiteId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteId();
                if (realmGet$SiteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, realmGet$SiteId, false);
                }

                RealmSiteLanguage languageObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Language();
                if (languageObj != null) {
                    Long cacheLanguage = cache.get(languageObj);
                    if (cacheLanguage == null) {
                        cacheLanguage = com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.insert(realm, languageObj, cache);
                    }
                    table.setLink(columnInfo.LanguageIndex, rowIndex, cacheLanguage, false);
                }
                RealmSubjectInformation subjectInformationObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SubjectInformation();
                if (subjectInformationObj != null) {
                    Long cacheSubjectInformation = cache.get(subjectInformationObj);
                    if (cacheSubjectInformation == null) {
                        cacheSubjectInformation = com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.insert(realm, subjectInformationObj, cache);
                    }
                    table.setLink(columnInfo.SubjectInformationIndex, rowIndex, cacheSubjectInformation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$State(), false);
                String realmGet$JourneyGroupId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$JourneyGroupId();
                if (realmGet$JourneyGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, realmGet$JourneyGroupId, false);
                }

                RealmList<RealmSubjectJourney> JourneysList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Journeys();
                if (JourneysList != null) {
                    OsList JourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JourneysIndex);
                    for (RealmSubjectJourney JourneysItem : JourneysList) {
                        Long cacheItemIndexJourneys = cache.get(JourneysItem);
                        if (cacheItemIndexJourneys == null) {
                            cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insert(realm, JourneysItem, cache);
                        }
                        JourneysOsList.addRow(cacheItemIndexJourneys);
                    }
                }

                RealmList<RealmCustomField> CustomFieldsList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$CustomFields();
                if (CustomFieldsList != null) {
                    OsList CustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.CustomFieldsIndex);
                    for (RealmCustomField CustomFieldsItem : CustomFieldsList) {
                        Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                        if (cacheItemIndexCustomFields == null) {
                            cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insert(realm, CustomFieldsItem, cache);
                        }
                        CustomFieldsOsList.addRow(cacheItemIndexCustomFields);
                    }
                }

                java.util.Date realmGet$SiteModeLastClicked = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteModeLastClicked();
                if (realmGet$SiteModeLastClicked != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, realmGet$SiteModeLastClicked.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IsDeviceAuthEnabledIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsDeviceAuthEnabled(), false);
            }
        }
    }

    /**
     * Insert-or-overwrite by primary key. When a row with this Id exists, every column is
     * rewritten from object, including nulls and list contents.
     */
    public static long insertOrUpdate(Realm realm, RealmSubject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmSubject.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectColumnInfo columnInfo = (RealmSubjectColumnInfo) realm.getSchema().getColumnInfo(RealmSubject.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here. A matching row is reused and its fields are replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$EngagementId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$EngagementId();
        if (realmGet$EngagementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, realmGet$EngagementId, false);
        } else {
            // Unlike insert, nulls are written explicitly, because the row may already hold a
            // value that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, false);
        }
        String realmGet$ClientFacingSubjectName = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$ClientFacingSubjectName();
        if (realmGet$ClientFacingSubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, realmGet$ClientFacingSubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsActiveIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsActive(), false);
        String realmGet$DeviceId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$DeviceId();
        if (realmGet$DeviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, realmGet$DeviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, false);
        }

        RealmSite siteObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Site();
        if (siteObj != null) {
            Long cacheSite = cache.get(siteObj);
            if (cacheSite == null) {
                // Linked objects are upserted as well, so a nested RealmSite with an existing key
                // overwrites that row instead of failing.
                cacheSite = com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.insertOrUpdate(realm, siteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SiteIndex, rowIndex, cacheSite, false);
        } else {
            // A null link is cleared on the existing row, so a removed relationship does not
            // survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.SiteIndex, rowIndex);
        }
        String realmGet$SiteId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteId();
        if (realmGet$SiteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, realmGet$SiteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, false);
        }

        RealmSiteLanguage languageObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Language();
        if (languageObj != null) {
            Long cacheLanguage = cache.get(languageObj);
            if (cacheLanguage == null) {
                cacheLanguage = com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LanguageIndex, rowIndex, cacheLanguage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.LanguageIndex, rowIndex);
        }
        RealmSubjectInformation subjectInformationObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SubjectInformation();
        if (subjectInformationObj != null) {
            Long cacheSubjectInformation = cache.get(subjectInformationObj);
            if (cacheSubjectInformation == null) {
                cacheSubjectInformation = com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.insertOrUpdate(realm, subjectInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SubjectInformationIndex, rowIndex, cacheSubjectInformation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.SubjectInformationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$State(), false);
        String realmGet$JourneyGroupId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$JourneyGroupId();
        if (realmGet$JourneyGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, realmGet$JourneyGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, false);
        }

        // The list is opened on the existing row, so its current size decides between overwriting
        // in place and rebuilding.
        OsList JourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JourneysIndex);
        RealmList<RealmSubjectJourney> JourneysList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Journeys();
        // Example: stored 3 and new 3 results in setRow at 0, 1 and 2. Stored 3 and new 2, or a
        // null source, first removes all entries and then appends whatever the source holds.
        if (JourneysList != null && JourneysList.size() == JourneysOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = JourneysList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmSubjectJourney JourneysItem = JourneysList.get(i);
                Long cacheItemIndexJourneys = cache.get(JourneysItem);
                if (cacheItemIndexJourneys == null) {
                    cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insertOrUpdate(realm, JourneysItem, cache);
                }
                JourneysOsList.setRow(i, cacheItemIndexJourneys);
            }
        } else {
            // A null source list leaves the stored list empty after this call.
            JourneysOsList.removeAll();
            if (JourneysList != null) {
                for (RealmSubjectJourney JourneysItem : JourneysList) {
                    Long cacheItemIndexJourneys = cache.get(JourneysItem);
                    if (cacheItemIndexJourneys == null) {
                        cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insertOrUpdate(realm, JourneysItem, cache);
                    }
                    JourneysOsList.addRow(cacheItemIndexJourneys);
                }
            }
        }

        // CustomFields is reconciled the same way as Journeys, with an in-place overwrite for
        // equal sizes and removal followed by appending otherwise.
        OsList CustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.CustomFieldsIndex);
        RealmList<RealmCustomField> CustomFieldsList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$CustomFields();
        if (CustomFieldsList != null && CustomFieldsList.size() == CustomFieldsOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = CustomFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmCustomField CustomFieldsItem = CustomFieldsList.get(i);
                Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                if (cacheItemIndexCustomFields == null) {
                    cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insertOrUpdate(realm, CustomFieldsItem, cache);
                }
                CustomFieldsOsList.setRow(i, cacheItemIndexCustomFields);
            }
        } else {
            CustomFieldsOsList.removeAll();
            if (CustomFieldsList != null) {
                for (RealmCustomField CustomFieldsItem : CustomFieldsList) {
                    Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                    if (cacheItemIndexCustomFields == null) {
                        cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insertOrUpdate(realm, CustomFieldsItem, cache);
                    }
                    CustomFieldsOsList.addRow(cacheItemIndexCustomFields);
                }
            }
        }

        java.util.Date realmGet$SiteModeLastClicked = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteModeLastClicked();
        if (realmGet$SiteModeLastClicked != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, realmGet$SiteModeLastClicked.getTime(), false);
        } else {
            // A null date clears the stored timestamp instead of keeping the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IsDeviceAuthEnabledIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsDeviceAuthEnabled(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each element not yet in the cache is upserted by Id, with
     * nulls, links and lists written exactly as in the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSubject.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubjectColumnInfo columnInfo = (RealmSubjectColumnInfo) realm.getSchema().getColumnInfo(RealmSubject.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmSubject) objects.next();
            // A cached element was already handled in this call, so the same object passed twice
            // is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused without error. A second element with an equal Id later in
                // the batch overwrites the fields written by the first.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$EngagementId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$EngagementId();
                if (realmGet$EngagementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, realmGet$EngagementId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EngagementIdIndex, rowIndex, false);
                }
                String realmGet$ClientFacingSubjectName = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$ClientFacingSubjectName();
                if (realmGet$ClientFacingSubjectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, realmGet$ClientFacingSubjectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ClientFacingSubjectNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsActiveIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsActive(), false);
                String realmGet$DeviceId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$DeviceId();
                if (realmGet$DeviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, realmGet$DeviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DeviceIdIndex, rowIndex, false);
                }

                RealmSite siteObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Site();
                if (siteObj != null) {
                    Long cacheSite = cache.get(siteObj);
                    if (cacheSite == null) {
                        cacheSite = com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.insertOrUpdate(realm, siteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.SiteIndex, rowIndex, cacheSite, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.SiteIndex, rowIndex);
                }
                String realmGet$SiteId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteId();
                if (realmGet$SiteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, realmGet$SiteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SiteIdIndex, rowIndex, false);
                }

                RealmSiteLanguage languageObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Language();
                if (languageObj != null) {
                    Long cacheLanguage = cache.get(languageObj);
                    if (cacheLanguage == null) {
                        cacheLanguage = com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.LanguageIndex, rowIndex, cacheLanguage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.LanguageIndex, rowIndex);
                }
                RealmSubjectInformation subjectInformationObj = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SubjectInformation();
                if (subjectInformationObj != null) {
                    Long cacheSubjectInformation = cache.get(subjectInformationObj);
                    if (cacheSubjectInformation == null) {
                        cacheSubjectInformation = com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.insertOrUpdate(realm, subjectInformationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.SubjectInformationIndex, rowIndex, cacheSubjectInformation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.SubjectInformationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$State(), false);
                String realmGet$JourneyGroupId = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$JourneyGroupId();
                if (realmGet$JourneyGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, realmGet$JourneyGroupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JourneyGroupIdIndex, rowIndex, false);
                }

                OsList JourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JourneysIndex);
                RealmList<RealmSubjectJourney> JourneysList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$Journeys();
                if (JourneysList != null && JourneysList.size() == JourneysOsList.size()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = JourneysList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmSubjectJourney JourneysItem = JourneysList.get(i);
                        Long cacheItemIndexJourneys = cache.get(JourneysItem);
                        if (cacheItemIndexJourneys == null) {
                            cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insertOrUpdate(realm, JourneysItem, cache);
                        }
                        JourneysOsList.setRow(i, cacheItemIndexJourneys);
                    }
                } else {
                    JourneysOsList.removeAll();
                    if (JourneysList != null) {
                        for (RealmSubjectJourney JourneysItem : JourneysList) {
                            Long cacheItemIndexJourneys = cache.get(JourneysItem);
                            if (cacheItemIndexJourneys == null) {
                                cacheItemIndexJourneys = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.insertOrUpdate(realm, JourneysItem, cache);
                            }
                            JourneysOsList.addRow(cacheItemIndexJourneys);
                        }
                    }
                }

                OsList CustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.CustomFieldsIndex);
                RealmList<RealmCustomField> CustomFieldsList = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$CustomFields();
                if (CustomFieldsList != null && CustomFieldsList.size() == CustomFieldsOsList.size()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = CustomFieldsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmCustomField CustomFieldsItem = CustomFieldsList.get(i);
                        Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                        if (cacheItemIndexCustomFields == null) {
                            cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insertOrUpdate(realm, CustomFieldsItem, cache);
                        }
                        CustomFieldsOsList.setRow(i, cacheItemIndexCustomFields);
                    }
                } else {
                    CustomFieldsOsList.removeAll();
                    if (CustomFieldsList != null) {
                        for (RealmCustomField CustomFieldsItem : CustomFieldsList) {
                            Long cacheItemIndexCustomFields = cache.get(CustomFieldsItem);
                            if (cacheItemIndexCustomFields == null) {
                                cacheItemIndexCustomFields = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.insertOrUpdate(realm, CustomFieldsItem, cache);
                            }
                            CustomFieldsOsList.addRow(cacheItemIndexCustomFields);
                        }
                    }
                }

                java.util.Date realmGet$SiteModeLastClicked = ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$SiteModeLastClicked();
                if (realmGet$SiteModeLastClicked != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, realmGet$SiteModeLastClicked.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SiteModeLastClickedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IsDeviceAuthEnabledIndex, rowIndex, ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) object).realmGet$IsDeviceAuthEnabled(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmSubject that follows links and lists only to
     * maxDepth. The cache records, for each source object, its copy and the shallowest depth at
     * which it was copied.
     */
    public static RealmSubject createDetachedCopy(RealmSubject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // An object reached below maxDepth, for example at depth 2 with maxDepth 1, is replaced by
        // null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSubject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSubject();
            // The new copy is registered before its links are followed, so a cycle that returns to
            // realmObject gets this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSubject) cachedObject.object;
            }
            // The object was copied before at a deeper level, so less of its graph was included.
            // It is copied again into the same instance with minDepth lowered, for example from 3
            // to 1, to fill in more levels.
            unmanagedObject = (RealmSubject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$EngagementId(realmObject.realmGet$EngagementId());
        unmanagedObject.realmSet$ClientFacingSubjectName(realmObject.realmGet$ClientFacingSubjectName());
        unmanagedObject.realmSet$IsActive(realmObject.realmGet$IsActive());
        unmanagedObject.realmSet$DeviceId(realmObject.realmGet$DeviceId());

        // Linked objects are one level deeper. Each target class's createDetachedCopy receives
        // nextDepth and applies its own depth check.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$Site(com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.createDetachedCopy(realmObject.realmGet$Site(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$SiteId(realmObject.realmGet$SiteId());
        unmanagedObject.realmSet$Language(com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.createDetachedCopy(realmObject.realmGet$Language(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$SubjectInformation(com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.createDetachedCopy(realmObject.realmGet$SubjectInformation(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$State(realmObject.realmGet$State());
        unmanagedObject.realmSet$JourneyGroupId(realmObject.realmGet$JourneyGroupId());

        // At the depth limit the lists are set to null instead of empty, which tells a truncated
        // copy apart from a real empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$Journeys(null);
        } else {
            RealmList<RealmSubjectJourney> managedJourneysList = realmObject.realmGet$Journeys();
            RealmList<RealmSubjectJourney> unmanagedJourneysList = new RealmList<RealmSubjectJourney>();
            // The unmanaged list is installed before it is filled. Items are added in the same
            // order as the managed list.
            unmanagedObject.realmSet$Journeys(unmanagedJourneysList);
            int size = managedJourneysList.size();
            for (int i = 0; i < size; i++) {
                RealmSubjectJourney item = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.createDetachedCopy(managedJourneysList.get(i), nextDepth, maxDepth, cache);
                unmanagedJourneysList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$CustomFields(null);
        } else {
            RealmList<RealmCustomField> managedCustomFieldsList = realmObject.realmGet$CustomFields();
            RealmList<RealmCustomField> unmanagedCustomFieldsList = new RealmList<RealmCustomField>();
            unmanagedObject.realmSet$CustomFields(unmanagedCustomFieldsList);
            int size = managedCustomFieldsList.size();
            for (int i = 0; i < size; i++) {
                RealmCustomField item = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.createDetachedCopy(managedCustomFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedCustomFieldsList.add(item);
            }
        }
        unmanagedObject.realmSet$SiteModeLastClicked(realmObject.realmGet$SiteModeLastClicked());
        unmanagedObject.realmSet$IsDeviceAuthEnabled(realmObject.realmGet$IsDeviceAuthEnabled());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject. Null links
     * are cleared, and a null list is replaced by an empty one. Nested objects are upserted with
     * update fixed to true.
     */
    public static RealmSubject update(Realm realm, RealmSubjectColumnInfo columnInfo, RealmSubject realmObject, RealmSubject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface realmObjectSource = (com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmSubject.class);
        // Unlike copy, links and lists also go through the builder, so all columns are written in
        // one updateExistingObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, realmObjectSource.realmGet$Id());
        builder.addString(columnInfo.EngagementIdIndex, realmObjectSource.realmGet$EngagementId());
        builder.addString(columnInfo.ClientFacingSubjectNameIndex, realmObjectSource.realmGet$ClientFacingSubjectName());
        builder.addBoolean(columnInfo.IsActiveIndex, realmObjectSource.realmGet$IsActive());
        builder.addString(columnInfo.DeviceIdIndex, realmObjectSource.realmGet$DeviceId());

        RealmSite siteObj = realmObjectSource.realmGet$Site();
        if (siteObj == null) {
            // addNull clears the Site link when the source has none.
            builder.addNull(columnInfo.SiteIndex);
        } else {
            RealmSite cachesite = (RealmSite) cache.get(siteObj);
            if (cachesite != null) {
                builder.addObject(columnInfo.SiteIndex, cachesite);
            } else {
                // Nested objects are always upserted here, whatever flag the outer call had, so a
                // linked RealmSite with an existing key is updated in place.
                builder.addObject(columnInfo.SiteIndex, com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.RealmSiteColumnInfo) realm.getSchema().getColumnInfo(RealmSite.class), siteObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.SiteIdIndex, realmObjectSource.realmGet$SiteId());

        RealmSiteLanguage LanguageObj = realmObjectSource.realmGet$Language();
        if (LanguageObj == null) {
            builder.addNull(columnInfo.LanguageIndex);
        } else {
            RealmSiteLanguage cacheLanguage = (RealmSiteLanguage) cache.get(LanguageObj);
            if (cacheLanguage != null) {
                builder.addObject(columnInfo.LanguageIndex, cacheLanguage);
            } else {
                builder.addObject(columnInfo.LanguageIndex, com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.RealmSiteLanguageColumnInfo) realm.getSchema().getColumnInfo(RealmSiteLanguage.class), LanguageObj, true, cache, flags));
            }
        }

        RealmSubjectInformation SubjectInformationObj = realmObjectSource.realmGet$SubjectInformation();
        if (SubjectInformationObj == null) {
            builder.addNull(columnInfo.SubjectInformationIndex);
        } else {
            RealmSubjectInformation cacheSubjectInformation = (RealmSubjectInformation) cache.get(SubjectInformationObj);
            if (cacheSubjectInformation != null) {
                builder.addObject(columnInfo.SubjectInformationIndex, cacheSubjectInformation);
            } else {
                builder.addObject(columnInfo.SubjectInformationIndex, com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.RealmSubjectInformationColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectInformation.class), SubjectInformationObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.StateIndex, realmObjectSource.realmGet$State());
        builder.addString(columnInfo.JourneyGroupIdIndex, realmObjectSource.realmGet$JourneyGroupId());

        RealmList<RealmSubjectJourney> JourneysList = realmObjectSource.realmGet$Journeys();
        if (JourneysList != null) {
            // A temporary unmanaged list collects managed counterparts in source order. The
            // builder then writes it as the new contents of the Journeys column.
            RealmList<RealmSubjectJourney> JourneysManagedCopy = new RealmList<RealmSubjectJourney>();
            for (int i = 0; i < JourneysList.size(); i++) {
                RealmSubjectJourney JourneysItem = JourneysList.get(i);
                RealmSubjectJourney cacheJourneys = (RealmSubjectJourney) cache.get(JourneysItem);
                if (cacheJourneys != null) {
                    JourneysManagedCopy.add(cacheJourneys);
                } else {
                    JourneysManagedCopy.add(com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.RealmSubjectJourneyColumnInfo) realm.getSchema().getColumnInfo(RealmSubjectJourney.class), JourneysItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.JourneysIndex, JourneysManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.JourneysIndex, new RealmList<RealmSubjectJourney>());
        }

        RealmList<RealmCustomField> CustomFieldsList = realmObjectSource.realmGet$CustomFields();
        if (CustomFieldsList != null) {
            RealmList<RealmCustomField> CustomFieldsManagedCopy = new RealmList<RealmCustomField>();
            for (int i = 0; i < CustomFieldsList.size(); i++) {
                RealmCustomField CustomFieldsItem = CustomFieldsList.get(i);
                RealmCustomField cacheCustomFields = (RealmCustomField) cache.get(CustomFieldsItem);
                if (cacheCustomFields != null) {
                    CustomFieldsManagedCopy.add(cacheCustomFields);
                } else {
                    CustomFieldsManagedCopy.add(com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.copyOrUpdate(realm, (com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.RealmCustomFieldColumnInfo) realm.getSchema().getColumnInfo(RealmCustomField.class), CustomFieldsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.CustomFieldsIndex, CustomFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.CustomFieldsIndex, new RealmList<RealmCustomField>());
        }
        builder.addDate(columnInfo.SiteModeLastClickedIndex, realmObjectSource.realmGet$SiteModeLastClicked());
        builder.addInteger(columnInfo.IsDeviceAuthEnabledIndex, realmObjectSource.realmGet$IsDeviceAuthEnabled());

        // Writes all collected values onto the existing object.
        builder.updateExistingObject();
        // The caller's managed proxy is returned, and it now reflects the written values.
        return realmObject;
    }

    /**
     * Creates a proxy bound to the given row. The thread-local context is filled just before the
     * constructor runs, because realm$injectObjectContext reads its state from there.
     */
    public static com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are turned off, so the constructor cannot overwrite values already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSubject.class), false, Collections.<String>emptyList());
        io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy();
        // The context is cleared right away, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Applies a JSONObject to a managed RealmSubject. With update set and a matching Id it edits
     * the existing row; otherwise it creates a row keyed by the JSON Id. Only keys present in the
     * JSON are changed.
     */
    public static RealmSubject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 5 matches the number of link and list properties that can be listed as
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmSubject.class);
            long pkColumnIndex = ((RealmSubjectColumnInfo) realm.getSchema().getColumnInfo(RealmSubject.class)).IdIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull also returns true when "Id" is missing, so a missing key is looked up as
            // a null primary key in update mode.
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            // When no row matches, obj stays null and the creation branch below runs, even in
            // update mode.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults off and no excluded fields, so
                    // constructing the proxy leaves stored values untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmSubject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the Id.
        if (obj == null) {
            // Links and lists supplied in the JSON are excluded, so their construction-time
            // setters return early and these fields are filled only from the JSON below.
            if (json.has("Site")) {
                excludeFields.add("Site");
            }
            if (json.has("Language")) {
                excludeFields.add("Language");
            }
            if (json.has("SubjectInformation")) {
                excludeFields.add("SubjectInformation");
            }
            if (json.has("Journeys")) {
                excludeFields.add("Journeys");
            }
            if (json.has("CustomFields")) {
                excludeFields.add("CustomFields");
            }
            // Creating a row requires the "Id" key. An explicit null creates a row with a null
            // key.
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy) realm.createObjectInternal(RealmSubject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy) realm.createObjectInternal(RealmSubject.class, json.getString("Id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
        }
        // A key that is absent leaves the field as it is. A key present with JSON null sets the
        // field to null.
        if (json.has("EngagementId")) {
            if (json.isNull("EngagementId")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$EngagementId(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$EngagementId((String) json.getString("EngagementId"));
            }
        }
        if (json.has("ClientFacingSubjectName")) {
            if (json.isNull("ClientFacingSubjectName")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$ClientFacingSubjectName(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$ClientFacingSubjectName((String) json.getString("ClientFacingSubjectName"));
            }
        }
        // Required fields accept any value except JSON null, and a null throws before the field is
        // touched.
        if (json.has("IsActive")) {
            if (json.isNull("IsActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsActive' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$IsActive((boolean) json.getBoolean("IsActive"));
            }
        }
        if (json.has("DeviceId")) {
            if (json.isNull("DeviceId")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$DeviceId(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$DeviceId((String) json.getString("DeviceId"));
            }
        }
        if (json.has("Site")) {
            if (json.isNull("Site")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$Site(null);
            } else {
                // The nested object is created or updated with the same update flag, and the
                // resulting managed object is linked.
                RealmSite SiteObj = com_jaldevio_sdk_db_realm_models_RealmSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Site"), update);
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$Site(SiteObj);
            }
        }
        if (json.has("SiteId")) {
            if (json.isNull("SiteId")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SiteId(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SiteId((String) json.getString("SiteId"));
            }
        }
        if (json.has("Language")) {
            if (json.isNull("Language")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$Language(null);
            } else {
                RealmSiteLanguage LanguageObj = com_jaldevio_sdk_db_realm_models_RealmSiteLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Language"), update);
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$Language(LanguageObj);
            }
        }
        if (json.has("SubjectInformation")) {
            if (json.isNull("SubjectInformation")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SubjectInformation(null);
            } else {
                RealmSubjectInformation SubjectInformationObj = com_jaldevio_sdk_db_realm_models_RealmSubjectInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("SubjectInformation"), update);
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SubjectInformation(SubjectInformationObj);
            }
        }
        if (json.has("State")) {
            if (json.isNull("State")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'State' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$State((int) json.getInt("State"));
            }
        }
        if (json.has("JourneyGroupId")) {
            if (json.isNull("JourneyGroupId")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$JourneyGroupId(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$JourneyGroupId((String) json.getString("JourneyGroupId"));
            }
        }
        // A JSON null clears the list. An array replaces the list contents: the list is cleared
        // first, and then each element's managed object is appended in order.
        if (json.has("Journeys")) {
            if (json.isNull("Journeys")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$Journeys(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmGet$Journeys().clear();
                JSONArray array = json.getJSONArray("Journeys");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. Items that share an existing key
                    // with update on are updated, not duplicated.
                    RealmSubjectJourney item = com_jaldevio_sdk_db_realm_models_RealmSubjectJourneyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmGet$Journeys().add(item);
                }
            }
        }
        if (json.has("CustomFields")) {
            if (json.isNull("CustomFields")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$CustomFields(null);
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmGet$CustomFields().clear();
                JSONArray array = json.getJSONArray("CustomFields");
                for (int i = 0; i < array.length(); i++) {
                    RealmCustomField item = com_jaldevio_sdk_db_realm_models_RealmCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmGet$CustomFields().add(item);
                }
            }
        }
        if (json.has("SiteModeLastClicked")) {
            if (json.isNull("SiteModeLastClicked")) {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SiteModeLastClicked(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long and becomes a Date that many milliseconds from the epoch, including
                // negative numbers.
                Object timestamp = json.get("SiteModeLastClicked");
                if (timestamp instanceof String) {
                    ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SiteModeLastClicked(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$SiteModeLastClicked(new Date(json.getLong("SiteModeLastClicked")));
                }
            }
        }
        // An absent key leaves IsDeviceAuthEnabled unchanged. A present null throws, as for the
        // other required fields.
        if (json.has("IsDeviceAuthEnabled")) {
            if (json.isNull("IsDeviceAuthEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsDeviceAuthEnabled' to null.");
            } else {
                ((com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxyInterface) obj).realmSet$IsDeviceAuthEnabled((int) json.getInt("IsDeviceAuthEnabled"));
            }
        }
        // The returned proxy is managed by realm, whether it was found by Id or created here.
        return obj;
    }

    /**
     * Returns the single schema instance built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the indexes reflect the actual table layout and not the
     * order of declaration.
     */
    public static RealmSubjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSubjectColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name passed to the schema builder and to RealmSubjectColumnInfo, or lookups
     * by name would fail.
     */
    public static String getSimpleClassName() {
        return "RealmSubject";
    }

    /**
     * Exposes the same internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSubject";
    }

    /**
     * Identity is the Realm file path, the table name and the row index, not field values. Two
     * proxies for one row therefore hash alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination over the three identity parts. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half onto its low half. Index 5
        // gives 5, while 4294967297 (2^32 + 1) gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged RealmSubject is never equal to a proxy, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy aRealmSubject = (com_jaldevio_sdk_db_realm_models_RealmSubjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmSubject.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match. A null on only one side fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSubject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Comparing only the row index is enough here, because path and table name have already
        // matched.
        return proxyState.getRow$realm().getIndex() == aRealmSubject.proxyState.getRow$realm().getIndex();   }

    @Override
    public String toString() {
        // Checked first, because the getters would otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSubject = proxy[");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EngagementId:");
        stringBuilder.append(realmGet$EngagementId() != null ? realmGet$EngagementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClientFacingSubjectName:");
        stringBuilder.append(realmGet$ClientFacingSubjectName() != null ? realmGet$ClientFacingSubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsActive:");
        stringBuilder.append(realmGet$IsActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeviceId:");
        stringBuilder.append(realmGet$DeviceId() != null ? realmGet$DeviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Site:");
        // Linked objects are shown only by type name or "null" and are not expanded, so cycles in
        // the graph cannot recurse here.
        stringBuilder.append(realmGet$Site() != null ? "RealmSite" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SiteId:");
        stringBuilder.append(realmGet$SiteId() != null ? realmGet$SiteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Language:");
        stringBuilder.append(realmGet$Language() != null ? "RealmSiteLanguage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectInformation:");
        stringBuilder.append(realmGet$SubjectInformation() != null ? "RealmSubjectInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{State:");
        stringBuilder.append(realmGet$State());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JourneyGroupId:");
        stringBuilder.append(realmGet$JourneyGroupId() != null ? realmGet$JourneyGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Journeys:");
        // Lists are shown by element type and size. Two journeys, for example, produce
        // {Journeys:RealmList<RealmSubjectJourney>[2]}.
        stringBuilder.append("RealmList<RealmSubjectJourney>[").append(realmGet$Journeys().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomFields:");
        stringBuilder.append("RealmList<RealmCustomField>[").append(realmGet$CustomFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SiteModeLastClicked:");
        stringBuilder.append(realmGet$SiteModeLastClicked() != null ? realmGet$SiteModeLastClicked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDeviceAuthEnabled:");
        stringBuilder.append(realmGet$IsDeviceAuthEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
