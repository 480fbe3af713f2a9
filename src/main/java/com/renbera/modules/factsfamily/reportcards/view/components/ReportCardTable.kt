/*
 * Stacks a header row and then one row per report card in a full-width column. Each row's click
 * passes that card's comment up through navigateToAnotherScreen, so this table holds no navigation
 * or state of its own.
 */
package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_divider
import com.renbera.modules.factsfamily.api.model.reportcards.ReportCard

/**
 * A class/grade header and one row per report card; "see full comment" hands the row's comment to
 * navigateToAnotherScreen.
 */
@Composable
fun ReportCardTable(
    reportCards: List<ReportCard>,
    navigateToAnotherScreen: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        ReportCardTableHeader()
        // Each divider comes before its row, so one separates the header from the first row and
        // none trails the last. An empty list shows only the header.
        reportCards.forEach { reportCard ->
            HorizontalDivider(color = grey_divider)
            // A null comment is passed on as an empty string, so the callback always receives a
            // non-null String.
            ReportCardRow(reportCard) { navigateToAnotherScreen(reportCard.comment ?: "") }
        }
    }
}

/**
 * Column titles, weighted like the columns of ReportCardRow.
 */
@Composable
private fun ReportCardTableHeader() {
    // One copied style, SemiBold in grey_dark_15, is shared by both titles.
    val style = appTypography.bodySmall.copy(color = grey_dark_15, fontWeight = FontWeight.SemiBold)
    Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp)) {
        // Weights 6, 3 and 0.5 split the row by 9.5ths. For example, the class title gets 6/9.5,
        // about 63% of the width, and the grade title about 32%.
        Text(stringResource(R.string.report_card_table_class_header), Modifier.weight(6f), style = style)
        Text(
            stringResource(R.string.report_card_table_grade_header),
            Modifier.weight(3f),
            style = style,
            textAlign = TextAlign.Center
        )
        // This empty half-weight slot holds the last 5% of width at the row's end.
        Spacer(Modifier.weight(.5f))
    }
}
