package com.renbera.modules.audio.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One episode or recording: date is an ISO date-time, fileUrl the stream to play.
 */
@Parcelize
class AudioItem(
    val title: String?,
    val date: String?,
    val squareImageUrl: String?,
    val description: String?,
    val fileUrl: String?
) : Parcelable
