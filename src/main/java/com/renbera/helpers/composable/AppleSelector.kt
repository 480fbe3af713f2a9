/*
 * Renders a "Sort by:" row whose drop-down opens a dialog holding a vertically scrolling wheel of
 * sort options. AppleSelector owns the open flag and the option on show, while PickerUI owns the
 * dialog and a pending choice seeded from the top-level currentOption. InfiniteItemsPicker records
 * the row just below the first visible one and reports it, through OptionSelectionSection,
 * whenever scrolling starts or stops. Done returns the pending choice with confirmed true, and
 * dismissing returns false so the option on show stays unchanged.
 */
package com.renbera.helpers.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.drop_down_selector_blue
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_30
import com.renbera.modules.factsfamily.sharedcomponents.DropDownSelector

/**
 * Names padded with a blank at each end, the same layout OptionSelectionSection builds for the
 * wheel.
 */
val sortOptionsNames = listOf("", "Name", "Upload Order", "")
/**
 * Starts as "Name" (index 1) and seeds the pending choice of each PickerUI on its first
 * composition.
 */
var currentOption = sortOptionsNames[1]

@Composable
fun AppleSelector(
    selectedSort: String,
    sortOptions: List<String>,
    modifier: Modifier = Modifier,
) {
    // Flipped by taps on the spacer below the row.
    val expanded = remember { mutableStateOf(false) }

    val (showOptions, setShowOptions) = remember { mutableStateOf(false) }
    // Copied from selectedSort only on first composition because remember has no key, so
    // afterwards only a confirmed picker choice changes it.
    val selectedOption = remember { mutableStateOf(selectedSort) }

    Column(
        modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )

        {
            Text(
                "Sort by:  ",
                Modifier.semantics { },
                color = grey_dark_15,
                style = appTypography.bodySmall.copy(fontWeight = FontWeight.Light)
            )

            // Shows the current option, and tapping it sets showOptions so the PickerUI below
            // draws its dialog.
            DropDownSelector(
                selectedOption.value,
                { setShowOptions(true) },
                modifier = Modifier.testTag("gradebookTermSelector"),
                color = drop_down_selector_blue,
                17.sp
            )
        }

        val modifier = Modifier
            .background(Color.Transparent)
            .padding(10.dp)
            .clickable {
                expanded.value = !expanded.value
            }

        Spacer(modifier)

        // The picker closes on either outcome, but only Done (confirmed true) copies the choice,
        // so tapping outside keeps the old option.
        PickerUI(sortOptions, showOptions) { selectedOp, confirmed ->
            setShowOptions(false)
            if (confirmed) selectedOption.value = selectedOp
        }
    }

}

@Composable
fun PickerUI(options: List<String>, shouldDisplay: Boolean, onDismiss: (String, Boolean) -> Unit) {
    val dismissed = remember { mutableStateOf(false) }
    // Remembered while PickerUI stays composed, so reopening the dialog starts from the last
    // reported item.
    var chosenOption = remember { mutableStateOf(currentOption) }
    if (dismissed.value) return
    if (shouldDisplay) {
        Dialog(onDismissRequest = { onDismiss(chosenOption.value, false) }) {
            Card(
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = grey_light_30
                )
            )
            {
                // Each wheel report overwrites the pending choice without closing the dialog.
                OptionSelectionSection(options) { option -> chosenOption.value = option }
                TextButton(onClick = { onDismiss(chosenOption.value, true) }) {
                    Text("Done")
                }
            }
        }

    }
}

@Composable
fun OptionSelectionSection(options: List<String>, onOptionChosen: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(grey_light_30),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's options, between blank entries as in sortOptionsNames, with index 1 as the
        // first visible row.
        InfiniteItemsPicker(listOf("") + options + "", 1, onOptionChosen)
    }
}

/**
 * Lists the items in a LazyColumn scrolled so items[firstIndex] is on top. With the preview's
 * options the items are "", "Upload date", "Name", "Date ", "Parent folder", "", and firstIndex 1
 * puts "Upload date" on top and "Name" in the centred row.
 */
@Composable
fun InfiniteItemsPicker(
    items: List<String>,
    firstIndex: Int,
    onItemSelected: (String) -> Unit
) {

    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = firstIndex
    )

    // Written while the list rows compose, so it holds whichever item was last composed at the
    // centred position.
    val currentValue = remember {
        mutableStateOf("")
    }

    val isIdle = !listState.isScrollInProgress

    // Report the centred item and snap to it whenever scrolling stops
    LaunchedEffect(isIdle) {
        // The key flips when a scroll begins and again when it ends, and the effect also runs on
        // first composition, so the value is reported at each of these moments.
        onItemSelected(currentValue.value)
        // Scrolling to the first visible index snaps a partly scrolled row fully into place, which
        // fixes the item that sits just below it.
        listState.animateScrollToItem(listState.firstVisibleItemIndex)
    }

    Box(Modifier.height(136.dp), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(items.count()) { index ->
                // The item just below the first visible one is the centred one
                if (index == listState.firstVisibleItemIndex + 1) {
                    currentValue.value = items[index]
                }
                Text(items[index])
            }
        }
    }
}

/**
 * Shows the selector on a 1080 by 2340 pixel screen at 440 dpi.
 */
@Preview(
    showBackground = true, device = "spec:width=1080px,height=2340px,dpi=440",
    apiLevel = 33,
)
@Composable
fun AppleSelectorPreview() {
    MaterialTheme {
        AppleSelector(
            selectedSort = "Name",
            sortOptions = listOf("Upload date", "Name", "Date ", "Parent folder"),
        )
    }
}
