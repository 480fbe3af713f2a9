/*
 * A function object that returns a new mutable string state, holding empty text, on every call.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ResourceDocumentsSearchValueInit: () -> MutableState<String>{
    override fun invoke(): MutableState<String> {
        return  mutableStateOf("")
    }
}
