package com.renbera.modules.factsfamily.homework.fragment

/**
 * Tells the fragment whether the shown week has no homework, so it can show its empty state.
 */
class HomeworkRangeCallback(private val fragment: HomeworkFragment) : (Boolean) -> Unit {
    /**
     * Passes the flag through unchanged; true means the week has nothing to show.
     */
    override fun invoke(isEmpty: Boolean) {
        fragment.showNoItemState(isEmpty)
    }
}
