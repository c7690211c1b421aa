/*
 * Runs the registration step where the user enters personal details and picks an avatar before
 * going on to account creation. The draft RegisterProfile lives in the activity-scoped
 * SignInViewModel, so other sign-in fragments see the same data, while this fragment's own
 * RegisterViewModel holds the chosen avatar and fetches a generated user name. onActivityCreated
 * sets up views, then listeners, then observers, and each step reads both view models. Edits from
 * RegisterProfileView replace the shared profile and toggle the continue pill, which copies the
 * avatar in and opens CreateAccountFragment. Back and the app bar navigation both ask for
 * confirmation, and confirming clears the shared profile and pops the back stack.
 */
package com.jaldara.cn.ui.signIn.register

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.CircleImageView
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.extension.loadImage
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.ui.signIn.SignInViewModel
import com.jaldara.cn.ui.signIn.listener.BackPressedListener
import com.jaldara.cn.ui.signIn.listener.ChooseImageListener
import com.jaldara.cn.ui.signIn.view.RegisterProfileView
import com.jaldara.uikit.widget.SimpleAppBarLayout
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class RegisterProfileFragment : BaseFragment(), ChooseImageListener, BackPressedListener, GaProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Read from the arguments on first use. It is null when the fragment was built without
     * newInstance, which the continue handler covers with a fallback string.
     */
    private val from by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(FROM_KEY) }

    /**
     * Created once in showBottomSheet and reused after that, so the list and preselected id passed
     * at creation stay fixed for later openings.
     */
    private var avatarListBottomSheetDialogFragment: AvatarListBottomSheetDialogFragment? = null

    private lateinit var viewModel: RegisterViewModel
    private lateinit var shareViewModel: SignInViewModel

    companion object {
        private const val FROM_KEY = "RegisterProfileFragment.from.key"

        @JvmStatic
        fun newInstance(from: String) =
            RegisterProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(FROM_KEY, from)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only while an activity is attached, since the shared view model is scoped to
        // it.
        activity?.let {
            sendGaScreenName(String.format("Login or register - personal info - %s", from))
            // Scoping to the activity lets sibling sign-in fragments share registerProfile,
            // defaultAvatar and avatarList. The next line scopes RegisterViewModel to this
            // fragment and builds it through the injected factory.
            shareViewModel = it.let { ViewModelProviders.of(it).get(SignInViewModel::class.java) }
            viewModel = ViewModelProviders.of(this, factory).get(RegisterViewModel::class.java)

            initView()
            initListener()
            initObserver()
        }
    }

    private fun initView() {
        requireView().findViewById<RegisterProfileView>(R.id.registerProfileView).setup(shareViewModel.registerProfile.value)

        // A name is requested only when the shared profile has none, so a null profile or a
        // userName of "  " both trigger generation and an existing name is kept.
        if ((shareViewModel.registerProfile.value?.userName ?: "").isBlank()) {
            viewModel.generateUserName()
        }

        // Seeding currentAvatar from the default means pressing continue without opening the sheet
        // still stores an avatar.
        if (shareViewModel.defaultAvatar != null) {
            viewModel.currentAvatar.value = shareViewModel.defaultAvatar
            picasso.loadImage(
                shareViewModel.defaultAvatar!!.getUrl(requireContext()),
                requireView().findViewById<CircleImageView>(R.id.avatar),
                R.drawable.avatar_placeholder
            )
        } else {
            // With no default avatar, the change-avatar background and its label are hidden.
            requireView().findViewById<AppCompatImageView>(R.id.updateAvatarBg).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.updateText).visibility = View.GONE
        }
        // Continue starts disabled until the profile listener reports a complete profile.
        requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).disable()
    }

    private fun initListener() {
        requireView().findViewById<SimpleAppBarLayout>(R.id.collapsingAppbar).setNavClickedListener {
            showExitRegisterDialog()
        }
        // The click handler is attached only if the shared avatar list had items at setup time. A
        // list that arrives later does not attach it.
        if (shareViewModel.avatarList.value?.data?.isNotEmpty() == true) {
            requireView().findViewById<AppCompatImageView>(R.id.updateAvatarBg).setOnClickListener {
                showBottomSheet(shareViewModel.avatarList.value!!.data!!)
                sendGaEvent("Login or register", "Register", String.format("Fill account info - Change avatar - %s", from))
            }
        }

        requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).setOnClickListener {
            val registerProfileEntity = shareViewModel.registerProfile.value
            // copy builds a new profile carrying the current avatar. If the shared profile is
            // null, it stays null.
            shareViewModel.registerProfile.value = registerProfileEntity?.copy(avatar = viewModel.currentAvatar.value)
            startFragment(com.jaldara.uikit.R.id.container, CreateAccountFragment.newInstance(from ?: "from no MSR accounts"))
            sendGaEvent("Login or register", "Register", String.format("Fill account info - Filled account info - %s", from))
        }
        requireView().findViewById<RegisterProfileView>(R.id.registerProfileView).setProfileChangeListener {
            if (it.userProfileIsNotEmpty()) {
                requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).enable()
            } else {
                requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).disable()
            }

            // Name and token are copied from the current shared profile before the emitted one
            // replaces it, so the generated user name survives every edit.
            it.userName = shareViewModel.registerProfile.value?.userName ?: ""
            it.userNameToken = shareViewModel.registerProfile.value?.userNameToken ?: ""
            shareViewModel.registerProfile.value = it
        }
    }

    private fun initObserver() {
        viewModel.generateUserNameViewState.observe(this, Observer { result ->
            if (result != null && result.status == State.SUCCESS) {
                // apply with an empty block returns the LiveData itself, so this just reads its
                // value.
                val current = shareViewModel.registerProfile.apply { }.value
                if (current == null) {
                    shareViewModel.registerProfile.value =
                        RegisterProfile(
                            userName = result.data!!.userName,
                            userNameToken = result.data!!.token
                        )
                } else {
                    // The existing object is changed in place without assigning value, so
                    // observers of registerProfile are not notified of the new name.
                    current.userName = result.data!!.userName
                    current.userNameToken = result.data!!.token
                }
            }
        })
    }

    /**
     * Every check must pass: a non-empty name and gender, a birthday with year and day not 0 and
     * month not -1 (month 0 passes), and a name accepted by isValidLibraName. For example, name
     * "A", gender "m" and year 0 gives false.
     */
    private fun RegisterProfile.userProfileIsNotEmpty(): Boolean {
        return (this.name.isNotEmpty() and this.gender.isNotEmpty()) &&
            (this.birthdayEntity.run { this.year != 0 && this.month != -1 && this.day != 0 }) &&
            (UtilPrivate.isValidLibraName(this.name))
    }

    private fun showBottomSheet(list: List<Avatar>) {
        // Acts as a toggle on the reused sheet: if it is already added, the tap dismisses it,
        // otherwise it is shown again.
        if (avatarListBottomSheetDialogFragment != null) {
            if (!avatarListBottomSheetDialogFragment!!.isAdded) {
                avatarListBottomSheetDialogFragment!!.show(
                    childFragmentManager,
                    AvatarListBottomSheetDialogFragment::class.java.simpleName
                )
            } else {
                avatarListBottomSheetDialogFragment!!.dismiss()
            }
        } else {
            avatarListBottomSheetDialogFragment =
                AvatarListBottomSheetDialogFragment.newInstance(list, viewModel.currentAvatar.value?.avatarId ?: "")
            avatarListBottomSheetDialogFragment!!.show(
                childFragmentManager,
                AvatarListBottomSheetDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Callback from the avatar sheet. A null choice clears currentAvatar but leaves the image
     * already shown in place.
     */
    override fun onAvatarChosen(avatarListResponseBody: Avatar?) {
        viewModel.currentAvatar.value = avatarListResponseBody
        avatarListResponseBody?.let {
            picasso.loadImage(
                it.getUrl(requireContext()),
                requireView().findViewById<CircleImageView>(R.id.avatar),
                R.drawable.avatar_placeholder
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again with a blank user name, for example after the
        // shared profile was reset, a new name is requested.
        if (!hidden && (shareViewModel.registerProfile.value?.userName ?: "").isBlank()) {
            viewModel.generateUserName()
        }
    }

    private fun showExitRegisterDialog() {
        activity?.let {
            val builder = UiUtil.getMdBuilder(it)
            // The dialog can't be cancelled and doesn't dismiss itself, so each button dismisses
            // it explicitly.
            builder.cancelable(false)
                .autoDismiss(false)
                .customView(R.layout.dialog_ext_register, true)
                .positiveText(R.string.sur_exit_dialog_exit)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    closeFragment()
                }
                .negativeText(R.string.sur_exit_dialog_continue).onNegative { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * System back goes through the same confirmation as the app bar navigation.
     */
    override fun onBackPressed() {
        showExitRegisterDialog()
    }

    private fun closeFragment() {
        // The shared profile is reset to a blank RegisterProfile so the next registration starts
        // empty, and then this screen is popped.
        shareViewModel.registerProfile.value = RegisterProfile()
        fragmentManager?.popBackStack()
    }
}
