/*
 * Maps RewardModel objects onto rows of a database table with fourteen nullable columns: twelve
 * strings and two dates. An instance reaches its row through proxyState once
 * realm$injectObjectContext has filled it. Each realmGet$ and realmSet$ accessor then turns a
 * field read or write into a lookup by the column index cached in RewardModelColumnInfo. The
 * static helpers move data into the table from JSON objects, JSON streams and plain objects (copy,
 * insert, insertOrUpdate), and createDetachedCopy moves it back out. The schema builder, the
 * column-info constructor and FIELD_NAMES list the same fourteen names in the same order, so
 * adding a property means changing all three and every copy and insert routine.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldara.cn.common.realm.RewardModel;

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

/**
 * Implements the realmGet$ and realmSet$ accessors of RewardModelRealmProxyInterface so they read
 * and write the bound database row. Equality and hashing are tied to where that row lives, not to
 * field values.
 */
@SuppressWarnings("all")
public class RewardModelRealmProxy extends RewardModel
    implements RealmObjectProxy, RewardModelRealmProxyInterface {

    /**
     * Holds, for one schema, the native column index of each of the fourteen properties. The
     * accessors and insert routines use these longs instead of looking a column up by name on
     * every call.
     */
    static final class RewardModelColumnInfo extends ColumnInfo {
        long benefitIdIndex;
        long alternativeDescriptionIndex;
        long descriptionIndex;
        long expiryDateIndex;
        long issueDateIndex;
        long manuallyAddedReasonIndex;
        long manuallyAddedUserNameIndex;
        long memberBenefitIdIndex;
        long quantityIndex;
        long redeemedDateIndex;
        long startDateIndex;
        long statusIndex;
        long usageDescriptionIndex;
        long alternativeUsageDescriptionIndex;

        /**
         * Each index is whatever the live schema reports for that property name, so this
         * constructor needs no assumption about column order.
         */
        RewardModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, fourteen, which matches both the addColumnDetails calls
            // below and the property count given to the schema builder.
            super(14);
            // The class name looked up here must equal the name given to the schema builder and
            // returned by getSimpleClassName, or the lookup finds a different or missing table
            // description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RewardModel");
            this.benefitIdIndex = addColumnDetails("benefitId", objectSchemaInfo);
            this.alternativeDescriptionIndex = addColumnDetails("alternativeDescription", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", objectSchemaInfo);
            this.issueDateIndex = addColumnDetails("issueDate", objectSchemaInfo);
            this.manuallyAddedReasonIndex = addColumnDetails("manuallyAddedReason", objectSchemaInfo);
            this.manuallyAddedUserNameIndex = addColumnDetails("manuallyAddedUserName", objectSchemaInfo);
            this.memberBenefitIdIndex = addColumnDetails("memberBenefitId", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", objectSchemaInfo);
            this.redeemedDateIndex = addColumnDetails("redeemedDate", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.usageDescriptionIndex = addColumnDetails("usageDescription", objectSchemaInfo);
            this.alternativeUsageDescriptionIndex = addColumnDetails("alternativeUsageDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class takes the shared state
         * and the mutable flag, then copy(src, this) moves across the fourteen indexes that the
         * base class has no fields for.
         */
        RewardModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call only the base-class state would carry over, and every index field
            // here would stay at its Java default of 0.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indexes and leaves this one unchanged. The
         * mutable flag goes to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RewardModelColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this subclass, so it must only be handed RewardModelColumnInfo
         * instances; any other ColumnInfo throws ClassCastException at the casts.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RewardModelColumnInfo src = (RewardModelColumnInfo) rawSrc;
            final RewardModelColumnInfo dst = (RewardModelColumnInfo) rawDst;
            dst.benefitIdIndex = src.benefitIdIndex;
            dst.alternativeDescriptionIndex = src.alternativeDescriptionIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.issueDateIndex = src.issueDateIndex;
            dst.manuallyAddedReasonIndex = src.manuallyAddedReasonIndex;
            dst.manuallyAddedUserNameIndex = src.manuallyAddedUserNameIndex;
            dst.memberBenefitIdIndex = src.memberBenefitIdIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.redeemedDateIndex = src.redeemedDateIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.usageDescriptionIndex = src.usageDescriptionIndex;
            dst.alternativeUsageDescriptionIndex = src.alternativeUsageDescriptionIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so no accessor may
     * run before that method.
     */
    private RewardModelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the accept-default flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and that method uses the null as
     * its not-yet-injected signal.
     */
    private ProxyState<RewardModel> proxyState;
    /**
     * Property names in schema order, wrapped as an unmodifiable list so that callers of
     * getFieldNames cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("benefitId");
        fieldNames.add("alternativeDescription");
        fieldNames.add("description");
        fieldNames.add("expiryDate");
        fieldNames.add("issueDate");
        fieldNames.add("manuallyAddedReason");
        fieldNames.add("manuallyAddedUserName");
        fieldNames.add("memberBenefitId");
        fieldNames.add("quantity");
        fieldNames.add("redeemedDate");
        fieldNames.add("startDate");
        fieldNames.add("status");
        fieldNames.add("usageDescription");
        fieldNames.add("alternativeUsageDescription");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so instances can only be made from inside the io.realm package.
     */
    RewardModelRealmProxy() {
        // Ends the construction phase that every setter tests with isUnderConstruction; from here
        // on, setters validate the realm and write through the row. This line dereferences
        // proxyState, so realm$injectObjectContext must already have run when this body executes,
        // or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags staged for the object being
     * created.
     */
    @SuppressWarnings("cast")
    public  void realm$injectObjectContext() {
        // The null check makes the call idempotent: a second call keeps the first binding instead
        // of rebinding the proxy to whatever context is current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context held in BaseRealm.objectContext. Whoever creates the proxy must have
        // staged this object's realm, row, column info and flags there beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info was built for RewardModel, for example by
        // createColumnInfo; column info for another model throws ClassCastException here.
        this.columnInfo = (RewardModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RewardModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction are
        // stored or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a getter on a realm that fails that check throws
     * instead of reading the row. The string getters return getString directly, while the two date
     * getters test isNull first.
     */
    public String realmGet$benefitId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.benefitIdIndex);
    }

    /**
     * Setter with two phases, which every other realmSet$ accessor in this class repeats for its
     * own column.
     */
    public void realmSet$benefitId(String value) {
        // While the proxy is still under construction, the write goes to the table at this row's
        // index and skips the realm validity check.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the assignment is ignored entirely. Nothing is
            // written and no error is raised.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null becomes an explicit null cell. The trailing true is the flag that the insert
            // routines pass as false for their ordinary writes.
            if (value == null) {
                row.getTable().setNull(columnInfo.benefitIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.benefitIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, every write first validates the realm and then goes through the row
        // rather than the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.benefitIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.benefitIdIndex, value);
        }
    }

    /**
     * Same unchecked string read as realmGet$benefitId, on its own column.
     */
    public String realmGet$alternativeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternativeDescriptionIndex);
    }

    /**
     * Same construction-phase and null handling as realmSet$benefitId.
     */
    public void realmSet$alternativeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternativeDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alternativeDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternativeDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alternativeDescriptionIndex, value);
        }
    }

    /**
     * Plain string read; a null cell is returned as is.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Tests isNull before calling getDate, so a null cell yields null without getDate being asked
     * to read it.
     */
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come after checkIfValid so that an invalid realm is reported before
        // any cell is touched.
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expiryDateIndex);
    }

    /**
     * Follows the same construction and null rules as the string setters, but stores a non-null
     * value with setDate.
     */
    public void realmSet$expiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.expiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expiryDateIndex, value);
        }
    }

    /**
     * Same null-first read as realmGet$expiryDate.
     */
    public Date realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.issueDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.issueDateIndex);
    }

    /**
     * Same date write as realmSet$expiryDate, applied to the issueDate column.
     */
    public void realmSet$issueDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.issueDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.issueDateIndex, value);
        }
    }

    /**
     * Plain string read with the usual validity check.
     */
    public String realmGet$manuallyAddedReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manuallyAddedReasonIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$manuallyAddedReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manuallyAddedReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.manuallyAddedReasonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manuallyAddedReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manuallyAddedReasonIndex, value);
        }
    }

    /**
     * Plain string read with the usual validity check.
     */
    public String realmGet$manuallyAddedUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manuallyAddedUserNameIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$manuallyAddedUserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manuallyAddedUserNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.manuallyAddedUserNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manuallyAddedUserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manuallyAddedUserNameIndex, value);
        }
    }

    /**
     * Plain string read with the usual validity check.
     */
    public String realmGet$memberBenefitId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memberBenefitIdIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$memberBenefitId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberBenefitIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memberBenefitIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberBenefitIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memberBenefitIdIndex, value);
        }
    }

    /**
     * Stored and returned as text. On the JSONObject path a numeric quantity is turned into its
     * string form by getString.
     */
    public String realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quantityIndex);
    }

    /**
     * Accepts any text; nothing here checks that the value is numeric.
     */
    public void realmSet$quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.quantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quantityIndex, value);
        }
    }

    /**
     * Unlike expiryDate and issueDate, this column is a STRING in the schema. No date parsing
     * happens on read or write, and the text is kept exactly as given.
     */
    public String realmGet$redeemedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redeemedDateIndex);
    }

    /**
     * Writes the raw text; the JSON readers never call stringToDate for this field.
     */
    public void realmSet$redeemedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redeemedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redeemedDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redeemedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.redeemedDateIndex, value);
        }
    }

    /**
     * Also a STRING column, handled like redeemedDate: text in, text out.
     */
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    /**
     * Same two-phase write as the other string setters, with no date conversion.
     */
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
        }
    }

    /**
     * Plain string read; no set of allowed values is enforced here.
     */
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Any string, including an empty one, is stored as given.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Plain string read with the usual validity check.
     */
    public String realmGet$usageDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usageDescriptionIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$usageDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usageDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usageDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usageDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usageDescriptionIndex, value);
        }
    }

    /**
     * Last of the fourteen columns; the same unchecked string read.
     */
    public String realmGet$alternativeUsageDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternativeUsageDescriptionIndex);
    }

    /**
     * Same two-phase write as the other string setters.
     */
    public void realmSet$alternativeUsageDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternativeUsageDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alternativeUsageDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternativeUsageDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alternativeUsageDescriptionIndex, value);
        }
    }

    /**
     * Describes the table layout this class expects: fourteen persisted properties and zero
     * computed ones, in the same order as FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RewardModel", 14, 0);
        // The three false flags leave each property without primary-key, index or required status.
        // The setters' setNull calls depend on every column accepting null.
        builder.addPersistedProperty("benefitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alternativeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // expiryDate and issueDate are the only DATE columns. They match the Date accessors and
        // the nativeSetTimestamp calls in the insert routines.
        builder.addPersistedProperty("expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("issueDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("manuallyAddedReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("manuallyAddedUserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("memberBenefitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quantity", RealmFieldType.STRING, false, false, false);
        // redeemedDate and startDate are declared STRING, which is why their accessors take and
        // return String.
        builder.addPersistedProperty("redeemedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usageDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alternativeUsageDescription", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Shared prebuilt instance, not a new build per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh instance per call, with indexes resolved against the given schema; nothing
     * is cached in this class.
     */
    public static RewardModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardModelColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name given to the schema builder and looked up in RewardModelColumnInfo.
     */
    public static String getSimpleClassName() {
        return "RewardModel";
    }

    /**
     * Returns the unmodifiable list built in the static block, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object at once and fills it from a parsed JSON object, one known key at a
     * time.
     */
    @SuppressWarnings("cast")
    public static RewardModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created before any JSON is read, with true for the flag that copy
        // passes as false. Each key below writes straight into that row through the proxy setters.
        RewardModel obj = realm.createObjectInternal(RewardModel.class, true, excludeFields);
        final RewardModelRealmProxyInterface objProxy = (RewardModelRealmProxyInterface) obj;
        // Only keys present in the JSON touch the object. An absent key leaves the column as
        // created, while an explicit null writes null: for {"status": null} status becomes null,
        // and for {} it is never set.
        if (json.has("benefitId")) {
            if (json.isNull("benefitId")) {
                objProxy.realmSet$benefitId(null);
            } else {
                // getString coerces non-string values, so {"benefitId": 42} stores the text 42.
                objProxy.realmSet$benefitId((String) json.getString("benefitId"));
            }
        }
        if (json.has("alternativeDescription")) {
            if (json.isNull("alternativeDescription")) {
                objProxy.realmSet$alternativeDescription(null);
            } else {
                objProxy.realmSet$alternativeDescription((String) json.getString("alternativeDescription"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                // A date may arrive as text or as a number. Text is parsed by
                // JsonUtils.stringToDate; anything else goes through getLong as milliseconds since
                // the epoch, so {"expiryDate": 86400000} becomes one day after the epoch. A value
                // such as true makes getLong throw JSONException.
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                objProxy.realmSet$issueDate(null);
            } else {
                // Same text-or-number handling as expiryDate.
                Object timestamp = json.get("issueDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$issueDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$issueDate(new Date(json.getLong("issueDate")));
                }
            }
        }
        if (json.has("manuallyAddedReason")) {
            if (json.isNull("manuallyAddedReason")) {
                objProxy.realmSet$manuallyAddedReason(null);
            } else {
                objProxy.realmSet$manuallyAddedReason((String) json.getString("manuallyAddedReason"));
            }
        }
        if (json.has("manuallyAddedUserName")) {
            if (json.isNull("manuallyAddedUserName")) {
                objProxy.realmSet$manuallyAddedUserName(null);
            } else {
                objProxy.realmSet$manuallyAddedUserName((String) json.getString("manuallyAddedUserName"));
            }
        }
        if (json.has("memberBenefitId")) {
            if (json.isNull("memberBenefitId")) {
                objProxy.realmSet$memberBenefitId(null);
            } else {
                objProxy.realmSet$memberBenefitId((String) json.getString("memberBenefitId"));
            }
        }
        // quantity is a string column, so getString's coercion stores {"quantity": 3} as the text
        // 3.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                objProxy.realmSet$quantity((String) json.getString("quantity"));
            }
        }
        // redeemedDate is read with getString, not as a date, so a numeric value is stored as its
        // text form.
        if (json.has("redeemedDate")) {
            if (json.isNull("redeemedDate")) {
                objProxy.realmSet$redeemedDate(null);
            } else {
                objProxy.realmSet$redeemedDate((String) json.getString("redeemedDate"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("usageDescription")) {
            if (json.isNull("usageDescription")) {
                objProxy.realmSet$usageDescription(null);
            } else {
                objProxy.realmSet$usageDescription((String) json.getString("usageDescription"));
            }
        }
        if (json.has("alternativeUsageDescription")) {
            if (json.isNull("alternativeUsageDescription")) {
                objProxy.realmSet$alternativeUsageDescription(null);
            } else {
                objProxy.realmSet$alternativeUsageDescription((String) json.getString("alternativeUsageDescription"));
            }
        }
        // Returns the managed object itself. JSON keys other than the fourteen names were never
        // looked up and so had no effect.
        return obj;
    }

    /**
     * Streaming counterpart to createOrUpdateUsingJsonObject. It reads one JSON object token by
     * token and then persists the result.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RewardModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain RewardModel first and copies it into the realm only after the whole object
        // has been read, so a parse error midway writes nothing to the realm.
        RewardModel obj = new RewardModel();
        final RewardModelRealmProxyInterface objProxy = (RewardModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject and endObject
        // consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order. A key repeated in the stream is applied again, so its
            // last occurrence wins.
            String name = reader.nextName();
            if (name.equals("benefitId")) {
                // A JSON null still has to be consumed with skipValue so the reader advances
                // before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$benefitId(null);
                } else {
                    objProxy.realmSet$benefitId((String) reader.nextString());
                }
            } else if (name.equals("alternativeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alternativeDescription(null);
                } else {
                    objProxy.realmSet$alternativeDescription((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. 0 yields the epoch, while -1 or any
                    // other negative value leaves expiryDate as it was before this key was read.
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is handed to nextString and parsed by
                    // JsonUtils.stringToDate. A boolean or nested value makes nextString throw.
                    objProxy.realmSet$expiryDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("issueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$issueDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same non-negative rule as expiryDate: a value of -5 is read but not stored.
                    if (timestamp > -1) {
                        objProxy.realmSet$issueDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$issueDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("manuallyAddedReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manuallyAddedReason(null);
                } else {
                    objProxy.realmSet$manuallyAddedReason((String) reader.nextString());
                }
            } else if (name.equals("manuallyAddedUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manuallyAddedUserName(null);
                } else {
                    objProxy.realmSet$manuallyAddedUserName((String) reader.nextString());
                }
            } else if (name.equals("memberBenefitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberBenefitId(null);
                } else {
                    objProxy.realmSet$memberBenefitId((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                } else {
                    objProxy.realmSet$quantity((String) reader.nextString());
                }
            } else if (name.equals("redeemedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redeemedDate(null);
                } else {
                    objProxy.realmSet$redeemedDate((String) reader.nextString());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else {
                    objProxy.realmSet$startDate((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("usageDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usageDescription(null);
                } else {
                    objProxy.realmSet$usageDescription((String) reader.nextString());
                }
            } else if (name.equals("alternativeUsageDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alternativeUsageDescription(null);
                } else {
                    objProxy.realmSet$alternativeUsageDescription((String) reader.nextString());
                }
            } else {
                // Unrecognised keys are skipped, including any nested object or array under them,
                // so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one, and the managed result is
        // what the method returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting an object into this realm. It returns the object itself, a cached
     * copy or a new copy.
     */
    public static RewardModel copyOrUpdate(Realm realm, RewardModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Managed objects get special handling: copying from another thread is refused, and an
        // object already in a realm at the same path is returned unchanged without a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparing paths rather than instances means two Realm instances opened on the same
            // file count as the same realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy, so an object
        // reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and fills it from the given object's fourteen accessors.
     */
    public static RewardModel copy(Realm realm, RewardModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache lookup is repeated here, so a direct call also returns an existing copy
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RewardModel) cachedRealmObject;
        } else {
            // Created with false for the flag that createOrUpdateUsingJsonObject passes as true,
            // and with an empty exclude list.
            RewardModel realmObject = realm.createObjectInternal(RewardModel.class, false, Collections.emptyList());
            // The source is cached before its fields are copied, so any later lookup in the same
            // operation finds this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RewardModelRealmProxyInterface realmObjectSource = (RewardModelRealmProxyInterface) newObject;
            RewardModelRealmProxyInterface realmObjectCopy = (RewardModelRealmProxyInterface) realmObject;

            // Each field is read through the source's own realmGet$ accessor, so the source may be
            // an unmanaged RewardModel or a proxy from a realm at another path.
            realmObjectCopy.realmSet$benefitId(realmObjectSource.realmGet$benefitId());
            realmObjectCopy.realmSet$alternativeDescription(realmObjectSource.realmGet$alternativeDescription());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$expiryDate(realmObjectSource.realmGet$expiryDate());
            realmObjectCopy.realmSet$issueDate(realmObjectSource.realmGet$issueDate());
            realmObjectCopy.realmSet$manuallyAddedReason(realmObjectSource.realmGet$manuallyAddedReason());
            realmObjectCopy.realmSet$manuallyAddedUserName(realmObjectSource.realmGet$manuallyAddedUserName());
            realmObjectCopy.realmSet$memberBenefitId(realmObjectSource.realmGet$memberBenefitId());
            realmObjectCopy.realmSet$quantity(realmObjectSource.realmGet$quantity());
            realmObjectCopy.realmSet$redeemedDate(realmObjectSource.realmGet$redeemedDate());
            realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$usageDescription(realmObjectSource.realmGet$usageDescription());
            realmObjectCopy.realmSet$alternativeUsageDescription(realmObjectSource.realmGet$alternativeUsageDescription());
            // Returns the managed copy; the source object's fields are only read.
            return realmObject;
        }
    }

    /**
     * Writes one object into the table through native calls and returns its row index.
     */
    public static long insert(Realm realm, RewardModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again. Its
        // existing row index is returned, and no cache entry is added for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column info are fetched on every call; the iterator
        // overload fetches them once per batch.
        Table table = realm.getTable(RewardModel.class);
        long tableNativePtr = table.getNativePtr();
        RewardModelColumnInfo columnInfo = (RewardModelColumnInfo) realm.getSchema().getColumnInfo(RewardModel.class);
        // A fresh row is created for every object that gets past the check above. Nothing looks
        // for an existing row with equal values, so inserting the same unmanaged object twice with
        // separate caches gives two rows.
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its row index before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$benefitId = ((RewardModelRealmProxyInterface) object).realmGet$benefitId();
        // Null values are skipped rather than written, so such a column keeps whatever value the
        // new row starts with.
        if (realmGet$benefitId != null) {
            // Writes straight to the native table by pointer and column index, bypassing the proxy
            // setters and their checkIfValid. The trailing false is the flag the
            // under-construction setters pass as true.
            Table.nativeSetString(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, realmGet$benefitId, false);
        }
        String realmGet$alternativeDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeDescription();
        if (realmGet$alternativeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, realmGet$alternativeDescription, false);
        }
        String realmGet$description = ((RewardModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Date realmGet$expiryDate = ((RewardModelRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            // Dates are stored as getTime() milliseconds through nativeSetTimestamp, so a Date
            // built from 1000 is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        Date realmGet$issueDate = ((RewardModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
        }
        String realmGet$manuallyAddedReason = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedReason();
        if (realmGet$manuallyAddedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, realmGet$manuallyAddedReason, false);
        }
        String realmGet$manuallyAddedUserName = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedUserName();
        if (realmGet$manuallyAddedUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, realmGet$manuallyAddedUserName, false);
        }
        String realmGet$memberBenefitId = ((RewardModelRealmProxyInterface) object).realmGet$memberBenefitId();
        if (realmGet$memberBenefitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, realmGet$memberBenefitId, false);
        }
        String realmGet$quantity = ((RewardModelRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        }
        String realmGet$redeemedDate = ((RewardModelRealmProxyInterface) object).realmGet$redeemedDate();
        if (realmGet$redeemedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, realmGet$redeemedDate, false);
        }
        String realmGet$startDate = ((RewardModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$status = ((RewardModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$usageDescription = ((RewardModelRealmProxyInterface) object).realmGet$usageDescription();
        if (realmGet$usageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, realmGet$usageDescription, false);
        }
        String realmGet$alternativeUsageDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeUsageDescription();
        if (realmGet$alternativeUsageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, realmGet$alternativeUsageDescription, false);
        }
        // Returns the new row's index, the same value that was put in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table lookup and one cache across the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table and column info are resolved once and reused for every element.
        Table table = realm.getTable(RewardModel.class);
        long tableNativePtr = table.getNativePtr();
        RewardModelColumnInfo columnInfo = (RewardModelColumnInfo) realm.getSchema().getColumnInfo(RewardModel.class);
        RewardModel object = null;
        // Each element is cast to RewardModel, so an iterator holding another model type throws
        // ClassCastException partway through, after earlier rows were written.
        while (objects.hasNext()) {
            object = (RewardModel) objects.next();
            // Objects already in the cache are skipped. A repeated element, or one inserted
            // earlier with the same cache, produces no second row.
            if(!cache.containsKey(object)) {
                // Managed objects from a realm at the same path are only recorded with their
                // existing row index, and no columns are written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                    // Any other object gets a new row and the same per-column writes as the
                    // single-object insert, with nulls skipped.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$benefitId = ((RewardModelRealmProxyInterface) object).realmGet$benefitId();
                    if (realmGet$benefitId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, realmGet$benefitId, false);
                    }
                    String realmGet$alternativeDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeDescription();
                    if (realmGet$alternativeDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, realmGet$alternativeDescription, false);
                    }
                    String realmGet$description = ((RewardModelRealmProxyInterface) object).realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                    }
                    Date realmGet$expiryDate = ((RewardModelRealmProxyInterface) object).realmGet$expiryDate();
                    if (realmGet$expiryDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                    }
                    Date realmGet$issueDate = ((RewardModelRealmProxyInterface) object).realmGet$issueDate();
                    if (realmGet$issueDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
                    }
                    String realmGet$manuallyAddedReason = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedReason();
                    if (realmGet$manuallyAddedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, realmGet$manuallyAddedReason, false);
                    }
                    String realmGet$manuallyAddedUserName = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedUserName();
                    if (realmGet$manuallyAddedUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, realmGet$manuallyAddedUserName, false);
                    }
                    String realmGet$memberBenefitId = ((RewardModelRealmProxyInterface) object).realmGet$memberBenefitId();
                    if (realmGet$memberBenefitId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, realmGet$memberBenefitId, false);
                    }
                    String realmGet$quantity = ((RewardModelRealmProxyInterface) object).realmGet$quantity();
                    if (realmGet$quantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
                    }
                    String realmGet$redeemedDate = ((RewardModelRealmProxyInterface) object).realmGet$redeemedDate();
                    if (realmGet$redeemedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, realmGet$redeemedDate, false);
                    }
                    String realmGet$startDate = ((RewardModelRealmProxyInterface) object).realmGet$startDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                    }
                    String realmGet$status = ((RewardModelRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    }
                    String realmGet$usageDescription = ((RewardModelRealmProxyInterface) object).realmGet$usageDescription();
                    if (realmGet$usageDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, realmGet$usageDescription, false);
                    }
                    String realmGet$alternativeUsageDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeUsageDescription();
                    if (realmGet$alternativeUsageDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, realmGet$alternativeUsageDescription, false);
                    }
                    }
            }
        }
    }

    /**
     * Like insert, but every column of the new row is written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, RewardModel object, Map<RealmModel,Long> cache) {
        // Same early return as insert for objects already managed in a realm at this path, again
        // without a cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RewardModel.class);
        long tableNativePtr = table.getNativePtr();
        RewardModelColumnInfo columnInfo = (RewardModelColumnInfo) realm.getSchema().getColumnInfo(RewardModel.class);
        // A new row is created just as in insert. The difference lies in the else branches, which
        // write an explicit null for each null field instead of leaving the column alone.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$benefitId = ((RewardModelRealmProxyInterface) object).realmGet$benefitId();
        if (realmGet$benefitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, realmGet$benefitId, false);
        } else {
            // Explicit null write. Its trailing false matches the value writes above it.
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, false);
        }
        String realmGet$alternativeDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeDescription();
        if (realmGet$alternativeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, realmGet$alternativeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, false);
        }
        String realmGet$description = ((RewardModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // Date columns follow the same rule: a millisecond timestamp when present, an explicit
        // null otherwise.
        Date realmGet$expiryDate = ((RewardModelRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        Date realmGet$issueDate = ((RewardModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
        }
        String realmGet$manuallyAddedReason = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedReason();
        if (realmGet$manuallyAddedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, realmGet$manuallyAddedReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, false);
        }
        String realmGet$manuallyAddedUserName = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedUserName();
        if (realmGet$manuallyAddedUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, realmGet$manuallyAddedUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, false);
        }
        String realmGet$memberBenefitId = ((RewardModelRealmProxyInterface) object).realmGet$memberBenefitId();
        if (realmGet$memberBenefitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, realmGet$memberBenefitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, false);
        }
        String realmGet$quantity = ((RewardModelRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        String realmGet$redeemedDate = ((RewardModelRealmProxyInterface) object).realmGet$redeemedDate();
        if (realmGet$redeemedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, realmGet$redeemedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, false);
        }
        String realmGet$startDate = ((RewardModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$status = ((RewardModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$usageDescription = ((RewardModelRealmProxyInterface) object).realmGet$usageDescription();
        if (realmGet$usageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, realmGet$usageDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, false);
        }
        String realmGet$alternativeUsageDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeUsageDescription();
        if (realmGet$alternativeUsageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, realmGet$alternativeUsageDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, false);
        }
        // Returns the new row index that was cached above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Like the batch insert, it resolves the table once, skips
     * cached objects and records same-realm managed objects by index, but it writes explicit nulls
     * for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RewardModel.class);
        long tableNativePtr = table.getNativePtr();
        RewardModelColumnInfo columnInfo = (RewardModelColumnInfo) realm.getSchema().getColumnInfo(RewardModel.class);
        RewardModel object = null;
        while (objects.hasNext()) {
            object = (RewardModel) objects.next();
            // Cached objects are skipped, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                    // New row and full column write, mirroring the single-object insertOrUpdate.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$benefitId = ((RewardModelRealmProxyInterface) object).realmGet$benefitId();
                    if (realmGet$benefitId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, realmGet$benefitId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.benefitIdIndex, rowIndex, false);
                    }
                    String realmGet$alternativeDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeDescription();
                    if (realmGet$alternativeDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, realmGet$alternativeDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.alternativeDescriptionIndex, rowIndex, false);
                    }
                    String realmGet$description = ((RewardModelRealmProxyInterface) object).realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                    }
                    Date realmGet$expiryDate = ((RewardModelRealmProxyInterface) object).realmGet$expiryDate();
                    if (realmGet$expiryDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
                    }
                    Date realmGet$issueDate = ((RewardModelRealmProxyInterface) object).realmGet$issueDate();
                    if (realmGet$issueDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
                    }
                    String realmGet$manuallyAddedReason = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedReason();
                    if (realmGet$manuallyAddedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, realmGet$manuallyAddedReason, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.manuallyAddedReasonIndex, rowIndex, false);
                    }
                    String realmGet$manuallyAddedUserName = ((RewardModelRealmProxyInterface) object).realmGet$manuallyAddedUserName();
                    if (realmGet$manuallyAddedUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, realmGet$manuallyAddedUserName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.manuallyAddedUserNameIndex, rowIndex, false);
                    }
                    String realmGet$memberBenefitId = ((RewardModelRealmProxyInterface) object).realmGet$memberBenefitId();
                    if (realmGet$memberBenefitId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, realmGet$memberBenefitId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.memberBenefitIdIndex, rowIndex, false);
                    }
                    String realmGet$quantity = ((RewardModelRealmProxyInterface) object).realmGet$quantity();
                    if (realmGet$quantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
                    }
                    String realmGet$redeemedDate = ((RewardModelRealmProxyInterface) object).realmGet$redeemedDate();
                    if (realmGet$redeemedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, realmGet$redeemedDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.redeemedDateIndex, rowIndex, false);
                    }
                    String realmGet$startDate = ((RewardModelRealmProxyInterface) object).realmGet$startDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                    }
                    String realmGet$status = ((RewardModelRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                    }
                    String realmGet$usageDescription = ((RewardModelRealmProxyInterface) object).realmGet$usageDescription();
                    if (realmGet$usageDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, realmGet$usageDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.usageDescriptionIndex, rowIndex, false);
                    }
                    String realmGet$alternativeUsageDescription = ((RewardModelRealmProxyInterface) object).realmGet$alternativeUsageDescription();
                    if (realmGet$alternativeUsageDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, realmGet$alternativeUsageDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.alternativeUsageDescriptionIndex, rowIndex, false);
                    }
                    }
            }
        }
    }

    /**
     * Builds an unmanaged RewardModel holding the current values of a managed one, sharing one
     * copy per source object through the cache.
     */
    public static RewardModel createDetachedCopy(RewardModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is nothing to copy. With maxDepth
        // 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its detached copy and to the shallowest depth at which
        // that copy was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RewardModel unmanagedObject;
        // On a first visit, a new RewardModel is registered at the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new RewardModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the earlier copy as it is. If an
            // object was first copied at depth 3 and is reached again at depth 1, then 1 < 3, so
            // the same instance is refilled below and minDepth becomes 1; a later visit at depth 2
            // returns it at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (RewardModel)cachedObject.object;
            }
            unmanagedObject = (RewardModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is read through the managed getters and the target filled through its
        // setters. All fourteen fields are strings or dates, so nothing is recursed into and the
        // depth never grows here.
        RewardModelRealmProxyInterface unmanagedCopy = (RewardModelRealmProxyInterface) unmanagedObject;
        RewardModelRealmProxyInterface realmSource = (RewardModelRealmProxyInterface) realmObject;
        // Deep copy of benefitId
        unmanagedCopy.realmSet$benefitId(realmSource.realmGet$benefitId());
        // Deep copy of alternativeDescription
        unmanagedCopy.realmSet$alternativeDescription(realmSource.realmGet$alternativeDescription());
        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Deep copy of expiryDate
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        // Deep copy of issueDate
        unmanagedCopy.realmSet$issueDate(realmSource.realmGet$issueDate());
        // Deep copy of manuallyAddedReason
        unmanagedCopy.realmSet$manuallyAddedReason(realmSource.realmGet$manuallyAddedReason());
        // Deep copy of manuallyAddedUserName
        unmanagedCopy.realmSet$manuallyAddedUserName(realmSource.realmGet$manuallyAddedUserName());
        // Deep copy of memberBenefitId
        unmanagedCopy.realmSet$memberBenefitId(realmSource.realmGet$memberBenefitId());
        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        // Deep copy of redeemedDate
        unmanagedCopy.realmSet$redeemedDate(realmSource.realmGet$redeemedDate());
        // Deep copy of startDate
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // Deep copy of usageDescription
        unmanagedCopy.realmSet$usageDescription(realmSource.realmGet$usageDescription());
        // Deep copy of alternativeUsageDescription
        unmanagedCopy.realmSet$alternativeUsageDescription(realmSource.realmGet$alternativeUsageDescription());
        // Returns the instance held in the cache, so every path that reached this source gets the
        // same copy.
        return unmanagedObject;
    }

    /**
     * Text form for logging: each property in schema order, printed from the live row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns early, before any getter and its checkIfValid is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form RewardModel =
        // proxy[{benefitId:A},{alternativeDescription:null},...], with null cells printed as the
        // text null.
        StringBuilder stringBuilder = new StringBuilder("RewardModel = proxy[");
        stringBuilder.append("{benefitId:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two row reads.
        stringBuilder.append(realmGet$benefitId() != null ? realmGet$benefitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternativeDescription:");
        stringBuilder.append(realmGet$alternativeDescription() != null ? realmGet$alternativeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        // Dates are appended through Date.toString, which formats them in the default time zone.
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manuallyAddedReason:");
        stringBuilder.append(realmGet$manuallyAddedReason() != null ? realmGet$manuallyAddedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manuallyAddedUserName:");
        stringBuilder.append(realmGet$manuallyAddedUserName() != null ? realmGet$manuallyAddedUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberBenefitId:");
        stringBuilder.append(realmGet$memberBenefitId() != null ? realmGet$memberBenefitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redeemedDate:");
        stringBuilder.append(realmGet$redeemedDate() != null ? realmGet$redeemedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usageDescription:");
        stringBuilder.append(realmGet$usageDescription() != null ? realmGet$usageDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternativeUsageDescription:");
        stringBuilder.append(realmGet$alternativeUsageDescription() != null ? realmGet$alternativeUsageDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to code that handles RewardModel objects generally, such as
     * copyOrUpdate and insert, which read the realm and row from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives, not what it holds: realm path, table name and row index. Two
     * proxies on the same row hash alike even if their values changed between reads.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 mixing. With null path and table name the result is 16337 after two
        // steps, and row index 5 then gives 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half; for an
        // index below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal exactly when they point at the same row of the same table in a realm
     * at the same path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain RewardModel or another subclass never
        // equals a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        @SuppressWarnings("unchecked")
        RewardModelRealmProxy aRewardModel = (RewardModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRewardModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRewardModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index. Field values are never compared, so two rows holding
        // identical data stay unequal.
        if (proxyState.getRow$realm().getIndex() != aRewardModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
