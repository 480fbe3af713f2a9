/*
 * Prints a PDF already saved at pathName by streaming its bytes unchanged to the Android print
 * framework. The framework calls onLayout first, which reports an untitled-count document, then
 * onWrite, which copies the file into the destination descriptor and reports the result through
 * the given callback.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.adapters

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PdfDocumentPrintAdapter(
    private val pathName: String
) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        bundle: Bundle
    ) {
        // A cancellation that arrives before layout ends the job here, and no document info is
        // built.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        // Set name and content of the file.
        val info = PrintDocumentInfo.Builder(" file name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()
        // Call callback to pass the created PrintDocumentInfo object to the Android system.
        callback.onLayoutFinished(info, newAttributes == oldAttributes)
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        // The whole file is copied whatever pageRanges asks for, and use closes both streams even
        // when the copy throws.
        try {
            FileInputStream(File(pathName)).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (exception: Exception) {
            // Any failure, such as a missing file or an I/O error, is reported with the
            // exception's message, which may be null.
            return callback.onWriteFailed(exception.message)
        }
        // End the callback, so it knows the target file was written
        if (cancellationSignal?.isCanceled == true) {
            // Cancellation is checked only after the copy, so a cancelled job has already written
            // the full file.
            callback.onWriteCancelled()
        } else {
            // ALL_PAGES matches the copy above, which always sends every page.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }
}
