/*
 * Binds the ArtworksModel entity to a Realm table of fifteen nullable string columns. Each
 * instance wraps one row, and its accessors read and write that row through column indexes that
 * are resolved once per schema in the nested column-info class. Static helpers cover the other
 * ways an object reaches the Realm: building a new row from a JSON object or a JSON stream,
 * copying an unmanaged or foreign object into a Realm, bulk inserting with or without writing
 * nulls, and making a detached unmanaged copy down to a depth limit. A proxy is usable only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread-local object
 * context. All of these paths depend on the same fixed field order and name list.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldara.cn.common.realm.ArtworksModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ArtworksModel row; extends the model so callers can keep using the model
 * type while every field access goes to the database row instead of a Java field.
 */
public class ArtworksModelRealmProxy extends ArtworksModel
    implements RealmObjectProxy, ArtworksModelRealmProxyInterface {

    /**
     * Caches the column index of each of the fifteen properties for one schema, so accessors never
     * look a column up by name on the hot path.
     */
    static final class ArtworksModelColumnInfo extends ColumnInfo {
        /**
         * Each long below is the column index for the property named before "Index", filled by the
         * schema constructor or copied from another instance; every accessor and bulk insert
         * indexes through these.
         */
        long svc_homeIndex;
        long svc_home_hdpiIndex;
        long svc_home_2xIndex;
        long svc_home_3xIndex;
        long svc_mainIndex;
        long svc_main_hdpiIndex;
        long svc_main_2xIndex;
        long svc_main_3xIndex;
        long svc_listIndex;
        long svc_list_hdpiIndex;
        long svc_list_2xIndex;
        long svc_list_3xIndex;
        long coverIndex;
        long cover_2xIndex;
        long cover_3xIndex;

        /**
         * Resolves every column index from the live schema; the names passed to addColumnDetails
         * must match the property names declared in createExpectedObjectSchemaInfo, or the lookup
         * will not find the column.
         */
        ArtworksModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly fifteen columns, matching the count of index fields and the
            // property count given to the schema builder; adding a property means raising all
            // three together.
            super(15);
            // The class name string here is the table key and must stay equal to
            // getSimpleClassName and the builder name below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArtworksModel");
            this.svc_homeIndex = addColumnDetails("svc_home", objectSchemaInfo);
            this.svc_home_hdpiIndex = addColumnDetails("svc_home_hdpi", objectSchemaInfo);
            this.svc_home_2xIndex = addColumnDetails("svc_home_2x", objectSchemaInfo);
            this.svc_home_3xIndex = addColumnDetails("svc_home_3x", objectSchemaInfo);
            this.svc_mainIndex = addColumnDetails("svc_main", objectSchemaInfo);
            this.svc_main_hdpiIndex = addColumnDetails("svc_main_hdpi", objectSchemaInfo);
            this.svc_main_2xIndex = addColumnDetails("svc_main_2x", objectSchemaInfo);
            this.svc_main_3xIndex = addColumnDetails("svc_main_3x", objectSchemaInfo);
            this.svc_listIndex = addColumnDetails("svc_list", objectSchemaInfo);
            this.svc_list_hdpiIndex = addColumnDetails("svc_list_hdpi", objectSchemaInfo);
            this.svc_list_2xIndex = addColumnDetails("svc_list_2x", objectSchemaInfo);
            this.svc_list_3xIndex = addColumnDetails("svc_list_3x", objectSchemaInfo);
            this.coverIndex = addColumnDetails("cover", objectSchemaInfo);
            this.cover_2xIndex = addColumnDetails("cover_2x", objectSchemaInfo);
            this.cover_3xIndex = addColumnDetails("cover_3x", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class, and
         * every index is then duplicated from src so the two instances start out identical.
         */
        ArtworksModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep zero in every index and point all
            // fields at the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArtworksModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArtworksModelColumnInfo src = (ArtworksModelColumnInfo) rawSrc;
            final ArtworksModelColumnInfo dst = (ArtworksModelColumnInfo) rawDst;
            dst.svc_homeIndex = src.svc_homeIndex;
            dst.svc_home_hdpiIndex = src.svc_home_hdpiIndex;
            dst.svc_home_2xIndex = src.svc_home_2xIndex;
            dst.svc_home_3xIndex = src.svc_home_3xIndex;
            dst.svc_mainIndex = src.svc_mainIndex;
            dst.svc_main_hdpiIndex = src.svc_main_hdpiIndex;
            dst.svc_main_2xIndex = src.svc_main_2xIndex;
            dst.svc_main_3xIndex = src.svc_main_3xIndex;
            dst.svc_listIndex = src.svc_listIndex;
            dst.svc_list_hdpiIndex = src.svc_list_hdpiIndex;
            dst.svc_list_2xIndex = src.svc_list_2xIndex;
            dst.svc_list_3xIndex = src.svc_list_3xIndex;
            dst.coverIndex = src.coverIndex;
            dst.cover_2xIndex = src.cover_2xIndex;
            dst.cover_3xIndex = src.cover_3xIndex;
        }
    }

    /**
     * Column indexes for this proxy's schema; null until realm$injectObjectContext runs, and
     * shared with every other proxy built from the same context.
     */
    private ArtworksModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; every getter and setter
     * goes through it, so it must be set before any accessor is called.
     */
    private ProxyState<ArtworksModel> proxyState;
    /**
     * Read-only list of the persisted property names, in the same order as the column-info fields
     * and the schema builder properties.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity fifteen matches the number of names added below, so the list never grows.
        List<String> fieldNames = new ArrayList<>(15);
        fieldNames.add("svc_home");
        fieldNames.add("svc_home_hdpi");
        fieldNames.add("svc_home_2x");
        fieldNames.add("svc_home_3x");
        fieldNames.add("svc_main");
        fieldNames.add("svc_main_hdpi");
        fieldNames.add("svc_main_2x");
        fieldNames.add("svc_main_3x");
        fieldNames.add("svc_list");
        fieldNames.add("svc_list_hdpi");
        fieldNames.add("svc_list_2x");
        fieldNames.add("svc_list_3x");
        fieldNames.add("cover");
        fieldNames.add("cover_2x");
        fieldNames.add("cover_3x");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires realm$injectObjectContext to have set proxyState already; the field has no
     * initializer, so a value placed there earlier is not overwritten before this body runs.
     */
    ArtworksModelRealmProxy() {
        // Ends the construction phase, after which setters stop treating assignments as defaults
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context the Realm prepares before
     * creating a proxy; the early return makes a second call a no-op so the state set first is
     * kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the thread that set it up for this
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Casting assumes the context was prepared for the ArtworksModel table; a context for
        // another class would fail here.
        columnInfo = (ArtworksModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ArtworksModel>(this);
        // Copies the Realm, the row, the default-value policy and the excluded field list into
        // proxyState, in that order, before any accessor can run.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the svc_home cell of the backing row; the validity check runs first so a closed Realm
     * or wrong thread fails before the native read, and a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_homeIndex);
    }

    /**
     * Writes svc_home to the row; behaviour depends on whether the object is still under
     * construction.
     */
    public void realmSet$svc_home(String value) {
        // During construction, assignments come from the model's own initializers, not from
        // callers.
        if (proxyState.isUnderConstruction()) {
            // When the creating call did not ask for default values, such assignments are dropped,
            // so the column keeps what the table gave the new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with row index and a final true argument, which marks the
            // value as a default rather than a user change.
            final Row row = proxyState.getRow$realm();
            // A null value clears the cell; the column is nullable because the schema declares it
            // not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_homeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_homeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, every write first checks the Realm is still usable here, then sets
        // or clears the cell on the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_homeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_homeIndex, value);
        }
    }

    /**
     * Same read path as svc_home, using the svc_home_hdpi column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_home_hdpi() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_home_hdpiIndex);
    }

    /**
     * Writes svc_home_hdpi with the same two-phase rule: defaults only during construction and
     * only when accepted, direct row writes afterwards.
     */
    public void realmSet$svc_home_hdpi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null take separate table calls because a null String cannot be passed
            // as a string value.
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_home_hdpiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_home_hdpiIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity check precedes the write so an invalid Realm never sees a partial update of
        // this field.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_home_hdpiIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_home_hdpiIndex, value);
        }
    }

    /**
     * Reads the svc_home_2x column; returns null for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_home_2x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_home_2xIndex);
    }

    /**
     * Setter for svc_home_2x; see realmSet$svc_home for the construction-phase rule.
     */
    public void realmSet$svc_home_2x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row reference is taken once and reused for both its table and its index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_home_2xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_home_2xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes go straight through the row accessor with no default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_home_2xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_home_2xIndex, value);
        }
    }

    /**
     * Reads the svc_home_3x column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_home_3x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_home_3xIndex);
    }

    /**
     * Setter for svc_home_3x, following the same default-value and null handling as the other
     * fields.
     */
    public void realmSet$svc_home_3x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_home_3xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_home_3xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Example: after construction, passing null clears svc_home_3x and passing "a" stores "a";
        // during construction with defaults refused, either call leaves the cell as it was.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_home_3xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_home_3xIndex, value);
        }
    }

    /**
     * Reads the svc_main column; fails in checkIfValid if the Realm cannot be used on this thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_main() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_mainIndex);
    }

    /**
     * Setter for svc_main; writes marked as default only while the object is being built and the
     * context accepted defaults.
     */
    public void realmSet$svc_main(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_mainIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_mainIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Direct write path used for all assignments made after the constructor has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_mainIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_mainIndex, value);
        }
    }

    /**
     * Reads the svc_main_hdpi column of the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_main_hdpi() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_main_hdpiIndex);
    }

    /**
     * Setter for svc_main_hdpi with the same construction-phase guard.
     */
    public void realmSet$svc_main_hdpi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_main_hdpiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_main_hdpiIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write to svc_main_hdpi; null clears the nullable cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_main_hdpiIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_main_hdpiIndex, value);
        }
    }

    /**
     * Reads svc_main_2x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_main_2x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_main_2xIndex);
    }

    /**
     * Setter for svc_main_2x; default writes go through the table with the row index, later writes
     * through the row.
     */
    public void realmSet$svc_main_2x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_main_2xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_main_2xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write once the object is fully constructed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_main_2xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_main_2xIndex, value);
        }
    }

    /**
     * Reads svc_main_3x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_main_3x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_main_3xIndex);
    }

    /**
     * Setter for svc_main_3x; refused defaults return without touching the row.
     */
    public void realmSet$svc_main_3x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_main_3xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_main_3xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of svc_main_3x.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_main_3xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_main_3xIndex, value);
        }
    }

    /**
     * Reads svc_list from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_list() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_listIndex);
    }

    /**
     * Setter for svc_list, same two-phase behaviour as every other field.
     */
    public void realmSet$svc_list(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_listIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_listIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Direct write path for svc_list after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_listIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_listIndex, value);
        }
    }

    /**
     * Reads svc_list_hdpi from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_list_hdpi() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_list_hdpiIndex);
    }

    /**
     * Setter for svc_list_hdpi with the default-value guard.
     */
    public void realmSet$svc_list_hdpi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_list_hdpiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_list_hdpiIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of svc_list_hdpi.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_list_hdpiIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_list_hdpiIndex, value);
        }
    }

    /**
     * Reads svc_list_2x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_list_2x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_list_2xIndex);
    }

    /**
     * Setter for svc_list_2x with the default-value guard.
     */
    public void realmSet$svc_list_2x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_list_2xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_list_2xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of svc_list_2x.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_list_2xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_list_2xIndex, value);
        }
    }

    /**
     * Reads svc_list_3x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$svc_list_3x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svc_list_3xIndex);
    }

    /**
     * Setter for svc_list_3x with the default-value guard.
     */
    public void realmSet$svc_list_3x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svc_list_3xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svc_list_3xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of svc_list_3x.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svc_list_3xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svc_list_3xIndex, value);
        }
    }

    /**
     * Reads the cover column from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverIndex);
    }

    /**
     * Setter for cover; the same rule applies as for the svc_ fields.
     */
    public void realmSet$cover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of cover.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverIndex, value);
        }
    }

    /**
     * Reads cover_2x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cover_2x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cover_2xIndex);
    }

    /**
     * Setter for cover_2x with the default-value guard.
     */
    public void realmSet$cover_2x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cover_2xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cover_2xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of cover_2x.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cover_2xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cover_2xIndex, value);
        }
    }

    /**
     * Reads cover_3x from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cover_3x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cover_3xIndex);
    }

    /**
     * Setter for cover_3x with the default-value guard.
     */
    public void realmSet$cover_3x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cover_3xIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cover_3xIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write or clear of cover_3x; last of the fifteen field pairs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cover_3xIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cover_3xIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects, so the Realm can compare it with or create the
     * stored schema; the property names and order must match the column-info constructor and
     * FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Fifteen persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArtworksModel", 15, 0);
        // The three false flags declare each string as not a primary key, not indexed and not
        // required, which is why every column accepts null and why inserts below always create a
        // new row.
        builder.addPersistedProperty("svc_home", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_home_hdpi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_home_2x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_home_3x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_main", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_main_hdpi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_main_2x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_main_3x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_list", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_list_hdpi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_list_2x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svc_list_3x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cover_2x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cover_3x", RealmFieldType.STRING, false, false, false);
        // Built once into the static field below; callers share the same schema info instance.
        return builder.build();
    }

    /**
     * Initialized after FIELD_NAMES in textual order, so the static block has already run when
     * this executes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; each Realm schema gets its own index set.
     */
    public static ArtworksModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArtworksModelColumnInfo(schemaInfo);
    }

    /**
     * Table name used for this class; must match the names passed to the schema builder and
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ArtworksModel";
    }

    /**
     * Returns the shared unmodifiable name list; attempts to change it throw.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row and fills it from a JSON object; the update flag is not read, so a
     * new row is added on every call.
     */
    @SuppressWarnings("cast")
    public static ArtworksModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts defaults, so values set by the model's initializers are written to
        // the row before the JSON fields overwrite them.
        ArtworksModel obj = realm.createObjectInternal(ArtworksModel.class, true, excludeFields);
        // Casting to the accessor interface lets the JSON fields go through the realmSet$ methods
        // with their null and validity handling.
        final ArtworksModelRealmProxyInterface objProxy = (ArtworksModelRealmProxyInterface) obj;
        // A key absent from the JSON leaves the column untouched, so the row keeps its default; a
        // key present with JSON null clears it.
        if (json.has("svc_home")) {
            if (json.isNull("svc_home")) {
                objProxy.realmSet$svc_home(null);
            } else {
                // getString converts non-string JSON values to text, so a number 5 is stored as
                // "5"; arrays or objects would be stored in their JSON text form.
                objProxy.realmSet$svc_home((String) json.getString("svc_home"));
            }
        }
        // Each remaining field repeats the same absent, null or string rule with its own key.
        if (json.has("svc_home_hdpi")) {
            if (json.isNull("svc_home_hdpi")) {
                objProxy.realmSet$svc_home_hdpi(null);
            } else {
                objProxy.realmSet$svc_home_hdpi((String) json.getString("svc_home_hdpi"));
            }
        }
        if (json.has("svc_home_2x")) {
            if (json.isNull("svc_home_2x")) {
                objProxy.realmSet$svc_home_2x(null);
            } else {
                objProxy.realmSet$svc_home_2x((String) json.getString("svc_home_2x"));
            }
        }
        if (json.has("svc_home_3x")) {
            if (json.isNull("svc_home_3x")) {
                objProxy.realmSet$svc_home_3x(null);
            } else {
                objProxy.realmSet$svc_home_3x((String) json.getString("svc_home_3x"));
            }
        }
        if (json.has("svc_main")) {
            if (json.isNull("svc_main")) {
                objProxy.realmSet$svc_main(null);
            } else {
                objProxy.realmSet$svc_main((String) json.getString("svc_main"));
            }
        }
        if (json.has("svc_main_hdpi")) {
            if (json.isNull("svc_main_hdpi")) {
                objProxy.realmSet$svc_main_hdpi(null);
            } else {
                objProxy.realmSet$svc_main_hdpi((String) json.getString("svc_main_hdpi"));
            }
        }
        if (json.has("svc_main_2x")) {
            if (json.isNull("svc_main_2x")) {
                objProxy.realmSet$svc_main_2x(null);
            } else {
                objProxy.realmSet$svc_main_2x((String) json.getString("svc_main_2x"));
            }
        }
        if (json.has("svc_main_3x")) {
            if (json.isNull("svc_main_3x")) {
                objProxy.realmSet$svc_main_3x(null);
            } else {
                objProxy.realmSet$svc_main_3x((String) json.getString("svc_main_3x"));
            }
        }
        if (json.has("svc_list")) {
            if (json.isNull("svc_list")) {
                objProxy.realmSet$svc_list(null);
            } else {
                objProxy.realmSet$svc_list((String) json.getString("svc_list"));
            }
        }
        if (json.has("svc_list_hdpi")) {
            if (json.isNull("svc_list_hdpi")) {
                objProxy.realmSet$svc_list_hdpi(null);
            } else {
                objProxy.realmSet$svc_list_hdpi((String) json.getString("svc_list_hdpi"));
            }
        }
        if (json.has("svc_list_2x")) {
            if (json.isNull("svc_list_2x")) {
                objProxy.realmSet$svc_list_2x(null);
            } else {
                objProxy.realmSet$svc_list_2x((String) json.getString("svc_list_2x"));
            }
        }
        if (json.has("svc_list_3x")) {
            if (json.isNull("svc_list_3x")) {
                objProxy.realmSet$svc_list_3x(null);
            } else {
                objProxy.realmSet$svc_list_3x((String) json.getString("svc_list_3x"));
            }
        }
        if (json.has("cover")) {
            if (json.isNull("cover")) {
                objProxy.realmSet$cover(null);
            } else {
                objProxy.realmSet$cover((String) json.getString("cover"));
            }
        }
        if (json.has("cover_2x")) {
            if (json.isNull("cover_2x")) {
                objProxy.realmSet$cover_2x(null);
            } else {
                objProxy.realmSet$cover_2x((String) json.getString("cover_2x"));
            }
        }
        if (json.has("cover_3x")) {
            if (json.isNull("cover_3x")) {
                objProxy.realmSet$cover_3x(null);
            } else {
                objProxy.realmSet$cover_3x((String) json.getString("cover_3x"));
            }
        }
        // Returns the managed object, already attached to the Realm by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged model and copies it into the Realm
     * only at the end, so a stream that fails midway adds nothing to the Realm in this call.
     */
    @TargetApi(11)
    public static ArtworksModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged instance; its setters hold values in the object rather than in a row.
        ArtworksModel obj = new ArtworksModel();
        final ArtworksModelRealmProxyInterface objProxy = (ArtworksModelRealmProxyInterface) obj;
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched exactly and case-sensitively; the last occurrence of a repeated key
            // wins because each one overwrites the field.
            String name = reader.nextName();
            if (name.equals("svc_home")) {
                // Peeking first separates JSON null from a value; nextString returns numbers as
                // their text and throws for booleans, arrays or objects.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_home((String) reader.nextString());
                } else {
                    // The null token has to be consumed before reading the next name, otherwise
                    // the reader would stay on it.
                    reader.skipValue();
                    objProxy.realmSet$svc_home(null);
                }
            } else if (name.equals("svc_home_hdpi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_home_hdpi((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_home_hdpi(null);
                }
            } else if (name.equals("svc_home_2x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_home_2x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_home_2x(null);
                }
            } else if (name.equals("svc_home_3x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_home_3x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_home_3x(null);
                }
            } else if (name.equals("svc_main")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_main((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_main(null);
                }
            } else if (name.equals("svc_main_hdpi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_main_hdpi((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_main_hdpi(null);
                }
            } else if (name.equals("svc_main_2x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_main_2x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_main_2x(null);
                }
            } else if (name.equals("svc_main_3x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_main_3x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_main_3x(null);
                }
            } else if (name.equals("svc_list")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_list((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_list(null);
                }
            } else if (name.equals("svc_list_hdpi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_list_hdpi((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_list_hdpi(null);
                }
            } else if (name.equals("svc_list_2x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_list_2x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_list_2x(null);
                }
            } else if (name.equals("svc_list_3x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$svc_list_3x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$svc_list_3x(null);
                }
            } else if (name.equals("cover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cover((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cover(null);
                }
            } else if (name.equals("cover_2x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cover_2x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cover_2x(null);
                }
            } else if (name.equals("cover_3x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cover_3x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cover_3x(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object.
        reader.endObject();
        // copyToRealm writes all fifteen fields, including nulls, into a new managed row and
        // returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by this Realm, reusing the input when it already is one and
     * otherwise copying it; the update flag is passed on but not used for any lookup in the code
     * here.
     */
    public static ArtworksModel copyOrUpdate(Realm realm, ArtworksModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies already attached to a Realm take this branch; plain unmanaged models skip
        // to the cache and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects tied to a Realm on another thread are rejected rather than read across
            // threads.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the same Realm, so the object is returned as is; a different
            // path on the same thread falls through and is copied.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one call chain, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArtworksModel) cachedRealmObject;
        } else {
            // Not cached yet, so a new row is created and filled.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field from the source into it, recording the
     * pairing in the cache.
     */
    public static ArtworksModel copy(Realm realm, ArtworksModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy is public and may be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArtworksModel) cachedRealmObject;
        } else {
            // False refuses defaults, so the model's initializers do not touch the new row; each
            // field is then set from the source below.
            ArtworksModel realmObject = realm.createObjectInternal(ArtworksModel.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so a reference back to this
            // source during the copy would find it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ArtworksModelRealmProxyInterface realmObjectSource = (ArtworksModelRealmProxyInterface) newObject;
            final ArtworksModelRealmProxyInterface realmObjectCopy = (ArtworksModelRealmProxyInterface) realmObject;
            // Every field is read from the source and written through the managed setter, so nulls
            // are copied as nulls.
            realmObjectCopy.realmSet$svc_home(realmObjectSource.realmGet$svc_home());
            realmObjectCopy.realmSet$svc_home_hdpi(realmObjectSource.realmGet$svc_home_hdpi());
            realmObjectCopy.realmSet$svc_home_2x(realmObjectSource.realmGet$svc_home_2x());
            realmObjectCopy.realmSet$svc_home_3x(realmObjectSource.realmGet$svc_home_3x());
            realmObjectCopy.realmSet$svc_main(realmObjectSource.realmGet$svc_main());
            realmObjectCopy.realmSet$svc_main_hdpi(realmObjectSource.realmGet$svc_main_hdpi());
            realmObjectCopy.realmSet$svc_main_2x(realmObjectSource.realmGet$svc_main_2x());
            realmObjectCopy.realmSet$svc_main_3x(realmObjectSource.realmGet$svc_main_3x());
            realmObjectCopy.realmSet$svc_list(realmObjectSource.realmGet$svc_list());
            realmObjectCopy.realmSet$svc_list_hdpi(realmObjectSource.realmGet$svc_list_hdpi());
            realmObjectCopy.realmSet$svc_list_2x(realmObjectSource.realmGet$svc_list_2x());
            realmObjectCopy.realmSet$svc_list_3x(realmObjectSource.realmGet$svc_list_3x());
            realmObjectCopy.realmSet$cover(realmObjectSource.realmGet$cover());
            realmObjectCopy.realmSet$cover_2x(realmObjectSource.realmGet$cover_2x());
            realmObjectCopy.realmSet$cover_3x(realmObjectSource.realmGet$cover_3x());
            // Returns the managed copy, not the input.
            return realmObject;
        }
    }

    /**
     * Adds one object as a new row using native calls and returns its row index; an object already
     * managed by this Realm is not inserted again.
     */
    public static long insert(Realm realm, ArtworksModel object, Map<RealmModel, Long> cache) {
        // Managed and same file path: the existing row index is returned and no row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for every field write
        // below.
        Table table = realm.getTable(ArtworksModel.class);
        long tableNativePtr = table.getNativePtr();
        ArtworksModelColumnInfo columnInfo = (ArtworksModelColumnInfo) realm.getSchema().getColumnInfo(ArtworksModel.class);
        // Always creates a new row, since the schema has no primary key to match an existing one.
        long rowIndex = OsObject.createRow(table);
        // Records the new row for the source object so related inserts can find it.
        cache.put(object, rowIndex);
        String realmGet$svc_home = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home();
        // Null fields are skipped, so the cell keeps whatever value the new row started with;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$svc_home != null) {
            // The last false marks the value as a normal write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, realmGet$svc_home, false);
        }
        String realmGet$svc_home_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_hdpi();
        if (realmGet$svc_home_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, realmGet$svc_home_hdpi, false);
        }
        String realmGet$svc_home_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_2x();
        if (realmGet$svc_home_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, realmGet$svc_home_2x, false);
        }
        String realmGet$svc_home_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_3x();
        if (realmGet$svc_home_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, realmGet$svc_home_3x, false);
        }
        String realmGet$svc_main = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main();
        if (realmGet$svc_main != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, realmGet$svc_main, false);
        }
        String realmGet$svc_main_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_hdpi();
        if (realmGet$svc_main_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, realmGet$svc_main_hdpi, false);
        }
        String realmGet$svc_main_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_2x();
        if (realmGet$svc_main_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, realmGet$svc_main_2x, false);
        }
        String realmGet$svc_main_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_3x();
        if (realmGet$svc_main_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, realmGet$svc_main_3x, false);
        }
        String realmGet$svc_list = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list();
        if (realmGet$svc_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_listIndex, rowIndex, realmGet$svc_list, false);
        }
        String realmGet$svc_list_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_hdpi();
        if (realmGet$svc_list_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, realmGet$svc_list_hdpi, false);
        }
        String realmGet$svc_list_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_2x();
        if (realmGet$svc_list_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, realmGet$svc_list_2x, false);
        }
        String realmGet$svc_list_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_3x();
        if (realmGet$svc_list_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, realmGet$svc_list_3x, false);
        }
        String realmGet$cover = ((ArtworksModelRealmProxyInterface)object).realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        }
        String realmGet$cover_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_2x();
        if (realmGet$cover_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, realmGet$cover_2x, false);
        }
        String realmGet$cover_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_3x();
        if (realmGet$cover_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, realmGet$cover_3x, false);
        }
        // Index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: handles each object in the iterator the same way, with the table and
     * column info looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArtworksModel.class);
        long tableNativePtr = table.getNativePtr();
        ArtworksModelColumnInfo columnInfo = (ArtworksModelColumnInfo) realm.getSchema().getColumnInfo(ArtworksModel.class);
        // Declared outside the loop and reassigned for each element; every element must be an
        // ArtworksModel or the cast throws.
        ArtworksModel object = null;
        while (objects.hasNext()) {
            object = (ArtworksModel) objects.next();
            // Objects already in the cache were handled earlier in this batch or a related call,
            // so duplicates in the iterator produce a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm only records its existing row index and gets
            // no new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // One new row per remaining object, cached before its fields are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Same null-skipping field writes as the single-object insert.
            String realmGet$svc_home = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home();
            if (realmGet$svc_home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, realmGet$svc_home, false);
            }
            String realmGet$svc_home_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_hdpi();
            if (realmGet$svc_home_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, realmGet$svc_home_hdpi, false);
            }
            String realmGet$svc_home_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_2x();
            if (realmGet$svc_home_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, realmGet$svc_home_2x, false);
            }
            String realmGet$svc_home_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_3x();
            if (realmGet$svc_home_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, realmGet$svc_home_3x, false);
            }
            String realmGet$svc_main = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main();
            if (realmGet$svc_main != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, realmGet$svc_main, false);
            }
            String realmGet$svc_main_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_hdpi();
            if (realmGet$svc_main_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, realmGet$svc_main_hdpi, false);
            }
            String realmGet$svc_main_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_2x();
            if (realmGet$svc_main_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, realmGet$svc_main_2x, false);
            }
            String realmGet$svc_main_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_3x();
            if (realmGet$svc_main_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, realmGet$svc_main_3x, false);
            }
            String realmGet$svc_list = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list();
            if (realmGet$svc_list != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_listIndex, rowIndex, realmGet$svc_list, false);
            }
            String realmGet$svc_list_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_hdpi();
            if (realmGet$svc_list_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, realmGet$svc_list_hdpi, false);
            }
            String realmGet$svc_list_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_2x();
            if (realmGet$svc_list_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, realmGet$svc_list_2x, false);
            }
            String realmGet$svc_list_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_3x();
            if (realmGet$svc_list_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, realmGet$svc_list_3x, false);
            }
            String realmGet$cover = ((ArtworksModelRealmProxyInterface)object).realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
            }
            String realmGet$cover_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_2x();
            if (realmGet$cover_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, realmGet$cover_2x, false);
            }
            String realmGet$cover_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_3x();
            if (realmGet$cover_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, realmGet$cover_3x, false);
            }
        }
    }

    /**
     * Like the single insert, except that null fields are written as explicit nulls; it still
     * creates a new row each time, since there is no primary key to update by.
     */
    public static long insertOrUpdate(Realm realm, ArtworksModel object, Map<RealmModel, Long> cache) {
        // Objects already managed by this Realm return their current row index unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArtworksModel.class);
        long tableNativePtr = table.getNativePtr();
        ArtworksModelColumnInfo columnInfo = (ArtworksModelColumnInfo) realm.getSchema().getColumnInfo(ArtworksModel.class);
        // New row for the object, cached immediately under its source.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$svc_home = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home();
        // Example: if svc_home is null, nativeSetNull clears the cell; if it is "a", the string is
        // stored. Either way every column is written.
        if (realmGet$svc_home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, realmGet$svc_home, false);
        } else {
            // The explicit null keeps the row matching the object even if the table's starting
            // value for the cell were not null.
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, false);
        }
        String realmGet$svc_home_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_hdpi();
        if (realmGet$svc_home_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, realmGet$svc_home_hdpi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, false);
        }
        String realmGet$svc_home_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_2x();
        if (realmGet$svc_home_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, realmGet$svc_home_2x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, false);
        }
        String realmGet$svc_home_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_3x();
        if (realmGet$svc_home_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, realmGet$svc_home_3x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, false);
        }
        String realmGet$svc_main = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main();
        if (realmGet$svc_main != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, realmGet$svc_main, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, false);
        }
        String realmGet$svc_main_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_hdpi();
        if (realmGet$svc_main_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, realmGet$svc_main_hdpi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, false);
        }
        String realmGet$svc_main_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_2x();
        if (realmGet$svc_main_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, realmGet$svc_main_2x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, false);
        }
        String realmGet$svc_main_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_3x();
        if (realmGet$svc_main_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, realmGet$svc_main_3x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, false);
        }
        String realmGet$svc_list = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list();
        if (realmGet$svc_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_listIndex, rowIndex, realmGet$svc_list, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_listIndex, rowIndex, false);
        }
        String realmGet$svc_list_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_hdpi();
        if (realmGet$svc_list_hdpi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, realmGet$svc_list_hdpi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, false);
        }
        String realmGet$svc_list_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_2x();
        if (realmGet$svc_list_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, realmGet$svc_list_2x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, false);
        }
        String realmGet$svc_list_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_3x();
        if (realmGet$svc_list_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, realmGet$svc_list_3x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, false);
        }
        String realmGet$cover = ((ArtworksModelRealmProxyInterface)object).realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
        }
        String realmGet$cover_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_2x();
        if (realmGet$cover_2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, realmGet$cover_2x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, false);
        }
        String realmGet$cover_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_3x();
        if (realmGet$cover_3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, realmGet$cover_3x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, false);
        }
        // Index of the row created for this object.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: iterates objects with shared table lookups, skipping cached and already
     * managed ones and writing all fields, nulls included, for the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArtworksModel.class);
        long tableNativePtr = table.getNativePtr();
        ArtworksModelColumnInfo columnInfo = (ArtworksModelColumnInfo) realm.getSchema().getColumnInfo(ArtworksModel.class);
        ArtworksModel object = null;
        while (objects.hasNext()) {
            object = (ArtworksModel) objects.next();
            // Repeated objects in the iterator are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed by this Realm: the existing index is cached and no row is added.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // New row and cache entry for each object not seen before.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$svc_home = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home();
            if (realmGet$svc_home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, realmGet$svc_home, false);
            } else {
                // Null branch clears the cell instead of leaving it untouched, unlike the bulk
                // insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_homeIndex, rowIndex, false);
            }
            String realmGet$svc_home_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_hdpi();
            if (realmGet$svc_home_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, realmGet$svc_home_hdpi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_hdpiIndex, rowIndex, false);
            }
            String realmGet$svc_home_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_2x();
            if (realmGet$svc_home_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, realmGet$svc_home_2x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_2xIndex, rowIndex, false);
            }
            String realmGet$svc_home_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_home_3x();
            if (realmGet$svc_home_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, realmGet$svc_home_3x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_home_3xIndex, rowIndex, false);
            }
            String realmGet$svc_main = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main();
            if (realmGet$svc_main != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, realmGet$svc_main, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_mainIndex, rowIndex, false);
            }
            String realmGet$svc_main_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_hdpi();
            if (realmGet$svc_main_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, realmGet$svc_main_hdpi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_hdpiIndex, rowIndex, false);
            }
            String realmGet$svc_main_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_2x();
            if (realmGet$svc_main_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, realmGet$svc_main_2x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_2xIndex, rowIndex, false);
            }
            String realmGet$svc_main_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_main_3x();
            if (realmGet$svc_main_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, realmGet$svc_main_3x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_main_3xIndex, rowIndex, false);
            }
            String realmGet$svc_list = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list();
            if (realmGet$svc_list != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_listIndex, rowIndex, realmGet$svc_list, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_listIndex, rowIndex, false);
            }
            String realmGet$svc_list_hdpi = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_hdpi();
            if (realmGet$svc_list_hdpi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, realmGet$svc_list_hdpi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_hdpiIndex, rowIndex, false);
            }
            String realmGet$svc_list_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_2x();
            if (realmGet$svc_list_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, realmGet$svc_list_2x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_2xIndex, rowIndex, false);
            }
            String realmGet$svc_list_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$svc_list_3x();
            if (realmGet$svc_list_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, realmGet$svc_list_3x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svc_list_3xIndex, rowIndex, false);
            }
            String realmGet$cover = ((ArtworksModelRealmProxyInterface)object).realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
            }
            String realmGet$cover_2x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_2x();
            if (realmGet$cover_2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, realmGet$cover_2x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cover_2xIndex, rowIndex, false);
            }
            String realmGet$cover_3x = ((ArtworksModelRealmProxyInterface)object).realmGet$cover_3x();
            if (realmGet$cover_3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, realmGet$cover_3x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cover_3xIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use outside the Realm; depth limits how far
     * the copy descends, and the cache makes repeated visits of one object share a single copy.
     */
    public static ArtworksModel createDetachedCopy(ArtworksModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or with no object, null is returned; for example, maxDepth 0 copies
        // only at depth 0, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries hold the copy and the smallest depth at which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArtworksModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArtworksModel();
            // A first visit creates the copy and records the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level: the earlier copy is already at least as
            // complete, so it is returned without copying again. For example, minDepth 1 with
            // currentDepth 2 returns the cache.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArtworksModel)cachedObject.object;
            }
            // Reached at a shallower level than before, for example depth 1 after depth 2: the
            // same instance is reused, its minimum is lowered, and the fields are copied again
            // below.
            unmanagedObject = (ArtworksModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ArtworksModelRealmProxyInterface unmanagedCopy = (ArtworksModelRealmProxyInterface) unmanagedObject;
        final ArtworksModelRealmProxyInterface realmSource = (ArtworksModelRealmProxyInterface) realmObject;
        // Each managed getter reads from the row, so the source's Realm must still be valid on
        // this thread while copying.
        unmanagedCopy.realmSet$svc_home(realmSource.realmGet$svc_home());
        unmanagedCopy.realmSet$svc_home_hdpi(realmSource.realmGet$svc_home_hdpi());
        unmanagedCopy.realmSet$svc_home_2x(realmSource.realmGet$svc_home_2x());
        unmanagedCopy.realmSet$svc_home_3x(realmSource.realmGet$svc_home_3x());
        unmanagedCopy.realmSet$svc_main(realmSource.realmGet$svc_main());
        unmanagedCopy.realmSet$svc_main_hdpi(realmSource.realmGet$svc_main_hdpi());
        unmanagedCopy.realmSet$svc_main_2x(realmSource.realmGet$svc_main_2x());
        unmanagedCopy.realmSet$svc_main_3x(realmSource.realmGet$svc_main_3x());
        unmanagedCopy.realmSet$svc_list(realmSource.realmGet$svc_list());
        unmanagedCopy.realmSet$svc_list_hdpi(realmSource.realmGet$svc_list_hdpi());
        unmanagedCopy.realmSet$svc_list_2x(realmSource.realmGet$svc_list_2x());
        unmanagedCopy.realmSet$svc_list_3x(realmSource.realmGet$svc_list_3x());
        unmanagedCopy.realmSet$cover(realmSource.realmGet$cover());
        unmanagedCopy.realmSet$cover_2x(realmSource.realmGet$cover_2x());
        unmanagedCopy.realmSet$cover_3x(realmSource.realmGet$cover_3x());
        // Returns the unmanaged copy, which keeps no link to the row.
        return unmanagedObject;
    }

    /**
     * Exposes the proxy state used by the static helpers above to find the owning Realm and row
     * index; null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
