/*
 * Turns a code string into a black-and-white barcode Bitmap on a background coroutine and exposes
 * it, with drawing progress, through LiveData. generateQrCode cancels any job still running,
 * encodes the string into a 500x500 bit matrix, paints it pixel by pixel and posts progress and
 * the finished bitmap from the main thread. Failures are logged and reported through the inherited
 * error message id, and forgetQrCode clears both values and stops the job.
 */
package com.renbera.modules.idcard.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code39Writer
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class IdCardViewModel @Inject constructor(
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {
    /**
     * Keeps the latest generation job so that a new request or forgetQrCode can cancel it.
     */
    private var generateQrCodeJob: Job? = null

    private val _qrCodeProgress = MutableLiveData<Int>()
    val qrCodeProgress: LiveData<Int> = _qrCodeProgress

    private val _currentQrBitmap = MutableLiveData<Bitmap>()
    val currentQrBitmap: LiveData<Bitmap> = _currentQrBitmap

    fun generateQrCode(code: String?, format: String?) {
        if (code == null || format == null) {
            setErrorMessageId(R.string.something_went_wrong)
        }

        // Cancelling first stops an older request from later overwriting the progress or bitmap of
        // the new one.
        if (generateQrCodeJob?.isActive == true) {
            generateQrCodeJob?.cancel()
        }

        generateQrCodeJob = viewModelScope.launch(Dispatchers.Default) {
            try {
                val imageSize = 500

                // Only the exact string "CODE_39" selects Code 39; "QR_CODE" and any other format
                // value are encoded as QR.
                val bitMatrix = when (format) {
                    "CODE_39" -> {
                        Code39Writer().encode(
                            code, BarcodeFormat.CODE_39, imageSize, imageSize
                        )
                    }

                    "QR_CODE" -> {
                        QRCodeWriter().encode(
                            code, BarcodeFormat.QR_CODE, imageSize, imageSize
                        )
                    }

                    else -> {
                        QRCodeWriter().encode(
                            code, BarcodeFormat.QR_CODE, imageSize, imageSize
                        )
                    }
                } ?: return@launch

                val bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)

                // Pixels are filled column by column, reading the matrix as [x, y], so each outer
                // step completes one column.
                for (x in 0 until imageSize) {
                    for (y in 0 until imageSize) {
                        val color: Int =
                            if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        bitmap.setPixel(x, y, color)
                    }
                    withContext(Dispatchers.Main) {
                        // Integer percent of the columns finished before this one: x = 250 gives
                        // 50, and the last column, x = 499, gives 99, after which the finished
                        // bitmap is posted.
                        _qrCodeProgress.value = (x * 100) / imageSize
                    }
                }

                withContext(Dispatchers.Main) {
                    _currentQrBitmap.value = bitmap
                }
            } catch (e: Throwable) {
                LogUtils.log(
                    "Exception in IdCardViewModel.generateQrCode()",
                    hashMapOf<String, Any>(
                        "exception" to e
                    )
                )
                // Moves back to the main thread before reporting the error, as the other UI-facing
                // updates in this job do.
                withContext(Dispatchers.Main) {
                    setErrorMessageId(R.string.something_went_wrong)
                }
            }
        }
    }

    fun forgetQrCode() {
        // Writes with setValue, so this method must be called on the main thread.
        _qrCodeProgress.value = 0

        _currentQrBitmap.value = null

        if (generateQrCodeJob?.isActive == true) {
            generateQrCodeJob?.cancel()
        }
    }
}
