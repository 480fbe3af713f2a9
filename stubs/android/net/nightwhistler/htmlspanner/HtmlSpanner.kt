// Stand-in for the HtmlSpanner library (net.nightwhistler.htmlspanner), which is not served:
// only the members the app calls, handing on to android.text.Html.
package net.nightwhistler.htmlspanner

import android.text.Html
import android.text.Spannable
import android.text.SpannableString

class HtmlSpanner {
    fun fromHtml(html: String): Spannable =
        SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
}
