/*
 * Full-width, 15dp-padded button whose content switches between a white label and a small white
 * spinner.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.blueish_grey_button

/**
 * Opens the class's progress report; shows a spinner while the sign-in code is fetched.
 */
@Composable
fun GradebookProgressReportButton(isEnable: Boolean, loading: Boolean, onClick: () -> Unit) {
    // Disabled when isEnable is false or while loading, so repeated taps cannot start a second
    // fetch. For example, isEnable=true with loading=true gives a disabled button showing the
    // spinner, and loading=false restores the label.
    Button(
        onClick = onClick,
        enabled = isEnable && !loading,
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        colors = ButtonDefaults.buttonColors(containerColor = blueish_grey_button)
    ) {
        if (loading) {
            // A fixed 20dp size with a 2dp stroke keeps the spinner small inside the button.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = stringResource(R.string.gradebook_view_progress_report), color = Color.White)
        }
    }
}
