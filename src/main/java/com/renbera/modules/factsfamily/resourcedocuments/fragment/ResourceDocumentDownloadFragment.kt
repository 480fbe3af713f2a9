/*
 * Shows one resource document by passing this fragment's navigation arguments to a Compose screen.
 * The overrides tell the base class which view model class, view-model owner, layout binding and
 * header visibility to use. The screen's back action is the inherited goBack.
 */
package com.renbera.modules.factsfamily.resourcedocuments.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs

import com.renbera.general.databinding.FragmentResourceDocumentDownloadBinding
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentDownloadScreen
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResourceDocumentDownloadFragment :
    Hilt_ResourceDocumentDownloadFragment<ResourceDocumentsViewModel, FragmentResourceDocumentDownloadBinding>() {

    /**
     * Filled lazily from the fragment's arguments through
     * ResourceDocumentDownloadFragmentArgs.fromBundle, which throws if any of the five required
     * keys is missing or null.
     */
    private val args: ResourceDocumentDownloadFragmentArgs by navArgs()

    override fun getViewModelClass() = ResourceDocumentsViewModel::class.java

    /**
     * The view model is scoped to this fragment instance rather than its activity, so it is
     * cleared when this fragment is destroyed.
     */
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): FragmentResourceDocumentDownloadBinding =
        FragmentResourceDocumentDownloadBinding.inflate(layoutInflater)

    override fun getHeaderVisibility(): Boolean = false

    @Composable
    override fun ComposableContent() {
        // Arguments are positional and their order differs from the Args declaration order.
        // Swapping any of the four String values would still compile.
        ResourceDocumentDownloadScreen(
            args.isHyperLink,
            args.documentPath,
            args.documentUri,
            args.mimeType,
            args.documentName,
            ::goBack
        )
    }
}
