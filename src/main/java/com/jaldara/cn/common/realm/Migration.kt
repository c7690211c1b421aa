/*
 * Upgrades an on-device Realm database one schema version at a time, from the version it was
 * stored at up to the version the app expects. migrate counts from the old version to the new one
 * and sends each value to a step method. Each step edits the dynamic schema: it creates classes,
 * adds, removes, renames or re-flags fields, and back-fills existing rows. The back-filling is
 * done by lambda properties that transform runs on every stored object of a class, right after the
 * matching field is added. Edits that start with schema.get(...)?. do nothing when the class is
 * absent, while schema.create assumes the class does not exist yet. Steps must run in ascending
 * order, because later steps read or reshape fields made by earlier ones.
 */
package com.jaldara.cn.common.realm

import com.jaldara.cn.common.composite.LoggingProvider
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.Calendar
import java.util.Date

/**
 * Keeps no state besides the per-row lambdas. They are instance properties initialized at
 * construction, so their order in the file does not matter as long as migrate runs on a
 * constructed instance. The one migrate call drives every private method.
 */
class Migration() : RealmMigration, LoggingProvider {

    /**
     * Back-fills isDefault for each existing SvcModel row through hasSvcInfo. For example,
     * svcCardData "x" with svcCardNumber "  " yields false, because a blank number fails the
     * check.
     */
    private val addFieldIsDefaultToSvcModelFunction = { obj: DynamicRealmObject ->
        val svcData = obj.getString("svcCardData")
        val svcNumber = obj.getString("svcCardNumber")
        obj.set("isDefault", hasSvcInfo(svcData, svcNumber))
        Unit
    }

    /**
     * Copies freeItem2nd into the new usageDescription column, and turns a null source into an
     * empty string. It runs before the alternativeUsageDescription field exists, so it touches
     * only the first new column.
     */
    private val addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModelFunction1 =
        { obj: DynamicRealmObject ->
            val usageDes = obj.getString("freeItem2nd") ?: ""
            obj.set("usageDescription", usageDes)
            Unit
        }
    /**
     * Fills alternativeUsageDescription with whatever UsageHelper.descConverter returns for the
     * row's stype. It receives stype as it is stored, including null.
     */
    private val addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModelFunction2 =
        { obj: DynamicRealmObject ->
            val stype = obj.getString("stype")
            val altUsageDes = UsageHelper.descConverter(stype)
            obj.set("alternativeUsageDescription", altUsageDes)
            Unit
        }

    /**
     * Reads the old integer amount as Long?, because the dynamic API hands integer columns back as
     * long whatever their declared width. It writes it into the temporary double column: 12
     * becomes 12.0, and null becomes 0.0.
     */
    private val updateDataTypeToMiniPromotionStageModelFunction1 =
        { obj: DynamicRealmObject ->
            val amount = obj.get<Long?>("amount")
            val amount_Double = if (amount != null) {
                amount.toDouble()
            } else {
                0.0
            }
            obj.set("amountDouble", amount_Double)
        }

    /**
     * Same conversion for totalAmount into totalAmountDouble on MiniPromotionStageModel. For
     * example, 250 becomes 250.0, and a missing value becomes 0.0.
     */
    private val updateDataTypeToMiniPromotionStageModelFunction2 =
        { obj: DynamicRealmObject ->
            val totalAmount = obj.get<Long?>("totalAmount")
            val totalAmount_Double =
                if (totalAmount != null) {
                    totalAmount.toDouble()
                } else {
                    0.0
                }
            obj.set("totalAmountDouble", totalAmount_Double)
        }

    /**
     * Same body as the first stage lambda, but it is run against MiniPromotionTaskModel rows in
     * the second half of updateDataTypeToMiniPromotionStageModel.
     */
    private val updateDataTypeToMiniPromotionStageModelFunction3 =
        { obj: DynamicRealmObject ->
            val amount = obj.get<Long?>("amount")
            val amount_Double = if (amount != null) {
                amount.toDouble()
            } else {
                0.0
            }
            obj.set("amountDouble", amount_Double)
        }

    /**
     * Same as the stage totalAmount lambda, applied to MiniPromotionTaskModel so task totals also
     * become doubles.
     */
    private val updateDataTypeToMiniPromotionStageModelFunction4 =
        { obj: DynamicRealmObject ->
            val totalAmount = obj.get<Long?>("totalAmount")
            val totalAmount_Double =
                if (totalAmount != null) {
                    totalAmount.toDouble()
                } else {
                    0.0
                }
            obj.set("totalAmountDouble", totalAmount_Double)
        }

    /**
     * Seeds warmUpDate with the row's startDate string unchanged. A null startDate is copied as
     * null, because the new column is a nullable String.
     */
    private val addFieldWarmUpToMiniPromotionDetailsModelFunction =
        { obj: DynamicRealmObject ->
            val warmUpDate = obj.getString("startDate")
            obj.set("warmUpDate", warmUpDate)
        }

    /**
     * The three flag lambdas give every existing RewardModel row a fixed string per flag: mODFlag
     * gets "0", mOPFlag gets "1" and pOSFlag gets "2". Rows written later are not touched by these
     * lambdas.
     */
    private val addedFieldMODFlagToRewardModelFunction =
        { obj: DynamicRealmObject ->
            obj.set("mODFlag", "0")
        }
    private val addedFieldMOPFlagToRewardModelFunction =
        { obj: DynamicRealmObject ->
            obj.set("mOPFlag", "1")
        }
    private val addedFieldPOSFlagToRewardModelFunction =
        { obj: DynamicRealmObject ->
            obj.set("pOSFlag", "2")
        }

    /**
     * Fills features with an empty string for every existing store, since the column is added as
     * REQUIRED and indexed.
     */
    private val addFieldFeaturesToStoreModelFunction = { obj: DynamicRealmObject ->
        obj.set("features", "")
        Unit
    }

