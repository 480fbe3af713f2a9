/*
 * Exercises the calendar feature opened from its home tile. It covers a month's events, moving
 * between months, filtering by calendar, an event's outside actions, an empty month and a failed
 * feed. setUp rewrites the feed's dates in the content record so its events fall in the current
 * month and the next, whatever the run date. view looks ids up in the shown fragment's view. The
 * filter and add-to-calendar buttons are looked up in the current activity instead.
 */
package com.renbera.modules.calendarfeed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.google.gson.JsonParser
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.calendarfeed.fragment.CalendarDetailsFragment
import com.renbera.modules.calendarfeed.fragment.CalendarEventFragment
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CalendarJobTest {
    private lateinit var host: AppHost

    /**
     * Read from the server's records on each use, so edits change them in place.
     */
    private val content get() = host.server.records.getValue("content")

    @Before
    fun setUp() {
        host = AppHost()
        // the feed's events fall in this month and the next, whenever the test runs
        val calendars = content.getAsJsonArray("calendars").toString()
            .replace("2026-12-", "${YearMonth.now()}-").replace("2027-01-", "${YearMonth.now().plusMonths(1)}-")
        // Rewrites by text. The array is serialized, its two month prefixes are replaced with the
        // current and the next YearMonth, which print as yyyy-MM, and the result is parsed and put
        // in place of the old array. The day part of each date is kept.
        content.add("calendars", JsonParser.parseString(calendars))
    }

    @After
    fun tearDown() = host.close()

    /**
     * The !! fails if no fragment is on screen, and requireView throws if that fragment has no
     * view.
     */
    private fun view(id: Int): View = host.screen()!!.requireView().findViewById(id)

    @Test
    fun theMonthShowsItsEventsAndMovesOnAndBackAndFiltersByCalendar() {
        host.launchHome()
        host.tap("Calendar")
        assertTrue(host.screen() is CalendarEventFragment)
        var texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Prayer Breakfast", "Fellowship Hall, 12 Church Street", "Youth Room")))
        // the lock-in spans two days, so it is listed on both
        assertEquals(2, texts.count { it == "Youth Lock-In" })
        // Choir Rehearsal belongs to the next month, so it is absent here.
        assertTrue(texts.none { it == "Choir Rehearsal" })

        view(R.id.nextMonthImage).performClick()
        host.runUntilIdle()
        texts = host.texts()
        assertTrue(texts.toString(), texts.contains("Choir Rehearsal") && "Prayer Breakfast" !in texts)
        // Going back restores the first month's events.
        view(R.id.previousMonthImage).performClick()
        host.runUntilIdle()
        assertTrue(host.texts().contains("Prayer Breakfast"))

        // two calendars: the header's filter picks one
        host.current.findViewById<View>(R.id.filter_button).performClick()
        host.runUntilIdle()
        // The filter lists the calendars by name, and choosing Youth hides the other calendar's
        // events.
        host.tap("Youth")
        texts = host.texts()
        assertTrue(texts.toString(), texts.contains("Youth Lock-In") && "Prayer Breakfast" !in texts)
        // the chosen calendar stays chosen in the next month
        view(R.id.nextMonthImage).performClick()
        host.runUntilIdle()
        assertTrue(host.texts().toString(), "Choir Rehearsal" !in host.texts())
    }

    @Test
    fun anEventOffersShareRegistrationWebsiteMailMapAndCalendar() {
        // Ana's device: the platform knows her and gives the app her token
        host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE).edit()
            .putString("com.aware3.prefs.identifier", "device-ana-1").commit()
        // Gives the https view and mailto send intents an installed app that handles them.
        host.installApp("com.example.browser", IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        host.installApp("com.example.mail", IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        host.launchHome()
        host.tap("Calendar")
        host.tap("Prayer Breakfast")
        assertTrue(host.screen() is CalendarDetailsFragment)
        assertTrue(host.texts().containsAll(listOf("Fellowship Hall, 12 Church Street", "https://events.example/e1", "office@church.example")))

        // Each tap starts an intent meant for another app, and the host's outsideIntents collects
        // them for the check below.
        view(R.id.calendarfeed_detail_share_event).performClick()
        view(R.id.calendarfeed_detail_register_container).performClick()
        view(R.id.calendarfeed_detail_website_container).performClick()
        view(R.id.calendarfeed_detail_email_container).performClick()
        view(R.id.calendarfeed_detail_location_container).performClick()
        host.current.findViewById<View>(R.id.add_calendar_button).performClick()
        host.runUntilIdle()
        // The registration link must carry the newest token in the platform record as its t
        // parameter.
        val token = host.server.records.getValue("platform").getAsJsonArray("tokens").last().asJsonObject.get("token").asString
        // Each intent is described by its action and data, or by its type when it has no data. So
        // the share shows as its message/rfc822 type.
        val outsideIntents = host.outsideIntents.map { "${it.action} ${it.dataString ?: it.type}" }
        assertTrue(outsideIntents.toString(), outsideIntents.containsAll(listOf(
            "${Intent.ACTION_SEND} message/rfc822",
            "${Intent.ACTION_VIEW} https://events.example/register/e1?t=$token",
            "${Intent.ACTION_VIEW} https://events.example/e1",
            "${Intent.ACTION_SENDTO} mailto:office@church.example",
            "${Intent.ACTION_VIEW} geo:0,0?q=Fellowship Hall, 12 Church Street",
            "${Intent.ACTION_EDIT} vnd.android.cursor.item/event"
        )))
        // The share subject starts with the invitation prefix and the event title, and what
        // follows is not checked.
        assertTrue(host.outsideIntents.first { it.action == Intent.ACTION_SEND }.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Invitation: Prayer Breakfast: "))
        // The calendar insert carries the event title as its title extra.
        assertEquals("Prayer Breakfast", host.outsideIntents.first { it.action == Intent.ACTION_EDIT }.getStringExtra("title"))
    }

    @Test
    fun aMonthWithoutEventsSaysSoAndAFailedFeedShowsNone() {
        // Empties the first calendar's events before launch, so the month has none.
        content.getAsJsonArray("calendars")[0].asJsonObject.add("events", com.google.gson.JsonArray())
        host.launchHome()
        host.tap("Calendar")
        assertEquals(View.VISIBLE, view(R.id.empty_text).visibility)
        assertTrue(host.texts().contains(host.context.getString(R.string.no_events)))

        // Removed after the month is shown, so only the next month's request meets the changed
        // content.
        content.getAsJsonArray("calendars").remove(0)
        view(R.id.nextMonthImage).performClick()
        host.runUntilIdle()
        // The loading icon is hidden again even though the feed now has no calendar.
        assertEquals(View.GONE, view(R.id.loading_icon).visibility)
        // The last calendar request asks for the first day of the next month as its start.
        assertTrue(host.server.requests.last { it.path!!.startsWith("/api/v1/calendar/") }.let { it.path!!.contains("start=${YearMonth.now().plusMonths(1)}-01") })
    }
}
