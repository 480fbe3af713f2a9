/*
 * Hosts the resource documents screen on top of a generic base fragment. It hands the base its
 * view model class, its own scope and an inflated view binding, and then draws a composable
 * screen. That screen calls back with a destination, which is opened with slide animations. When
 * the fragment is destroyed, it deletes the "resourceDocuments" folder under the app's files
 * directory, so downloaded documents do not outlive the screen.
 */
package com.renbera.modules.factsfamily.resourcedocuments.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions

import com.renbera.general.R
import com.renbera.general.databinding.FragmentResourceDocumentsBinding
import com.renbera.general.log.LogUtils
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentsScreen
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class ResourceDocumentsFragment : Hilt_ResourceDocumentsFragment<ResourceDocumentsViewModel, FragmentResourceDocumentsBinding>() {

    override fun getViewModelClass(): Class<ResourceDocumentsViewModel> {
        return ResourceDocumentsViewModel::class.java
    }

    /**
     * The fragment itself is returned as the scope owner for the view model, rather than any wider
     * scope.
     */
    override fun getViewModelScope(): ResourceDocumentsFragment {
        return this
    }

    override fun getBindings(): FragmentResourceDocumentsBinding {
        return FragmentResourceDocumentsBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {}

    @Composable
    override fun ComposableContent() {
        val viewModel: ResourceDocumentsViewModel = this.viewModel
        // The screen passes NavDirections into this lambda. The new screen slides up on enter and
        // slides down when popped, while the screen beneath stays stationary both times.
        ResourceDocumentsScreen(viewModel) {
            navigateToAnotherFragment(
                it,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_up)
                    .setExitAnim(R.anim.stationary)
                    .setPopEnterAnim(R.anim.stationary)
                    .setPopExitAnim(R.anim.slide_down)
                    .build()
            )
        }
    }

    /**
     * Clean up resource document files when the fragment is destroyed.
     * Recursively deletes the resourceDocuments directory under filesDir.
     */
    override fun onDestroy() {
        // The base cleanup runs first, and the file cleanup follows whatever it does.
        super.onDestroy()
        // Any Throwable from building the path or deleting is only logged, so onDestroy always
        // finishes.
        try {
            val dir = File(context?.filesDir, "resourceDocuments")
            // The Boolean result of deleteRecursively is ignored, so a partly deleted folder is
            // not reported.
            if (dir.exists()) dir.deleteRecursively()
        } catch (e: Throwable) {
            LogUtils.log("Error deleting resourceDocuments directory: ${e.message}")
        }
    }
}
