/*
 * A function object returning a new mutable document-type state that starts on NEWSLETTERS, which
 * the indicator draws under tab 0.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ResourceDocumentsTypeInit : () -> MutableState<ResourceDocumentsType> {
    override fun invoke(): MutableState<ResourceDocumentsType> {
        return mutableStateOf(ResourceDocumentsType.NEWSLETTERS)
    }

}
