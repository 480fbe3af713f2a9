package com.renbera.helpers

import com.renbera.general.BuildConfig

object SwitchBoardHelper {
    /**
     * The developer switchboard is offered only in development and debug builds.
     */
    fun isDevBuild(): Boolean = BuildConfig.IS_DEV || BuildConfig.DEBUG
}
