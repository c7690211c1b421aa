/*
 * Maps the MsrCardModel type onto a Realm table. The class is a subclass whose accessors read and
 * write the cells of one row instead of Java fields. Static helpers describe the schema, resolve
 * column indexes, build objects from JSON, copy or bulk-insert unmanaged objects, and copy managed
 * objects back out. Each proxy's ProxyState holds its Realm and row and is filled from the
 * thread's BaseRealm.objectContext, so callers set that context, construct the proxy, then clear
 * the context in a finally block. cardNumber is the primary key: it cannot change once the row
 * exists, and the lookups in the update and insert paths key on it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldara.cn.common.realm.MsrCardModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsrCardModelRealmProxy extends MsrCardModel
    implements RealmObjectProxy, MsrCardModelRealmProxyInterface {

    /**
     * Holds the table column index of each of the 13 persisted fields, resolved by name, so
     * accessors can address cells by number. An instance is built against one schema; instances
     * made through copy(boolean) carry the same indexes with their own mutable flag.
     */
    static final class MsrCardModelColumnInfo extends ColumnInfo {
        /**
         * Each index below is the position of the same-named column in the table, set by the
         * schema constructor or copied from another instance. Getters, setters and the native
         * insert helpers pass these numbers straight to Row and Table calls.
         */
        long cardNumberIndex;
        long activeCardChannelIndex;
        long memberIdIndex;
        long cardStatusIndex;
        long cardTypeIndex;
        long dateCancelledIndex;
        long expiryDateIndex;
        long purchaseDateIndex;
        long purchaseStoreIndex;
        long reasonIndex;
        long qrSeedTokenIndex;
        long qrOpenIdIndex;
        long qrSeedexpiredAtIndex;

        MsrCardModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 given to the superclass matches the number of addColumnDetails calls below. A
            // new persisted field would need this count, the schema builder's count and
            // FIELD_NAMES raised together.
            super(13);
            // Columns are looked up by name in the schema's MsrCardModel entry, so the stored
            // indexes follow the table's actual column layout, not the order of these lines.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsrCardModel");
            this.cardNumberIndex = addColumnDetails("cardNumber", objectSchemaInfo);
            this.activeCardChannelIndex = addColumnDetails("activeCardChannel", objectSchemaInfo);
            this.memberIdIndex = addColumnDetails("memberId", objectSchemaInfo);
            this.cardStatusIndex = addColumnDetails("cardStatus", objectSchemaInfo);
            this.cardTypeIndex = addColumnDetails("cardType", objectSchemaInfo);
            this.dateCancelledIndex = addColumnDetails("dateCancelled", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", objectSchemaInfo);
            this.purchaseDateIndex = addColumnDetails("purchaseDate", objectSchemaInfo);
            this.purchaseStoreIndex = addColumnDetails("purchaseStore", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", objectSchemaInfo);
            this.qrSeedTokenIndex = addColumnDetails("qrSeedToken", objectSchemaInfo);
            this.qrOpenIdIndex = addColumnDetails("qrOpenId", objectSchemaInfo);
            this.qrSeedexpiredAtIndex = addColumnDetails("qrSeedexpiredAt", objectSchemaInfo);
        }

        MsrCardModelColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass records the mutable flag first, then copy moves all 13 indexes from
            // src into this instance, so both point at the same columns.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MsrCardModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subclass
            // fails with ClassCastException before an index is copied. A field added to the class
            // but left out of these assignments would keep the long default of zero in every copy.
            final MsrCardModelColumnInfo src = (MsrCardModelColumnInfo) rawSrc;
            final MsrCardModelColumnInfo dst = (MsrCardModelColumnInfo) rawDst;
            dst.cardNumberIndex = src.cardNumberIndex;
            dst.activeCardChannelIndex = src.activeCardChannelIndex;
            dst.memberIdIndex = src.memberIdIndex;
            dst.cardStatusIndex = src.cardStatusIndex;
            dst.cardTypeIndex = src.cardTypeIndex;
            dst.dateCancelledIndex = src.dateCancelledIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.purchaseDateIndex = src.purchaseDateIndex;
            dst.purchaseStoreIndex = src.purchaseStoreIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.qrSeedTokenIndex = src.qrSeedTokenIndex;
            dst.qrOpenIdIndex = src.qrOpenIdIndex;
            dst.qrSeedexpiredAtIndex = src.qrSeedexpiredAtIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences proxyState, so a proxy used before injection throws NullPointerException.
     */
    private MsrCardModelColumnInfo columnInfo;
    private ProxyState<MsrCardModel> proxyState;
    /**
     * Persisted field names in the same order as the column info and the schema builder. The list
     * is wrapped as unmodifiable, so callers of getFieldNames share it without being able to alter
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cardNumber");
        fieldNames.add("activeCardChannel");
        fieldNames.add("memberId");
        fieldNames.add("cardStatus");
        fieldNames.add("cardType");
        fieldNames.add("dateCancelled");
        fieldNames.add("expiryDate");
        fieldNames.add("purchaseDate");
        fieldNames.add("purchaseStore");
        fieldNames.add("reason");
        fieldNames.add("qrSeedToken");
        fieldNames.add("qrOpenId");
        fieldNames.add("qrSeedexpiredAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so the object context must already have been injected by
     * the time this body runs. Marking construction finished switches all thirteen setters from
     * the default-value path to the normal path, which validates the Realm and, for cardNumber,
     * throws.
     */
    MsrCardModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when state already exists, so a repeated call cannot move a live proxy
        // onto another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from the current thread; copyOrUpdate and
        // createOrUpdateUsingJsonObject fill it with a Realm, a row and column info just before
        // constructing a proxy and clear it in finally. This method therefore has to run inside
        // that window, on that thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry MsrCardModelColumnInfo; a context prepared with
        // column info of another type fails here with ClassCastException.
        this.columnInfo = (MsrCardModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MsrCardModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide, in the setters' under-construction branch, whether values
        // assigned while the object is being built are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$cardNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNumberIndex);
    }

    public void realmSet$cardNumber(String value) {
        // The key never comes from a construction-time assignment: copy and
        // createOrUpdateUsingJsonObject hand cardNumber to createObjectInternal, so the row
        // already holds it when the proxy is built.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws, even one passing the current value, and only after
        // the validity check, so on a closed Realm the validity error is raised first. This is why
        // copy and update write every field except cardNumber.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they are created.
        throw new RealmException("Primary key field 'cardNumber' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$activeCardChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activeCardChannelIndex);
    }

    public void realmSet$activeCardChannel(String value) {
        // Under construction the value is one assigned while the object was being built. When the
        // context does not accept defaults it is discarded and the row keeps what it was created
        // with; copy relies on this by creating the row with defaults rejected before writing the
        // source values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default writes go through the Table with the row's index and a trailing true, which
            // flags the write as a default value rather than an ordinary change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeCardChannelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeCardChannelIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate the Realm, then write through the Row. A null becomes an explicit
        // null cell, which the schema allows because no column is marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeCardChannelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeCardChannelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$memberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberIdIndex);
    }

    public void realmSet$memberId(String value) {
        // Same two-path pattern as realmSet$activeCardChannel, applied to the memberId column:
        // defaults honoured only when accepted, otherwise a validated write or null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cardStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardStatusIndex);
    }

    public void realmSet$cardStatus(String value) {
        // Same default-versus-normal split as the other string setters, applied to the cardStatus
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardStatusIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cardType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardTypeIndex);
    }

    public void realmSet$cardType(String value) {
        // Same default-versus-normal split as the other string setters, applied to the cardType
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$dateCancelled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateCancelledIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCancelledIndex);
    }

    public void realmSet$dateCancelled(Date value) {
        // Dates follow the same default-versus-normal split as strings, but are written with
        // setDate; the Date's point in time is what the cell keeps.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCancelledIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateCancelledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCancelledIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateCancelledIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryDateIndex);
    }

    public void realmSet$expiryDate(Date value) {
        // Same Date pattern as realmSet$dateCancelled, applied to the expiryDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiryDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiryDateIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$purchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.purchaseDateIndex);
    }

    public void realmSet$purchaseDate(Date value) {
        // Same Date pattern as realmSet$dateCancelled, applied to the purchaseDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.purchaseDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.purchaseDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$purchaseStore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchaseStoreIndex);
    }

    public void realmSet$purchaseStore(String value) {
        // Same default-versus-normal split as the other string setters, applied to the
        // purchaseStore column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseStoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchaseStoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseStoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchaseStoreIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIndex);
    }

    public void realmSet$reason(String value) {
        // Same default-versus-normal split as the other string setters, applied to the reason
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qrSeedToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrSeedTokenIndex);
    }

    public void realmSet$qrSeedToken(String value) {
        // Same default-versus-normal split as the other string setters, applied to the qrSeedToken
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrSeedTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrSeedTokenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrSeedTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrSeedTokenIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qrOpenId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrOpenIdIndex);
    }

    public void realmSet$qrOpenId(String value) {
        // Same default-versus-normal split as the other string setters, applied to the qrOpenId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrOpenIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrOpenIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrOpenIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrOpenIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$qrSeedexpiredAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.qrSeedexpiredAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.qrSeedexpiredAtIndex);
    }

    public void realmSet$qrSeedexpiredAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrSeedexpiredAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.qrSeedexpiredAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrSeedexpiredAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.qrSeedexpiredAtIndex, value);
    }

    /**
     * Built once when the class is initialised, after FIELD_NAMES, and returned as the same
     * instance by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares MsrCardModel with 13 persisted properties and no computed ones. In each
        // addPersistedProperty call the three flags are primary key, indexed and required:
        // cardNumber is the only primary key, it and dateCancelled, expiryDate and purchaseDate
        // are indexed, and no column is required, so each may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MsrCardModel", 13, 0);
        builder.addPersistedProperty("cardNumber", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("activeCardChannel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("memberId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cardStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cardType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateCancelled", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("expiryDate", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("purchaseDate", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("purchaseStore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrSeedToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrOpenId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrSeedexpiredAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info whose indexes match the given schema's MsrCardModel
     * table.
     */
    public static MsrCardModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MsrCardModelColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema entry here and in the column info lookup, so the three
     * must stay in step.
     */
    public static String getSimpleClassName() {
        return "MsrCardModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed MsrCardModel from a JSONObject. With update on, an existing row
     * with the same cardNumber is wrapped in a proxy; otherwise a new row is created with the key.
     * Only keys present in the JSON are written: an absent key leaves the stored or default value
     * untouched, while a key mapped to JSON null clears that field.
     */
    @SuppressWarnings("cast")
    public static MsrCardModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MsrCardModel obj = null;
        if (update) {
            Table table = realm.getTable(MsrCardModel.class);
            MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
            long pkColumnIndex = columnInfo.cardNumberIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update on, JSON
            // lacking cardNumber is matched against a row whose key is null, and such a row is
            // then updated without reaching the presence check below.
            if (json.isNull("cardNumber")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cardNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's context is filled with the found row just long enough to construct
                // the proxy, and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false turns defaults off, so values the model assigns during
                    // construction are not written over the existing row's cells.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MsrCardModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MsrCardModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was matched, or update was off, so a new row is created. Here the key
        // must be present, though it may be JSON null, which creates a row with a null key.
        if (obj == null) {
            if (!json.has("cardNumber")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardNumber'.");
            }
            if (json.isNull("cardNumber")) {
                // The true accepts defaults, so values the model assigns during construction are
                // stored unless the JSON overwrites them below.
                obj = (io.realm.MsrCardModelRealmProxy) realm.createObjectInternal(MsrCardModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.MsrCardModelRealmProxy) realm.createObjectInternal(MsrCardModel.class, json.getString("cardNumber"), true, excludeFields);
            }
        }

        // Writes go through the interface so they reach the managed setters, each of which
        // validates the Realm before writing.
        final MsrCardModelRealmProxyInterface objProxy = (MsrCardModelRealmProxyInterface) obj;
        if (json.has("activeCardChannel")) {
            if (json.isNull("activeCardChannel")) {
                objProxy.realmSet$activeCardChannel(null);
            } else {
                objProxy.realmSet$activeCardChannel((String) json.getString("activeCardChannel"));
            }
        }
        if (json.has("memberId")) {
            if (json.isNull("memberId")) {
                objProxy.realmSet$memberId(null);
            } else {
                objProxy.realmSet$memberId((String) json.getString("memberId"));
            }
        }
        if (json.has("cardStatus")) {
            if (json.isNull("cardStatus")) {
                objProxy.realmSet$cardStatus(null);
            } else {
                objProxy.realmSet$cardStatus((String) json.getString("cardStatus"));
            }
        }
        if (json.has("cardType")) {
            if (json.isNull("cardType")) {
                objProxy.realmSet$cardType(null);
            } else {
                objProxy.realmSet$cardType((String) json.getString("cardType"));
            }
        }
        if (json.has("dateCancelled")) {
            if (json.isNull("dateCancelled")) {
                objProxy.realmSet$dateCancelled(null);
            } else {
                // A date arrives either as a string, parsed by JsonUtils.stringToDate, or as
                // anything else, read by getLong as milliseconds since the epoch; for example 1000
                // becomes new Date(1000), one second after the epoch. A value that is neither a
                // string nor numeric makes getLong throw JSONException.
                Object timestamp = json.get("dateCancelled");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateCancelled(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateCancelled(new Date(json.getLong("dateCancelled")));
                }
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        if (json.has("purchaseDate")) {
            if (json.isNull("purchaseDate")) {
                objProxy.realmSet$purchaseDate(null);
            } else {
                Object timestamp = json.get("purchaseDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$purchaseDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$purchaseDate(new Date(json.getLong("purchaseDate")));
                }
            }
        }
        if (json.has("purchaseStore")) {
            if (json.isNull("purchaseStore")) {
                objProxy.realmSet$purchaseStore(null);
            } else {
                objProxy.realmSet$purchaseStore((String) json.getString("purchaseStore"));
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                objProxy.realmSet$reason(null);
            } else {
                objProxy.realmSet$reason((String) json.getString("reason"));
            }
        }
        if (json.has("qrSeedToken")) {
            if (json.isNull("qrSeedToken")) {
                objProxy.realmSet$qrSeedToken(null);
            } else {
                objProxy.realmSet$qrSeedToken((String) json.getString("qrSeedToken"));
            }
        }
        if (json.has("qrOpenId")) {
            if (json.isNull("qrOpenId")) {
                objProxy.realmSet$qrOpenId(null);
            } else {
                objProxy.realmSet$qrOpenId((String) json.getString("qrOpenId"));
            }
        }
        if (json.has("qrSeedexpiredAt")) {
            if (json.isNull("qrSeedexpiredAt")) {
                objProxy.realmSet$qrSeedexpiredAt(null);
            } else {
                Object timestamp = json.get("qrSeedexpiredAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$qrSeedexpiredAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$qrSeedexpiredAt(new Date(json.getLong("qrSeedexpiredAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged MsrCardModel, then copies it into the
     * Realm. The interface cast only works because the plain model class implements it, so the
     * setters called here are the model's own, not the proxy's. Unlike the JSONObject path there
     * is no update option.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MsrCardModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MsrCardModel obj = new MsrCardModel();
        final MsrCardModelRealmProxyInterface objProxy = (MsrCardModelRealmProxyInterface) obj;
        // Names may come in any order; the loop runs until the reader reaches the object's closing
        // brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardNumber")) {
                // A null token is consumed with skipValue before the field is set to null, keeping
                // the reader positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardNumber(null);
                }
                // Presence is recorded even for a null key, so only a missing cardNumber name
                // triggers the exception after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("activeCardChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeCardChannel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeCardChannel(null);
                }
            } else if (name.equals("memberId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memberId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memberId(null);
                }
            } else if (name.equals("cardStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardStatus(null);
                }
            } else if (name.equals("cardType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardType(null);
                }
            } else if (name.equals("dateCancelled")) {
                // peek tells null, number and string tokens apart. A number is taken as
                // milliseconds since the epoch only above -1: 0 gives the epoch itself, while -1
                // or less is consumed and dropped, leaving the field as it was. Any other token is
                // read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateCancelled(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateCancelled(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateCancelled(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expiryDate")) {
                // Same null, number and string handling as dateCancelled, including the rule that
                // negative numbers are consumed but ignored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("purchaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchaseDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$purchaseDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$purchaseDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("purchaseStore")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$purchaseStore((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$purchaseStore(null);
                }
            } else if (name.equals("reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reason(null);
                }
            } else if (name.equals("qrSeedToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrSeedToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrSeedToken(null);
                }
            } else if (name.equals("qrOpenId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrOpenId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrOpenId(null);
                }
            } else if (name.equals("qrSeedexpiredAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qrSeedexpiredAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$qrSeedexpiredAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$qrSeedexpiredAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra keys in the input change nothing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so the reader has already moved past it
        // when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardNumber'.");
        }
        // copyToRealm inserts without update: the key goes to createObjectInternal in copy, so a
        // cardNumber already stored is not merged into the existing row here.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed MsrCardModel in this Realm by returning, updating or copying
     * it. A proxy managed by a Realm on another thread is refused, and one managed by a Realm with
     * the same path is returned as is. Otherwise cache keeps each source object to one result per
     * operation. With update on, a row with the same cardNumber is wrapped and overwritten by
     * update; with no such row the method falls back to copy.
     */
    public static MsrCardModel copyOrUpdate(Realm realm, MsrCardModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object is rejected even when
            // it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a Realm at a different path falls through and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed object already produced for it during the
        // current operation; a hit skips both lookup and copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MsrCardModel) cachedRealmObject;
        } else {
            MsrCardModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MsrCardModel.class);
                MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
                long pkColumnIndex = columnInfo.cardNumberIndex;
                long rowIndex = Table.NO_MATCH;
                String value = ((MsrCardModelRealmProxyInterface) object).realmGet$cardNumber();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // With no matching row, canUpdate turns false, so the ternary below takes the copy
                // path even though update was requested.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MsrCardModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MsrCardModelRealmProxy();
                        // The proxy is cached before update writes its fields, so a second
                        // reference to the same source in the same operation resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // An existing row gets its non-key fields overwritten; otherwise a new row is created
            // keyed by the object's cardNumber.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed row keyed by newObject's cardNumber, a null key included, and copies the
     * twelve other fields through the managed setters. The cache entry is written before any
     * field, so the same source met again during this operation maps to this row instead of a
     * second one.
     */
    public static MsrCardModel copy(Realm realm, MsrCardModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsrCardModel) cachedRealmObject;
        } else {
            // default values are rejected for the new object.
            MsrCardModel realmObject = realm.createObjectInternal(MsrCardModel.class, ((MsrCardModelRealmProxyInterface) newObject).realmGet$cardNumber(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            MsrCardModelRealmProxyInterface realmObjectSource = (MsrCardModelRealmProxyInterface) newObject;
            MsrCardModelRealmProxyInterface realmObjectCopy = (MsrCardModelRealmProxyInterface) realmObject;
            // cardNumber is not copied here: it was set when the row was created, and its setter
            // throws once construction is finished.
            realmObjectCopy.realmSet$activeCardChannel(realmObjectSource.realmGet$activeCardChannel());
            realmObjectCopy.realmSet$memberId(realmObjectSource.realmGet$memberId());
            realmObjectCopy.realmSet$cardStatus(realmObjectSource.realmGet$cardStatus());
            realmObjectCopy.realmSet$cardType(realmObjectSource.realmGet$cardType());
            realmObjectCopy.realmSet$dateCancelled(realmObjectSource.realmGet$dateCancelled());
            realmObjectCopy.realmSet$expiryDate(realmObjectSource.realmGet$expiryDate());
            realmObjectCopy.realmSet$purchaseDate(realmObjectSource.realmGet$purchaseDate());
            realmObjectCopy.realmSet$purchaseStore(realmObjectSource.realmGet$purchaseStore());
            realmObjectCopy.realmSet$reason(realmObjectSource.realmGet$reason());
            realmObjectCopy.realmSet$qrSeedToken(realmObjectSource.realmGet$qrSeedToken());
            realmObjectCopy.realmSet$qrOpenId(realmObjectSource.realmGet$qrOpenId());
            realmObjectCopy.realmSet$qrSeedexpiredAt(realmObjectSource.realmGet$qrSeedexpiredAt());
            return realmObject;
        }
    }

    /**
     * Inserts one object by writing straight to the native table, without building a proxy, and
     * returns its row index. An object already managed by a Realm with the same path returns its
     * row index and writes nothing. An existing cardNumber sends control to
     * throwDuplicatePrimaryKeyException instead of overwriting; insertOrUpdate is the variant that
     * reuses the row.
     */
    public static long insert(Realm realm, MsrCardModel object, Map<RealmModel,Long> cache) {
        // Only the Realm path is compared here to decide whether the object is already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsrCardModel.class);
        // The native pointer and column info are fetched once and reused for each cell write
        // below.
        long tableNativePtr = table.getNativePtr();
        MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
        long pkColumnIndex = columnInfo.cardNumberIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MsrCardModelRealmProxyInterface) object).realmGet$cardNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created holding the key, which is why the key column is not written
            // again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row index in cache lets a later visit of the same object in this operation
        // be recognised, as the batch variant does with containsKey.
        cache.put(object, rowIndex);
        String realmGet$activeCardChannel = ((MsrCardModelRealmProxyInterface)object).realmGet$activeCardChannel();
        // Null fields are skipped, leaving whatever the new row was created with; the trailing
        // false marks these as ordinary writes, not defaults.
        if (realmGet$activeCardChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, realmGet$activeCardChannel, false);
        }
        String realmGet$memberId = ((MsrCardModelRealmProxyInterface)object).realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, realmGet$memberId, false);
        }
        String realmGet$cardStatus = ((MsrCardModelRealmProxyInterface)object).realmGet$cardStatus();
        if (realmGet$cardStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, realmGet$cardStatus, false);
        }
        String realmGet$cardType = ((MsrCardModelRealmProxyInterface)object).realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        }
        Date realmGet$dateCancelled = ((MsrCardModelRealmProxyInterface)object).realmGet$dateCancelled();
        if (realmGet$dateCancelled != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp; for
            // example new Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
        }
        Date realmGet$expiryDate = ((MsrCardModelRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        Date realmGet$purchaseDate = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseDate();
        if (realmGet$purchaseDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, realmGet$purchaseDate.getTime(), false);
        }
        String realmGet$purchaseStore = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseStore();
        if (realmGet$purchaseStore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, realmGet$purchaseStore, false);
        }
        String realmGet$reason = ((MsrCardModelRealmProxyInterface)object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
        }
        String realmGet$qrSeedToken = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedToken();
        if (realmGet$qrSeedToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, realmGet$qrSeedToken, false);
        }
        String realmGet$qrOpenId = ((MsrCardModelRealmProxyInterface)object).realmGet$qrOpenId();
        if (realmGet$qrOpenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, realmGet$qrOpenId, false);
        }
        Date realmGet$qrSeedexpiredAt = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedexpiredAt();
        if (realmGet$qrSeedexpiredAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, realmGet$qrSeedexpiredAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer, column info and key index are looked up once
     * for the whole iterator. Objects already in cache are skipped, so an instance appearing twice
     * is inserted once, and managed objects of this Realm path are only recorded with their row
     * index. Two distinct objects with the same cardNumber also collide, because the second finds
     * the row created by the first.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsrCardModel.class);
        long tableNativePtr = table.getNativePtr();
        MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
        long pkColumnIndex = columnInfo.cardNumberIndex;
        MsrCardModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to MsrCardModel, so an iterator holding another model type
            // fails with ClassCastException at that element.
            object = (MsrCardModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MsrCardModelRealmProxyInterface) object).realmGet$cardNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already present, whether stored earlier or created earlier in this
                    // batch, is handed to throwDuplicatePrimaryKeyException instead of being
                    // reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$activeCardChannel = ((MsrCardModelRealmProxyInterface)object).realmGet$activeCardChannel();
                if (realmGet$activeCardChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, realmGet$activeCardChannel, false);
                }
                String realmGet$memberId = ((MsrCardModelRealmProxyInterface)object).realmGet$memberId();
                if (realmGet$memberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, realmGet$memberId, false);
                }
                String realmGet$cardStatus = ((MsrCardModelRealmProxyInterface)object).realmGet$cardStatus();
                if (realmGet$cardStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, realmGet$cardStatus, false);
                }
                String realmGet$cardType = ((MsrCardModelRealmProxyInterface)object).realmGet$cardType();
                if (realmGet$cardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
                }
                Date realmGet$dateCancelled = ((MsrCardModelRealmProxyInterface)object).realmGet$dateCancelled();
                if (realmGet$dateCancelled != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
                }
                Date realmGet$expiryDate = ((MsrCardModelRealmProxyInterface)object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                }
                Date realmGet$purchaseDate = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseDate();
                if (realmGet$purchaseDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, realmGet$purchaseDate.getTime(), false);
                }
                String realmGet$purchaseStore = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseStore();
                if (realmGet$purchaseStore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, realmGet$purchaseStore, false);
                }
                String realmGet$reason = ((MsrCardModelRealmProxyInterface)object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
                }
                String realmGet$qrSeedToken = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedToken();
                if (realmGet$qrSeedToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, realmGet$qrSeedToken, false);
                }
                String realmGet$qrOpenId = ((MsrCardModelRealmProxyInterface)object).realmGet$qrOpenId();
                if (realmGet$qrOpenId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, realmGet$qrOpenId, false);
                }
                Date realmGet$qrSeedexpiredAt = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedexpiredAt();
                if (realmGet$qrSeedexpiredAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, realmGet$qrSeedexpiredAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same cardNumber is reused instead of rejected, and
     * all twelve non-key columns are written. Null fields are stored as explicit nulls through
     * nativeSetNull, so stale values on a reused row are cleared rather than kept: an object whose
     * reason is null, written over a row whose reason is set, leaves reason null.
     */
    public static long insertOrUpdate(Realm realm, MsrCardModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsrCardModel.class);
        long tableNativePtr = table.getNativePtr();
        MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
        long pkColumnIndex = columnInfo.cardNumberIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MsrCardModelRealmProxyInterface) object).realmGet$cardNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a match falls through and its cells are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$activeCardChannel = ((MsrCardModelRealmProxyInterface)object).realmGet$activeCardChannel();
        if (realmGet$activeCardChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, realmGet$activeCardChannel, false);
        } else {
            // This else branch is what separates insertOrUpdate from insert: without it a null
            // field would leave the old value in place on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, false);
        }
        String realmGet$memberId = ((MsrCardModelRealmProxyInterface)object).realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, rowIndex, false);
        }
        String realmGet$cardStatus = ((MsrCardModelRealmProxyInterface)object).realmGet$cardStatus();
        if (realmGet$cardStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, realmGet$cardStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, false);
        }
        String realmGet$cardType = ((MsrCardModelRealmProxyInterface)object).realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, false);
        }
        Date realmGet$dateCancelled = ((MsrCardModelRealmProxyInterface)object).realmGet$dateCancelled();
        if (realmGet$dateCancelled != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, false);
        }
        Date realmGet$expiryDate = ((MsrCardModelRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        Date realmGet$purchaseDate = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseDate();
        if (realmGet$purchaseDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, realmGet$purchaseDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, false);
        }
        String realmGet$purchaseStore = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseStore();
        if (realmGet$purchaseStore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, realmGet$purchaseStore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, false);
        }
        String realmGet$reason = ((MsrCardModelRealmProxyInterface)object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
        }
        String realmGet$qrSeedToken = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedToken();
        if (realmGet$qrSeedToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, realmGet$qrSeedToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, false);
        }
        String realmGet$qrOpenId = ((MsrCardModelRealmProxyInterface)object).realmGet$qrOpenId();
        if (realmGet$qrOpenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, realmGet$qrOpenId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, false);
        }
        Date realmGet$qrSeedexpiredAt = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedexpiredAt();
        if (realmGet$qrSeedexpiredAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, realmGet$qrSeedexpiredAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same once-per-call lookups and cache skipping as the
     * batch insert. Two distinct objects sharing a cardNumber both land on one row, and the one
     * iterated later decides its final values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsrCardModel.class);
        long tableNativePtr = table.getNativePtr();
        MsrCardModelColumnInfo columnInfo = (MsrCardModelColumnInfo) realm.getSchema().getColumnInfo(MsrCardModel.class);
        long pkColumnIndex = columnInfo.cardNumberIndex;
        MsrCardModel object = null;
        while (objects.hasNext()) {
            object = (MsrCardModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MsrCardModelRealmProxyInterface) object).realmGet$cardNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The cache entry maps the object to the row it updated or created.
                cache.put(object, rowIndex);
                String realmGet$activeCardChannel = ((MsrCardModelRealmProxyInterface)object).realmGet$activeCardChannel();
                if (realmGet$activeCardChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, realmGet$activeCardChannel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeCardChannelIndex, rowIndex, false);
                }
                String realmGet$memberId = ((MsrCardModelRealmProxyInterface)object).realmGet$memberId();
                if (realmGet$memberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, realmGet$memberId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, rowIndex, false);
                }
                String realmGet$cardStatus = ((MsrCardModelRealmProxyInterface)object).realmGet$cardStatus();
                if (realmGet$cardStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, realmGet$cardStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardStatusIndex, rowIndex, false);
                }
                String realmGet$cardType = ((MsrCardModelRealmProxyInterface)object).realmGet$cardType();
                if (realmGet$cardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, false);
                }
                Date realmGet$dateCancelled = ((MsrCardModelRealmProxyInterface)object).realmGet$dateCancelled();
                if (realmGet$dateCancelled != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, false);
                }
                Date realmGet$expiryDate = ((MsrCardModelRealmProxyInterface)object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
                }
                Date realmGet$purchaseDate = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseDate();
                if (realmGet$purchaseDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, realmGet$purchaseDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDateIndex, rowIndex, false);
                }
                String realmGet$purchaseStore = ((MsrCardModelRealmProxyInterface)object).realmGet$purchaseStore();
                if (realmGet$purchaseStore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, realmGet$purchaseStore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseStoreIndex, rowIndex, false);
                }
                String realmGet$reason = ((MsrCardModelRealmProxyInterface)object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
                }
                String realmGet$qrSeedToken = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedToken();
                if (realmGet$qrSeedToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, realmGet$qrSeedToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrSeedTokenIndex, rowIndex, false);
                }
                String realmGet$qrOpenId = ((MsrCardModelRealmProxyInterface)object).realmGet$qrOpenId();
                if (realmGet$qrOpenId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, realmGet$qrOpenId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrOpenIdIndex, rowIndex, false);
                }
                Date realmGet$qrSeedexpiredAt = ((MsrCardModelRealmProxyInterface)object).realmGet$qrSeedexpiredAt();
                if (realmGet$qrSeedexpiredAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, realmGet$qrSeedexpiredAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrSeedexpiredAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object under a depth limit, with a cache keyed by the
     * managed object; past maxDepth, or for null input, it returns null. The cache keeps the
     * shallowest depth at which an object was met: an object first copied at depth 2 and met again
     * at depth 1 is refilled and its minDepth set to 1, while a visit at depth 2 or deeper returns
     * the cached copy as is.
     */
    public static MsrCardModel createDetachedCopy(MsrCardModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MsrCardModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MsrCardModel();
            // The copy is cached before its fields are filled, so a reference back to the same
            // object during this copy resolves to this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MsrCardModel)cachedObject.object;
            } else {
                unmanagedObject = (MsrCardModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        MsrCardModelRealmProxyInterface unmanagedCopy = (MsrCardModelRealmProxyInterface) unmanagedObject;
        MsrCardModelRealmProxyInterface realmSource = (MsrCardModelRealmProxyInterface) realmObject;
        // Unlike copy and update, cardNumber is copied as well, since the target is a plain
        // MsrCardModel rather than a proxy.
        unmanagedCopy.realmSet$cardNumber(realmSource.realmGet$cardNumber());
        unmanagedCopy.realmSet$activeCardChannel(realmSource.realmGet$activeCardChannel());
        unmanagedCopy.realmSet$memberId(realmSource.realmGet$memberId());
        unmanagedCopy.realmSet$cardStatus(realmSource.realmGet$cardStatus());
        unmanagedCopy.realmSet$cardType(realmSource.realmGet$cardType());
        unmanagedCopy.realmSet$dateCancelled(realmSource.realmGet$dateCancelled());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$purchaseDate(realmSource.realmGet$purchaseDate());
        unmanagedCopy.realmSet$purchaseStore(realmSource.realmGet$purchaseStore());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$qrSeedToken(realmSource.realmGet$qrSeedToken());
        unmanagedCopy.realmSet$qrOpenId(realmSource.realmGet$qrOpenId());
        unmanagedCopy.realmSet$qrSeedexpiredAt(realmSource.realmGet$qrSeedexpiredAt());

        return unmanagedObject;
    }

    /**
     * Overwrites the twelve non-key fields of a managed object with newObject's values and returns
     * the managed object. cardNumber is skipped because copyOrUpdate found this row by that key
     * and the proxy setter would throw on it.
     */
    static MsrCardModel update(Realm realm, MsrCardModel realmObject, MsrCardModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MsrCardModelRealmProxyInterface realmObjectTarget = (MsrCardModelRealmProxyInterface) realmObject;
        MsrCardModelRealmProxyInterface realmObjectSource = (MsrCardModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$activeCardChannel(realmObjectSource.realmGet$activeCardChannel());
        realmObjectTarget.realmSet$memberId(realmObjectSource.realmGet$memberId());
        realmObjectTarget.realmSet$cardStatus(realmObjectSource.realmGet$cardStatus());
        realmObjectTarget.realmSet$cardType(realmObjectSource.realmGet$cardType());
        realmObjectTarget.realmSet$dateCancelled(realmObjectSource.realmGet$dateCancelled());
        realmObjectTarget.realmSet$expiryDate(realmObjectSource.realmGet$expiryDate());
        realmObjectTarget.realmSet$purchaseDate(realmObjectSource.realmGet$purchaseDate());
        realmObjectTarget.realmSet$purchaseStore(realmObjectSource.realmGet$purchaseStore());
        realmObjectTarget.realmSet$reason(realmObjectSource.realmGet$reason());
        realmObjectTarget.realmSet$qrSeedToken(realmObjectSource.realmGet$qrSeedToken());
        realmObjectTarget.realmSet$qrOpenId(realmObjectSource.realmGet$qrOpenId());
        realmObjectTarget.realmSet$qrSeedexpiredAt(realmObjectSource.realmGet$qrSeedexpiredAt());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose Realm is closed or whose row was deleted yields a fixed text instead of
        // letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like MsrCardModel =
        // proxy[{cardNumber:A1},{activeCardChannel:null},...,{qrSeedexpiredAt:null}], with the
        // thirteen fields in schema order, null fields spelled as null and Dates through
        // Date.toString. Each non-null field is read twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("MsrCardModel = proxy[");
        stringBuilder.append("{cardNumber:");
        stringBuilder.append(realmGet$cardNumber() != null ? realmGet$cardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeCardChannel:");
        stringBuilder.append(realmGet$activeCardChannel() != null ? realmGet$activeCardChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberId:");
        stringBuilder.append(realmGet$memberId() != null ? realmGet$memberId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardStatus:");
        stringBuilder.append(realmGet$cardStatus() != null ? realmGet$cardStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardType:");
        stringBuilder.append(realmGet$cardType() != null ? realmGet$cardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCancelled:");
        stringBuilder.append(realmGet$dateCancelled() != null ? realmGet$dateCancelled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseDate:");
        stringBuilder.append(realmGet$purchaseDate() != null ? realmGet$purchaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseStore:");
        stringBuilder.append(realmGet$purchaseStore() != null ? realmGet$purchaseStore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrSeedToken:");
        stringBuilder.append(realmGet$qrSeedToken() != null ? realmGet$qrSeedToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrOpenId:");
        stringBuilder.append(realmGet$qrOpenId() != null ? realmGet$qrOpenId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrSeedexpiredAt:");
        stringBuilder.append(realmGet$qrSeedexpiredAt() != null ? realmGet$qrSeedexpiredAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than field values: Realm path, table name and row
     * index, combined with the 17 and 31 scheme. The index's upper and lower 32 bits are XORed
     * before narrowing to int, so index 5 contributes 5 and index 2^32 + 5 contributes 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly this class and point at the same row index of
     * the same table, in Realms with the same path, matching the inputs of hashCode. A plain
     * MsrCardModel never equals a proxy, because the getClass comparison fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MsrCardModelRealmProxy aMsrCardModel = (MsrCardModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMsrCardModel.proxyState.getRealm$realm().getPath();
        // Null paths compare by nullness: two null paths match, while one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMsrCardModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared; two proxies on the same row are equal even if read at
        // different moments.
        if (proxyState.getRow$realm().getIndex() != aMsrCardModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
