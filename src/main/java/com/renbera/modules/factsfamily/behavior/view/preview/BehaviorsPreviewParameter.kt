/*
 * Provides sample behavior events to Jetpack Compose previews through the tooling's
 * parameter-provider mechanism. The provider yields a single list of six events, so a preview
 * bound to it gets one parameter value holding all of them. The events cover a range of cases:
 * long titles and comments, null fields, merits versus demerits, zero, fractional and very large
 * scores, two school term ids, and dates that are not in order.
 */
package com.renbera.modules.factsfamily.behavior.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent

/**
 * Compose tooling creates this class itself, so it keeps the no-argument constructor.
 */
class BehaviorsPreviewParameter : PreviewParameterProvider<List<BehaviorEvent>> {
    /**
     * The sequence has one element, which is one list, so the preview gets one value with all six
     * events rather than six separate values. The dates run 10-11, 10-02, 09-22, 09-14, 10-05 and
     * 10-07, so any sorting or grouping seen in a preview is done by the consuming code. The last
     * entry sets only date and schoolTermId; every other field is null.
     */
    override val values = sequenceOf(
        mutableListOf(
            BehaviorEvent(
                date = "2021-10-11T00:00:00Z",
                event = "Chewing Gum And Event With Long Name Blah Blah",
                comment = "Chewing gum and popping bubbles.",
                firstOutcome = "Verbal warning",
                firstOutcomeDate = null,
                secondOutcome = null,
                secondOutcomeDate = null,
                schoolTermId = 3,
                merits = null,
                demerits = 123456f
            ),
            BehaviorEvent(
                date = "2021-10-02T00:00:00Z",
                event = "Helping Others",
                comment = "James helped a student today. While he was waiting for the bus he noticed another student tripped and fell. James was quick to offer a helping hand and asked the teacher to provide additional care. ",
                firstOutcome = "Verbal praise",
                firstOutcomeDate = null,
                secondOutcome = "Good behavior certificate. James was given a pin.",
                secondOutcomeDate = "2021-10-03T00:00:00Z",
                schoolTermId = 3,
                merits = 10000f,
                demerits = null,
            ),
            BehaviorEvent(
                date = "2021-09-22T00:00:00Z",
                event = "Disrupting Class",
                comment = null,
                firstOutcome = null,
                firstOutcomeDate = null,
                secondOutcome = null,
                secondOutcomeDate = null,
                schoolTermId = 3,
                merits = null,
                demerits = 2f
            ),
            BehaviorEvent(
                date = "2021-09-14T00:00:00Z",
                event = "Student confrontation",
                comment = null,
                firstOutcome = null,
                firstOutcomeDate = null,
                secondOutcome = null,
                secondOutcomeDate = null,
                schoolTermId = 3,
                merits = null,
                demerits = 0f
            ),
            BehaviorEvent(
                date = "2021-10-05T00:00:00Z",
                event = null,
                comment = "Would not stop whispering to friends in class.",
                firstOutcome = null,
                firstOutcomeDate = "2021-10-05T00:00:00Z",
                secondOutcome = null,
                secondOutcomeDate = null,
                schoolTermId = 1,
                merits = null,
                demerits = 0.5f
            ),
            BehaviorEvent(
                date = "2021-10-07T00:00:00Z",
                event = null,
                comment = null,
                firstOutcome = null,
                firstOutcomeDate = null,
                secondOutcome = null,
                secondOutcomeDate = null,
                schoolTermId = 1,
                merits = null,
                demerits = null
            )
        )
    )
}
