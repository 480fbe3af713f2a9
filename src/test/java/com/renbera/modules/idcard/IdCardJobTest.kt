/*
 * Checks the ID Card tile by decoding the barcode image it draws. scan waits for the ImageView to
 * receive a drawable, copies its bitmap pixels and runs ZXing's MultiFormatReader on them,
 * returning the detected format and text. Tests either generate a new ID or enter one through the
 * Add existing ID dialog, and feature() edits the tile's server record before launch to switch the
 * barcode format to Code 39.
 */
package com.renbera.modules.idcard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.confirm
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class IdCardJobTest {
    private lateinit var host: AppHost

    /**
     * The feature with id 1019 among the first app's features in the platform record; tests edit
     * it before launchReturning so the app sees the change.
     */
    private fun feature() = host.server.find(host.server.records.getValue("platform").getAsJsonArray("apps")[0].asJsonObject.getAsJsonArray("features"), "id", "1019")!!

    /** Waits for the barcode to be drawn, then reads it as a scanner would: its format and text. */
    private fun scan(): Pair<BarcodeFormat, String> {
        val image = host.current.findViewById<ImageView>(R.id.id_qrcode)
        // Up to 100 idle runs, doing nothing more once a drawable appears; if none appears the
        // cast below fails.
        repeat(100) { if (image.drawable == null) host.runUntilIdle() }
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns luminance into black and white; decode throws when no barcode is
        // found, which fails the test.
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        return result.barcodeFormat to result.text
    }

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aNewIdIsDrawnAsAQrCode() {
        host.launchReturning()
        host.openTile("ID Card")
        assertEquals("Welcome, Student", host.current.findViewById<TextView>(R.id.id_welcome).text)
        host.tap("Generate new ID")
        val code = host.current.findViewById<TextView>(R.id.id_textCode).text.toString()
        // A generated ID is eight characters, each a digit or capital letter.
        assertTrue(code.matches(Regex("[0-9A-Z]{8}")))
        // The drawn QR code must carry exactly the text shown beside it.
        assertEquals(BarcodeFormat.QR_CODE to code, scan())
    }

    /** Enters an existing ID in the dialog that "Add existing ID" opens. */
    private fun addExisting(code: String) {
        host.tap("Add existing ID")
        // Depth-first search of the dialog's views for its first EditText.
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(code)
        host.confirm()
    }

    @Test
    fun anExistingIdIsDrawnAsCode39() {
        // Switches this tile to Code 39 before launch, so existing IDs are drawn in that format.
        feature().addProperty("barcode_format", "CODE_39")
        host.launchReturning()
        host.openTile("ID Card")
        addExisting("STU12345")
        assertEquals(BarcodeFormat.CODE_39 to "STU12345", scan())
    }

    @Test
    fun anIdThatCode39CannotDrawIsReported() {
        feature().addProperty("barcode_format", "CODE_39")
        host.launchReturning()
        host.openTile("ID Card")
        addExisting("RB\u20137734")
        // The failure surfaces as a generic toast.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}
