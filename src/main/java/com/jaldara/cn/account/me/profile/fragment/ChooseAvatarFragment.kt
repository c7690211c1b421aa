/*
 * Shows an avatar-source chooser as a dialog with a transparent bottom-sheet theme, offering
 * cancel, pick from the device gallery, or pick from a built-in avatar list. The gallery path
 * checks storage permission first, then opens a picker. A successful pick navigates to a clip
 * screen, passing the image URI and two callbacks in a `ClipData`. When clipping finishes, the
 * resulting file goes to the host activity's view model, which starts fetching upload info. The
 * host `ModifyAvatarActivity` and the `NavController` are resolved lazily and cached for these
 * callbacks.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity
import com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel
import com.jaldara.cn.baselib.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.account.databinding.AbstractAvatarChooserBinding
import androidx.core.os.bundleOf
import app.util2.findActivity
import app.util2.startForResultFromFragment
import app.permission.Permissions
import app.permission.hasPermissions
import app.util3.onNoDoubleClick
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.ui.crop.ClipData

@AndroidEntryPoint
class ChooseAvatarFragment : Hilt_ChooseAvatarFragment() {
    private lateinit var binding: AbstractAvatarChooserBinding
    private val viewModel by activityViewModels<ModifyAvatarViewModel>()
    private val navController: NavController by lazy { findNavController() }
    /**
     * Resolved once from the context; it is null when the host is not a `ModifyAvatarActivity`,
     * and then the gallery button does nothing.
     */
    private val modifyAvatarActivity: ModifyAvatarActivity? by lazy { context?.findActivity() as? ModifyAvatarActivity }

    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view lifecycle stops bound observables from updating the view after it is
        // destroyed.
        binding = AbstractAvatarChooserBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(::binding.isInitialized) {
            initEvents()
        }
    }

    private fun initEvents() {
        binding.cancel.onNoDoubleClick {
            this.dismiss()
        }
        binding.chooseFromAlbum.onNoDoubleClick {
            modifyAvatarActivity?.let {
                // With the storage permissions already held, the picker opens directly; otherwise
                // they are requested and the picker opens only from the granted callback.
                if (hasPermissions(it, Permissions.storagePermissions.toList())) {
                    pickImageFromGallery()
                } else {
                    requestStoragePermission(it)
                }
            }
        }
        binding.chooseFromAvatarLibrary.onNoDoubleClick {
            modifyAvatarActivity?.let { it.findActivity()?.let { activity ->
                (activity as? ModifyAvatarActivity)?.showAvatarList(requireContext())
            } }
            // Closes the sheet whether or not the avatar list could be shown.
            this.dismiss()
        }
    }

    private fun requestStoragePermission(activity: BaseActivity) {
        // Callbacks in order: granted, declined, and a third that sends the user to settings.
        PermissionRequester.requestPermissions(
            activity,
            listOf(Permissions.readExternalStorage),
            { // permission granted
                pickImageFromGallery()
            },
            { // permission declined by user
                Toast.makeText(
                    context,
                    R.string.account_modify_avatar_storage_permission_decline_hint,
                    Toast.LENGTH_SHORT
                ).show()
            },
            {
                // prompt the user to grant the permission in settings
                PermissionSettingsPrompt().showSettingsPrompt(
                    requireContext(),
                    message = getString(R.string.storage_permission_content)
                )
            }
        )
    }

    private fun pickImageFromGallery() {
        val pickIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The chooser wrapper lets the user pick which gallery app to use; its title is left
        // empty.
        val intent = Intent.createChooser(pickIntent, "")
        // Only a successful result moves on; on cancel, this sheet stays open.
        startForResultFromFragment(intent) { success: Boolean, data: Intent? ->
            if (success) {
                // The clip screen gets the picked URI, which is null if the result carried no
                // data, a cancel callback that just pops back, and a completion callback that
                // receives the clipped file.
                navController.navigate(
                    R.id.action_chooseAvatarFragment_to_sbuxClipFragment,
                    bundleOf(
                        "clip_key" to ClipData(
                            data?.data,
                            { navController.popBackStack() },
                            { file ->
                                navController.popBackStack()
                                // Uses the activity's own view model accessor; loading and the
                                // file are set before the fetch is started, so both are in place
                                // when it runs.
                                modifyAvatarActivity
                                    ?.let { activity ->
                                        activity.modifyAvatarViewModel().let { viewModel ->
                                            viewModel.loading.set(true)
                                            viewModel.avatarFile = file
                                            viewModel.fetchAvatarUploadInfo()
                                        }
                                    }
                            })
                    )
                )
                // Closes the chooser after opening the clip screen; the `ClipData` callbacks hold
                // `navController` and the host activity, not this sheet's view.
                dismiss()
            }
        }
    }
}
