/*
 * Draws a single-line outlined text field whose text is always the caller's searchValue, with
 * clickable search and clear icons and the keyboard's action key set to search.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15

/**
 * A one-line search field: the keyboard's search key and the search icon search, the clear icon
 * (shown once something is typed) clears.
 */
@Composable
fun SearchBar(
    searchValue: String,
    setSearchValue: (String) -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit
) {
    // Typing only reports the new text through setSearchValue; the field shows it only once the
    // caller passes it back as searchValue. Because the field is single-line, the keyboard's
    // search action runs onSearch instead of adding a line.
    OutlinedTextField(
        value = searchValue,
        onValueChange = setSearchValue,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("resourceDocumentsSearchBar"),
        textStyle = appTypography.bodyLarge,
        singleLine = true,
        placeholder = { Text(stringResource(R.string.search_hint_text), style = appTypography.bodyLarge) },
        leadingIcon = {
            IconButton(onClick = onSearch) {
                // The descriptions "search" and "clear" also let these buttons be found by those
                // words.
                Icon(Icons.Filled.Search, contentDescription = "search", tint = grey_dark_15)
            }
        },
        trailingIcon = {
            if (searchValue.isNotEmpty()) {
                // onClear is only a callback: the text empties when the caller resets searchValue
                // to "", which also hides this icon.
                IconButton(onClick = onClear) {
                    Icon(Icons.Filled.Clear, contentDescription = "clear", tint = grey_dark_15)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() })
    )
}
