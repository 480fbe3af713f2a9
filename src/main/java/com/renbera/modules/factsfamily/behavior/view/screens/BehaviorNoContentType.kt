/*
 * Gives every list item a null content type.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

internal object BehaviorNoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
