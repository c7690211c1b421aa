/*
 * Maps each of 36 model classes to its RealmProxy counterpart and forwards schema, construction,
 * copy, write and JSON operations to that proxy's static methods. The fixed class set lives in
 * MODEL_CLASSES, and each method repeats one if/else chain that tests clazz.equals against the
 * same classes in the same order. Each chain ends by throwing when nothing matches. The class is
 * either passed in, or derived from an object, where a RealmObjectProxy instance contributes its
 * superclass. Only newInstance touches shared state: it fills the BaseRealm object context before
 * constructing a proxy and clears it in a finally block afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes schema, instantiation, copy, insert and JSON operations for each model class
 * to its generated proxy class.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this mediator accepts. The static block below fills it
     * once during class initialization, before any method of the class can run, and it does not
     * change afterwards. Every dispatch chain in this class compares against these same 36
     * classes. Adding a model class therefore means adding it here, to the schema map, to the name
     * table and to every chain; otherwise one method accepts the class while another rejects it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 36 equals the number of add calls that follow. In the standard java.util
        // implementation, the backing HashMap rounds 36 up to a 64-bucket table with a 0.75 load
        // factor, which gives a resize threshold of 48. All 36 inserts therefore fit without
        // rehashing. Going past 48 classes would only trigger an ordinary resize; it would not
        // cause an error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(36);
        // Class does not override equals or hashCode, so entries are keyed by Class object
        // identity. A duplicate add would be a silent no-op, and the set holds 36 members only
        // because every line names a distinct class. Entries come from three packages: msr,
        // delivery and realm. The listing order carries no meaning here, because HashSet iteration
        // order is not insertion order.
        modelClasses.add(com.jaldara.cn.common.model.msr.CustomerAddress.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.Addition.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.Product.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.Specification.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.AdditionWrapper.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.DeliveryOrder.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.ProductInOrder.class);
        modelClasses.add(com.jaldara.cn.common.model.delivery.MediaInfo.class);
        modelClasses.add(com.jaldara.cn.common.realm.MessageModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.FeaturedModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.SvcArtworkModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.HomePageModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.UnbundledSvcModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MsrCardArtworkModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PromotionConfigModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PaymentConfigModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.CatalogModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MiniPromotionStageModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.ArtworksModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MsrCardModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.RewardModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PromotionRuleModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.StoreModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.SvcModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.RewardIconModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.OrderSKUModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.CategoryModel.class);
        modelClasses.add(com.jaldara.cn.common.realm.PromotionModalModel.class);
        // Wrapping the set in Collections.unmodifiableSet makes add, remove or clear through the
        // view throw UnsupportedOperationException. Callers of getModelClasses therefore cannot
        // alter the registry. The local HashSet is not stored anywhere else, so once the static
        // block ends this view is the only path to it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map from each model class to the OsObjectSchemaInfo that its proxy reports as
     * the expected schema. Nothing is cached: every call allocates a new HashMap and invokes all
     * 36 static getExpectedObjectSchemaInfo methods again. The caller receives its own map, and
     * changes to it do not reach later calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The same sizing reasoning applies as for the class set. Requesting 36 slots gives a
        // 64-bucket table whose threshold is 48 in java.util.HashMap, so the 36 puts below
        // complete without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(36);
        // Each put pairs a model class with a static call on the proxy whose name joins the
        // model's package path and simple name with underscores and ends in RealmProxy. A HashMap
        // put replaces the value for an existing key. If a class were listed twice, the later call
        // would win silently and the map would hold fewer than 36 entries.
        infoMap.put(com.jaldara.cn.common.model.msr.CustomerAddress.class, io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.Addition.class, io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.Product.class, io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class, io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.Specification.class, io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.AdditionWrapper.class, io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class, io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.DeliveryOrder.class, io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.ProductInOrder.class, io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.model.delivery.MediaInfo.class, io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.getExpectedObjectSchemaInfo());
        // The realm-package classes start at this line. The first ten entries come from the msr
        // and delivery packages. Grouping by package only aids reading: the map keys compare by
        // class identity, so neither position nor package affects lookup.
        infoMap.put(com.jaldara.cn.common.realm.MessageModel.class, io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.FeaturedModel.class, io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class, io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.SvcArtworkModel.class, io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.HomePageModel.class, io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.UnbundledSvcModel.class, io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class, io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MsrCardArtworkModel.class, io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PromotionConfigModel.class, io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PaymentConfigModel.class, io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.CatalogModel.class, io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class, io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class, io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MiniPromotionStageModel.class, io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.ArtworksModel.class, io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MsrCardModel.class, io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.RewardModel.class, io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class, io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PromotionRuleModel.class, io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.StoreModel.class, io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.SvcModel.class, io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.RewardIconModel.class, io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.OrderSKUModel.class, io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class, io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.CategoryModel.class, io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldara.cn.common.realm.PromotionModalModel.class, io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.getExpectedObjectSchemaInfo());
        // The returned keys are exactly the 36 classes in MODEL_CLASSES, listed in the same order.
        // Keeping the two lists aligned matters, because this map describes the expected schema
        // for the same set that getModelClasses reports. A class present in only one of them would
        // be described without being registered, or registered without being described.
        return infoMap;
    }

    /**
     * Produces the ColumnInfo for one model class. It validates the class, then passes schemaInfo
     * to that class's proxy. The result depends only on clazz and schemaInfo: this method keeps no
     * reference to either and builds nothing of its own, so every ColumnInfo it returns comes
     * straight from a proxy call.
     */
    @Override
    @SuppressWarnings("cast")
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it enforces on clazz takes effect
        // before dispatch. Five methods call it first: createColumnInfo, getSimpleClassNameImpl,
        // newInstance and the two JSON methods. The copy, insert, insert-or-update and
        // detached-copy paths derive the class from an object and do not call it.
        checkClass(clazz);

        // Dispatch uses Class.equals, which for Class objects is identity, so only the exact
        // listed class matches. A subclass of CustomerAddress, or a proxy class passed in
        // directly, would fall through all 36 tests to the throw at the end. Testing starts here
        // with CustomerAddress and proceeds down the list until one branch matches.
        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The proxy's static createColumnInfo receives schemaInfo unchanged. Its ColumnInfo is
            // returned as is, with no cast and no wrapping, so this branch adds no behavior beyond
            // the class test above it.
            return io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            // SpecificationWrapper is tested before Specification. Similar names have no effect
            // here because equals compares whole Class objects, not name prefixes. Swapping the
            // two branches would change nothing about which one matches.
            return io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            // PromotionModalModel is the last branch. Resolving it costs 36 equals checks, against
            // one check for CustomerAddress. The chain is linear, so lookup time grows with a
            // class's position in the list; no hashing is involved.
            return io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the 36 listed classes. The exception comes
            // from an inherited helper and is thrown here, not returned, so callers never get a
            // placeholder ColumnInfo for a class this mediator does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed string equal to its simple name without the package. The
     * values are literals rather than a reflective getSimpleName() call. Each call therefore costs
     * only the comparison chain, and the string for a class stays whatever is written in its
     * branch.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs before the comparisons. A class that fails it
        // never reaches a literal, and the final throw handles only classes that pass it but are
        // not listed.
        checkClass(clazz);

        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The package prefix is dropped, so classes from the msr, delivery and realm packages
            // share one namespace of names. The 36 literals are distinct only because no two
            // listed classes have the same simple name. Example: the delivery Product class maps
            // to "Product", not to its qualified name, and CustomerAddress maps to
            // "CustomerAddress".
            return "CustomerAddress";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return "Addition";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return "Product";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            return "SpecificationWrapper";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            // "Specification" and "SpecificationWrapper" are separate literals for separate
            // classes. One being a prefix of the other does not matter, since the string is chosen
            // by class identity, not derived from another string.
            return "Specification";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return "AdditionWrapper";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return "AddExtraInOrder";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return "DeliveryOrder";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return "ProductInOrder";
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return "MediaInfo";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return "MessageModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return "FeaturedModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return "PromotionModalArtworksModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return "SvcArtworkModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return "HomePageModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return "UnbundledSvcModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return "PromotionRuleArtworksModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return "MsrCardArtworkModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return "PromotionConfigModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return "PaymentConfigModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return "CatalogModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return "MiniPromotionDetailsModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return "MiniPromotionRewardModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return "MiniPromotionStageModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return "ArtworksModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return "MsrCardModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return "RewardModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return "MiniPromotionReservationModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return "PromotionRuleModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            return "StoreModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return "SvcModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return "RewardIconModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return "OrderSKUModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return "MiniPromotionTaskModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return "CategoryModel";
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            // This literal ends in Model, like every class from the realm package. The ten msr and
            // delivery classes carry no such suffix. The strings copy each class name exactly,
            // suffix included.
            return "PromotionModalModel";
        } else {
            // An unmatched class gets the same inherited exception as the other chains. No
            // fallback name, such as the result of getSimpleName(), is ever produced for a class
            // outside the list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for clazz. The realm, row, column info, acceptDefaultValue and
     * excludeFields are placed in the shared object context rather than passed as constructor
     * arguments. The proxy constructors called below take no parameters, so the context is the
     * only channel this method uses to supply those values. That is why filling the context must
     * come before any construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is held in a final local so that the finally block clears exactly the
        // instance that was filled here, whatever else reads the holder in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the fetch sits inside try, so the clear in finally runs on every exit.
        // That covers a normal return, a checkClass failure, the unmatched-class throw, and an
        // exception raised by a proxy constructor.
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm. Any other type fails
            // with ClassCastException before set runs, and finally still calls clear. Once set
            // succeeds, all five values stay in the context until that clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike createColumnInfo, checkClass runs here after the context has been filled. A
            // class that fails the check leaves the values in the context only until the finally
            // block clears them. Nothing is constructed in between.
            checkClass(clazz);

            if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
                // The proxy is constructed while the context still holds the values set above.
                // clazz.cast then converts it to E. The cast succeeds because the proxy is an
                // instance of CustomerAddress; an object of another type would raise
                // ClassCastException rather than be returned.
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
                // DeliveryOrder follows the same pattern as every other branch: construct inside
                // the try, cast with clazz.cast, return. No branch passes arguments or touches the
                // context again after the set call.
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy());
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
                // PromotionModalModel is reached after 35 failed comparisons. Its construction
                // still happens inside the try, so the clear in finally follows this return just
                // as it does for the first branch.
                return clazz.cast(new io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy());
            } else {
                // This throw is inside the try, so an unmatched class also leaves the context
                // cleared. The values set for this call never outlive it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally stops this call's values from remaining in the context for
            // whatever reads it next. The order matters: the return expression is evaluated before
            // finally runs, so the proxy is fully constructed by the time the context is emptied.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call. No copy is made, so the call
     * allocates nothing, and two results compare equal by identity.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through its proxy. The update flag and the cache map pass through to
     * the proxy unchanged. The dispatch class is not a parameter; it is derived from obj. A null
     * obj therefore fails with NullPointerException at getClass() before any branch runs, and
     * checkClass is not called on this path.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed StoreModel whose runtime class is the StoreModel proxy yields
        // StoreModel through getSuperclass, while a plain new StoreModel() yields StoreModel
        // directly, so both take the StoreModel branch. A subclass of a model class that is not a
        // RealmObjectProxy keeps its own class and matches no branch.
        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The cast to CustomerAddress cannot fail once this branch is taken. clazz equals
            // CustomerAddress either as obj's own class or as the superclass of obj's proxy class,
            // so obj is a CustomerAddress in both cases. The outer clazz.cast turns the proxy's
            // typed result back into E.
            return clazz.cast(io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.msr.CustomerAddress) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Addition) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Product) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.SpecificationWrapper) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Specification) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AdditionWrapper) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AddExtraInOrder) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.DeliveryOrder) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.ProductInOrder) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.model.delivery.MediaInfo) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MessageModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.FeaturedModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalArtworksModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.SvcArtworkModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.HomePageModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.UnbundledSvcModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleArtworksModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardArtworkModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionConfigModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PaymentConfigModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.CatalogModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionDetailsModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionRewardModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionStageModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.ArtworksModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.RewardModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionReservationModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            // For a StoreModel argument, 29 earlier comparisons fail before this branch matches.
            // The arguments still reach the proxy in the same form as in the first branch: realm,
            // the cast object, the update flag and the cache.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.StoreModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.SvcModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.RewardIconModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.OrderSKUModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionTaskModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.CategoryModel) obj, update, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            // This is the last of 36 branches. For PromotionModalModel, the update flag and cache
            // reach the proxy exactly as in the first branch; position in the chain adds no extra
            // handling.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.copyOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalModel) obj, update, cache));
        } else {
            // No checkClass runs earlier in this method, so this throw is the only rejection of an
            // unknown class on the copy path. The helper receives the derived class. For a proxy
            // object, it is therefore given the model superclass rather than the proxy type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object by handing it, together with the caller's cache map, to the matching
     * proxy's static insert. This method returns nothing. The same map instance reaches the proxy,
     * so anything written into it is visible to the caller afterwards.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class tested is the derived clazz from the line above, not the declared RealmModel
        // type. A reference typed only as the RealmModel interface still routes by its runtime
        // class.
        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The cast to CustomerAddress is sound for the reason given in copyOrUpdate: clazz is
            // either the object's own class or its superclass. Any result of the proxy call is
            // discarded, because this method returns void.
            io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insert(realm, (com.jaldara.cn.common.model.msr.CustomerAddress) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Addition) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Product) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.SpecificationWrapper) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Specification) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.AdditionWrapper) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.AddExtraInOrder) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.DeliveryOrder) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.ProductInOrder) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.MediaInfo) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MessageModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.FeaturedModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionModalArtworksModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.SvcArtworkModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.HomePageModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.UnbundledSvcModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionRuleArtworksModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MsrCardArtworkModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionConfigModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PaymentConfigModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.CatalogModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionDetailsModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionRewardModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionStageModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.ArtworksModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MsrCardModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.RewardModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionReservationModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionRuleModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            // For StoreModel, the insert call has the same shape as every other branch. Only the
            // proxy class and the cast type change from one branch to the next, and the cache map
            // is the one the caller supplied.
            io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.StoreModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.SvcModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.RewardIconModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.OrderSKUModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionTaskModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.CategoryModel) object, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionModalModel) object, cache);
        } else {
            // An unknown class stops here before anything reaches a proxy. A rejected single
            // insert therefore performs no proxy call, and the cache map stays as the caller
            // passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using one class for routing. The first element picks the proxy,
     * that proxy inserts the first element on its own, and then it receives the same iterator to
     * insert the rest. A cache map is created here and shared by both calls; the caller neither
     * supplies nor sees it.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. The next() call below consumes the first
        // element, so the iterator handed to the proxy starts at the second. Example: for [a, b,
        // c], a goes through the single-object insert, and the proxy's iterator-based insert then
        // sees b and c.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only to hold the first element. It stays null when the
        // collection is empty and is not read at all in that case.
        RealmModel object = null;
        // The capacity is the collection size, one slot per element. For an empty collection,
        // HashMap(0) is valid and the map simply goes unused. The map is local to this call, so
        // nothing cached here survives the method.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guarding with hasNext makes an empty collection a no-op: no class is derived, no
        // exception is thrown and no proxy is called.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing rests entirely on the first element's class. Later elements are handed to
            // the same proxy without being tested here, so callers must pass instances of a single
            // model class. This chain examines only the first element.
            if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
                // The first element is inserted on its own through the proxy's single-object
                // insert, before the iterator-based insert sees the rest. Both calls receive the
                // one cache map built above.
                io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insert(realm, (com.jaldara.cn.common.model.msr.CustomerAddress) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Addition) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Product) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.SpecificationWrapper) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.Specification) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.AdditionWrapper) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.AddExtraInOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.DeliveryOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.ProductInOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insert(realm, (com.jaldara.cn.common.model.delivery.MediaInfo) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MessageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
                io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.FeaturedModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionModalArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
                io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.SvcArtworkModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.HomePageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
                io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.UnbundledSvcModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionRuleArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MsrCardArtworkModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionConfigModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PaymentConfigModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
                io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.CatalogModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionDetailsModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionRewardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionStageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.ArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MsrCardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.RewardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionReservationModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionRuleModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
                // When the first element is a StoreModel, the rest of the collection will also go
                // to the StoreModel proxy, through the matching branch of the second chain below.
                io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.StoreModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
                io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.SvcModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
                io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.RewardIconModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
                io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.OrderSKUModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.MiniPromotionTaskModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
                io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.CategoryModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insert(realm, (com.jaldara.cn.common.realm.PromotionModalModel) object, cache);
            } else {
                // If the first element's class is unknown, this throw ends the method before any
                // element has been inserted, because no branch above ran.
                throw getMissingProxyClassException(clazz);
            }
            // hasNext is checked a second time because the collection may hold exactly one
            // element. In that case the single insert above did all the work and the
            // iterator-based call is skipped. Example: a one-element list makes one proxy call,
            // and a three-element list makes two.
            if (iterator.hasNext()) {
                // The chain is repeated on the same clazz instead of storing the proxy matched
                // above. This second pass must therefore stay in step with the first: each branch
                // here pairs with the identical test in the chain before it.
                if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
                    // The proxy receives the live iterator, already past the first element, plus
                    // the shared cache, and consumes the remaining elements itself. This method
                    // never inspects those elements.
                    io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Follows the same routing as the single-object insert but calls each proxy's insertOrUpdate.
     * The class comes from obj's runtime type under the RealmObjectProxy-to-superclass rule, and
     * the caller's cache map is forwarded. A null obj fails at getClass() before any branch runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Like the other object-based paths, this chain runs without a prior checkClass. Matching
        // is by exact class equality, so CustomerAddress is tested first and PromotionModalModel
        // only after 35 misses.
        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The object and cache go to the proxy's insertOrUpdate rather than its insert.
            // Choosing that static method is the only difference from the single-object insert
            // overload.
            io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.msr.CustomerAddress) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Addition) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Product) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.SpecificationWrapper) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Specification) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AdditionWrapper) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AddExtraInOrder) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.DeliveryOrder) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.ProductInOrder) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.MediaInfo) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MessageModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.FeaturedModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalArtworksModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.SvcArtworkModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.HomePageModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.UnbundledSvcModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleArtworksModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardArtworkModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionConfigModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PaymentConfigModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.CatalogModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionDetailsModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionRewardModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionStageModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.ArtworksModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.RewardModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionReservationModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.StoreModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.SvcModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.RewardIconModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.OrderSKUModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionTaskModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.CategoryModel) obj, cache);
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalModel) obj, cache);
        } else {
            // The exception is thrown before any proxy call, so an unknown class leads to no write
            // from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert step for step, with insertOrUpdate in place of insert. The first
     * element selects the proxy and is processed alone; the iterator then carries the remaining
     * elements to the same proxy, and a local cache spans both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A per-call cache sized to the collection. Because it is created here, two separate bulk
        // calls never share cached entries, even for the same objects.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. An insertOrUpdate of no objects neither throws nor
        // calls any proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Dispatch is decided once, from the first element. Callers must pass objects of a
            // single model class, since later elements are never examined in this method; they go
            // straight to whichever proxy this chain selects.
            if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
                io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.msr.CustomerAddress) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Addition) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Product) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.SpecificationWrapper) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.Specification) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AdditionWrapper) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.AddExtraInOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.DeliveryOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.ProductInOrder) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
                io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.model.delivery.MediaInfo) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MessageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
                io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.FeaturedModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
                io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.SvcArtworkModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.HomePageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
                io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.UnbundledSvcModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardArtworkModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionConfigModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PaymentConfigModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
                io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.CatalogModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionDetailsModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionRewardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionStageModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
                io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.ArtworksModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MsrCardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
                io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.RewardModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionReservationModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionRuleModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
                io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.StoreModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
                io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.SvcModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
                io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.RewardIconModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
                io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.OrderSKUModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
                io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.MiniPromotionTaskModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
                io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.CategoryModel) object, cache);
            } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
                io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insertOrUpdate(realm, (com.jaldara.cn.common.realm.PromotionModalModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element, the iterator is already exhausted after next(). This test is then
            // false, and only the single-object insertOrUpdate ran.
            if (iterator.hasNext()) {
                if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
                    // The iterator-based overload continues from the second element. Because the
                    // iterator is shared, elements it has already consumed are not revisited, and
                    // only the single-object call above sees the first element.
                    io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
                    io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
                    io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by delegating to the proxy's static
     * method with realm, json and update. A JSONException from the proxy propagates unchanged to
     * the caller. This method neither catches it nor inspects json.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-based methods, clazz is given explicitly here, so checkClass can run
        // first. The chain below still matches only the exact listed classes.
        checkClass(clazz);

        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // clazz.cast checks that the proxy's result is a CustomerAddress before it is returned
            // as E. The update flag passes through unchanged.
            return clazz.cast(io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            // For StoreModel, the JSON, realm and update flag go to its proxy in the same form as
            // in every other branch. No branch reads any key of the JSON itself.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws before the JSON is handed to any proxy, so no object is
            // created or updated from it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by letting its proxy read from an android.util.JsonReader. Unlike
     * the JSONObject variant, there is no update flag, and the checked exception is IOException
     * from the stream. The reader is passed as is: this method does not open, advance or close it,
     * so the caller keeps ownership of its position and lifetime.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is passed anywhere. A rejected class therefore leaves
        // the stream exactly where the caller left it.
        checkClass(clazz);

        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The proxy consumes tokens from the reader. Its result is cast to E with clazz.cast,
            // which in the CustomerAddress branch succeeds for any CustomerAddress instance,
            // whether a proxy or not.
            return clazz.cast(io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            // For StoreModel, only realm and the reader are forwarded, as in every other branch of
            // this method. No branch inspects the stream.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // As in the other JSON method, the throw for an unlisted class happens before any
            // read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of realmObject by delegating to the matching proxy's
     * createDetachedCopy, with 0 as the starting depth beside maxDepth. The cache map of CacheData
     * entries is forwarded unchanged to the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken here without the instanceof test used elsewhere, so realmObject
        // is required to be a RealmObjectProxy instance. For a plain model object, the superclass
        // is whatever that model extends, and a branch matches only if that type is itself one of
        // the 36 listed classes.
        if (clazz.equals(com.jaldara.cn.common.model.msr.CustomerAddress.class)) {
            // The literal 0 is the starting depth passed beside maxDepth. This method never
            // adjusts either value, so with maxDepth 2 the proxy receives 0 and 2. The cast to
            // CustomerAddress is sound because realmObject's class extends CustomerAddress.
            return clazz.cast(io.realm.com_jaldara_cn_common_model_msr_CustomerAddressRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.msr.CustomerAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Addition.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.Addition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Product.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.SpecificationWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationWrapperRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.SpecificationWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.Specification.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_SpecificationRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.Specification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AdditionWrapper.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AdditionWrapperRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.AdditionWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.AddExtraInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_AddExtraInOrderRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.AddExtraInOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.DeliveryOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_DeliveryOrderRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.DeliveryOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.ProductInOrder.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_ProductInOrderRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.ProductInOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.model.delivery.MediaInfo.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_model_delivery_MediaInfoRealmProxy.createDetachedCopy((com.jaldara.cn.common.model.delivery.MediaInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MessageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MessageModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MessageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.FeaturedModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_FeaturedModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.FeaturedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalArtworksModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PromotionModalArtworksModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcArtworkModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.SvcArtworkModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.HomePageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_HomePageModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.HomePageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.UnbundledSvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_UnbundledSvcModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.UnbundledSvcModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleArtworksModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PromotionRuleArtworksModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardArtworkModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardArtworkModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MsrCardArtworkModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionConfigModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PromotionConfigModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PaymentConfigModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PaymentConfigModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PaymentConfigModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CatalogModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CatalogModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.CatalogModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionDetailsModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionDetailsModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MiniPromotionDetailsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionRewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionRewardModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MiniPromotionRewardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionStageModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionStageModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MiniPromotionStageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.ArtworksModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_ArtworksModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.ArtworksModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MsrCardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MsrCardModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MsrCardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.RewardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionReservationModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionReservationModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MiniPromotionReservationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionRuleModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionRuleModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PromotionRuleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.StoreModel.class)) {
            // For StoreModel, the call has the same form as every other branch: start depth 0, the
            // caller's maxDepth and the shared cache.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_StoreModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.StoreModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.SvcModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_SvcModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.SvcModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.RewardIconModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_RewardIconModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.RewardIconModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.OrderSKUModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_OrderSKUModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.OrderSKUModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.MiniPromotionTaskModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_MiniPromotionTaskModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.MiniPromotionTaskModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.CategoryModel.class)) {
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_CategoryModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.CategoryModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldara.cn.common.realm.PromotionModalModel.class)) {
            // PromotionModalModel, the last branch, receives identical arguments: start depth 0,
            // the caller's maxDepth and the cache.
            return clazz.cast(io.realm.com_jaldara_cn_common_realm_PromotionModalModelRealmProxy.createDetachedCopy((com.jaldara.cn.common.realm.PromotionModalModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the derived superclass is none of the listed models. The inherited
            // helper's exception is thrown, with that superclass as its argument.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true. No field or state is consulted, so every call on any instance returns
     * the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