    /**
     * Derives openTime from closeTime by splitting on "-", trimming and uppercasing each piece,
     * then joining with " - ". For example, "10:00am-10:00pm" becomes "10:00AM - 10:00PM". A null
     * closeTime leaves openTime null through the final elvis.
     */
    private val addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction1 =
        { obj: DynamicRealmObject ->
            val closeTime = obj.getString("closeTime")
            val openTime =
                closeTime?.split("-")?.mapNotNull {
                    it.trim().run {
                        try {
                            this.uppercase()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                    ?.joinToString(" - ") ?: closeTime
            obj.set("openTime", openTime)
        }

    /**
     * Builds epochOpenDate from the text before the first "-" in closeTime. "08:30-21:00" gives
     * "08:30", which splits into [8, 30] and produces a Date at 08:30. A null closeTime gives
     * null.
     */
    private val addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction2 =
        { obj: DynamicRealmObject ->
            val closeTime = obj.getString("closeTime")
            val openDate =
                closeTime
                    ?.split("-")
                    ?.firstOrNull()
                    ?.run {
                        try {
                            val tokens =
                                this.split(":")
                                    .mapNotNull { it.run { this.toInt() } }
                            // Only an "HH:MM" shape is accepted. "8" gives one token and
                            // "08:30:00" gives three, and both store null.
                            if (tokens.size == 2) {
                                // Calendar.getInstance starts from the current moment, so the
                                // stored Date carries the date of the migration run, plus the
                                // current seconds and milliseconds. Only the hour and minute come
                                // from the row.
                                Calendar.getInstance().run {
                                    set(Calendar.HOUR_OF_DAY, tokens[0])
                                    set(Calendar.MINUTE, tokens[1])
                                    this.time
                                }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
            obj.set("epochOpenDate", openDate)
        }

    /**
     * Builds epochCloseDate from the text after the last "-". When closeTime has no "-",
     * substringAfterLast returns the whole string, so "21:00" sets both epochOpenDate and
     * epochCloseDate to 21:00 on the migration day.
     */
    private val addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction3 =
        { obj: DynamicRealmObject ->
            val closeTime = obj.getString("closeTime")
            val closeDate =
                closeTime
                    ?.substringAfterLast("-")
                    ?.run {
                        try {
                            val tokens =
                                this.split(":")
                                    .mapNotNull { it.run { this.toInt() } }
                            if (tokens.size == 2) {
                                Calendar.getInstance().run {
                                    set(Calendar.HOUR_OF_DAY, tokens[0])
                                    set(Calendar.MINUTE, tokens[1])
                                    this.time
                                }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
            obj.set("epochCloseDate", closeDate)
        }

    /**
     * Every existing store starts with hasArtwork false. The column is REQUIRED, so each row needs
     * a non-null value.
     */
    private val addFieldHasArtworkToStoreModelFunction = { obj: DynamicRealmObject ->
        obj.set("hasArtwork", false)
        Unit
    }

    /**
     * postId is the part of id after its last underscore: "reward_123" gives "123". An id without
     * an underscore is copied whole, and a null id gives an empty string.
     */
    private val addPostIdToRewardsModelFunction = { obj: DynamicRealmObject ->
        val postId = obj.getString("id")
        obj.set("postId", postId?.substringAfterLast("_") ?: "")
        Unit
    }

    /**
     * Picks the English label from paymentProvider with an exact, case-sensitive match. A null
     * provider is turned into an empty string first, so it falls to the else label, like any
     * unrecognized key.
     */
    private val addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction1 = { obj: DynamicRealmObject ->
        val provider = obj.getString("paymentProvider") ?: ""
        when (provider) {
            "creditcard" -> obj.set("labelEN", "Holiday Promotion")
            "alipay" -> obj.set("labelEN", "Payment Promotion")
            "wechatpay" -> obj.set("labelEN", "Payment Promotion")
            "unionpay" -> obj.set("labelEN", "Card-linked Promotion")
            "octopus" -> obj.set("labelEN", "Octopus Promotion")
            "applepay" -> obj.set("labelEN", "Payment Promotion")
            "quickpass" -> obj.set("labelEN", "Card-linked Promotion")
            else -> obj.set("labelEN", "Promotion")
        }
        Unit
    }
    /**
     * Picks the Chinese label with the same provider keys as the English lambda. Two keys share
     * one label, and unknown or empty providers get the else text.
     */
    private val addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction2 = { obj: DynamicRealmObject ->
        val provider = obj.getString("paymentProvider") ?: ""
        when (provider) {
            "creditcard" -> obj.set("labelZH", "優惠適用於所有Visa及AE卡")
            "alipay" -> obj.set("labelZH", "優惠適用於支付寶")
            "wechatpay" -> obj.set("labelZH", "優惠適用於微信")
            "unionpay" -> obj.set("labelZH", "優惠適用於所有銀聯卡")
            "octopus" -> obj.set("labelZH", "優惠適用於八達通")
            "applepay" -> obj.set("labelZH", "優惠適用於Apple Pay")
            "quickpass" -> obj.set("labelZH", "優惠適用於所有銀聯卡")
            else -> obj.set("labelZH", "優惠適用於華星卡")
        }
        Unit
    }
    /**
     * The set inside let returns Unit, which is not null, so the elvis fallback runs only when
     * paymentProvider itself is null. Such rows get appliedTo "free". Any other value is copied
     * verbatim.
     */
    private val addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction3 = { obj: DynamicRealmObject ->
        obj.getString("paymentProvider")?.let {
            obj.set("appliedTo", it)
        } ?: obj.set("appliedTo", "free")
        Unit
    }
    /**
     * Copies paymentProvider into the temporary column before the original is dropped. A null
     * source skips the set, so that row keeps whatever the newly added REQUIRED column was
     * initialized with.
     */
    private val updateFieldAppliedToPromotionConfigModelFunction = { obj: DynamicRealmObject ->
        obj.getString("paymentProvider")?.let {
            obj.set("paymentProvider_temp", it)
        }
        Unit
    }
    /**
     * Fills the same fixed text into termsLabelEn for every existing PromotionRuleModel row. No
     * row data is read.
     */
    private val addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModelFunction1 = { obj: DynamicRealmObject ->
        obj.set("termsLabelEn", "*前往會籍或綁定星禮享quota有效。")
        Unit
    }
    /**
     * Fills the same fixed text into termsLabelZh for every existing rule, independent of the
     * row's contents.
     */
    private val addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModelFunction2 = { obj: DynamicRealmObject ->
        obj.set("termsLabelZh", "*前往會籍或綁定星禮享quota有效。")
        Unit
    }

    /**
     * Runs every step between the two versions in order. Going from 3 to 15 calls
     * upgradeFromV3ToV4 through upgradeFromV14ToV15, which is twelve steps. When oldVersion is
     * equal to or above newVersion, the loop body never runs.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        d("oldVersion $oldVersion")
        d("newVersion $newVersion")

        // The counter names the version the data is at before each step. Each step turns version n
        // into n + 1.
        var currentVersion = oldVersion
        while (currentVersion < newVersion) {
            // Versions 0 to 14 each have exactly one step. Any other value reached inside the
            // loop, such as 15 when newVersion is 16, throws a RuntimeException and leaves the
            // migration unfinished.
            when (currentVersion) {
                0L -> upgradeFromV0ToV1(realm)
                1L -> upgradeFromV1ToV2(realm)
                2L -> upgradeFromV2ToV3(realm)
                3L -> upgradeFromV3ToV4(realm)
                4L -> upgradeFromV4ToV5(realm)
                5L -> upgradeFromV5ToV6(realm)
                6L -> upgradeFromV6ToV7(realm)
                7L -> upgradeFromV7ToV8(realm)
                8L -> upgradeFromV8ToV9(realm)
                9L -> upgradeFromV9ToV10(realm)
                10L -> upgradeFromV10ToV11(realm)
                11L -> upgradeFromV11ToV12(realm)
                12L -> upgradeFromV12ToV13(realm)
                13L -> upgradeFromV13ToV14(realm)
                14L -> upgradeFromV14ToV15(realm)
                else -> throw RuntimeException("Migration not provided")
            }
            // The counter advances only after the step returns. An exception from a step therefore
            // stops the whole migration at that version.
            currentVersion++
        }

        d("Migration done")
    }

    /**
     * Version 0 to 1 only extends RewardModel with two description columns.
     */
    private fun upgradeFromV0ToV1(realm: DynamicRealm) {
        addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModel(realm)
    }

    /**
     * Each addField comes before its transform so the column exists when the lambda writes to it.
     * The returned value is the RewardModel schema, or null when that class is absent, and callers
     * ignore it.
     */
    private fun addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("RewardModel")
            ?.addField("usageDescription", String::class.java)
            ?.transform(addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModelFunction1)
            ?.addField("alternativeUsageDescription", String::class.java)
            ?.transform(addFiledUsageDescriptionAndAlternativeUsageDescriptionToRewardModelFunction2)
    }

    /**
     * A card counts as set up when both its data and its number are stored.
     */
    private fun hasSvcInfo(svcData: String?, svcNumber: String?): Boolean =
        !svcData.isNullOrBlank() && !svcNumber.isNullOrBlank()

    /**
     * Creation order follows the links. OrderSKUModel and ArtworksModel must exist before
     * CatalogModel can reference them, and CatalogModel must exist before CategoryModel's list
     * field can point at it.
     */
    private fun upgradeFromV1ToV2(realm: DynamicRealm) {
        addFieldIsDefaultToSvcModel(realm)
        val orderSKUModelSchema = createOrderSKUModelSchema(realm)
        val artworksModelSchema = createArtworksModelSchema(realm)
        val catalogModelSchema = createCatalogModelSchema(realm, orderSKUModelSchema, artworksModelSchema)
        createRewardIconModelSchema(realm)
        createMessageModelSchema(realm)
        createCategoryModelSchema(realm, catalogModelSchema)
        createStoreModelSchema(realm)
    }

    /**
     * The artwork schemas are created before the modal and rule models that link to them. Those
     * two are created before PromotionConfigModel, which references both. FeaturedModel is created
     * last because it reads CatalogModel rows made in the previous version.
     */
    private fun upgradeFromV2ToV3(realm: DynamicRealm) {
        makeFieldIdRequiredToSvcModel(realm)
        makeFieldCardNumberRequiredToMsrCardModel(realm)
        val promotionRuleArtworksModel = createPromotionRuleArtworksModel(realm)
        val promotionModalArtworksModel = createPromotionModalArtworksModel(realm)
        val promotionModalModel =
            createPromotionModalModel(realm, promotionModalArtworksModel)
        val promotionRuleModel =
            createPromotionRuleModel(realm, promotionRuleArtworksModel)
        createPromotionConfigModel(realm, promotionModalModel, promotionRuleModel)
        createFeaturedModelSchema(realm)
    }

    /**
     * The PromotionConfigModel schema returned after rebuilding paymentProvider becomes the
     * element type of PaymentConfigModel.promotions. If PromotionConfigModel is absent, ?.let
     * skips creating PaymentConfigModel entirely.
     */
    private fun upgradeFromV3ToV4(realm: DynamicRealm) {
        makeFieldCardTypeIndicableToMsrCardModel(realm)
        addFieldAppliedlabelZHlabelENToPromotionConfigModel(realm)
        updateFieldAppliedToPromotionConfigModel(realm)
            ?.let {
                createPaymentConfigModel(realm, it)
            }
    }

    /**
     * Order within this step matters. The openTime and epoch lambdas read closeTime, which already
     * exists. Both id and name are made REQUIRED after the new store fields have been added and
     * filled.
     */
    private fun upgradeFromV4ToV5(realm: DynamicRealm) {
        addFieldFeaturesToStoreModel(realm)
        addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModel(realm)
        addFieldHasArtworkToStoreModel(realm)
        makeFieldIdRequiredToStoreModel(realm)
        makeFieldNameRequiredToStoreModel(realm)
        addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModel(realm)
    }

    /**
     * Version 5 to 6 only adds the mini promotion class family, created together by
     * createMiniPromotionDetailsModel.
     */
    private fun upgradeFromV5ToV6(realm: DynamicRealm) {
        createMiniPromotionDetailsModel(realm)
    }

    /**
     * The three RewardIconModel booleans added here are removed again by
     * updateRewardIconModelToV8. A database upgraded past version 7 therefore keeps only
     * isOffering from this group.
     */
    private fun upgradeFromV6ToV7(realm: DynamicRealm) {
        createUnbundledSvcModel(realm)
        addFieldTypeToSvcModel(realm)
        addOfferingFieldsToRewardIconModel(realm)
    }

    /**
     * HomePageModel is created first because updateRewardIconModelToV8 links RewardIconModel to it
     * through the homepage field.
     */
    private fun upgradeFromV7ToV8(realm: DynamicRealm) {
        val homepage = createHomePageModel(realm)
        updateRewardIconModelToV8(realm, homepage)
    }

    /**
     * Every linked class is created before the class that links to it. MediaInfo, the addition
     * pair and the specification pair come before Product. AddExtraInOrder and ProductInOrder come
     * before DeliveryOrder.
     */
    private fun upgradeFromV8ToV9(realm: DynamicRealm) {
        createAddressModelSchema(realm)
        val mediaInfoModel = createMediaInfo(realm)
        val additionModel = createAddition(realm)
        val additionWrapperModel = createAdditionWrapper(
            realm = realm,
            additionSchema = additionModel
        )
        val specificationModel = createSpecification(realm)
        val specificationWrapperModel = createSpecificationWrapper(realm, specificationModel)
        // Specification and SpecificationWrapper refer to each other. Specification is created
        // first without the back-link, the wrapper is created pointing at it, and only then can
        // Specification get its list of wrappers.
        addSpecialFieldForSpecification(
            specificationSchema = specificationModel,
            specificationWrapperSchema = specificationWrapperModel
        )
        createProduct(realm, mediaInfoModel, additionWrapperModel, specificationWrapperModel)
        val addExtraInOrderSchema = createAddExtraInOrderSchema(realm)
        val productInOrderSchema = createProductInOrderSchema(realm, addExtraInOrderSchema)
        createDeliveryOrderSchema(realm, productInOrderSchema)
    }

    // v9 to v10
    private fun upgradeFromV9ToV10(realm: DynamicRealm) {
        // All three edits target classes created in earlier versions. Each chain is a no-op if its
        // class is missing.
        addIndexToPaymentConfigModel(realm)
        addStoreStatusToDeliveryOrder(realm)
        makeRefundStatusOptional(realm)
    }

    /**
     * Every existing payment config gets index 0, so stored rows are not ordered by this field
     * until they are rewritten.
     */
    private val addIndexToPaymentConfigModelFunction = { obj: DynamicRealmObject ->
        obj.set("index", 0)
        Unit
    }

    /**
     * The new column is INDEXED and REQUIRED. The lambda runs right after it is added, so no
     * existing row is left without an explicit value.
     */
    private fun addIndexToPaymentConfigModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("PaymentConfigModel")
            ?.addField(
                "index", Int::class.java,
                FieldAttribute.INDEXED, FieldAttribute.REQUIRED
            )
            ?.transform(addIndexToPaymentConfigModelFunction)
    }


    /**
     * Derives storeStatus from orderStatus. Values 4, 5, 6 and 7 map to
     * StoreStatusType.CLOSED.value, and every other value maps to OPEN. For example, orderStatus 5
     * is stored as CLOSED and orderStatus 2 as OPEN.
     */
    private val addStoreStatusToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        val storeStatus = when (obj.getInt("orderStatus")) {
            in setOf(4, 5, 6, 7) -> StoreStatusType.CLOSED.value
            else -> StoreStatusType.OPEN.value
        }
        obj.set("storeStatus", storeStatus)
        Unit
    }

    /**
     * storeStatus is REQUIRED, and the lambda writes a value for every existing DeliveryOrder
     * before the step continues.
     */
    private fun addStoreStatusToDeliveryOrder(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("DeliveryOrder")
            ?.addField("storeStatus", Int::class.java, FieldAttribute.REQUIRED)
            ?.transform(addStoreStatusToDeliveryOrderFunction)
    }

    /**
     * refundStatus was created REQUIRED in createDeliveryOrderSchema. After this call the column
     * accepts null.
     */
    private fun makeRefundStatusOptional(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("DeliveryOrder")
            ?.setRequired("refundStatus", false)
    }

    /**
     * Version 10 to 11 only adds postId to RewardModel, derived from each row's id.
     */
    private fun upgradeFromV10ToV11(realm: DynamicRealm) {
        addPostIdToRewardsModel(realm)
    }

    /**
     * The postId column is nullable, but the lambda never writes null; it stores at least an empty
     * string.
     */
    private fun addPostIdToRewardsModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("RewardModel")
            ?.addField("postId", String::class.java)
            ?.transform(addPostIdToRewardsModelFunction)
    }

    // v11 to v12
    private fun upgradeFromV11ToV12(realm: DynamicRealm) {
        // All six columns are added to DeliveryOrder independently, each with its own lambda, so
        // their order among themselves does not matter.
        addedFieldSupportCompensationToDeliveryOrder(realm)
        addedFieldCompensationFlagToDeliveryOrder(realm)
        addedFieldMbpTimeToDeliveryOrder(realm)
        addedFieldTotalDiscountToDeliveryOrder(realm)
        addedFieldDeliveryDiscountToDeliveryOrder(realm)
        addedFieldPackDiscountToDeliveryOrder(realm)
    }

    /**
     * setLong works on an Int column because the dynamic API stores every integer width as long.
     * Existing orders get 0.
     */
    private val addedFieldSupportCompensationToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setLong("supportCompensation", 0)
        Unit
    }

    /**
     * Int::class.java is the primitive int class, which Realm adds as a required column.
     * setRequired false then makes it nullable. The transform still writes 0, so existing rows are
     * not left null.
     */
    private fun addedFieldSupportCompensationToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("supportCompensation", Int::class.java)
            ?.setRequired("supportCompensation", false)
            ?.transform(addedFieldSupportCompensationToDeliveryOrderFunction)

    private val addedFieldCompensationFlagToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setLong("compensationFlag", 0)
        Unit
    }

    private fun addedFieldCompensationFlagToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("compensationFlag", Int::class.java)
            ?.setRequired("compensationFlag", false)
            ?.transform(addedFieldCompensationFlagToDeliveryOrderFunction)

    /**
     * Existing orders get mbpTime "0-0", a fixed string. No other row data is consulted.
     */
    private val addedFieldMbpTimeToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setString("mbpTime", "0-0")
        Unit
    }

    /**
     * mbpTime is a nullable String column, unlike the integer discount columns around it, so no
     * setRequired call is needed.
     */
    private fun addedFieldMbpTimeToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("mbpTime", String::class.java)
            ?.transform(addedFieldMbpTimeToDeliveryOrderFunction)

    /**
     * The remaining discount lambdas follow the same pattern: each writes 0 into its column for
     * every existing order.
     */
    private val addedFieldTotalDiscountToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setLong("totalDiscount", 0)
        Unit
    }

    private fun addedFieldTotalDiscountToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("totalDiscount", Int::class.java)
            ?.setRequired("totalDiscount", false)
            ?.transform(addedFieldTotalDiscountToDeliveryOrderFunction)

    private val addedFieldDeliveryDiscountToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setLong("deliveryDiscount", 0)
        Unit
    }

    private fun addedFieldDeliveryDiscountToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("deliveryDiscount", Int::class.java)
            ?.setRequired("deliveryDiscount", false)
            ?.transform(addedFieldDeliveryDiscountToDeliveryOrderFunction)

    private val addedFieldPackDiscountToDeliveryOrderFunction = { obj: DynamicRealmObject ->
        obj.setLong("packDiscount", 0)
        Unit
    }

    private fun addedFieldPackDiscountToDeliveryOrder(realm: DynamicRealm) =
        realm.schema.get("DeliveryOrder")
            ?.addField("packDiscount", Int::class.java)
            ?.setRequired("packDiscount", false)
            ?.transform(addedFieldPackDiscountToDeliveryOrderFunction)

    /**
     * Both new Product fields are filled for every existing product right after they are added.
     */
    private fun upgradeFromV12ToV13(realm: DynamicRealm) {
        addedFieldDefaultPriceToProduct(realm)
        addedFieldNewFlagToProduct(realm)
    }

// v12 to v13

    private val addedFieldDefaultPriceToProductFunction = { obj: DynamicRealmObject ->
        obj.setLong("defaultPrice", 0)
        Unit
    }

    /**
     * defaultPrice stays REQUIRED, unlike the DeliveryOrder integer columns. Existing products are
     * set to 0.
     */
    private fun addedFieldDefaultPriceToProduct(realm: DynamicRealm) =
        realm.schema.get("Product")
            ?.addField("defaultPrice", Int::class.java, FieldAttribute.REQUIRED)
            ?.transform(addedFieldDefaultPriceToProductFunction)

