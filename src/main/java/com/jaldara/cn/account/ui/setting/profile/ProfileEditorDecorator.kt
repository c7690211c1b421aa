/*
 * Drives the profile editing screen: it loads the stored profile and avatar, fills a form with
 * name, gender, birthday and subscription choice, and sends only the changed fields to the account
 * service. Session values read through the application instance are the baseline. A pending
 * UpdateCustomerData held by the activity's view model collects edits and becomes the save
 * request. Every edit calls refreshSaveButton, which enables saving only while the form has no
 * error and something differs from the baseline. Saving, skipping and the back path all end in
 * exitPage, which either finishes the activity or shows the notification dialog depending on the
 * opt-out value.
 */
package com.jaldara.cn.account.ui.setting.profile

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import o.x.a.appservice.AppServiceApi
import com.jaldara.cn.ui.account.GravityLeftSpinnerAdapters
import api.AccountBffApi
import app.account.profile.ProvinceListReader
import app.account.local.AccountLocalCache
import app.account.data.repository.AccountRepository
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.gif.ImageLoader
import app.util3.AppInstallChecker
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.util3.ViewUtils
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.shared.service.locator.ServiceLocator
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.account.me.profile.fragment.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.alvidex.custom.CircleImageView
import com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.common.model.LanguageProfile
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBTextInputLayout
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import retrofit2.Response

/**
 * Edits the profile through the hosting activity's views and view model. Async work is added to
 * the inherited disposables, and any network failure is shown as a snackbar over the content
 * container.
 */
