/*
 * Implements the contract by backing each exposed LiveData with a MutableLiveData field and
 * routing member data through the MemberInfoStore singleton. updateMemberInfo has to run before
 * selectCard, because it fills the private card list that selectCard indexes and hands the model
 * to the store. selectCard then tells the store which card is chosen and republishes details and
 * current page from it. It also rebuilds the benefit titles and fires the exposure tracking events
 * for that card. Every update uses setValue, so these methods are meant to be called on the main
 * thread.
 */
package app.account.membercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import member.benefits.tracking.MemberBenefitsTracker
import member.benefits.tracking.MemberInfoStore
import app.util2.isNotBlank
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.data.model.MemberCard
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel

class MemberBenefitsViewModel : MemberBenefitsContract {

    /**
     * The overrides below return these fields on each access, so an observer subscribed through an
     * override stays on the old object if one of these vars is later reassigned.
     */
    var cardAndRightsLiveData: MutableLiveData<List<CardAndRightsData>> = MutableLiveData()
    var memberStringsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    var memberCardLiveData: MutableLiveData<MemberCard> = MutableLiveData()
    var selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    var memberDetailsLiveData: MutableLiveData<MemberDetailsModel> = MutableLiveData()
    var benefitTitlesLiveData: MutableLiveData<List<String>> = MutableLiveData()
    override val memberStrings: MutableLiveData<List<String>>
        get() = memberStringsLiveData
    override val selectedMemberCard: MutableLiveData<MemberCard>
        get() = memberCardLiveData
    override val cardAndRightsList: MutableLiveData<List<CardAndRightsData>>
        get() = cardAndRightsLiveData
    override val selectedIndex: MutableLiveData<Int>
        get() = selectedIndexLiveData
    override val memberDetails: MutableLiveData<MemberDetailsModel>
        get() = memberDetailsLiveData
    /**
     * The getter is evaluated on access, so it can refer to currentPageLiveData even though that
     * field is declared further down.
     */
    override val currentPage: MutableLiveData<Int>
        get() = currentPageLiveData
    override val benefitTitles: MutableLiveData<List<String>>
        get() = benefitTitlesLiveData

    private var tabSelected: Boolean = false
    val currentPageLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the cards from the most recent model; selectCard reads positions from it.
     */
    private var cardAndRightsData: MutableList<CardAndRightsData> = mutableListOf()

    override var index: Int = 0

    override fun updateMemberInfo(info: MemberInfoModel?) {
        info?.let { model ->
            memberStrings.setValue(model.cardAndRights?.memberStr)
            model.cardAndRights?.data?.let {
                // The list is cleared and refilled in place, so the same instance is published on
                // every update; when data is null the previous cards stay.
                cardAndRightsData.clear()
                cardAndRightsData.addAll(it)
                cardAndRightsList.setValue(cardAndRightsData)
            }
            // The model reaches the store first, and details and current page are then read back
            // from the store rather than from the model.
            val store = MemberInfoStore
            store.setMemberInfo(model)
            memberDetails.setValue(store.getMemberDetails())

            currentPage.setValue(store.getMemberDetails()?.currentPage)
        }
    }

    override fun selectCard(index: Int) {
        cardAndRightsData.let {
            // An index outside the stored list throws IndexOutOfBoundsException; before any
            // updateMemberInfo the list is empty, so even selectCard(0) throws.
            val selectedCardData = cardAndRightsData[index]
            selectedMemberCard.setValue(selectedCardData.memberCard)
            selectedIndex.setValue(index)

            val store = MemberInfoStore
            // Details are read only after store.selectCard, so they reflect the store's state
            // after this selection.
            store.selectCard(index)
            memberDetails.setValue(store.getMemberDetails())
            currentPage.setValue(store.getMemberDetails()?.currentPage)
            // Titles are rebuilt from the same store state that was just published.
            buildBenefitTitles()

            // The card content text depends on the position, for example position 2 with
            // currentLevel true uses the gold expiry text.
            MemberBenefitsTracker.trackMemberCardExpo(cardAndRightsData[index].memberCard?.loyaltyTierStr, MemberBenefitsTracker.getTierStatusText(index, cardAndRightsData[index].memberCard))
            // A welcome state reports a single exposure for the upgrade channel title, with empty
            // coupon fields and false availability. Otherwise one event is sent per right, and the
            // right's title also serves as the coupon name.
            if (store.getMemberDetails()?.isWelcome() == true) {
                MemberBenefitsTracker.trackMyBenefitExpo(store.getMemberDetails()?.rightsModel?.memberRights?.upgradeChannel?.title, "", "", false)
            } else {
                store.getMemberDetails()?.rightsModel?.memberRights?.rights?.forEach {
                    MemberBenefitsTracker.trackMyBenefitExpo(it.title, it.coupon?.id, it.title, it.coupon?.enable)
                }
            }
            // Both redeem-star exposures fire only for gold details.
            if (store.getMemberDetails()?.isGold() == true) {
                MemberBenefitsTracker.trackRedeemStarFandBExpo()
                MemberBenefitsTracker.trackRedeemStarStarCrushExpo()
            }
            // The gain-star, SVC purchase and tripartite exposures fire on every selection,
            // whatever the tier.
            val baseReward = store.getMemberDetails()?.earnStar?.baseReward
            MemberBenefitsTracker.trackGainStarExpo(baseReward)

            MemberBenefitsTracker.trackSvcPurchaseExpo()

            MemberBenefitsTracker.trackTripartiteExpo(store.getMemberDetails()?.earnStar?.cooperation)

        }
    }

    /**
     * Only stores the flag; nothing in this class reads it apart from this getter.
     */
    override var isTabSelected: Boolean
        get() = tabSelected
        set(value) {
            tabSelected = value
        }

    /**
     * Titles are appended in a fixed order and null or blank ones are skipped. A
     * non-experience-gold member who is gold gets rights, student, redeem, then earn. An
     * experience-gold member gets earn then student, with the redeem title only if isGold is also
     * true. An empty list is still published.
     */
    fun buildBenefitTitles() {
        val memberDetails = MemberInfoStore.getMemberDetails()
        var benefitsTitles = mutableListOf<String>()
        memberDetails?.takeIf { !it.isExperienceGold() }?.rightsModel?.memberRights?.title?.takeIf { it.isNotBlank() }?.let {
            benefitsTitles.add(it)
        }
        memberDetails?.takeIf { !it.isExperienceGold() }?.studentRights?.titleInfo?.title?.takeIf { it.isNotBlank() }?.let {
            benefitsTitles.add(it)
        }
        memberDetails?.takeIf { it.isGold() }?.redeemStar?.title?.takeIf { it.isNotBlank() }?.let {
            benefitsTitles.add(it)
        }
        memberDetails?.earnStar?.title?.takeIf { it.isNotBlank() }?.let {
            benefitsTitles.add(it)
        }
        memberDetails?.takeIf { it.isExperienceGold() }?.studentRights?.titleInfo?.title?.takeIf { it.isNotBlank() }?.let {
            benefitsTitles.add(it)
        }
        benefitTitles.setValue(benefitsTitles)
    }
}
