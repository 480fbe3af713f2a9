/*
 * Displays the details of one announcement in Compose, pulling its body from the view model and
 * rendering it into a WebView supplied by the caller. With a view model, it fetches the detail
 * once based on whether the announcement is a school or class one, and it reloads the WebView
 * whenever the observed detail changes. It replaces the header and web content with an error panel
 * when the view model reports an error code, and a 401 code logs out and opens the FACTS sign-in
 * activity. Without a view model it draws a static layout with fixed text, which the preview
 * function relies on.
 */
package com.renbera.modules.factsfamily.announcements.view.screens

import android.content.Intent
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.general.composeconfig.style.red_light
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.modules.factsfamily.announcements.view.components.AnnouncementDetailHeader
import com.renbera.modules.factsfamily.reportcards.view.screens.getActivity
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel
import com.renbera.modules.factsfamily.api.model.announcements.Announcement
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementDetail
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncement
import com.renbera.modules.factsfamily.auth.FactsAuthActivity

/**
 * AndroidView's factory returns the caller's WebView rather than creating one, so the
 * loadDataWithBaseURL call in the effect below acts on the same view that is displayed. A null
 * model selects the preview layout and skips all fetching and observing.
 */
@Composable
fun AnnouncementDetailsScreen(model: AnnouncementsViewModel?, webView: WebView, announcement: Announcement) {
    if (model == null) {
        AnnouncementDetailsPreviewScreen(announcement)
    } else {
        // The three LiveData values are read as Compose state, so each change recomposes the
        // screen: loadingStatus drives the spinner, selectedAnnouncementDetail the WebView
        // content, and announcementDetailsErrorStatus the error branch.
        val loadingStatus = model.loadingStatus.observeAsState()
        val announcementDetail = model.selectedAnnouncementDetail.observeAsState()
        val errorStatusCode = model.announcementDetailsErrorStatus.observeAsState()
        val context = LocalContext.current
        // The activity may be null, and in that case the 401 branch below does nothing at all.
        val activity = LocalContext.current.getActivity()


        // Keyed on Unit, this runs once when the screen enters composition and not on later
        // recompositions, so state changes do not trigger another fetch. An Announcement that is
        // neither a SchoolAnnouncement nor a ClassAnnouncement matches no branch, and nothing is
        // fetched.
        LaunchedEffect(key1 = Unit) {
            when (announcement) {
                is SchoolAnnouncement -> {
                    model.fetchSchoolAnnouncementDetail(announcement.announcementId)
                }
                is ClassAnnouncement -> {
                    model.fetchClassAnnouncementDetail(announcement.announcementId)
                }
            }
        }

        // Re-runs each time the observed detail changes. html is preferred over text, so a detail
        // with html = null and text = "Hi" loads "Hi" as an HTML document. Before any detail
        // arrives, or if both fields are null, an empty string is loaded.
        LaunchedEffect(announcementDetail.value) {
            val htmlData = announcementDetail.value?.html ?: announcementDetail.value?.text ?: ""
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", "about:blank")
        }

        Scaffold {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
                    .padding(it)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {
                    // A null or empty code means no error, so the header and WebView are shown;
                    // any non-empty code replaces both with one of the branches below.
                    if (errorStatusCode.value.isNullOrEmpty()) {
                        AnnouncementDetailHeader(announcement = announcement)
                        Spacer(modifier = Modifier.padding(5.dp))
                        AndroidView(factory = { webView })
                    } else {
                        // Codes are compared as strings. "500" and every unlisted code produce the
                        // same red error panel.
                        errorStatusCode.value?.let { code ->
                            when (code) {
                                "401" -> {
                                    // Session rejected: log out and send the user back through FACTS sign-in
                                    LaunchedEffect(code) { activity?.let {
                                        // Because this runs inside a LaunchedEffect keyed on the
                                        // code, logout and navigation happen once for that code
                                        // rather than on every recomposition.
                                        it.logoutFacts()
                                        val intent = Intent(context, FactsAuthActivity::class.java)
                                        // The sign-in activity receives the current activity's
                                        // title and the intent that opened this activity, under
                                        // these extra keys.
                                        intent.putExtra("com.aware3.module.title", it.title)
                                        intent.putExtra("factsDestinationIntent", it.intent)
                                        it.startActivity(intent)
                                    } }
                                }

                                "402" -> {
                                    // 402 shows the past-due message and 403 shows the
                                    // announcements-not-enabled message, and both use the lock
                                    // icon.
                                    ErrorStatus(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        iconRes = R.drawable.ic_lock,
                                        message = stringResource(id = R.string.account_past_due_error_message)
                                    )
                                }

                                "403" -> {
                                    ErrorStatus(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        iconRes = R.drawable.ic_lock,
                                        message = stringResource(id = R.string.announcements_not_enabled)
                                    )
                                }

                                "500" -> {
                                    ErrorStatus(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        iconRes = R.drawable.ic_error_triangle,
                                        message = stringResource(id = R.string.loading_page_error_message),
                                        messageTextColor = red_light
                                    )
                                }

                                else -> {
                                    ErrorStatus(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        iconRes = R.drawable.ic_error_triangle,
                                        message = stringResource(id = R.string.loading_page_error_message),
                                        messageTextColor = red_light
                                    )
                                }
                            }
                        }
                    }
                }
                // Drawn after the Column in the same Box, the spinner sits centred on top of the
                // content or error panel while loadingStatus is true. A null value counts as not
                // loading.
                if (loadingStatus.value == true) CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = grey_dark_15
                )

            }
        }
    }
}

