package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.State
import androidx.navigation.NavDirections
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentsFragmentDirections
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

/**
 * Handles document click or download actions.
 */
internal class DocumentClickHandler(
    private val downloadDocumentsLoading: State<Boolean?>,
    private val navigateToAnotherScreen: (NavDirections) -> Unit,
    private val viewModel: ResourceDocumentsViewModel,
) : Function3<String, String, Boolean, Unit> {
    /**
     * Invokes the document click handler.
     *
     * @param fileName The name of the document.
     * @param docHash The hash of the document.
     * @param isPlainText Whether the document is opened as plain text.
     */
    override fun invoke(fileName: String, docHash: String, isPlainText: Boolean) {
        // Clicks are ignored while a download is still loading, so a second tap cannot start
        // another navigation or download on top of the first.
        if (downloadDocumentsLoading.value == true) return

        when {
            isPlainText -> {
                // Plain-text documents skip the download request and open the download screen
                // directly, passing only the file name and the "text/plain" type with the flag set
                // to true.
                navigateToAnotherScreen(
                    ResourceDocumentsFragmentDirections.toResourceDocumentDownloadFragment(
                        "",
                        "",
                        fileName,
                        true,
                        "text/plain"
                    )
                )
            }

            else -> {
                // Any other document is requested through the view model by its hash and name.
                viewModel.getDownloadDocuments(docHash, fileName)
            }
        }
    }
}
