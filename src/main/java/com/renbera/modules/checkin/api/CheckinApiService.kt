/*
 * Wraps CheckinApi calls for the check-in flow so callers get plain values instead of exceptions.
 * Each suspend function catches any Exception, logs it through LogUtils and returns an empty list
 * or null in its place. sendUserData turns a Checkin into form fields plus an optional JPEG part
 * and reduces the HTTP outcome to a UserDataResponse holding a fixed success or failure string.
 */
package com.renbera.modules.checkin.api

import android.graphics.Bitmap
import android.widget.TextView
import com.renbera.general.api.model.Campus
import com.renbera.general.api.model.Checkin
import com.renbera.general.log.LogUtils
import com.renbera.modules.checkin.model.ConfigItem
import com.renbera.modules.checkin.model.UserDataResponse
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CheckinApiService @Inject constructor(var checkinApi: CheckinApi) {

    /**
     * An empty list stands for both a null campuses field and a thrown call, so callers can tell
     * "no campuses" from a failure only through the log.
     */
    suspend fun fetchCampusesNonObserver(appId: String): List<Campus> =
        try {
            val campusResponse = checkinApi.getCampuses(appId)
            val campuses = campusResponse.result?.campuses
            if (campuses != null)
                campuses
            else {
                LogUtils.log("Error attempting to fetch campuses for checkin activity.")
                emptyList()
            }
        } catch(e: Exception) {
            LogUtils.log("Error attempting to fetch campuses for checkin activity.", mapOf("exception" to e))
            emptyList()
        }


    /**
     * Returns just welcomeItems; null comes back when result or welcomeItems is null or when the
     * call throws, and only the throw is logged.
     */
    suspend fun fetchConfig(url: String): ConfigItem? =
        try {
            checkinApi.getConfig(url).result?.welcomeItems
        } catch (e: Exception) {
            LogUtils.log("unable to retrieve configuration for checkin activity.", mapOf("exception" to e))
            null
        }

    /**
     * Holds one optional title view that starts as null; none of the service's methods read or set
     * it.
     */
    class HeaderViewHolder {
        var title: TextView? = null
    }

    suspend fun sendUserData(appId: String, data: Checkin?): UserDataResponse? =
        try {
            // Null data returns null at once, with no request and no log entry.
            if (data != null) {
                val photo = data.photo?.let {
                    val stream = ByteArrayOutputStream()
                    // Quality 100 asks for the least JPEG compression, and the whole encoded image
                    // is held in memory as one byte array.
                    it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val byteArray = stream.toByteArray()
                    val requestFile: RequestBody = byteArray
                        .toRequestBody("image/jpeg".toMediaTypeOrNull(), 0)
                    // Sent as form field "file" with filename "checkin.jpeg"; without a photo,
                    // photo stays null and that null is passed to postUserData.
                    MultipartBody.Part.createFormData("file", "checkin.jpeg", requestFile)
                }
                val result = checkinApi.postUserData(appId,
                            data.firstName,
                            data.lastName,
                            data.phoneNumber,
                            data.emailAddress,
                            data.adultCount,
                            data.childCount,
                            data.eventName,
                            data.comments,
                            data.campusId,
                            data.latitude,
                            data.longitude,
                            photo,
                            data.deviceIdentifier
                        ).let {
                            // Only isSuccessful is kept, meaning a status code of 200 to 299; the
                            // body and the exact code are dropped, so callers must compare the
                            // result string to learn the outcome.
                            UserDataResponse().apply {
                                this.result =
                                    if (it.isSuccessful)
                                        "success!"
                                    else
                                        "post failed."
                            }
                        }
                result
            }
            else
                null
        } catch (e: Exception) {
            LogUtils.log("unable to post user data for checkin activity.", mapOf("exception" to e))
            null
        }
}
