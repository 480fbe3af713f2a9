/*
 * A list row without data whose type is NavigationAdapter's Header ordinal.
 */
package com.renbera.general.navigation

import com.renbera.helpers.ListItem

/**
 * The drawer's header row.
 */
class MenuHeaderItem : ListItem {
    override fun getItemType(): Int = NavigationAdapter.Type.Header.ordinal

    override fun getData(): Any? = null
}
