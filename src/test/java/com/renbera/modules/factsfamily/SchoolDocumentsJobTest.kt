/*
 * Exercises the documents tile, drawn with Compose, after setUp signs in to the school and opens
 * it. Listings are read from the host's visible texts. The search field and share icon are reached
 * through node(), which searches the semantics trees of every Compose root in the window. The
 * tests call a node's SetText, OnImeAction or OnClick action directly and idle after each one.
 * Opening a document stores it under filesDir/resourceDocuments, and sharing starts an outside
 * intent wrapping an ACTION_SEND for a content URI.
 */
package com.renbera.modules.factsfamily

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renbera.AppHost
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentDownloadFragment
import com.renbera.modules.profile.openTile
import java.io.File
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
class SchoolDocumentsJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
        host.signInToSchool()
        host.openTile("Documents")
    }

    @After
    fun tearDown() = host.close()

    /** The first Compose node on the screen that passes the test. */
    private fun node(test: (SemanticsNode) -> Boolean): SemanticsNode {
        // Depth-first, parent before children, over the unmerged tree, so nodes that are merged
        // into a parent can still be matched.
        fun walk(n: SemanticsNode): SemanticsNode? = if (test(n)) n else n.children.firstNotNullOfOrNull { walk(it) }
        // Collects RootForTest views at any depth, since Compose content can sit inside fragments'
        // plain views.
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // firstNotNullOf throws if no root has a matching node.
        return roots(host.current.window.decorView).firstNotNullOf { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The documents listed: file name, then caption, of each. */
    private fun listed() = host.texts().dropWhile { it != "Upload Order" && it != "Name" }.drop(1)

    @Test
    fun newslettersSortedAndSearched() {
        // Upload order puts spring before fall.
        assertEquals(listOf("spring.txt", "fall.txt", "Spring newsletter", "Fall newsletter"), listed())
        host.tap("Upload Order")
        host.tap("Name")
        // Sorting by name reorders both the file names and their captions.
        assertEquals(listOf("fall.txt", "spring.txt", "Fall newsletter", "Spring newsletter"), listed())

        // Types "spring" through the field's SetText action; the search only runs on the IME
        // action two lines below.
        node { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("spring"))
        host.runUntilIdle()
        node { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        host.runUntilIdle()
        assertEquals(listOf("spring.txt", "Spring newsletter"), listed())
    }

    @Test
    fun aNewsletterOpensDownloadedAndIsShared() {
        host.tap("fall.txt")
        assertTrue(host.screen() is ResourceDocumentDownloadFragment)
        // Opening a document also writes its contents to app storage.
        assertEquals("Picture day is October 2.", File(host.context.filesDir, "resourceDocuments/fall.txt").readText())

        // The share icon carries the description; the click action sits on its parent.
        node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("share") == true }.parent!!.config[SemanticsActions.OnClick].action!!()
        host.runUntilIdle()
        // The shared intent travels as EXTRA_INTENT of the last outside intent.
        val share = host.outsideIntents.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The stream is a content URI from the app's file provider, not a file path.
        assertEquals("content://com.renbera.sampleschool.provider/resource_documents/fall.txt", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }
}
