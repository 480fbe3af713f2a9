/*
 * Shows a progress report inside a WebView supplied by the caller, under a top bar with a back
 * arrow and a title. The arrow only invokes onBack, so leaving the screen is up to the caller. The
 * WebView fills all the height the bar leaves.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_20

/**
 * The class's progress report page, under a bar that leads back to the class.
 */
@Composable
fun ProgressReportScreen(webView: WebView, url: String, onBack: () -> Unit) {
    // White background behind both the bar and the web content.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // Vertically centred, so the title lines up with the arrow button.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The arrow does nothing but call onBack.
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = grey_dark_20)
            }
            // Fixed title from resources, whatever page the WebView shows.
            Text(
                text = stringResource(R.string.gradebook_progress_report),
                color = grey_dark_20,
                style = appTypography.headlineSmall
            )
        }
        // The factory hands back the caller's WebView instead of creating one. What it shows and
        // how long it lives are therefore up to the caller.
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
    }
}
