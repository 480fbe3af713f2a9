/*
 * Shows a resource document full screen beneath a header row whose share icon opens the system
 * share sheet. Downloaded PDFs go to a native viewer built from the local file, and everything
 * else, including hyperlinks, goes to a WebView that loads either the link text or the local path.
 * Sharing reuses the same inputs: links are sent as plain text and downloaded files as a stream of
 * the parsed URI. The WebView reference is held in remembered state that is set after each page
 * load.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import com.renbera.general.R
import com.renbera.modules.factsfamily.reportcards.view.components.WebviewHeaderRow
import com.renbera.modules.factsfamily.resourcedocuments.view.components.PdfViewer
import java.io.File

@Composable
fun ResourceDocumentDownloadScreen(
    isHyperlink: Boolean,
    path: String,
    uriString: String,
    mimeType: String,
    documentName: String,
    onCloseClick: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps this holder across recompositions; onPageFinished below fills it with the
    // view that finished loading.
    val currentWebView = remember {
        mutableStateOf<WebView?>(null)
    }
    // Parsed on every composition and used only by the share action; the PDF branch builds its own
    // file URI from path instead.
    val uri = Uri.parse(uriString)


    Column {
        WebviewHeaderRow(
            title = stringResource(R.string.resource_documents_title),
            onBackPressBlock = { onCloseClick() },
            onIconClickBlock = {
                launchSharesheet(uri, isHyperlink, mimeType, context, documentName)
            },
            icon = R.drawable.share_icon,
            iconDescription = "share"
        )

        Scaffold {
            // it is the Scaffold's content padding, applied here so the document is not drawn
            // under the Scaffold's insets.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(it)
            ){
                // PDFs are rendered natively from the local file at path; every other type falls
                // back to a WebView. The check is a substring test, so any downloaded document whose
                // name contains ".pdf" anywhere takes this branch; hyperlinks always use the WebView.
                if (!isHyperlink && documentName.contains(".pdf")) {
                    PdfViewer(uri = Uri.fromFile(File(path)))
                }else {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // Serves bundled assets, resources and downloaded documents to the WebView
                                val internalDir = File(context.filesDir, "resourceDocuments")
                                // Each handler serves one URL path prefix on the loader's default
                                // appassets.androidplatform.net host; the third maps requests
                                // under the absolute path of filesDir/resourceDocuments to files
                                // in that folder.
                                val assetLoader = WebViewAssetLoader.Builder()
                                    .addPathHandler(
                                        "/assets/",
                                        WebViewAssetLoader.AssetsPathHandler(context)
                                    )
                                    .addPathHandler(
                                        "/res/",
                                        WebViewAssetLoader.ResourcesPathHandler(context)
                                    )
                                    .addPathHandler(
                                        "${internalDir.path}/",
                                        WebViewAssetLoader.InternalStoragePathHandler(
                                            context,
                                            internalDir
                                        )
                                    )
                                    .build()

                                webViewClient = object : WebViewClientCompat() {
                                    override fun shouldInterceptRequest(
                                        view: WebView,
                                        request: WebResourceRequest
                                    ): WebResourceResponse? {
                                        // The loader returns null for any URL that matches no
                                        // handler, so such requests fall through to the WebView's
                                        // normal loading.
                                        return assetLoader.shouldInterceptRequest(request.url)
                                    }

                                    override fun onPageFinished(view: WebView?, url: String?) {
                                        currentWebView.value = view
                                    }
                                }

                                // File and content access let the WebView open file and content
                                // URLs directly, which the asset loader does not handle.
                                settings.allowFileAccess = true
                                settings.allowContentAccess = true
                                settings.javaScriptEnabled = false
                                settings.builtInZoomControls = true
                                settings.loadWithOverviewMode = true
                                settings.useWideViewPort = true
                                // isForceDarkAllowed exists only from Android Q, hence the guard;
                                // it keeps forced dark mode off the document, which sits on the
                                // white background set next.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    isForceDarkAllowed = false
                                }
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white_background
                                    )
                                )

                                // For a hyperlink, documentName holds the URL itself rather than a
                                // display name.
                                if (isHyperlink) {
                                    loadUrl(documentName)
                                } else {
                                    loadUrl(path)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

}

/**
 * Packs either a link or a file URI into an ACTION_SEND intent and shows it in a chooser titled
 * with documentName.
 */
private fun launchSharesheet(
    path: Uri,
    isHyperlink: Boolean,
    mimeType: String,
    context: Context,
    documentName: String
) {
    val intent = Intent()

    // Both branches send with ACTION_SEND and differ only in the extra and the MIME type:
    // text/plain for a link, the document's own mimeType for a file.
    if (isHyperlink) {
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, documentName)
        intent.type = "text/plain"
    } else {
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, path)
        intent.type = mimeType
    }

    val chooser = Intent.createChooser(intent, documentName)
    // The read grant sits on the chooser intent so the chosen app can open the EXTRA_STREAM URI.
    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(chooser)
}
