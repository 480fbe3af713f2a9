/*
 * Tests the Report Cards and School Portal tiles. setUp only builds the host, so each test
 * launches and signs in itself, which lets the portal test change the server's feature record
 * before the app reads it. The report-card test checks the term's class table, opens a full
 * comment, goes back and opens the printable card; both tests read web addresses through webPage
 * and compare only a prefix, so trailing query parameters are not checked.
 */
package com.renbera.modules.factsfamily

import com.renbera.AppHost
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardCommentFragment
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardPrintFragment
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolReportCardsJobTest {
    private lateinit var host: AppHost
    /**
     * Read from the renbera.server system property on each use; expected web paths are appended to
     * it.
     */
    private val server get() = System.getProperty("renbera.server")

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun reportCardsAFullCommentAndThePrintableCard() {
        host.launchHome()
        host.signInToSchool()
        host.openTile("Report Cards")
        // The whole tail from the term label to the last text must match, so any extra text below
        // View Report Card fails the test.
        assertEquals(listOf("2023-2024: Q3", "Class", "Grade", "Algebra II", "ALG2-01", "R. Moss", "91", "Biology", "BIO-02", "J. Wren", "88", "View Report Card"),
            host.texts().dropWhile { it != "2023-2024: Q3" })
        host.tap("Algebra II")
        host.tap("See full comment")
        assertTrue(host.screen() is ReportCardCommentFragment)
        // Only the ending of the comment is compared, as the last text on the screen.
        assertTrue(host.texts().last().endsWith("and show each step of her work."))

        host.current.onBackPressed()
        host.runUntilIdle()
        host.tap("View Report Card")
        assertTrue(host.screen() is ReportCardPrintFragment)
        assertTrue(host.webPage()!!.startsWith("$server/facts-web/reportcard?code=PW4417&"))
    }

    @Test
    fun theSchoolPortalOpensSignedInWithTheParentCode() {
        // the app loads the portal only over https (the stand-in serves http; the host's web view
        // loads nothing, it records the address)
        val portal = "https://portal.sample-academy.example/parents"
        // Sets url on the feature with id 1029 among the first app's features before launchHome,
        // so the app picks up the changed portal address when it loads.
        host.server.find(host.server.records.getValue("platform").getAsJsonArray("apps")[0].asJsonObject.getAsJsonArray("features"), "id", "1029")!!
            .addProperty("url", portal)
        host.launchHome()
        host.signInToSchool()
        host.openTile("School Portal")
        assertTrue(host.screen() is ResponsiveWebFragment)
        // The portal address must be opened with the parent code as its first query parameter.
        assertTrue(host.webPage()!!.startsWith("$portal?code=PW4417&"))
    }
}