    /**
     * Existing products get newFlag "0" as a fixed string.
     */
    private val addedFieldNewFlagToProductFunction = { obj: DynamicRealmObject ->
        obj.setString("newFlag", "0")
        Unit
    }

    private fun addedFieldNewFlagToProduct(realm: DynamicRealm) =
        realm.schema.get("Product")
            ?.addField("newFlag", String::class.java)
            ?.transform(addedFieldNewFlagToProductFunction)

    /**
     * Adds a search index on MsrCardModel.cardType. No row data changes.
     */
    private fun makeFieldCardTypeIndicableToMsrCardModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("MsrCardModel")
            ?.addIndex("cardType")
    }

    /**
     * The isDefault column is indexed and is filled right after being added, from each row's
     * svcCardData and svcCardNumber.
     */
    private fun addFieldIsDefaultToSvcModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("SvcModel")
            ?.addField("isDefault", Boolean::class.java, FieldAttribute.INDEXED)
            ?.transform(addFieldIsDefaultToSvcModelFunction)
    }

    /**
     * After this call SvcModel.id no longer accepts null.
     */
    private fun makeFieldIdRequiredToSvcModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("SvcModel")
            ?.setRequired("id", true)
    }

    /**
     * The warm-up field is added before the reward model gains its reservation link, and the
     * amount conversion runs last. The three edits touch different classes.
     */
    private fun upgradeFromV13ToV14(realm: DynamicRealm) {
        addFieldWarmUpToMiniPromotionDetailsModel(realm)
        addFieldToMiniPromotionRewardModel(realm)
        updateDataTypeToMiniPromotionStageModel(realm)
    }

    // Converts amount and totalAmount from int to double through temporary fields
    private fun updateDataTypeToMiniPromotionStageModel(realm: DynamicRealm) {
        // MiniPromotionStageModel gets the conversion first. Each field goes through add, fill,
        // remove, rename before the next field starts, so the temporary names never collide.
        realm.schema.get("MiniPromotionStageModel")
            ?.addField("amountDouble", Double::class.java)
            ?.transform(updateDataTypeToMiniPromotionStageModelFunction1)
            ?.removeField("amount")
            ?.renameField("amountDouble", "amount")
            ?.addField("totalAmountDouble", Double::class.java)
            ?.transform(updateDataTypeToMiniPromotionStageModelFunction2)
            ?.removeField("totalAmount")
            ?.renameField("totalAmountDouble", "totalAmount")

        // The same conversion for MiniPromotionTaskModel, using the third and fourth lambdas,
        // which have the same bodies as the first two.
        realm.schema.get("MiniPromotionTaskModel")
            ?.addField("amountDouble", Double::class.java)
            ?.transform(updateDataTypeToMiniPromotionStageModelFunction3)
            ?.removeField("amount")
            ?.renameField("amountDouble", "amount")
            ?.addField("totalAmountDouble", Double::class.java)
            ?.transform(updateDataTypeToMiniPromotionStageModelFunction4)
            ?.removeField("totalAmount")
            ?.renameField("totalAmountDouble", "totalAmount")
    }

    /**
     * warmUpDate is a nullable String column filled from startDate on every existing
     * MiniPromotionDetailsModel row.
     */
    private fun addFieldWarmUpToMiniPromotionDetailsModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("MiniPromotionDetailsModel")
            ?.addField("warmUpDate", String::class.java)
            ?.transform(addFieldWarmUpToMiniPromotionDetailsModelFunction)
    }

    /**
     * Creates the reservation class first because MiniPromotionRewardModel links to it. The new
     * reward fields get no transform.
     */
    private fun addFieldToMiniPromotionRewardModel(realm: DynamicRealm) {

        // run yields the last addField result, and addField returns the receiver, so
        // reservationScheme is the new class schema. The same idiom lets every create...run block
        // in this class return its schema.
        val reservationScheme = realm.schema.create("MiniPromotionReservationModel").run {
            addField("status", String::class.java)
            addField("startDate", String::class.java)
            addField("endDate", String::class.java)
            addField("actionURL", String::class.java)
        }

        // Int::class.java and Boolean::class.java are primitive classes, so rewardRemaining and
        // shouldShowRewardRemaining are added as required columns. No lambda fills them.
        val miniPromotionRewardModelSchema = realm.schema.get("MiniPromotionRewardModel")
        miniPromotionRewardModelSchema
            ?.addField("rewardType", String::class.java)
            ?.addField("rewardRemaining", Int::class.java)
            ?.addField("shouldShowRewardRemaining", Boolean::class.java)
            ?.addRealmObjectField("reservation", reservationScheme)
    }

    /**
     * Adds the three RewardModel flag strings, each filled right away by its own constant-writing
     * lambda.
     */
    private fun upgradeFromV14ToV15(realm: DynamicRealm) {
        addedFieldMODFlagToRewardModel(realm)
        addedFieldMOPFlagToRewardModel(realm)
        addedFieldPOSFlagToRewardModel(realm)
    }

    /**
     * Each flag method returns the RewardModel schema, or null when the class is absent.
     * upgradeFromV14ToV15 ignores the result.
     */
    private fun addedFieldMODFlagToRewardModel(realm: DynamicRealm) =
        realm.schema.get("RewardModel")
            ?.addField("mODFlag", String::class.java)
            ?.transform(addedFieldMODFlagToRewardModelFunction)

    private fun addedFieldMOPFlagToRewardModel(realm: DynamicRealm) =
        realm.schema.get("RewardModel")
            ?.addField("mOPFlag", String::class.java)
            ?.transform(addedFieldMOPFlagToRewardModelFunction)

    private fun addedFieldPOSFlagToRewardModel(realm: DynamicRealm) =
        realm.schema.get("RewardModel")
            ?.addField("pOSFlag", String::class.java)
            ?.transform(addedFieldPOSFlagToRewardModelFunction)
    /**
     * After this call MsrCardModel.cardNumber no longer accepts null.
     */
    private fun makeFieldCardNumberRequiredToMsrCardModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("MsrCardModel")
            ?.setRequired("cardNumber", true)
    }

    /**
     * id is the primary key, so duplicate ids cannot be stored. desc, benefitId and
     * rewardCategoryId are indexed.
     */
    private fun createRewardIconModelSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("RewardIconModel").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
            addField("type", String::class.java)
            addField("desc", String::class.java, FieldAttribute.INDEXED)
            addField("benefitId", String::class.java, FieldAttribute.INDEXED)
            addField("rewardCategoryId", String::class.java, FieldAttribute.INDEXED)
            addField("artwork_x1_url", String::class.java)
            addField("artwork_x2_url", String::class.java)
            addField("artwork_x3_url", String::class.java)
        }
    }

    /**
     * inboxId is an int primary key. postTime, expirationDate, province, lang and isRead are
     * indexed.
     */
    private fun createMessageModelSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("MessageModel").run {
            addField("inboxId", Int::class.java, FieldAttribute.PRIMARY_KEY)
            addField("title", String::class.java)
            addField("about", String::class.java)
            addField("smallPic", String::class.java)
            addField("banner", String::class.java)
            addField("postTime", Date::class.java, FieldAttribute.INDEXED)
            addField("expirationDate", Date::class.java, FieldAttribute.INDEXED)
            addField("content", String::class.java)
            addField("province", String::class.java, FieldAttribute.INDEXED)
            addField("lang", String::class.java, FieldAttribute.INDEXED)
            addField("level", String::class.java)
            addField("group", String::class.java)
            addField("isRead", Boolean::class.java, FieldAttribute.INDEXED)
        }
    }

    /**
     * catalogs is a list of CatalogModel links, so this must run after createCatalogModelSchema.
     */
    private fun createCategoryModelSchema(
        realm: DynamicRealm,
        catalogModelSchema: RealmObjectSchema?
    ): RealmObjectSchema {
        return realm.schema.create("CategoryModel").run {
            addField("title_zh", String::class.java, FieldAttribute.INDEXED)
            addField("title_en", String::class.java, FieldAttribute.INDEXED)
            addField("weight", Double::class.java)
            addField("active", Boolean::class.java, FieldAttribute.INDEXED)
            addRealmListField("catalogs", catalogModelSchema)
            addField("createdAt", Date::class.java, FieldAttribute.INDEXED)
            addField("updatedAt", Date::class.java, FieldAttribute.INDEXED)
        }
    }

    /**
     * orderSKU is a list of OrderSKUModel links and artworks is a single ArtworksModel link. Both
     * schemas must already exist.
     */
    private fun createCatalogModelSchema(
        realm: DynamicRealm,
        orderSKUModelSchema: RealmObjectSchema?,
        artworksModelSchema: RealmObjectSchema?
    ): RealmObjectSchema {
        return realm.schema.create("CatalogModel").run {
            addField("title_zh", String::class.java, FieldAttribute.INDEXED)
            addField("title_en", String::class.java, FieldAttribute.INDEXED)
            addField("type", String::class.java, FieldAttribute.INDEXED)
            addField("featured", Boolean::class.java, FieldAttribute.INDEXED)
            addField("sku", String::class.java, FieldAttribute.INDEXED)
            addField("defaultPurchaseAmount", Long::class.java)
            addField("launchStart", Date::class.java, FieldAttribute.INDEXED)
            addField("launchEnd", Date::class.java, FieldAttribute.INDEXED)
            addField("createdAt", Date::class.java, FieldAttribute.INDEXED)
            addField("updatedAt", Date::class.java, FieldAttribute.INDEXED)
            addRealmListField("orderSKU", orderSKUModelSchema)
            addRealmObjectField("artworks", artworksModelSchema)
            addField("categoryTitleZh", String::class.java, FieldAttribute.INDEXED)
            addField("categoryTitleEn", String::class.java, FieldAttribute.INDEXED)
        }
    }

    /**
     * closeTime is later parsed by the version 4 to 5 lambdas into openTime, epochOpenDate and
     * epochCloseDate.
     */
    private fun createStoreModelSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("StoreModel").run {
            addField("index", Long::class.java, FieldAttribute.INDEXED)
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
            addField("name", String::class.java, FieldAttribute.INDEXED)
            addField("closeTime", String::class.java, FieldAttribute.INDEXED)
            addField("streetAddressLine1", String::class.java, FieldAttribute.INDEXED)
            addField("streetAddressLine2", String::class.java, FieldAttribute.INDEXED)
            addField("streetAddressLine3", String::class.java, FieldAttribute.INDEXED)
            addField("latitude", Double::class.java)
            addField("longitude", Double::class.java)
        }
    }

    /**
     * OrderSKUModel has no primary key, so identical rows can coexist.
     */
    private fun createOrderSKUModelSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("OrderSKUModel").run {
            addField("sku", String::class.java)
            addField("amount", Long::class.java)
            addField("isDefault", Boolean::class.java, FieldAttribute.INDEXED)
        }

    }

    /**
     * ArtworksModel has only nullable String fields and no key. Each CatalogModel links to at most
     * one of them.
     */
    private fun createArtworksModelSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("ArtworksModel").run {
            addField("svc_home", String::class.java)
            addField("svc_home_hdpi", String::class.java)
            addField("svc_home_2x", String::class.java)
            addField("svc_home_3x", String::class.java)
            addField("svc_main", String::class.java)
            addField("svc_main_hdpi", String::class.java)
            addField("svc_main_2x", String::class.java)
            addField("svc_main_3x", String::class.java)
            addField("svc_list", String::class.java)
            addField("svc_list_hdpi", String::class.java)
            addField("svc_list_2x", String::class.java)
            addField("svc_list_3x", String::class.java)
            addField("cover", String::class.java)
            addField("cover_2x", String::class.java)
            addField("cover_3x", String::class.java)
        }
    }

    /**
     * The three rule artwork strings are REQUIRED, so none of them can be null.
     */
    private fun createPromotionRuleArtworksModel(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("PromotionRuleArtworksModel").run {
            addField("rule", String::class.java, FieldAttribute.REQUIRED)
            addField("rule2x", String::class.java, FieldAttribute.REQUIRED)
            addField("rule3x", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    /**
     * The three modal artwork strings are REQUIRED, so none of them can be null.
     */
    private fun createPromotionModalArtworksModel(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("PromotionModalArtworksModel").run {
            addField("modal", String::class.java, FieldAttribute.REQUIRED)
            addField("modal2x", String::class.java, FieldAttribute.REQUIRED)
            addField("modal3x", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    /**
     * artworks links one PromotionModalArtworksModel.
     */
    private fun createPromotionModalModel(
        realm: DynamicRealm,
        promotionArtworksModelSchema: RealmObjectSchema?
    ): RealmObjectSchema {
        return realm.schema.create("PromotionModalModel").run {
            addField("titleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("titleEn", String::class.java, FieldAttribute.REQUIRED)
            addField("subtitleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("subtitleEn", String::class.java, FieldAttribute.REQUIRED)
            addField("ctaPrimaryZh", String::class.java, FieldAttribute.REQUIRED)
            addField("ctaPrimaryEn", String::class.java, FieldAttribute.REQUIRED)
            addField("ctaSecondaryZh", String::class.java, FieldAttribute.REQUIRED)
            addField("ctaSecondaryEn", String::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("artworks", promotionArtworksModelSchema)
        }
    }

    /**
     * artworks links one PromotionRuleArtworksModel.
     */
    private fun createPromotionRuleModel(
        realm: DynamicRealm,
        promotionArtworksModelSchema: RealmObjectSchema?
    ): RealmObjectSchema {
        return realm.schema.create("PromotionRuleModel").run {
            addField("titleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("titleEn", String::class.java, FieldAttribute.REQUIRED)
            addField("bodyZh", String::class.java, FieldAttribute.REQUIRED)
            addField("bodyEn", String::class.java, FieldAttribute.REQUIRED)
            addField("termsZh", String::class.java, FieldAttribute.REQUIRED)
            addField("termsEn", String::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("artworks", promotionArtworksModelSchema)
        }
    }

    /**
     * rule and libraRule both link to PromotionRuleModel, so one config can point at two distinct
     * rule objects of the same class.
     */
    private fun createPromotionConfigModel(
        realm: DynamicRealm,
        promotionModalModel: RealmObjectSchema?,
        promotionRuleModel: RealmObjectSchema?
    ): RealmObjectSchema? {
        return realm.schema.create("PromotionConfigModel").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("isShowed", Boolean::class.java, FieldAttribute.INDEXED)
            addField("isChecked", Boolean::class.java, FieldAttribute.INDEXED)
            addField("paymentProvider", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addField("launchStart", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addField("launchEnd", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addRealmObjectField("modal", promotionModalModel)
            addRealmObjectField("rule", promotionRuleModel)
            addRealmObjectField("libraRule", promotionRuleModel)
        }
    }

    /**
     * Creates FeaturedModel and fills it from CatalogModel rows whose featured flag is true. On a
     * database where CatalogModel was created empty in the previous version, the query finds
     * nothing and no rows are made.
     */
    private fun createFeaturedModelSchema(realm: DynamicRealm) {
        realm.schema.create("FeaturedModel").run {
            addField("sku", String::class.java)
            // Int-free String fields start nullable, so setRequired true makes sku non-null. Any
            // catalog row with a null sku would then fail when copied below.
            setRequired("sku", true)
        }

        // The query results are collected into a plain list before any objects are created, so the
        // inserts below do not disturb the iteration.
        val featuredSkus =
            realm.where("CatalogModel")
                .equalTo("featured", true)
                .findAll()
                .map {
                    it.getString("sku")
                }

        // FeaturedModel has no primary key, so two catalogs sharing a sku produce two identical
        // FeaturedModel rows.
        featuredSkus.forEach { sku ->
            realm.createObject("FeaturedModel").run {
                setString("sku", sku)
            }
        }
    }

    /**
     * After this call StoreModel.id no longer accepts null.
     */
    private fun makeFieldIdRequiredToStoreModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("StoreModel")
            ?.setRequired("id", true)
    }

    /**
     * After this call StoreModel.name no longer accepts null.
     */
    private fun makeFieldNameRequiredToStoreModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("StoreModel")
            ?.setRequired("name", true)
    }

    /**
     * features is REQUIRED and indexed. Its lambda writes an empty string for every existing
     * store.
     */
    private fun addFieldFeaturesToStoreModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("StoreModel")
            ?.addField("features", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.transform(addFieldFeaturesToStoreModelFunction)
    }

    /**
     * Each of the three columns is added and filled before the next. All three lambdas parse the
     * same closeTime source independently.
     */
    private fun addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("StoreModel")
            ?.addField("openTime", String::class.java, FieldAttribute.INDEXED)
            ?.transform(addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction1)
            ?.addField("epochOpenDate", Date::class.java, FieldAttribute.INDEXED)
            ?.transform(addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction2)
            ?.addField("epochCloseDate", Date::class.java, FieldAttribute.INDEXED)
            ?.transform(addFieldOpenTimeAndEpochOpenDateAndEpochCloseDateToStoreModelFunction3)
    }

    /**
     * hasArtwork is a REQUIRED indexed boolean, set to false on all existing stores.
     */
    private fun addFieldHasArtworkToStoreModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("StoreModel")
            ?.addField("hasArtwork", Boolean::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.transform(addFieldHasArtworkToStoreModelFunction)
    }

    /**
     * name is both primary key and REQUIRED. promotions is a list of the rebuilt
     * PromotionConfigModel.
     */
    private fun createPaymentConfigModel(
        realm: DynamicRealm,
        promotionConfigModel: RealmObjectSchema?
    ): RealmObjectSchema? {
        return realm.schema.create("PaymentConfigModel").run {
            addField("name", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("enabled", Boolean::class.java, FieldAttribute.INDEXED)
            addField("featured", Boolean::class.java, FieldAttribute.INDEXED)
            addField("promotionZH", String::class.java, FieldAttribute.REQUIRED)
            addField("promotionEN", String::class.java, FieldAttribute.REQUIRED)
            addRealmListField("promotions", promotionConfigModel)
        }
    }

    /**
     * The three label columns are REQUIRED. appliedTo is also indexed. Each transform runs before
     * the next column is added, so each lambda only writes its own field.
     */
    private fun addFieldAppliedlabelZHlabelENToPromotionConfigModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("PromotionConfigModel")
            ?.addField("labelEN", String::class.java, FieldAttribute.REQUIRED)
            ?.transform(addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction1)
            ?.addField("labelZH", String::class.java, FieldAttribute.REQUIRED)
            ?.transform(addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction2)
            ?.addField("appliedTo", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(addFieldAppliedlabelZHlabelENToPromotionConfigModelFunction3)
    }

    /**
     * Rebuilds paymentProvider by copying it into a temporary column, dropping the original and
     * renaming the copy. Rows keep their provider text, and the resulting field is REQUIRED and
     * indexed.
     */
    private fun updateFieldAppliedToPromotionConfigModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("PromotionConfigModel")
            ?.addField("paymentProvider_temp", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(updateFieldAppliedToPromotionConfigModelFunction)
            ?.removeField("paymentProvider")
            ?.renameField("paymentProvider_temp", "paymentProvider")
    }

    /**
     * Both terms label columns are REQUIRED and filled with fixed text for every existing rule.
     */
    private fun addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModel(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get("PromotionRuleModel")
            ?.addField("termsLabelEn", String::class.java, FieldAttribute.REQUIRED)
            ?.transform(addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModelFunction1)
            ?.addField("termsLabelZh", String::class.java, FieldAttribute.REQUIRED)
            ?.transform(addFieldtermsLabelEnAndtermsLabelZhToPromotionRuleModelFunction2)
    }

    /**
     * addressId is the primary key. The core address fields are REQUIRED, while contact and
     * coordinate fields stay nullable Strings.
     */
    private fun createAddressModelSchema(realm: DynamicRealm) {
        realm.schema.create("CustomerAddress").run {
            addField("addressId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("memberId", String::class.java, FieldAttribute.REQUIRED)
            addField("address", String::class.java, FieldAttribute.REQUIRED)
            addField("city", String::class.java, FieldAttribute.REQUIRED)
            addField("country", String::class.java, FieldAttribute.REQUIRED)
            addField("state", String::class.java, FieldAttribute.REQUIRED)
            addField("isPrimary", String::class.java, FieldAttribute.REQUIRED)
            addField("status", String::class.java, FieldAttribute.REQUIRED)
            addField("zip", String::class.java)
            addField("phone", String::class.java)
            addField("emailFirstName", String::class.java)
            addField("emailLastName", String::class.java)
            addField("type", String::class.java)
            addField("subType", String::class.java)
            addField("addressName", String::class.java)
            addField("longitude", String::class.java)
            addField("latitude", String::class.java)
        }
    }

    /**
     * MediaInfo holds three lists of primitive strings, not links to another class.
     */
    private fun createMediaInfo(realm: DynamicRealm) =
        realm.schema.create("MediaInfo").run {
            addRealmListField("video", String::class.java)
            addRealmListField("gifs", String::class.java)
            addRealmListField("images", String::class.java)
        }

    /**
     * id is the primary key. The three Int fields use setNullable true because the primitive int
     * class would otherwise be added as required.
     */
    private fun createAddition(realm: DynamicRealm) =
        realm.schema.create("Addition").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("code", String::class.java, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("price", Int::class.java, FieldAttribute.REQUIRED)
            // addField returns the schema, so setNullable can be chained onto it, and the block's
            // final value is still the schema.
            addField("sequence", Int::class.java).setNullable("sequence", true)
            addField("status", Int::class.java).setNullable("status", true)
            addField("isDefault", Int::class.java).setNullable("isDefault", true)
        }

    /**
     * extraList is a list of Addition links, so the Addition schema must be created first.
     */
    private fun createAdditionWrapper(realm: DynamicRealm, additionSchema: RealmObjectSchema) =
        realm.schema.create("AdditionWrapper").run {
            addField("code", String::class.java, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("sequence", Int::class.java).setNullable("sequence", true)
            addRealmListField("extraList", additionSchema)
        }

    /**
     * Specification has no primary key, unlike Addition. Its id field is only REQUIRED, so
     * duplicate ids are allowed.
     */
    private fun createSpecification(realm: DynamicRealm) =
        realm.schema.create("Specification").run {
            addField("code", String::class.java, FieldAttribute.REQUIRED)
            addField("id", String::class.java, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("price", Int::class.java, FieldAttribute.REQUIRED)
            addField("sequence", Int::class.java).setNullable("sequence", true)
            addField("status", Int::class.java).setNullable("status", true)
            addField("isDefault", Int::class.java).setNullable("isDefault", true)
        }

    /**
     * specifications points at the Specification class created just before it.
     */
    private fun createSpecificationWrapper(realm: DynamicRealm, specificationSchema: RealmObjectSchema) =
        realm.schema.create("SpecificationWrapper").run {
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addRealmListField("specifications", specificationSchema)
        }

    /**
     * Adds a specifications list to Specification itself, pointing back at SpecificationWrapper
     * and closing the reference cycle. It returns the Specification schema.
     */
    private fun addSpecialFieldForSpecification(
        specificationSchema: RealmObjectSchema,
        specificationWrapperSchema: RealmObjectSchema
    ) = specificationSchema.addRealmListField("specifications", specificationWrapperSchema)

    /**
     * Product links one MediaInfo, a list of AdditionWrapper and a list of SpecificationWrapper,
     * so all three must exist already.
     */
    private fun createProduct(
        realm: DynamicRealm,
        mediaInfoSchema: RealmObjectSchema,
        additionWrapperSchema: RealmObjectSchema,
        specificationWrapperSchema: RealmObjectSchema
    ) {
        realm.schema.create("Product").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("hasUpSell", Int::class.java, FieldAttribute.REQUIRED)
            addField("hasCrossSell", Int::class.java, FieldAttribute.REQUIRED)
            addField("description", String::class.java, FieldAttribute.REQUIRED)
            addField("price", Int::class.java, FieldAttribute.REQUIRED)
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
            addField("stock", Int::class.java, FieldAttribute.REQUIRED)
            addField("defaultImage", String::class.java, FieldAttribute.REQUIRED)
            addField("sequence", Int::class.java)
            addField("failureCause", String::class.java)
            addRealmObjectField("mediaInfo", mediaInfoSchema)
            addRealmListField("addExtra", additionWrapperSchema)
            addRealmListField("specifications", specificationWrapperSchema)
        }
    }

    /**
     * price uses setNullable true so it can be absent, while the other integer fields stay
     * REQUIRED.
     */
    private fun createAddExtraInOrderSchema(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("AddExtraInOrder").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("enProductName", String::class.java, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("qty", Int::class.java, FieldAttribute.REQUIRED)
            addField("code", String::class.java, FieldAttribute.REQUIRED)
            addField("stock", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
            addField("price", Int::class.java).setNullable("price", true)
        }
    }

    /**
     * addExtra is a list of AddExtraInOrder links, so that schema must be created first.
     */
    private fun createProductInOrderSchema(realm: DynamicRealm, addExtraInOrder: RealmObjectSchema): RealmObjectSchema {
        return realm.schema.create("ProductInOrder").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("code", String::class.java, FieldAttribute.REQUIRED)
            addField("qty", Int::class.java, FieldAttribute.REQUIRED)
            addField("price", Int::class.java, FieldAttribute.REQUIRED)
            addField("stock", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
            addField("defaultImage", String::class.java, FieldAttribute.REQUIRED)
            addField("packagePrice", Int::class.java, FieldAttribute.REQUIRED)
            addField("totalQuantityPrice", Int::class.java, FieldAttribute.REQUIRED)
            addField("specId", String::class.java, FieldAttribute.REQUIRED)
            addField("specName", String::class.java, FieldAttribute.REQUIRED)
            addField("enProductName", String::class.java, FieldAttribute.REQUIRED)
            addField("enSpecificationName", String::class.java, FieldAttribute.REQUIRED)
            addRealmListField("addExtra", addExtraInOrder)
        }
    }

    /**
     * products is a list of ProductInOrder links. refundStatus starts REQUIRED here and is made
     * nullable in version 9 to 10.
     */
    private fun createDeliveryOrderSchema(realm: DynamicRealm, productInOrder: RealmObjectSchema): RealmObjectSchema {
        return realm.schema.create("DeliveryOrder").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("storeId", String::class.java, FieldAttribute.REQUIRED)
            addField("storeName", String::class.java, FieldAttribute.REQUIRED)
            addField("deliveryPrice", Int::class.java, FieldAttribute.REQUIRED)
            addField("productPrice", Int::class.java, FieldAttribute.REQUIRED)
            addField("totalPrice", Int::class.java, FieldAttribute.REQUIRED)
            addField("packageFee", Int::class.java, FieldAttribute.REQUIRED)
            addField("orderStatus", Int::class.java, FieldAttribute.REQUIRED)
            addField("deliveryStatus", Int::class.java, FieldAttribute.REQUIRED)
            addField("payStatus", Int::class.java, FieldAttribute.REQUIRED)
            addField("refundStatus", Int::class.java, FieldAttribute.REQUIRED)
            addField("channel", String::class.java, FieldAttribute.REQUIRED)
            addField("phone", String::class.java, FieldAttribute.REQUIRED)
            addField("latitude", String::class.java, FieldAttribute.REQUIRED)
            addField("longitude", String::class.java, FieldAttribute.REQUIRED)
            addField("street", String::class.java, FieldAttribute.REQUIRED)
            addField("addressDetail", String::class.java, FieldAttribute.REQUIRED)
            addField("lastPayTime", Date::class.java)
            addField("nowTime", Date::class.java)
            addField("paymentMethod", Int::class.java, FieldAttribute.REQUIRED)
            addRealmListField("products", productInOrder)

            addField("createTime", Date::class.java)
            addField("deliveryChannel", String::class.java)
            addField("deliveryTime", Date::class.java)
            addField("riderName", String::class.java)
            addField("riderPhone", String::class.java)

            addField("confirmTime", Date::class.java)
            addField("sendTime", Date::class.java)
            addField("finishTime", Date::class.java)
            addField("cancelTime", Date::class.java)
            // The Int fields chained with setNullable true can hold null, while the REQUIRED Int
            // fields above cannot.
            addField("cancelReason", Int::class.java).setNullable("cancelReason", true)
            addField("memo", String::class.java)
            addField("payWay", Int::class.java).setNullable("payWay", true)
            addField("payTime", Date::class.java)
            addField("starsEarned", Int::class.java).setNullable("starsEarned", true)
            addField("needInvoice", Int::class.java).setNullable("needInvoice", true)
            addField("invoiceType", String::class.java)
            addField("invoiceTitle", String::class.java)
            addField("invoiceTaxPayerId", String::class.java)
            addField("invoiceUrl", String::class.java)
            addField("firstName", String::class.java, FieldAttribute.REQUIRED)
            addField("lastName", String::class.java, FieldAttribute.REQUIRED)
            addField("consigneeAddress", String::class.java, FieldAttribute.REQUIRED)
            addField("consigneeName", String::class.java, FieldAttribute.REQUIRED)
            addField("consigneePhone", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    /**
     * type, launchStart and launchEnd are REQUIRED and indexed. The three artwork URLs are the
     * only nullable fields.
     */
    private fun createHomePageModel(realm: DynamicRealm): RealmObjectSchema {
        return realm.schema.create("HomePageModel").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)

            addField("type", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)

            addField("titleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("titleEn", String::class.java, FieldAttribute.REQUIRED)
            addField("subtitleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("subtitleEn", String::class.java, FieldAttribute.REQUIRED)
            addField("ctatitleZh", String::class.java, FieldAttribute.REQUIRED)
            addField("ctatitleEn", String::class.java, FieldAttribute.REQUIRED)

            addField("artwork_x1_url", String::class.java)
            addField("artwork_x2_url", String::class.java)
            addField("artwork_x3_url", String::class.java)

            addField("launchStart", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addField("launchEnd", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
        }
    }

    /**
     * Removes the two booleans added in version 6 to 7, keeps isOffering, and adds homepageId,
     * priority and a homepage link. homepageId is REQUIRED, and no lambda fills it for existing
     * rows.
     */
    private fun updateRewardIconModelToV8(realm: DynamicRealm, homePageModeSchema: RealmObjectSchema) {
        realm.schema.get("RewardIconModel")
            ?.removeField("isArtworkInherited")
            ?.removeField("displayOnHomeFeed")
            ?.addField("homepageId", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("priority", Int::class.java, FieldAttribute.INDEXED)
            ?.addRealmObjectField("homepage", homePageModeSchema)

    }

    /**
     * id is primary key and REQUIRED. The two dates are REQUIRED and indexed, and type is
     * optional.
     */
    private fun createUnbundledSvcModel(realm: DynamicRealm) {
        realm.schema.create("UnbundledSvcModel").run {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("boundedAt", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addField("updatedAt", Date::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            addField("type", String::class.java, FieldAttribute.INDEXED)
        }
    }

    private fun createMiniPromotionDetailsModel(realm: DynamicRealm) {

        // Task and reward schemas are created first because the stage schema links to both. amount
        // and totalAmount start as ints and become doubles in version 13 to 14.
        val taskSchema = realm.schema.create("MiniPromotionTaskModel").run {
            addField("amount", Int::class.java)
            addField("totalAmount", Int::class.java)
            addField("image", String::class.java)
            addField("nameEn", String::class.java)
            addField("nameZh", String::class.java)
        }

        val rewardSchema = realm.schema.create("MiniPromotionRewardModel").run {
            addField("image", String::class.java)
            addField("nameEn", String::class.java)
            addField("nameZh", String::class.java)
        }

        val stageSchema = realm.schema.create("MiniPromotionStageModel").run {
            addField("amount", Int::class.java)
            addField("totalAmount", Int::class.java)
            addRealmObjectField("reward", rewardSchema)
            addRealmListField("tasks", taskSchema)
        }

        // MiniPromotionDetailsModel has no primary key. Its stages list is the top of the task,
        // reward and stage hierarchy built above.
        realm.schema.create("MiniPromotionDetailsModel").run {
            addField("id", String::class.java)
            addField("status", String::class.java)
            addField("descriptionEn", String::class.java)
            addField("descriptionZh", String::class.java)
            addField("startDate", String::class.java)
            addField("endDate", String::class.java)
            addField("nameEn", String::class.java)
            addField("nameZh", String::class.java)
            addField("ruleDescriptionEn", String::class.java)
            addField("ruleDescriptionZh", String::class.java)
            addField("promotionImage", String::class.java)
            addRealmListField("stages", stageSchema)
        }
    }

    /**
     * type is REQUIRED and indexed. The lambda fills it from svcCardData on every existing
     * SvcModel row.
     */
    private fun addFieldTypeToSvcModel(realm: DynamicRealm) {
        realm.schema.get("SvcModel")
            ?.addField("type", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(addFieldTypeToSvcModelFunction)

    }

    /**
     * Each of the three REQUIRED indexed booleans is added and filled before the next. All three
     * are derived from the same rewardCategoryId.
     */
    private fun addOfferingFieldsToRewardIconModel(realm: DynamicRealm) {
        realm.schema.get("RewardIconModel")
            ?.addField("displayOnHomeFeed", Boolean::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(addOfferingFieldsToRewardIconModelFunction1)
            ?.addField("isOffering", Boolean::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(addOfferingFieldsToRewardIconModelFunction2)
            ?.addField("isArtworkInherited", Boolean::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform(addOfferingFieldsToRewardIconModelFunction3)
    }

    /**
     * A blank or null svcCardData gives the lowercased name of SvcType.PROVISIONED. Any other row
     * gets an empty string.
     */
    private val addFieldTypeToSvcModelFunction = { obj: DynamicRealmObject ->
        val svcData = obj.getString("svcCardData")
        obj.set("type", if (svcData.isNullOrBlank()) SvcType.PROVISIONED.name.lowercase() else "")
        Unit
    }
    /**
     * displayOnHomeFeed is true only when rewardCategoryId equals one of two fixed ids. Any other
     * value, including null, gives false.
     */
    private val addOfferingFieldsToRewardIconModelFunction1 = { obj: DynamicRealmObject ->
        val rewardId = obj.getString("rewardCategoryId")
        obj.set(
            "displayOnHomeFeed",
            rewardId == "ee14f0f6-e475-481c-8274-465235b56146" ||
                    rewardId == "c5eb9f81-ab87-478d-8c82-678a1bb436cb"
        )

    }

    /**
     * isOffering is true only for one fixed category id, compared exactly.
     */
    private val addOfferingFieldsToRewardIconModelFunction2 = { obj: DynamicRealmObject ->
        val rewardId = obj.getString("rewardCategoryId")
        obj.set("isOffering", rewardId == "f7cba38d-6eff-431b-b4f7-8229bc8605d1")
    }

    /**
     * Uses the same fixed id as isOffering, negated, so every row ends up with exactly one of
     * isOffering and isArtworkInherited true.
     */
    private val addOfferingFieldsToRewardIconModelFunction3 = { obj: DynamicRealmObject ->
        val rewardId = obj.getString("rewardCategoryId")
        obj.set(
            "isArtworkInherited", rewardId != "f7cba38d-6eff-431b-b4f7-8229bc8605d1"
        )
    }

}
