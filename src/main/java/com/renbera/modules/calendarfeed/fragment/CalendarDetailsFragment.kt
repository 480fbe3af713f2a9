/*
 * Shows one calendar event that arrives as a navigation argument. It fills the title, date and
 * time, location, registration, website, email, description and image views. It also wires buttons
 * and links that hand off to other apps through intents. onInitializeFragment reads the accent
 * color from appSetupManager first, then setupCalendarDetail runs each setter in turn. Each setter
 * reads args.calendarItem and hides its own container when its field is null. The description is
 * rendered as HTML in a WebView, and taps on its links are routed by URL scheme to dialer, SMS,
 * store, browser or mail intents.
 */
package com.renbera.modules.calendarfeed.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.MailTo
import android.net.Uri
import android.provider.CalendarContract
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.fragment.navArgs

import com.renbera.general.R
import com.renbera.general.databinding.FragmentCalendarDetailsBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime

@AndroidEntryPoint
class CalendarDetailsFragment : Hilt_CalendarDetailsFragment<CalendarEventViewModel, FragmentCalendarDetailsBinding>() {

    /**
     * The default "#9b9b9b" counts as "no accent": setShareEvent and setRegister tint with
     * "#007AFF" when this value is null or equals "#9b9b9b" ignoring case.
     */
    private var darkAccentColor: String? = "#9b9b9b"
    private val args : CalendarDetailsFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<CalendarEventViewModel> = CalendarEventViewModel::class.java

    override fun getViewModelScope(): CalendarDetailsFragment = this

    override fun getBindings(): FragmentCalendarDetailsBinding {
        return FragmentCalendarDetailsBinding.inflate(layoutInflater)
    }

    override fun getFragmentTitle(): String {
        // Falls back to the fixed text "Calendar Detail" when the event has no title.
        return args.calendarItem.title ?: "Calendar Detail"
    }

    override fun onInitializeFragment() {

        // Must run before setupCalendarDetail, because the share and register buttons read
        // darkAccentColor while they are being tinted.
        darkAccentColor = appSetupManager.getDarkAccentColor()
        setupCalendarDetail()
    }

    private fun setupCalendarDetail() {

        setItemTitle()
        setDateAndTime()
        setShareEvent()
        setLocation()
        setRegister()
        setWebsite()
        setEmail()
        setDescription()
        setEventImage()
    }

