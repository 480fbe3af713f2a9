/*
 * Renders one labelled detail line for a gradebook entry, with a title and its value on a white,
 * full-width background with 5dp vertical padding. A single flag chooses between stacking the
 * value under the title and placing both side by side. The preview shows one call of each kind.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15

@Composable
fun GradeDetailRow(
    title: String,
    value: String,
    showValueInSeparateLine: Boolean = false
) {
    // True stacks the value below the title, which suits long text such as notes. The default
    // false keeps short values on the same line as their label.
    if (showValueInSeparateLine) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.semantics { contentDescription = title },
                color = grey_dark_15,
                style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
            )
            Text(
                text = value,
                modifier = Modifier.semantics { contentDescription = title + "Value" + value },
                color = grey_dark_15,
                style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
            )
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Both children are weighted, so the row's full width is split 1:3. On a 400dp row the
            // title gets 100dp and the value 300dp, and longer text wraps within that share.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .semantics { contentDescription = title },
                color = grey_dark_15,
                style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
            )

            Text(
                text = value,
                modifier = Modifier
                    .weight(3f)
                    .semantics { contentDescription = title + "Value" + value },
                color = grey_dark_15,
                style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
            )
        }
    }
}

@Preview(name = "GradeDetailRow - Preview")
@Composable
fun GradeDetailRowPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the side-by-side default.
        GradeDetailRow(title = "Points", value = "100")
        // Passes true, so the longer note renders on its own line beneath its title.
        GradeDetailRow(title = "Notes", value = "This is assignment row note", showValueInSeparateLine = true)

    }

}
