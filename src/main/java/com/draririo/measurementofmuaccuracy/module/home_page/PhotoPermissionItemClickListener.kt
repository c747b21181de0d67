package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import android.view.View
import com.github.dfqin.grantor.PermissionsUtil
import picker.PicSelector
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.util.AuthorizationPlusUtils
import listener.OnItemClickListener
import picker.PicSelectConfig

class PhotoPermissionItemClickListener(
    private val dialog: Dialog?,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val fragment: HomePageFragment,
) : OnItemClickListener<String> {
    override fun onItemClick(itemView: View, view: View, item: String) {
        // Only one item value has a branch here, so any other item does nothing.
        when (item) {
            "" -> {
                // The dialog is hidden while the picker is open. It is shown again after an empty
                // pick, or by SubmitAdapterCoroutine once the adapter is refreshed.
                dialog?.cancel()
                // If the storage permissions are already held, the picker opens at once. Otherwise
                // AuthorizationPlusUtils asks for them first and opens the same picker in its
                // callback.
                if (PermissionsUtil.hasPermission(
                        fragment.requireContext(),
                        *fragment.storagePermissions
                    )
                ) {
                    PicSelector().selectPics(
                        fragment.requireActivity(),
                        PicSelectConfig(false, 9, false, true, true, true)
                    ) { result ->
                        if (result.size == 0) {
                            // An empty pick adds nothing, so the list refresh is skipped and the
                            // dialog is only shown again.
                            dialog?.show()
                            return@selectPics
                        }
                        // The picked paths are added to the view model's photo list first. Only
                        // after that is the adapter refreshed, so the list shows the new photos.
                        fragment.viewModel.launch {
                            AddPicsToSetCoroutine(result, fragment).invoke()
                        }.onSuccess {
                            SubmitAdapterCoroutine(binding, fragment, dialog).invoke()
                        }
                    }
                    // Returning here keeps the permission request below from running when access
                    // is already granted.
                    return
                }

                // The description explains that storage access is used to show album images. The
                // fail message says the album can't be used without it.
                AuthorizationPlusUtils.authorizePermission(
                    fragment,
                    fragment.storagePermissions.toList(),
                    description = "存储权限说明:\n用于在应用相册功能中展示相册图片",
                    failMsg = "未获得权限无法使用相册功能"
                ) {
                    // This repeats the granted-branch flow, so a change to the picker handling
                    // must be made in both places.
                    PicSelector().selectPics(
                        fragment.requireActivity(),
                        PicSelectConfig(false, 9, false, true, true, true)
                    ) { result ->
                        if (result.size == 0) {
                            dialog?.show()
                            return@selectPics
                        }
                        fragment.viewModel.launch {
                            AddPicsToSetCoroutine(result, fragment).invoke()
                        }.onSuccess {
                            SubmitAdapterCoroutine(binding, fragment, dialog).invoke()
                        }
                    }
                }
            }
        }
    }
}