@SuppressLint("RxSubscribeOnError")
class ProfileEditorDecorator(activityContext: Context,
                             private val imageLoader: ImageLoader,
                             private val accountRepository: AccountRepository) : BaseDecorator(), ProgressOverlay, AnalyticsContext {
    /**
     * The constructor context must be a ProfileEditorActivity; any other Context fails this cast
     * as soon as the decorator is built.
     */
    private val activity = activityContext as ProfileEditorActivity

    private val userInfo by lazy {
        return@lazy MainApplication.getInstance()
    }
    private val contentContainer by lazy {
        activity.findViewById<ViewGroup>(R.id.contentContainer)
    }
    private val formFirstName by lazy {
        activity.findViewById<SBTextInputLayout>(R.id.form_first_name)
    }
    private val genderSpinner by lazy {
        activity.findViewById<SBSpinner>(R.id.spinner_gender)
    }
    private val subscribeCheckbox by lazy {
        activity.findViewById<CheckBox>(R.id.subscribe_checkbox)
    }
    private val subscribeText by lazy {
        activity.findViewById<SbuxHyperlinkTextView>(R.id.subscribe_text)
    }
    private val subscribeLayout by lazy {
        activity.findViewById<View>(R.id.subscribe_layout)
    }
    private val saveButton by lazy {
        activity.findViewById<AppCompatButton>(R.id.frap)
    }
    private val birthdayForm by lazy {
        activity.findViewById<ConstraintLayout>(R.id.form_birthday)
    }
    private val birthdayEdit by lazy {
        activity.findViewById<TextView>(R.id.birthday_edit)
    }
    private val selectBirthdayIcon by lazy {
        activity.findViewById<ImageView>(R.id.select_birthday_icon)
    }
    private val birthdayRewardHint by lazy {
        activity.findViewById<FloatingBubbleView>(R.id.birthday_reward_hint)
    }
    private val birthdayConfirmHint by lazy {
        activity.findViewById<TextView>(R.id.birthday_confirm_hint)
    }
    private val skipButton by lazy {
        activity.findViewById<AppCompatButton>(R.id.skip)
    }

    /**
     * True when the activity was opened with the from_register extra; it switches on the
     * onboarding hints, the skip button and save tracking.
     */
    private val fromRegister by lazy { activity.intent.getBooleanExtra("from_register", false) }

    private val editNicknameHint by lazy {
        activity.findViewById<TextView>(R.id.edit_nickname_hint)
    }
    private val editNameIcon by lazy {
        activity.findViewById<ImageView>(R.id.edit_name_icon)
    }
    private val chooseGenderHint by lazy {
        activity.findViewById<TextView>(R.id.choose_gender_hint)
    }
    private val birthdayRewardHintFromRegister by lazy {
        activity.findViewById<TextView>(R.id.birthday_reward_hint_from_register)
    }

    override fun onCreate() {

        // Runs first because it replaces updateData, which bindProfileToForm then fills; in the
        // reverse order the seeded values would be lost.
        loadProfile()

        // The gender adapter has to be installed here before bindProfileToForm casts
        // genderSpinner.adapter.
        setupViews()
        // Listeners are attached before the form is filled, so the fill itself fires them.
        bindListeners()
        bindProfileToForm()
        updateHintVisibility()
        // Filling the form triggers change listeners; reset the save button once they have run.
        disposables.add(Completable.timer(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    enableSaveButtonDelayed()
                })

    }

    private fun loadProfile() {
        val model = activity.viewModel
        // Loads the province list into the model, or an empty list if the reader returns null.
        model.loadProvinces(ProvinceListReader.readProvinceList(activity).orEmpty())
        model.updateData = UpdateCustomerData()
        // The loaded profile is only used for the avatar; the text fields come from the session
        // instead.
        disposables.add(accountRepository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded) { e: Throwable ->
                    contentContainer.showSnackbar(activity.getString(getErrorMessageRes(e)))
                })

    }

    private fun updateHintVisibility() {
        // Registration shows every onboarding hint and swaps the general birthday bubble for the
        // registration one.
        if (fromRegister) {
            editNameIcon.visibility = View.VISIBLE
            editNicknameHint.visibility = View.VISIBLE
            chooseGenderHint.visibility = View.VISIBLE
            birthdayRewardHint.visibility = View.GONE
            birthdayRewardHintFromRegister.visibility = View.VISIBLE
            skipButton.visibility = View.VISIBLE
        } else if (!AccountLocalCache.userHasShowedUserinfoBubble.contains(app.session.username)) {
            if (app.session.gender.isNotEmpty() && !app.session.birthday.isNullOrEmpty()) {
                return
            }
            // The stored set is copied, changed and assigned back, so the cache sees a new value
            // instead of an in-place edit.
            AccountLocalCache.userHasShowedUserinfoBubble.toMutableSet().run {
                add(app.session.username)
                AccountLocalCache.userHasShowedUserinfoBubble = this
            }
        }
    }

    private fun buildGenderAdapter(): DefaultSpinnerAdapter<String> {
        val values: List<String> = activity.resources
            .getStringArray(R.array.arrayGender).toList()
        val description: String = activity.getString(R.string.gender)
        val sbuxSpinnerAdapter = GravityLeftSpinnerAdapters.buildAdapter(
            activity,
            description,
            values
        )
        // Keeps the spinner blank until the user picks something, so a user with no stored gender
        // sees no default.
        sbuxSpinnerAdapter.setEmptyUntilSelected(true)
        return sbuxSpinnerAdapter
    }

    private fun setupViews() {
        activity.findViewById<SbuxLightAppBar>(R.id.appbar).apply {
            // The app bar back arrow follows the same unsaved-changes path as the system back
            // button.
            onNavigationBackClick = {
                setPreScreenProperty("profile_page")
                this@ProfileEditorDecorator.handleBackPress()
            }
        }

        genderSpinner.setAdapter(buildGenderAdapter())
        // Limits the name field to 50 characters.
        formFirstName.editText.filters = arrayOf(InputFilter.LengthFilter(50))
        if (!app.session.birthday.isNullOrEmpty()) {
            val birthday = app.session.birthday
            if (birthday != null) {
                // The session stores birthdays as month/day/year. For example, "03/15/1990" is
                // shown as "1990-03-15". A stored birthday also hides the picker icon and the
                // reward bubble.
                val dates = birthday.split("/")
                birthdayEdit.text = "${dates[2]}-${dates[0]}-${dates[1]}"
                selectBirthdayIcon.visibility = View.GONE
                birthdayRewardHint.visibility = View.GONE
            }
        }
    }

    private fun bindListeners() {
        genderSpinner.setDropDownListener { onGenderSelected(it) }
        val firstNameChanges = formFirstName.editText.textChanges()
        disposables.add(firstNameChanges
                .subscribe { value -> onFirstNameChanged(value) })

        val accountPictureContainer = activity.findViewById<FrameLayout>(R.id.accountPictureContainer)
        disposables.add(accountPictureContainer
                .clicks()
                .subscribe {
                    onAccountPictureClick()
                })
        // A checked box means subscribed, which is stored as optOut 0.0.
        subscribeCheckbox.setOnCheckedChangeListener {
            view: CompoundButton, isChecked: Boolean ->
            onOptOutChanged(view, isChecked)
        }
        subscribeText.onLinkClick = {
            openTermsPage()
        }
        disposables.add(saveButton.clicks()
                .subscribe {
                    onSaveClick()
                })
        birthdayForm.setOnClickListener {
            onBirthdayClick(it)
        }
        skipButton.setOnClickListener {
            onSkipClick(it)
        }
    }

    private fun bindProfileToForm() {
        formFirstName.editText.setText(getDisplayName())

        val hasGender = userInfo.session.gender.isNotEmpty()
        if (hasGender) {
            (genderSpinner.adapter as DefaultSpinnerAdapter<*>).setEmptyUntilSelected(false)
            when (userInfo.session.gender) {
                "Male" -> genderSpinner.setSelection(0)
                "Female" -> genderSpinner.setSelection(1)
                else -> genderSpinner.setSelection(2)
            }
        }

        // Session optout 0 means subscribed, so the box starts checked.
        subscribeCheckbox.isChecked = userInfo.session.optout == 0F
        val isChineseLanguage = LanguageManager.isChineseLanguage(MainApplication.getInstance())

        // Moves the profile language to match the app language only when they differ. Otherwise
        // the language field is left unset and is not part of the update.
        if (isChineseLanguage && userInfo.session.language != LanguageProfile.CHINESE.profileName) {
            activity.viewModel.updateData.language = LanguageProfile.CHINESE.profileName
        } else if (!isChineseLanguage && userInfo.session.language != LanguageProfile.ENGLISH.profileName) {
            activity.viewModel.updateData.language = LanguageProfile.ENGLISH.profileName
        }
        // Seeds the pending update with the current values so that later comparisons and
        // clearUnchangedFields can tell real edits from untouched fields.
        activity.viewModel.updateData.run {
            firstName = getDisplayName()
            gender = userInfo.session.gender
            optOut = userInfo.session.optout.toDouble()
        }
        // Hides the subscription row for users who are already subscribed.
        subscribeLayout.visibility = if (activity.viewModel.updateData.optOut == 0.0) View.GONE else View.VISIBLE
    }

    private var avatarListFragment: AvatarListBottomSheetDialogFragment? = null

    /**
     * One bottom sheet is reused. A second tap shows it again if it is not attached and dismisses
     * it if it is. The first time, it is created with the current avatar's id, or an empty id when
     * the picture has no avatar tag.
     */
    private fun showAvatarList(avatars: List<AccountAvatar>) {
        if (avatarListFragment != null) {
            if (avatarListFragment?.isAdded==false) {
                avatarListFragment?.show(activity.supportFragmentManager, AvatarListBottomSheetDialogFragment::class.java.simpleName)
            } else {
                avatarListFragment?.dismiss()
            }
        } else {
            val avatarId = (activity.findViewById<CircleImageView>(R.id.accountPicture)
                    .tag as? AccountAvatar)?.avatarId
                ?: ""
            avatarListFragment = AvatarListBottomSheetDialogFragment
                .newInstance(avatars, avatarId)
            avatarListFragment?.show(activity.supportFragmentManager, AvatarListBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    fun openTermsPage() {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity, activity.getString(R.string.starbucks_china),
                if (MainApplication.getInstance().isLocaleEnabled()) "https://www.cafe.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails" else
                    "https://www.cafe.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails",
                false, "termAndFAQ", true)
    }

    private fun onAccountPictureClick() {
        // The overlay stays up until onAvatarsLoaded or onAvatarsError dismisses it.
        showProgressOverlay(activity)
        disposables.add(accountRepository
                .observeAvatarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvatarsLoaded, this::onAvatarsError))
    }


    private fun onProfileLoaded(profile: AccountProfileResp) {
        showAvatar(profile)
    }

    private fun onAvatarsLoaded(avatars: List<AccountAvatar>) {
        dismissProgressOverlay(activity)
        showAvatarList(avatars)
    }

    /**
     * A picked avatar is shown at once but only stored through the picture's tag. It is uploaded
     * after a successful profile save.
     */
    fun onAvatarPicked(avatar: AccountAvatar?) {
        if (avatar != null) {
            showAvatar(AccountProfileResp(avatar))
            if (isAvatarChanged(avatar)) {
                refreshSaveButton()
            }
        }
    }

    private fun onAvatarsError(ex: Throwable) {
        dismissProgressOverlay(activity)
        contentContainer.showSnackbar(
            activity.getString(getErrorMessageRes(ex))
        )
    }

    /**
     * An HttpException with status 400 or above, for example 404 or 500, gets the server message.
     * Any other failure, such as an IOException or a 3xx HttpException, gets the
     * network-unavailable message.
     */
    private fun getErrorMessageRes(t: Throwable): Int {
        return if (t is HttpException && t.code() >= 400) {
            R.string.err_server_problem
        } else {
            R.string.err_network_unavailable_detail
        }
    }

    private fun onOptOutChanged(view: CompoundButton, isCheck: Boolean) {
        if (isCheck) {
            activity.viewModel.updateData.optOut = 0.0
        } else {
            activity.viewModel.updateData.optOut = 1.0
        }
        refreshSaveButton()
    }

    private fun onGenderSelected(genderPosition: Int) {
        activity.viewModel.updateData.gender =
            when (genderPosition) {
                0 -> "Male"
                1 -> "Female"
                else -> "Prefer not to say"
            }
        chooseGenderHint.visibility = View.GONE
        refreshSaveButton()
    }

    private fun onFirstNameChanged(value: CharSequence) {
        // Any HTML markup is stripped before validation.
        val enteredValue = ViewUtils.fromHtml(value.toString()).toString()
        when {
            enteredValue.isBlank() -> {
                // Errors appear, and the pending name changes, only while the field has focus. The
                // programmatic fill in bindProfileToForm therefore neither flags errors nor
                // overwrites the seeded name.
                if (formFirstName.editText.isFocused) {
                    formFirstName.showError(activity.getString(R.string.usernameerror3))
                }
            }
            !AppInstallChecker.isValidName(enteredValue) -> {
                if (formFirstName.editText.isFocused) {
                    formFirstName.showError(
                        activity.getString(R.string.name_validation_error)
                    )
                }
            }
            else -> {
                if (formFirstName.editText.isFocused) {
                    formFirstName.clearError()
                    activity.viewModel.updateData.firstName = enteredValue
                }
            }
        }
        // Any name change hides the onboarding name hints.
        editNameIcon.visibility = View.GONE
        editNicknameHint.visibility = View.GONE
        refreshSaveButton()
    }

    private fun enableSaveButtonDelayed() {
        // Disables the save button. The timer in onCreate calls this after the initial fill, so
        // changes made by the fill itself do not leave saving enabled.
        saveButton.isEnabled = false
    }

    private fun isBirthdayEmpty() : Boolean {
        // True when the session has no birthday but the field shows one picked in this session; it
        // does not mean the field is empty.
        return userInfo.session.birthday.isNullOrEmpty() && !birthdayEdit.text.isNullOrEmpty()
    }

    private fun onSaveClick() {
        if (fromRegister) {
            trackSaveEvent()
        }
        // Setting a birthday for the first time needs confirmation before the save.
        if (isBirthdayEmpty()) {
            showBirthdayConfirmDialog(activity.viewModel, activity.unifiedBffApiService)
        } else {
            doSave(activity.viewModel, activity.unifiedBffApiService)
        }
    }

    private fun doSave(model: ProfileEditorViewModel, bffApiService: AccountBffApi) {
        showProgressOverlay(activity)
        // Must run before the request is built, because it sets unchanged fields of the same
        // updateData object to null.
        clearUnchangedFields()
        val observer = bffApiService.updateCustomer(model.updateData)
        disposables.add(observer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSaveResponse(model, it) }, { onSaveError(it) }))
    }

    // Only fields that differ from the stored profile are sent.
    private fun clearUnchangedFields() {
        val updatedData = activity.viewModel.updateData
        // For example, if the session optout is 1f and the box was never touched, optOut 1.0
        // matches and is dropped from the request.
        if (updatedData.optOut == userInfo.session.optout.toDouble()) {
            updatedData.optOut = null
        }
        // A null session birthday is compared as "", so an untouched empty birthday is not sent.
        if (updatedData.birthday == userInfo.session.birthday ?: "") {
            updatedData.birthday = null
        }
        if (updatedData.firstName == userInfo.session.firstName) {
            updatedData.firstName = null
        }
        if (updatedData.gender == userInfo.session.gender) {
            updatedData.gender = null
        }
    }

    private fun onSaveResponse(vm: ProfileEditorViewModel, response: Response<BffResponseWrapper<Customer>>) {
        if (response.isSuccess()) {
            // A null gender means it was unchanged and cleared, so the session keeps its value.
            // The birthday is copied only when none was stored, matching the rule that it is set
            // once.
            app.session.gender = vm.updateData.gender ?: app.session.gender
            if (app.session.birthday.isNullOrEmpty()) {
                app.session.birthday = vm.updateData.birthday
            }
            // The account service is looked up by key and may be missing, in which case the
            // customer job is skipped.
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.startCustomerJob()

            val newAvatar = activity.findViewById<CircleImageView>(R.id.accountPicture).tag as? AccountAvatar
            // The avatar is uploaded only after the profile update succeeds. Success exits the
            // page, and both other callbacks only remove the overlay, with failure also showing a
            // snackbar.
            if (newAvatar != null && isAvatarChanged(newAvatar)) {
                accountRepository
                    .updateAvatar(newAvatar, this::dismissAndExit, {
                        dismissProgressOverlay(activity)
                    }) {e: Throwable ->
                        dismissProgressOverlay(activity)
                        contentContainer.showSnackbar(activity.getString(getErrorMessageRes(e)))
                    }
            } else {
                dismissAndExit()
            }

        } else {
            dismissProgressOverlay(activity)
            (response.body() as BffResponseWrapper<*>?)?.message?.let {
                contentContainer.showSnackbar(it)
            }
        }
    }

    private fun dismissAndExit() {
        dismissProgressOverlay(activity)
        exitPage()
    }

    private fun isGenderChanged(): Boolean {
        return userInfo.session.gender != activity.viewModel.updateData.gender
    }

    private fun hasUnsavedChanges(): Boolean {
        // Drives the save button. Any single differing item is enough, and a newly picked birthday
        // also counts.
        return hasAvatarChanged() || isFirstNameChanged() || isGenderChanged() || isOptOutChanged() || isBirthdayEmpty()
    }

    private fun isOptOutChanged(): Boolean {
        // Compares the box's checked state with whether the session counts as subscribed.
        return subscribeCheckbox.isChecked != (userInfo.session.optout.toDouble() == 0.0)
    }

    private fun isFirstNameChanged(): Boolean {
        // Trims the entered text, then compares it with the session first name only.
        return formFirstName.getEnteredText().trim() != app.session.firstName
    }

    private fun hasAvatarChanged(): Boolean {
        val accountAvatar = activity.findViewById<CircleImageView>(R.id.accountPicture).tag
                as? AccountAvatar
        return accountAvatar != null && isAvatarChanged(accountAvatar)
    }

    private fun isAvatarChanged(avatar: AccountAvatar): Boolean {
        // The session keeps the avatar as JSON of an AccountProfileResp. If it is empty or has no
        // avatar, any picked avatar counts as a change; otherwise the avatar ids are compared.
        val json = MainApplication.getInstance().session.avatar
        val current = Gson().fromJson(json, AccountProfileResp::class.java)
        if (current?.avatar == null) {
            return true
        }
        return !avatar.avatarId.equals(current.avatar.avatarId)
    }


    private fun showAvatar(profile: AccountProfileResp) {

        // The tag is where the current avatar is kept. The change checks, the save flow and the
        // avatar sheet all read it from here.
        activity.findViewById<CircleImageView>(R.id.accountPicture).tag = profile.avatar
        val avatarUrl = profile.avatar.getUrl(app)
        // GIF avatars are loaded without resizing or a placeholder. Other images are sized to 72dp
        // square and show a placeholder while loading.
        if (avatarUrl.endsWith(".gif")) {
            imageLoader
                    .loadString(avatarUrl)
                    .into(activity.findViewById<CircleImageView>(R.id.accountPicture))
        } else {
            val request = imageLoader.loadString(avatarUrl)
            request.overrideSize(DimensionUtils.dpToPx(72), DimensionUtils.dpToPx(72))
            request.placeholderRes(R.drawable.avatar_placeholder)
            request.into(activity.findViewById<CircleImageView>(R.id.accountPicture))
        }

    }

    private fun getDisplayName(): String {
        // In Chinese the last name comes first with no space, so last "Li" and first "Na" give
        // "LiNa". Otherwise first "Ann" and last "Lee" give "Ann Lee", and an empty first name
        // gives just the last name.
        return if (LanguageManager.isChineseLanguage(app)) {
            "%s%s".format(userInfo.session.lastName, userInfo.session.firstName)
        } else {
            val firstName = userInfo.session.firstName
            if (TextUtils.isEmpty(firstName)) {
                userInfo.session.lastName
            } else {
                "%s %s".format(firstName, userInfo.session.lastName)
            }
        }
    }

    private fun onSaveError(error: Throwable) {
        dismissProgressOverlay(activity)
        contentContainer.showSnackbar(activity.getString(R.string.save_fail))
    }

    private fun refreshSaveButton() {
        // A field error disables saving no matter what else changed.
        if (formFirstName.isError()) {
            saveButton.isEnabled = false
            return
        }

        saveButton.isEnabled = hasUnsavedChanges()
    }

    override val commonProperties: Map<String, Any?> get() {
        return mapOf("screen_name" to "profile_page")
    }

    private fun trackSaveEvent() {
        // Counts the changed items, leaving the avatar out. For example, a changed name and gender
        // report 2.
        val list = listOf(isFirstNameChanged(), isGenderChanged(), isBirthdayEmpty(), isOptOutChanged()).filter{it}
        trackEvent("profile_save_click", mapOf("profile_item_num" to list.size))
    }

    private fun exitPage(){
        // After clearUnchangedFields an unchanged optOut is null, so the session value decides.
        // Subscribed users, by either value, close the page; everyone else gets the notification
        // dialog first.
        if (activity.viewModel.updateData.optOut == 0.toDouble() || userInfo.session.optout == 0.toFloat()) {
            activity.finish()
        } else {
            activity.showNotificationDialog()
        }

    }

    private fun showBirthdayConfirmDialog(model: ProfileEditorViewModel, bffApiService: AccountBffApi) {
        // Cannot be dismissed by tapping outside; the user must confirm or go back.
        AppAlertDialog(activity) {
            titleRes=R.string.cannot_be_modified_after_saving
            positiveRes=R.string.confirm_birthday
            negativeRes=R.string.think_again
            cancelable=false
            onPositiveClick = {
                val birthday = birthdayEdit.text.split("-")
                model.updateData.birthday = "${birthday[1]}/${birthday[2]}/${birthday[0]}"
                doSave(model,bffApiService)
            }
            onNegativeClick = {

               dismiss()
            }
        }

    }

    private fun onSkipClick(view:View) {
        // Records the skip, then leaves through the same exit path as a successful save.
        trackEvent("profile_skip_click", mapOf("profile_skip_click" to "\u8df3\u8fc7"))
        exitPage()
    }

    private fun onBirthdayClick(view: View) {
        // The picker opens only when no birthday is stored, so a saved birthday cannot be changed
        // here.
        if (userInfo.session.birthday.isNullOrEmpty()) {
            val fragment = BirthdaySelectionBottomDialogFragment.newInstance({ birthday, fragment ->
                fragment.dismissAllowingStateLoss()
                // The displayed text is built as year-month-day from the picker's values and is
                // split on "-" again when the save is confirmed.
                birthdayEdit.text = "${birthday.year}-${birthday.month}-${birthday.date}"
                birthdayEdit.setTextColor(activity.getColor(R.color.black_90))
                refreshSaveButton()
                birthdayRewardHintFromRegister.visibility = View.GONE
                birthdayConfirmHint.visibility = View.VISIBLE
            })
            fragment.show(activity.supportFragmentManager, "BirthdaySelectionBottomDialogFragment")
        }
    }

    /**
     * Returns true when it has handled back, which happens only while there are unsaved changes.
     * Otherwise it returns false and leaves back handling to the caller.
     */
    fun consumeBackPress(): Boolean {
        if (saveButton.isEnabled) {
            handleBackPress()
            return true
        }
        return false
    }

    private fun handleBackPress() {
        // Counts every back attempt on the activity, including ones that only open the dialog.
        activity.onBackPressedTimes += 1
        if(saveButton.isEnabled){
            AppAlertDialog(activity){
                titleRes=R.string.un_save_yet
                positiveRes=R.string.save
                negativeRes=R.string.Cancel
                onPositiveClick = {
                    saveButton.performClick()
                }
                onNegativeClick = {
                    dismiss()
                    exitPage()
                }
            }
        } else {
            exitPage()
        }

    }
}
