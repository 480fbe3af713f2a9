/*
 * A list row without data whose type is NavigationAdapter's MediaPlayer ordinal.
 */
package com.renbera.general.navigation

import com.renbera.helpers.ListItem

/**
 * The drawer's now-playing row.
 */
class MenuMediaPlayerItem : ListItem {
    override fun getItemType(): Int = NavigationAdapter.Type.MediaPlayer.ordinal

    override fun getData(): Any? = null
}
