package com.renbera.modules.factsfamily.resourcedocuments.view.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renbera.general.composeconfig.style.grey_light_30

/**
 * Shows every page of a PDF file, one under the other, each as wide as the screen. A page is
 * drawn when its row comes into view, so only the pages on screen take memory.
 */
@Composable
fun PdfViewer(uri: Uri) {
    val context = LocalContext.current
    val renderer = remember(uri) { openRenderer(context, uri) }
    DisposableEffect(renderer) { onDispose { renderer?.close() } }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(grey_light_30),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(renderer?.pageCount ?: 0) { index ->
            val page = remember(renderer, index) { renderPage(renderer!!, index) }
            Image(
                bitmap = page.asImageBitmap(),
                contentDescription = "pdfPage$index",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

private fun openRenderer(context: Context, uri: Uri): PdfRenderer? =
    context.contentResolver.openFileDescriptor(uri, "r")?.let { PdfRenderer(it) }

/**
 * Renders a page on white at twice its size in points, so text stays sharp when scaled to the
 * screen's width.
 */
private fun renderPage(renderer: PdfRenderer, index: Int): Bitmap =
    renderer.openPage(index).use { page ->
        val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        bitmap
    }