/**
 * Shows the header and then either a Text or a newly created WebView. Whichever of detail.text and
 * detail.html is checked first and found non-empty picks the branch. The Text branch displays
 * loremIpsum directly, and the WebView branch loads the html variable rather than the detail
 * field.
 */
@Composable
private fun AnnouncementDetailsPreviewScreen(announcement: Announcement) {
    val loremIpsum = "Sed ut perspiciatis, unde omnis iste natus error sit voluptatem accusantium doloremque laudantium, totam rem aperiam eaque ipsa, quae ab illo inventore veritatis et quasi architecto beatae vitae dicta sunt, explicabo. Nemo enim ipsam voluptatem, quia voluptas sit, aspernatur aut odit aut fugit, sed quia consequuntur magni dolores eos, qui ratione voluptatem sequi nesciunt, neque porro quisquam est, qui dolorem ipsum, quia dolor sit amet consectetur adipisci[ng] velit, sed quia non numquam [do] eius modi tempora inci[di]dunt, ut labore et dolore magnam aliquam quaerat voluptatem. Ut enim ad minima veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur? Quis autem vel eum iure reprehenderit, qui in ea voluptate velit esse, quam nihil molestiae consequatur, vel illum, qui dolorem eum fugiat, quo voluptas nulla pariatur?"
    val html = "https://www.geeksforgeeks.org"
    val detail = AnnouncementDetail(loremIpsum, html)

    Scaffold {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(it)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                AnnouncementDetailHeader(announcement = announcement)

                // If text is non-empty, apply draws the Text and returns the non-null string, so
                // the right side of the elvis is skipped. Only a null or empty text falls through
                // to the html check, and when both are empty nothing appears below the header.
                detail.text.takeIf { s -> !s.isNullOrEmpty() }?.apply {
                    Text(
                        text = loremIpsum,
                        modifier = Modifier.padding(16.dp),
                        color = grey_dark_20,
                        overflow = TextOverflow.Ellipsis,
                        style = appTypography.bodyMedium.copy(fontWeight = FontWeight.Light)
                    )
                } ?: detail.html.takeIf { s -> !s.isNullOrEmpty() }?.apply {
                    // Each AndroidView node here creates its own WebView, and update reloads the
                    // html string every time it runs.
                    AndroidView(
                        factory = { context ->
                            WebView(context)
                        },
                        update = {
                            it.loadDataWithBaseURL(null, html, "text/html", "utf-8", "about:blank")
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds a bare Announcement and passes model = null, so AnnouncementDetailsScreen takes its
 * preview layout. The WebView argument is created but goes unused on that path.
 */
@Composable
@Preview
private fun AnnouncementDetailsScreenPreview() {
    val announcement = Announcement().apply {
        announcementId = 12345
        text = "Scooby Dooooo!"
        title = "Scooby and Friends"
        beginDate = "01/24/2023"
    }
    AnnouncementDetailsScreen(
        model = null,
        webView = WebView(LocalContext.current),
        announcement = announcement
    )
}
