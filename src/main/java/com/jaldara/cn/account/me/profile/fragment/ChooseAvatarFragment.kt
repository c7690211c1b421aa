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
import lib.mobile.app.account.ui.binding.bundleOf
import lib.mobile.app.common.extension.findActivity
import lib.mobile.app.common.extension.startForResultFromFragment
import app.permission.Permissions
import lib.mobile.app.common.permission.hasPermissions
import lib.mobile.app.common.view.onNoDoubleClick
import app.permissiondialog.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.ui.crop.CropParams

@AndroidEntryPoint
class ChooseAvatarFragment : Hilt_ChooseAvatarFragment() {
    private lateinit var binding: AbstractAvatarChooserBinding
    private val viewModel by activityViewModels<ModifyAvatarViewModel>()
    private val navController: NavController by lazy { findNavController() }
    /**
     * Null when the host is not a ModifyAvatarActivity; then both picture options do nothing
     * except the library option closing the sheet.
     */
    private val modifyAvatarActivity: ModifyAvatarActivity? by lazy { context?.findActivity() as? ModifyAvatarActivity }

    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractAvatarChooserBinding.inflate(inflater, container, false).apply {
            // Binds observers to the view's lifecycle, so they stop when the view is destroyed
            // even if the fragment lives on.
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
                // The picker opens only when every storage permission is held; otherwise the
                // request flow below decides.
                if (it.hasPermissions(Permissions.storagePermissions.toList())) {
                    pickImageFromGallery()
                } else {
                    requestStoragePermission(it)
                }
            }
        }
        binding.chooseFromAvatarLibrary.onNoDoubleClick {
            modifyAvatarActivity?.let { it.findActivity()?.let { activity ->
                (activity as? ModifyAvatarActivity)?.takePicture(requireContext())
            } }
            // Closes the sheet whether or not the camera could be started.
            this.dismiss()
        }
    }

    private fun requestStoragePermission(activity: BaseActivity) {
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
        val intent = Intent.createChooser(pickIntent, "")
        // A cancelled or failed pick leaves the sheet open and navigates nowhere.
        startForResultFromFragment(intent) { success: Boolean, data: Intent? ->
            if (success) {
                // The crop screen gets the picked URI, possibly null. Its cancel callback only
                // pops back, and its done callback pops back and then uploads.
                navController.navigate(
                    R.id.action_chooseAvatarFragment_to_sbuxClipFragment,
                    bundleOf(
                        "clip_key" to CropParams(
                            data?.data,
                            { navController.popBackStack() },
                            { file ->
                                navController.popBackStack()
                                // This lazy value was already resolved by the album click, so it
                                // stays available after the sheet is dismissed and its context is
                                // gone.
                                modifyAvatarActivity
                                    ?.let { activity ->
                                        activity.getModifyAvatarViewModel()?.let { viewModel ->
                                            viewModel.getLoading().value = true
                                            viewModel.setAvatarFile(file)
                                            viewModel.uploadAvatar()
                                        }
                                    }
                            })
                    )
                )
                // Dismissed only after navigation is issued; the crop callbacks keep working
                // through the already-resolved navController.
                dismiss()
            }
        }
    }
}