    private fun setItemTitle() {

        homeActivity?.updateVisibilityForCalendarButton(true) {
            // The begin time comes from displayOnDate, not start; a null displayOnDate gives 0
            // millis, the epoch.
            val startTime = DateTime().withMillis(args.calendarItem.displayOnDate?.millis ?: 0)
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.Events.TITLE, args.calendarItem.title)
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.millis)
            val dateTime = if (args.calendarItem.allDayEvent == true) {
                var tempString = StringBuilder("")
                if (args.calendarItem.start?.dayOfYear == args.calendarItem.end?.dayOfYear) {
                    tempString.append(getStartEndString(args.calendarItem))
                }
                tempString.append(" All Day")
                tempString.toString()
            } else {
                getStartEndString(args.calendarItem)
            }
            // All-day events get EXTRA_EVENT_ALL_DAY and no end time. Other events get the end
            // time in millis, which is 0 when end is null.
            if (args.calendarItem.allDayEvent == true) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            } else {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, DateTime().withMillis(args.calendarItem.end?.millis ?: 0).millis)
            }
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, args.calendarItem.location)
            startActivity(intent)
        }
    }

    /**
     * Formats times with "h:mma" in Locale.US. For example, a start of 9:05 and an end of 14:30
     * give "9:05AM - 2:30PM". The end part is left out when end is null, and the result is "" when
     * start is null.
     */
    private fun getStartEndString(event: CalendarEvent): String {

        var dateTime = ""
        event.start?.let { start ->

            dateTime += SimpleDateFormat("h:mma", Locale.US).format(event.start?.toDate())
            event.end?.let { end ->

                dateTime += " - ${SimpleDateFormat("h:mma", Locale.US).format(end.toDate())}"
            }
        }
        return dateTime
    }

    private fun setDateAndTime() {

        binding.apply {

            // Uses displayOnDate for the headline date and falls back to the current date when it
            // is null.
            calendarfeedDetailDate.text = SimpleDateFormat("MMMM d, yyyy", Locale.US).format(args.calendarItem.displayOnDate?.toDate() ?: Date())
            // For all-day events, the time range is shown only when start and end share a
            // dayOfYear, e.g. "9:00AM - 5:00PM All Day". Otherwise only " All Day" remains, with
            // its leading space. Two null dates compare equal, and getStartEndString returns ""
            // for them, so they also yield " All Day". Only the day of the year is compared, not
            // the year.
            val dateTime = if (args.calendarItem.allDayEvent == true) {
                var tempString = StringBuilder("")
                if (args.calendarItem.start?.dayOfYear == args.calendarItem.end?.dayOfYear) {
                    tempString.append(getStartEndString(args.calendarItem))
                }
                tempString.append(" All Day")
                tempString.toString()
            } else {
                getStartEndString(args.calendarItem)
            }

            calendarfeedDetailTiming.text = dateTime
        }
    }

    private fun setLocation() {

        val location = args.calendarItem.location
        binding.apply {

            location?.let { loc ->

                calendarfeedDetailLocation.text = loc
                // Only locations longer than 15 characters get a tap handler, which opens a geo
                // query for the raw text. Shorter locations are shown but cannot be tapped.
                if (loc.length > 15) {
                    calendarfeedDetailLocationContainer.setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$loc"))
                        startActivity(intent)
                    }
                }
            } ?: run {
                calendarfeedDetailLocationContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The subject reads "Title:  All Day" for all-day events, with two spaces. Otherwise it reads
     * the title, the full month name, day and year, then the time. The "K" pattern counts hours 0
     * to 11, so 12:05 PM renders as "0:05 PM".
     */
    private fun getSharingString(event: CalendarEvent): String {

        var dateTime = "${event.title}: "
        dateTime = if (event.allDayEvent == true) {
            "$dateTime All Day"
        } else {
            "$dateTime${SimpleDateFormat("LLLL d, y - K:mm a", Locale.US).format(event.start?.toDate() ?: Date())}"
        }
        return dateTime
    }

    private fun setShareEvent() {

        val registration = args.calendarItem.registration
        binding.calendarfeedDetailShareEvent.apply {
            val buttonDrawable = background
            // Tints the button background with the accent color, or with "#007AFF" when the accent
            // is the default grey.
            val color = Color.parseColor(darkAccentColor?.takeUnless { it.equals("#9b9b9b", true) } ?: "#007AFF")
            val unwrapped = DrawableCompat.wrap(buttonDrawable)
            // Mutating the wrapped drawable keeps the tint from spreading to other views that
            // share the same drawable state.
            DrawableCompat.setTint(unwrapped.mutate(), color)
            setOnClickListener {

                val emailIntent = Intent()
                emailIntent.action = Intent.ACTION_SEND
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation: ${getSharingString(args.calendarItem)}")
                activity?.intent?.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("", 0))
                // The body holds only a link to the registration URL when one is present;
                // otherwise the body is an empty Spanned.
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    Html.fromHtml(
                        if (registration.isNullOrEmpty()) "" else "\n<a href=\"$registration\">$registration</a>",
                        0
                    )
                )
                // The "message/rfc822" type narrows the chooser to email-capable apps.
                emailIntent.type = "message/rfc822"
                startActivity(emailIntent)
            }

            // Only a null registration hides the button; an empty string leaves it visible.
            if (registration == null) {
                visibility = View.GONE
            }
        }
    }

    private fun setRegister() {

        val registration = args.calendarItem.registration
        binding.apply {

            calendarfeedDetailRegisterContainer.apply {

                // Same tint rule as the share button: the default grey falls back to "#007AFF".
                val color = Color.parseColor(darkAccentColor?.takeUnless { it.equals("#9b9b9b", true) } ?: "#007AFF")
                val buttonDrawable = background
                val unwrapped = DrawableCompat.wrap(buttonDrawable)
                DrawableCompat.setTint(unwrapped.mutate(), color)

                registration?.let { r ->

                    setOnClickListener {

                        var reg = r
                        // The "__token__" placeholder is replaced by the auth token when the token
                        // is non-empty. With an empty token, the URL opens with the placeholder
                        // still in it.
                        if (r.contains("__token__")) {
                            appSetupManager.currentApp
                            val contactToken = appSetupManager.authToken
                            if (contactToken.isNotEmpty()) {
                                reg = r.replace("__token__", contactToken)
                            }
                        }

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(reg))
                        val packageManager = requireActivity().packageManager
                        packageManager?.let { pm ->

                            intent.resolveActivity(pm)?.let {

                                startActivity(intent)
                            }
                        }
                    }
                } ?: run {

                    visibility = View.GONE
                }
            }
        }
    }

    private fun setWebsite() {

        val websiteLink = args.calendarItem.websiteLink
        binding.apply {

            calendarfeedDetailWebsite.apply {

                // Only a null link hides the website row; an empty link is shown as blank text
                // with a tap handler.
                websiteLink?.let { link ->

                    text = link
                    calendarfeedDetailWebsiteContainer.setOnClickListener {

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        val packageManager = requireActivity().packageManager
                        packageManager?.let { pm ->

                            intent.resolveActivity(pm)?.let {

                                startActivity(intent)
                            }
                        }
                    }
                } ?: run {
                    calendarfeedDetailWebsiteContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun setEmail() {

        val emailAddress = args.calendarItem.email
        binding.apply {

            calendarfeedDetailEmail.apply {

                emailAddress?.let { email ->

                    text = email
                    calendarfeedDetailEmailContainer.setOnClickListener {

                        // ACTION_SENDTO with mailto data limits handlers to email apps. The
                        // subject is the hosting activity's title.
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        emailIntent.setData(Uri.parse("mailto:$email"))
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this@CalendarDetailsFragment.activity?.title)
                        // When the fragment is detached or no mail app resolves, the tap is
                        // ignored.
                        this@CalendarDetailsFragment.activity?.packageManager?.let { pm ->
                            emailIntent.resolveActivity(pm)?.let {
                                startActivity(emailIntent)
                            }
                        }
                    }
                } ?: run {

                    calendarfeedDetailEmailContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun setDescription() {

        val description = args.calendarItem.description
        binding.apply {
            calendarDetailsDescriptionContainer.apply {

                description?.let { desc ->

                    val details = StringUtils.replaceEach(addLinksToContent(desc), arrayOf("[", "]", ",", "&lt;", "&gt;"), arrayOf("", "", "\n", "<", ">"))
                    val descriptionView = calendarfeedDetailDescription
                    val settings = descriptionView.settings
                    settings.builtInZoomControls = true
                    // Wraps the details in a full HTML page whose CSS scales images to the view
                    // width and sets the fonts, margins and the title and date styles.
                    val base64 = "<html><head><style> " +
                            "  img { " +
                            "      max-width: 100%; " +
                            "      height: auto; " +
                            "      padding: 5px; " +
                            "  } " +
                            "  body, html { " +
                            "      margin: 10px; " +
                            "      padding: 0; " +
                            "      font-family: 'Avenir Light', 'Helvetica Neue', sans-serif; " +
                            "      font-size: 14px; " +
                            "  } " +
                            "  .title { " +
                            "      font-size: 18px; " +
                            "      font-weight: 700; " +
                            "      padding-bottom: 4px; " +
                            "  } " +
                            "  .date { " +
                            "      color: gray; " +
                            "      font-size: 14px; " +
                            "      padding-bottom: 4px; " +
                            "  }" +
                            "</style>" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale:1.0, maximum-scale=1.0, user-scalable=0\" />" +
                            "</head><body>" + details + "</body></html>"
                    // Base64 encoding lets loadData take the page with the "base64" encoding flag,
                    // so characters such as '#' and '%' need no percent-escaping.
                    val encodedHtml: String? = Base64.encodeToString(base64.toByteArray(), Base64.NO_PADDING)

                    descriptionView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
                    descriptionView.webViewClient = object : WebViewClient() {

                        // Returns true only after an external intent has been started. Returning
                        // false lets the WebView load the URL itself.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            var intent: Intent? = null
                            if (url.startsWith("tel:")) {
                                intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))

                            } else if (url.startsWith("sms:")) {
                                var smsAddress: String? = url.substring(6)
                                var body = ""
                                val index = smsAddress!!.indexOf('/')
                                if (index > -1) {
                                    smsAddress = smsAddress.substring(0, smsAddress.indexOf('/'))
                                }
                                if (url.contains("body=")) {
                                    body = url.substring(url.indexOf("body=") + 5)
                                }

                                intent = Intent(Intent.ACTION_SENDTO)
                                intent.putExtra("address", smsAddress)
                                intent.putExtra("sms_body", body)
                                intent.data = Uri.parse("smsto:$smsAddress")
                            } else if (url.startsWith("market:")) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            } else if (url.startsWith("http")) {

                                // Community links are loaded in the WebView instead of an external app
                                if (!url.contains("https://community.example/")) {
                                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                } else {
                                    view.loadUrl(url)
                                }
                            } else if (url.startsWith("mailto:")) {
                                // Parses a mailto URL into recipient and subject and sends them as
                                // a plain-text ACTION_SEND. The recipient is passed as a
                                // one-element array.
                                val mailTo = MailTo.parse(url)
                                intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                if (mailTo.to != null) {
                                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                                }
                                if (mailTo.subject != null) {
                                    intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                                }
                            }
                            if (intent != null) {
                                // When the fragment has no activity or no app resolves the intent,
                                // control falls through to false.
                                this@CalendarDetailsFragment.activity?.let { fa ->

                                    intent.resolveActivity(fa.packageManager)?.let {
                                        this@CalendarDetailsFragment.startActivity(intent)
                                        return true
                                    }
                                }
                            }
                            return false
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            // Hides the progress indicator once a page finishes; onPageStarted
                            // shows it again for every new load, including in-page navigation.
                            if (binding.webViewLoading.visibility == View.VISIBLE) {
                                binding.webViewLoading.visibility = View.GONE
                            }
                        }

                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            binding.webViewLoading.visibility = View.VISIBLE
                        }
                    }
                } ?: run {
                    calendarDetailsDescriptionContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Content with anything tag-like is returned unchanged. Plain text is linkified for web,
     * email, phone and map patterns and converted to HTML, which wraps the text in paragraph tags.
     */
    private fun addLinksToContent(content: String): String {
        if (hasHTMLTags(content)) {
            return content
        }
        val f: Spannable = SpannableString(content)
        Linkify.addLinks(f, Linkify.ALL)
        return Html.toHtml(f, 0)
    }

    private fun hasHTMLTags(content: String): Boolean {
        // Matches a '<' followed by any run of quoted strings or characters other than quotes and
        // '>', then a '>'. So plain text such as "a < b > c" also counts as having a tag and skips
        // linkifying.
        val p: Pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        val m: Matcher = p.matcher(content)
        return m.find()
    }

    private fun setEventImage() {
        val imageUrl= args.calendarItem.imageUrl
        val eventImageLayout = binding.eventImageLayout
        // isNotEmpty rejects both null and "". The layout is shown and Glide loads the URL, with
        // the dot drawable as a placeholder until the image arrives.
        if (StringUtils.isNotEmpty(imageUrl)) {
            val eventImage = binding.eventImage
            eventImageLayout.visibility = View.VISIBLE
            GlideApp.with(this).load(imageUrl)
                .placeholder(R.drawable.dot)
                .into(eventImage)
        } else {
            eventImageLayout.visibility = View.GONE
        }
    }

    /**
     * Keeps the activity's calendar button visible on this screen; its click action is the handler
     * registered in setItemTitle.
     */
    override fun getCalendarButtonVisibility(): Boolean {
        return true
    }

    /**
     * Hides the navigation button while this detail screen is shown.
     */
    override fun getNavButtonVisibility(): Boolean {
        return false
    }
}
