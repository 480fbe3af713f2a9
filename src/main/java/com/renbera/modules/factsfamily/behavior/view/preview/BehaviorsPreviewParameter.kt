package com.renbera.modules.factsfamily.behavior.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent

/**
 * Supplies one sample list of behavior events to Compose previews. The entries cover the nullable
 * fields in varied combinations so a preview shows how the UI copes with each case: a missing
 * title, description, action or comments, and both set and null values of ctrlPoints and
 * predictedPointsChange.
 */
class BehaviorsPreviewParameter : PreviewParameterProvider<List<BehaviorEvent>> {
    /**
     * The sequence holds a single list, so a preview using this provider renders once. The ids are
     * timestamps and are not in date order, which shows whether the view keeps or sorts the given
     * order. The long title, long description and large point values are there to show wrapping
     * and overflow, and the last entry has nothing set but id and ppc.
     */
    override val values = sequenceOf(
        mutableListOf(
            BehaviorEvent(
                id = "2021-10-11T00:00:00Z",
                title = "Chewing Gum And Event With Long Name Blah Blah",
                description = "Chewing gum and popping bubbles.",
                action = "Verbal warning",
                actionDate = null,
                comments = null,
                commentsDate = null,
                ppc = 3,
                ctrlPoints = null,
                predictedPointsChange = 123456f
            ),
            BehaviorEvent(
                id = "2021-10-02T00:00:00Z",
                title = "Helping Others",
                description = "James helped a student today. While he was waiting for the bus he noticed another student tripped and fell. James was quick to offer a helping hand and asked the teacher to provide additional care. ",
                action = "Verbal praise",
                actionDate = null,
                comments = "Good behavior certificate. James was given a pin.",
                commentsDate = "2021-10-03T00:00:00Z",
                ppc = 3,
                ctrlPoints = 10000f,
                predictedPointsChange = null,
            ),
            BehaviorEvent(
                id = "2021-09-22T00:00:00Z",
                title = "Disrupting Class",
                description = null,
                action = null,
                actionDate = null,
                comments = null,
                commentsDate = null,
                ppc = 3,
                ctrlPoints = null,
                predictedPointsChange = 2f
            ),
            BehaviorEvent(
                id = "2021-09-14T00:00:00Z",
                title = "Student confrontation",
                description = null,
                action = null,
                actionDate = null,
                comments = null,
                commentsDate = null,
                ppc = 3,
                ctrlPoints = null,
                predictedPointsChange = 0f
            ),
            BehaviorEvent(
                id = "2021-10-05T00:00:00Z",
                title = null,
                description = "Would not stop whispering to friends in class.",
                action = null,
                actionDate = "2021-10-05T00:00:00Z",
                comments = null,
                commentsDate = null,
                ppc = 1,
                ctrlPoints = null,
                predictedPointsChange = 0.5f
            ),
            BehaviorEvent(
                id = "2021-10-07T00:00:00Z",
                title = null,
                description = null,
                action = null,
                actionDate = null,
                comments = null,
                commentsDate = null,
                ppc = 1,
                ctrlPoints = null,
                predictedPointsChange = null
            )
        )
    )
}
