/*
 * Key function that returns null for any item passed to it.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = null
}
