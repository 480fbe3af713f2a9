package com.renbera.modules.factsfamily.lessonplan.fragment

/**
 * Tells the fragment whether the shown week has no lesson plans, so it can show its empty state.
 */
class LessonPlanClickHandler(private val fragment: LessonPlansFragment) : (Boolean) -> Unit {
    /**
     * Passes the flag through unchanged; true means the week has nothing to show.
     */
    override fun invoke(isEmpty: Boolean) {
        fragment.showNoItemState(isEmpty)
    }
}
