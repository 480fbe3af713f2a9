/*
 * Checks HomeworkAdapter's grouping without any screen: builds HomeworkDetail entries, hands a
 * week range to the adapter and flattens its items to strings through shown, so header rows and
 * entry rows are compared as one list.
 */
package com.renbera.modules.factsfamily

import com.renbera.modules.factsfamily.api.model.homework.HomeworkDateRange
import com.renbera.modules.factsfamily.api.model.homework.HomeworkDetail
import com.renbera.modules.factsfamily.homework.adapter.DateItem
import com.renbera.modules.factsfamily.homework.adapter.HomeworkAdapter
import com.renbera.modules.factsfamily.homework.adapter.SubjectItem
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchoolWeekRulesTest {

    /**
     * The title equals the subject, so each shown entry reads as subject plus shown day.
     */
    private fun homework(subject: String, assigned: String, due: String) = HomeworkDetail().apply {
        this.subject = subject; title = subject; dateAssigned = DateTime.parse(assigned); dateDue = DateTime.parse(due)
    }

    /** A week's list as shown: day or subject headers, then each entry's title and shown day. */
    private fun shown(adapter: HomeworkAdapter) = adapter.items.map {
        when (it) {
            is DateItem -> it.formattedDate()
            is SubjectItem -> it.subject
            else -> (it as HomeworkDetail).let { h -> "${h.title} ${h.displayDate.toString("MM/dd")}" }
        }
    }

    @Test
    fun aWeekHoldsItsOwnDaysInDateOrderAcrossTheNewYearAndBySubject() {
        // The week starts one millisecond before 2024-12-30 and ends at 2025-01-06; Art was
        // assigned 2024-12-23, before the week, but is due 2024-12-31 inside it, and Math spans
        // the year change.
        val week = HomeworkDateRange(DateTime.parse("2024-12-30").minusMillis(1), DateTime.parse("2025-01-06"), listOf(
            homework("Math", "2024-12-30", "2025-01-02"), homework("Art", "2024-12-23", "2024-12-31")), null)
        // sortByDate lives on the adapter's companion, so it is shared by all adapters and is set
        // before this one is built.
        HomeworkAdapter.sortByDate = true
        val adapter = HomeworkAdapter(week) {}
        // Math is listed on both its assigned day 12/30 and its due day 01/02, while Art shows
        // only on its due day 12/31, since its assigned day lies outside the week.
        assertEquals(listOf("12/30/2024", "Math 12/30", "12/31/2024", "Art 12/31", "01/02/2025", "Math 01/02"), shown(adapter))
        adapter.sortBySubject()
        // By subject the headers run alphabetically, and each subject's entries keep date order.
        assertEquals(listOf("Art", "Art 12/31", "Math", "Math 12/30", "Math 01/02"), shown(adapter))
    }
}
