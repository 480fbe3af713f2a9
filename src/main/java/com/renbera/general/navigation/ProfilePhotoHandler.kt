/*
 * Acts as a callback that receives a loaded bitmap, stores it as the current user's selected
 * profile photo when a user exists, sets the shared flag so the caller sees a photo arrived, and
 * hides the header's placeholder and add-profile views.
 */
package com.renbera.general.navigation

import android.graphics.Bitmap
import android.view.View

import com.renbera.general.appsetup.AppSetupManager

import kotlin.jvm.internal.Ref

class ProfilePhotoHandler(
    private val appSetupManager: AppSetupManager,
    private val didLoadPhoto: Ref.BooleanRef,
    private val holder: NavigationAdapter.HeaderViewHolder
) : (Bitmap) -> Unit {
    override fun invoke(imageBitmap: Bitmap) {
        appSetupManager.currentUser.value?.selectedProfilePhoto = imageBitmap
        didLoadPhoto.element = true
        holder.binding.menuProfileIconPlaceholder.setVisibility(View.GONE)
        holder.binding.menuAddProfile.setVisibility(View.GONE)
    }
}
