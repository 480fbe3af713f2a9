/*
 * Supplies Compose previews with ResourceDocument lists through PreviewParameterProvider, whose
 * values sequence the preview tooling reads, giving one preview per element.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocument

/**
 * The type argument is a whole list, so each preview receives a complete document list rather than
 * a single document.
 */
class ResourceDocumentsPreviewParameter : PreviewParameterProvider<List<ResourceDocument>> {
    /**
     * The getter builds a new sequence on every read. It holds exactly one list of six documents,
     * so one preview results. The entries vary the second string, which is blank for ids 1 and 2,
     * and the sixth argument, which is true only for id 1.
     */
    override val values: Sequence<List<ResourceDocument>>
        get() = listOf(
            listOf(
                ResourceDocument(0, "School Health Exam Document", "schoolentryexam.pdf", "MAIN", false, false, false, "26f44a54b84843644e245236758847e6"),
                ResourceDocument(1, "", "http://www.sample-portal.example", "MAIN", false, true, false, "47e68f9d4b8644176178083487ed56df"),
                ResourceDocument(2, "", "COVIDScreeningForm.pdf", "MAIN", false, false, false, "26ae939fc0ecd9db37e6e81fc0cdae9b"),
                ResourceDocument(3, "2020-2021 Student Handbook", "2020.pdf", "MAIN", false, false, false, "7f866a14a5a0b93c29e898837d50add0"),
                ResourceDocument(4, "2020-2021 School Calendar", "School Calendar.pdf", "MAIN", false, false, false, "c03fc403167c07b5eeed877976422def"),
                ResourceDocument(5, "2020-2021 School Calendar", "Coat Drive.docx", "MAIN", false, false, false, "9abb1319e5c46328dc4fa63432768577")
            )
        ).asSequence()
}
