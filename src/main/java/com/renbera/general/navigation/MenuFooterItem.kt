/*
 * A list row without data whose type is NavigationAdapter's Footer ordinal.
 */
package com.renbera.general.navigation

import com.renbera.helpers.ListItem

/**
 * The drawer's footer row.
 */
class MenuFooterItem : ListItem {
    override fun getItemType(): Int = NavigationAdapter.Type.Footer.ordinal

    override fun getData(): Any? = null
}
