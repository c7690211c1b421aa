/*
 * Drives the screen for editing the signed-in customer's personal details: name, gender, language,
 * marketing subscription and avatar. onCreate fills the view model, wires views, subscribes to
 * widget events and then loads stored values from UserPrefsUtil into the widgets. Every widget
 * event writes into mActivity.vm.updateData and calls changeFrapStatus, which enables the floating
 * save pill only while the form differs from the stored preferences and the name field has no
 * error. The pill's enabled state then decides whether leaving the screen asks to save first.
 * Avatar changes go through the image view's tag, which holds the current Avatar and is compared
 * against the profile JSON kept in preferences.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.text.InputFilter
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.RadioButton
import android.view.View
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.itemSelections
import com.jakewharton.rxbinding2.widget.textChanges
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.util.AssetUtil
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.alvidex.custom.CircleImageView
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.adapter.SpinnerAdapters
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SBToggleButton
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class ProfileEditorDecorator(
    internal val mActivity: ProfileEditorActivity,
    private val picasso: Picasso,
    internal val accountRepository: IAccountRepository
) : BaseDecorator(), ProgressOverlayProvider, AccessTokenExpiredHandler, NavigationProvider {
    /**
     * Root layout used as the anchor for every error snackbar on this screen.
     */
    internal val mContentContainer by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.contentContainer) }

    private val mApp by lazy { MobileApp.instance() }

    private val mFormFirstName by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_first_name) }

    private val mSpinnerGender by lazy { mActivity.findViewById<SBSpinner>(R.id.spinner_gender) }

    private val mRadioButtonEnglish by lazy { mActivity.findViewById<RadioButton>(R.id.radio_button_english) }

    private val mRadioButtonChinese by lazy { mActivity.findViewById<RadioButton>(R.id.radio_button_chinese) }

    private val mButtonSubscribe by lazy { mActivity.findViewById<SBToggleButton>(R.id.buttonSubscribe) }

    private val mButtonSubscribeContainer by lazy { mActivity.findViewById<View>(R.id.buttonSubscribeContainer) }

    /**
     * Floating save pill; its enabled state is the single signal for unsaved changes, read by
     * goback and handleBackPress.
     */
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    override fun onCreate() {
        initData()
        initView()
        initActions()
        loadProfile()

        // Forces the pill disabled 250 ms after setup, whatever the initial widget emissions and
        // loadProfile left it as, so the screen opens with nothing to save.
        disposables.add(
            Completable.timer(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { mFrap.disable() })
        )
        sendGaScreenName("Account - Personal details")
    }

    private fun initData() {
        // load vm
        with(mActivity.vm) {
            // The province list is loaded from bundled assets, and updateData starts empty until
            // loadProfile fills it.
            provinceList = AssetUtil.getProvinceList(mActivity)
            updateData = UpdateCustomerData()
        }
        // Fetches the remote profile only to show its avatar; a failure shows a snackbar chosen by
        // getErrorMsg and leaves the form usable.
        disposables.add(accountRepository.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateAccountPicture(it)
            }, {
                mContentContainer.showSnackBar(mActivity.getString(getErrorMsg(it)))
            })
        )
    }

    private fun updateAccountPicture(profile: ProfileResp) {
        // The tag keeps the displayed Avatar so isAvatarChanged and showBottomSheet can read the
        // current choice later.
        mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag = profile.avatar
        val avatarUrl = profile.avatar.getUrl(app)

        // GIF avatars are decoded by GifUtil into a drawable; any other URL goes through Picasso,
        // tagged with the avatar id and resized to 72 dp square.
        if (avatarUrl.endsWith(".gif")) {
            GifUtil.loadGif(avatarUrl).subscribe(
                {
                    mActivity.findViewById<CircleImageView>(R.id.accountPicture).setImageDrawable(it)
                },
                {
                }
            )
        } else {
            picasso.load(avatarUrl)
                .tag(profile.avatar.avatarId)
                .resize(UiUtil.dpToPx(72), UiUtil.dpToPx(72))
                .into(mActivity.findViewById<CircleImageView>(R.id.accountPicture))
        }
    }

    private fun initView() {

        mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar)
            .toolbar
            .also {
                it.setNavigationOnClickListener {
                    goback()
                }
            }



        mSpinnerGender.adapter = buildGenderSpinner()
        // Caps the name field at 50 characters on input, on top of the validation in initActions.
        mFormFirstName.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
    }

    private fun goback() {
        // Counts back attempts on the activity. If the pill is enabled there are unsaved changes,
        // so a dialog offers to save by simulating a tap on the pill or to discard by finishing.
        mActivity.onBackPressedTimes += 1
        if (mFrap.isEnabled) {
            UiUtil.getMdBuilder(mActivity)
                .title(mActivity.getString(R.string.un_save_yet))
                .positiveText(mActivity.getString(R.string.save))
                .negativeText(mActivity.getString(R.string.Cancel))
                .onPositive { _, _ -> mFrap.performClick() }
                .onNegative { _, _ -> mActivity.finish() }.build().show()
        } else {
            mActivity.finish()
        }
    }

    /**
     * Returns true when the back press was consumed by the unsaved-changes dialog, false when the
     * caller should handle it normally.
     */
    fun handleBackPress(): Boolean {
        if (mFrap.isEnabled) {
            goback()
            return true
        }
        return false
    }

    internal fun showBottomSheet(list: MutableList<Avatar>?) {

        // The sheet is created once, preselected with the avatar id from the picture's tag, or an
        // empty id if the tag is not an Avatar. Later calls ignore the list and just show or
        // dismiss the same instance depending on whether it is currently added.
        if (!this::avatarListBottomSheetDialogFragment.isInitialized) {
            var avatarId = ""
            mActivity.findViewById<CircleImageView>(R.id.accountPicture)
                .tag.let { if (it is Avatar) avatarId = it.avatarId ?: "" }

            avatarListBottomSheetDialogFragment =
                AvatarListBottomSheetDialogFragment.newInstance(list.orEmpty(), avatarId)

            avatarListBottomSheetDialogFragment.show(
                mActivity.supportFragmentManager
                , AvatarListBottomSheetDialogFragment::class.java.simpleName
            )
        } else {
            if (!avatarListBottomSheetDialogFragment.isAdded) {
                avatarListBottomSheetDialogFragment.show(
                    mActivity.supportFragmentManager
                    , AvatarListBottomSheetDialogFragment::class.java.simpleName
                )
            } else {
                // Already shown: close it
                avatarListBottomSheetDialogFragment.dismiss()
            }
        }
    }

    private fun initActions() {
        disposables.add(
            mSpinnerGender.itemSelections().subscribe {
                // Position 0 maps to "Male" and any other position to "Female", matching the order
                // loadProfile and isGenderChanged assume.
                if (it == 0) {
                    mActivity.vm.updateData.gender = "Male"
                } else {
                    mActivity.vm.updateData.gender = "Female"
                }
                changeFrapStatus()
            }
        )

        disposables.add(
            mFormFirstName.editText.textChanges()
                .subscribe {
                    // The raw text is passed through CompatUtil.fromHtml and its string form is
                    // validated: blank first, then isValidLibraName. Errors appear, and the view
                    // model is written, only while the field has focus, so the programmatic
                    // setText in loadProfile neither flags an error nor overwrites updateData.
                    val firstName = CompatUtil.fromHtml(it.toString()).toString()
                    if (firstName.isBlank()) {
                        if (mFormFirstName.editText.isFocused) {
                            mFormFirstName.showErrorView(mActivity.getString(R.string.usernameerror3))
                        }
                    } else if (!UtilPrivate.isValidLibraName(firstName)) {
                        if (mFormFirstName.editText.isFocused) {
                            mFormFirstName.showErrorView(mActivity.getString(R.string.name_validation_error))
                        }
                    } else {
                        if (mFormFirstName.editText.isFocused) {
                            mFormFirstName.hideErrorView()
                            mActivity.vm.updateData.firstName = firstName
                        }
                    }
                    // Runs on every change, including invalid ones, so an error shown above
                    // disables the pill immediately.
                    changeFrapStatus()
                }
        )

        disposables.add(
            mActivity.findViewById<FrameLayout>(R.id.accountPictureContainer)
                .clicks()
                .subscribe(avatarClickConsumer(this))
        )

        disposables.add(
            mRadioButtonChinese.clicks()
                .subscribe {
                    SoundUtil.playSoundWhenResumed(mActivity, 0)
                    // The checked check ensures language is only written when the click actually
                    // leaves this button selected.
                    if (mRadioButtonChinese.isChecked) {
                        mActivity.vm.updateData.language = "CHS"
                    }
                    changeFrapStatus()
                }
        )

        disposables.add(
            mRadioButtonEnglish.clicks()
                .subscribe {
                    SoundUtil.playSoundWhenResumed(mActivity, 0)
                    if (mRadioButtonEnglish.isChecked) {
                        mActivity.vm.updateData.language = "ENU"
                    }
                    changeFrapStatus()
                }
        )

        mButtonSubscribe.setListener(object : SBToggleButton.ToggleListener {
            override fun onToggled(button: SBToggleButton, isChecked: Boolean) {
                // The view model stores optOut as 0.0 for subscribed and 1.0 for unsubscribed, the
                // same convention isSubscribeChanged reads from preferences.
                mActivity.vm.updateData.optOut = if (isChecked) {
                    0.0
                } else {
                    1.0
                }
                if (isChecked) {
                    // Only switching the subscription on plays a sound; switching it off is
                    // silent.
                    SoundUtil.playSoundWhenResumed(mActivity, 1)
                }
                changeFrapStatus()
            }
        })

        mButtonSubscribeContainer.setOnClickListener {
            // Tapping anywhere in the container flips the toggle. loadProfile passes false as the
            // second argument, while this passes true.
            mButtonSubscribe.setChecked(!mButtonSubscribe.isChecked, true)
        }

        disposables.add(
            mFrap.clicks()
                .subscribe(frapClickConsumer(this))
        )
    }

    /**
     * Saves a profile carrying only the given avatar. On success it logs the chosen avatar id,
     * stores that same avatar-only profile as JSON in preferences, and closes with RESULT_OK; on
     * failure it hides the progress overlay and shows a snackbar.
     */
    internal fun saveProfile(tag: Avatar, message: Int) {
        val newProfile = ProfileResp(avatar = tag)
        disposables.add(
            accountRepository.saveProfile(
                newProfile
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        sendGaEvent(
                            "Account management",
                            "App information",
                            String.format("Personal information - On avatar chosen %s", tag.avatarId)
                        )
                        UserPrefsUtil.setCustomerProfile(MobileApp.instance(), Gson().toJson(newProfile))
                        closePage()
                    },
                    { throwable ->
                        dismissProgressOverlay(mActivity)
                        mContentContainer.showSnackBar(mActivity.getString(getErrorMsg(throwable)))
                    }
                )
        )
    }

    internal fun closePage() {
        // The overlay is dismissed before finishing so it is not left over the closing activity.
        dismissProgressOverlay(mActivity)
        mActivity.setResult(Activity.RESULT_OK)
        mActivity.finish()
    }

    private fun changeFrapStatus() {
        // A name error wins over any detected change: the pill stays disabled until the field is
        // valid.
        if (mFormFirstName.isError) {
            mFrap.disable()
            return
        }
        if (isInfoChanged()) {
            mFrap.enable()
        } else {
            mFrap.disable()
        }
    }

    /**
     * A changed avatar alone is enough. Otherwise the name is compared with trailing spaces
     * ignored, so "Ana Li " against a stored "Ana Li" counts as unchanged, and gender,
     * subscription and language must also all match for the result to be false.
     */
    private fun isInfoChanged(): Boolean {
        if (isAvatarChanged()) {
            return true
        }
        return with(mFormFirstName.enteredText) {
            if (trimEnd() == formatFirstName().trimEnd() &&
                isGenderChanged().not() &&
                isSubscribeChanged().not() &&
                isLanguageChanged().not()
            ) {
                return false
            }
            true
        }
    }

    private fun isLanguageChanged(): Boolean {
        // A stored language other than "ENU" or "CHS" is treated as unchanged, even though
        // loadProfile checks the Chinese button in that case.
        return when (UserPrefsUtil.getCustomerUserLanguage(mApp)) {
            "ENU" -> !mRadioButtonEnglish.isChecked
            "CHS" -> !mRadioButtonChinese.isChecked
            else -> false
        }
    }

    private fun isSubscribeChanged(): Boolean =
        mButtonSubscribe.isChecked != (UserPrefsUtil.getCustomerUserOptout(mApp) == 0f)

    private fun isGenderChanged(): Boolean =
        mSpinnerGender.selectedItemPosition !=
                when (UserPrefsUtil.getCustomerUserGender(mApp)) {
                    "Female" -> 1
                    else -> 0
                }

    private fun isAvatarChanged(): Boolean =
        mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag.let {
            // A missing or non-Avatar tag counts as no avatar change; otherwise the avatar is
            // compared by id against the stored profile.
            return@let it != null && it is Avatar && isChanged(it)
        }

    private fun loadProfile() {
        // Setting the text fires textChanges, but the field is not focused at this point, so only
        // the pill status is recomputed.
        mFormFirstName.editText.setText(formatFirstName())
        when (UserPrefsUtil.getCustomerUserGender(mApp)) {
            "Male" -> mSpinnerGender.setSelection(0)
            "Female" -> mSpinnerGender.setSelection(1)
            else -> mSpinnerGender.setSelection(0)
        }
        when (UserPrefsUtil.getCustomerUserLanguage(mApp)) {
            "ENU" -> mRadioButtonEnglish.isChecked = true
            "CHS" -> mRadioButtonChinese.isChecked = true
            else -> mRadioButtonChinese.isChecked = true
        }
        if (UserPrefsUtil.getCustomerUserOptout(mApp) == 0f) {
            mButtonSubscribe.setChecked(true, false)
        } else {
            mButtonSubscribe.setChecked(false, false)
        }

        // Seeds updateData with the stored values, so a save of untouched fields sends the current
        // data back. lastName is always cleared because the whole name is edited as one first-name
        // string.
        with(mActivity.vm.updateData) {
            firstName = formatFirstName()
            lastName = ""
            gender = UserPrefsUtil.getCustomerUserGender(mApp)
            language = UserPrefsUtil.getCustomerUserLanguage(mApp)
            optOut = UserPrefsUtil.getCustomerUserOptout(mApp).toDouble()
        }
    }

    /**
     * Chinese locale joins last then first with no space, so last "Li" and first "Ana" give
     * "LiAna". Otherwise the result is "Ana Li", or just "Li" when the first name is empty.
     */
    private fun formatFirstName(): String =
        if (app.isChinese()) {
            String.format("%s%s", UserPrefsUtil.getCustomerLastName(mApp), UserPrefsUtil.getCustomerFirstName(mApp))
        } else {
            with(UserPrefsUtil.getCustomerFirstName(mApp)) {
                if (TextUtils.isEmpty(this)) {
                    UserPrefsUtil.getCustomerLastName(mApp)
                } else {
                    String.format("%s %s", this, UserPrefsUtil.getCustomerLastName(mApp))
                }
            }
        }

    private fun buildGenderSpinner(): DefaultSpinnerAdapter<String> {
        // Entries come from R.array.arrayGender; their order must stay male first, female second
        // to match the position mapping used above.
        val genderList = mActivity.resources.getStringArray(R.array.arrayGender).toList()
        return GravityLeftSpinnerAdapters.buildAdapter(
            mActivity,
            mActivity.getString(R.string.gender),
            genderList
        )
    }

    private fun buildProvinceSpinner(): DefaultSpinnerAdapter<String> {
        val provinceList = mActivity.vm.provinceList?.let { it.map { if (app.isChinese()) it.provinceName else it.e_ProvinceName } }
        return SpinnerAdapters.buildSimpleAdapter(
            mActivity,
            mActivity.getString(R.string.province),
            mutableListOf("") + provinceList!!
        ).setEmptyUntilSelected(false)
    }

    /**
     * Delegates to the base class dialog, using this activity as its host.
     */
    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    fun onAvatarChosen(avatar: Avatar?) {
        // A null avatar, e.g. the sheet closed without a choice, leaves both the picture and the
        // pill untouched.
        if (avatar == null) {
            return
        }

        val newProfile = ProfileResp(avatar = avatar)

        // Updates the picture and its tag even when the id equals the stored one; the pill is only
        // re-evaluated when the id actually differs.
        updateAccountPicture(newProfile)

        if (isChanged(avatar)) {
            changeFrapStatus()
        }
    }

    /**
     * Created on first use by showBottomSheet and kept for the decorator's lifetime; isInitialized
     * guards the first access.
     */
    internal lateinit var avatarListBottomSheetDialogFragment: AvatarListBottomSheetDialogFragment

    internal fun getErrorMsg(throwable: Throwable): Int {
        // Any HttpException with status 400 or above maps to the server-problem message. Every
        // other throwable, including HTTP codes below 400, maps to the network-unavailable
        // message.
        var errorMsgRes = R.string.err_network_unavailable_detail

        if (throwable is HttpException) {
            if (throwable.code() >= 400) {
                errorMsgRes = R.string.err_server_problem
            }
        }

        return errorMsgRes
    }

    private fun avatarClickConsumer(decorator: ProfileEditorDecorator) = Consumer<Unit> {
    }

    private fun frapClickConsumer(decorator: ProfileEditorDecorator) = Consumer<Unit> {
    }

    internal fun isChanged(avatar: Avatar): Boolean {
        // Reads the saved profile JSON; if it is missing, cannot be parsed into a profile, or has
        // no avatar, any chosen avatar counts as changed.
        val currentProfile = Gson().fromJson(
            UserPrefsUtil.getCustomerProfile(MobileApp.instance()),
            ProfileResp::class.java
        )
        val currentAvatar = currentProfile?.avatar ?: return true

        return avatar.avatarId != currentAvatar.avatarId
    }

    private fun partiallyHideEmail(email: String): String {
        val atIndex = email.indexOf("@")

        return if (atIndex == -1)
            "******"
        else {
            val host = email.substring(atIndex + 1)
            val userName = email.substring(0, atIndex)

            val hiddenName = userName
                    .mapIndexed { index, c -> if (index < 3) c.toString() else "*" }
                    .joinToString(separator = "")
            val hiddenHost = host.map { "*" }.joinToString(separator = "")

            hiddenName + hiddenHost
        }
    }
}
