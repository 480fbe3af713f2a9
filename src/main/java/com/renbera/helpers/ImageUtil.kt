package com.renbera.helpers

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Turns and shrinks photos picked or taken on the device.
 */
object ImageUtil {

    fun rotateImage(image: Bitmap?, degrees: Int): Bitmap? {
        if (image == null) return null
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Filtering smooths the rotated pixels; the result is a new bitmap, never the original.
        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    }

    /**
     * Turns the photo upright as its file's EXIF orientation says; a file without one (or an
     * unreadable one) leaves the photo as it is.
     */
    fun rotateImageIfRequired(image: Bitmap, imageUri: Uri?): Bitmap? {
        // The uri's path is read as a file path; when it isn't one, reading fails and the photo
        // stays unchanged.
        val path = imageUri?.path ?: return image
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(image, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(image, 180)
            // Flipped and transposed orientations are left as they are.
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(image, 270)
            else -> image
        }
    }

    /**
     * Scales the photo down, keeping its proportions, so that its longer side is at most maxSize.
     */
    fun getResizedBitmap(image: Bitmap?, maxSize: Int): Bitmap? {
        if (image == null) return null
        val longer = maxOf(image.width, image.height)
        // Images already within the limit come back as the same instance.
        if (longer <= maxSize) return image
        // E.g. 4000×3000 with maxSize 1000 gives 0.25, so 1000×750.
        val scale = maxSize.toFloat() / longer
        // At least 1 pixel per side keeps a very thin image from scaling to zero width.
        return Bitmap.createScaledBitmap(
            image, (image.width * scale).toInt().coerceAtLeast(1), (image.height * scale).toInt().coerceAtLeast(1), true
        )
    }
}
