/*
 * Shows a feature screen's UI with Jetpack Compose instead of a view layout. onCreateView runs the
 * base setup and then returns a ComposeView whose content is the subclass's ComposableContent. The
 * init, error and loading hooks inherited from BaseFeatureFragment are overridden as no-ops.
 */
package com.renbera.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseComposeFeatureFragment<VM : ViewModel, VB : ViewBinding> :
    BaseFeatureFragment<VM, VB>() {

    @Composable
    protected abstract fun ComposableContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded and only its side effects are kept; the
        // ComposeView below becomes the fragment's root.
        super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()

        return ComposeView(context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with each
            // destroyed view rather than living as long as the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposableContent()
            }
        }
    }

    override fun onInitializeFragment() {
    }

    override fun showErrorUI(errorMsg: String) {
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
    }
}
