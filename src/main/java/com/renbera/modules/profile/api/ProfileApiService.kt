/*
 * Wraps profile endpoint calls in cold flows. Each flow first emits a loading Resource, then a
 * success Resource carrying the server response, and turns a thrown exception into a logged error
 * Resource. Profile data goes out as JSON holding only the @Expose fields, encrypted into a
 * string; an optional image file becomes a multipart part. getEndUserProfile also hands the
 * fetched user to AppSetupManager before emitting it. Nothing runs until a caller collects the
 * returned flow, and that work runs in the collector's coroutine context.
 */
package com.renbera.modules.profile.api

import com.renbera.general.api.Resource
import com.renbera.general.api.model.AppObject
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.helpers.encryption.EncryptionUtility
import com.renbera.modules.profile.api.model.ActivePaymentResponse
import com.renbera.modules.profile.api.model.ProfileResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Delegating CoroutineScope to MainScope() gives this class a main-dispatcher scope, but the flow
 * builders below run wherever they are collected.
 */
class ProfileApiService @Inject constructor(private val profileApi: ProfileApi, var appSetupManager: AppSetupManager) : CoroutineScope by MainScope() {

    /**
     * Read once at construction, so this keeps whatever app the manager held at that moment;
     * getEndUserProfile reads appSetupManager.currentApp fresh instead.
     */
    var currentApp: AppObject? = appSetupManager.currentApp

    fun getEndUserProfile(deviceId: String, appId: String): Flow<Resource<EndUser>> = flow {
        emit(Resource.loading(null))

        // With no current app the apiKey argument is simply null.
        val response = profileApi.getEndUserAsync(deviceId, appId, appSetupManager.currentApp?.apiKey)

        // The manager is updated before success is emitted, so collectors seeing success can rely
        // on it; if this throws, the catch block emits an error instead.
        appSetupManager.updateCurrentUser(response)

        emit(Resource.success(response))
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "device_identifier" to deviceId
        )
        // The HTTP status becomes the error message, e.g. a 500 yields "500"; a non-HTTP exception
        // with a null message yields the string "null" through toString().
        if (e is HttpException) {
            // Here a 404 means no user exists for this device, so collectors get success with null
            // data rather than an error.
            if (e.code() == 404) {
                // A 404 is not treated as an error: emit success without a user.
                emit(Resource.success(null))
            } else {
                LogUtils.log("HTTPException: couldn't get end user with device identifier", properties)
                emit(Resource.error(e.code().toString(), null))
            }
        } else {
            LogUtils.log("Exception: couldn't get end user with device identifier", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    fun createProfile(appId:String, endUser: EndUser, profileImageFile: File?): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.loading(null))
        // Sixty seconds. When exceeded, withTimeout throws TimeoutCancellationException, which
        // reaches the non-HTTP branch of the catch below.
        val timeoutDuration = 60000L
        val mediaType = "text/plain".toMediaTypeOrNull()

        // The encrypted JSON travels as a text/plain multipart field named "encrypted_payload".
        val map = mutableMapOf(
            "encrypted_payload" to RequestBody.create(
                mediaType,
                createEncryptedPayload(endUser)
            )
        )
        // Only the network call and the success emit are time-limited; building and encrypting the
        // payload above happen first and are not bounded.
        withTimeout(timeoutDuration) {
            val response: ProfileResponse =
                profileApi.createEndUser(appId, map, prepareProfilePicture(profileImageFile))
            emit(Resource.success(response))
        }
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "end_user" to endUser
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't create profile with data", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't create profile with data", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    fun updateProfile(
        appId: String,
        endUser: EndUser,
        profileImageFile: File?
    ): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.loading(null))

        val mediaType = "text/plain".toMediaTypeOrNull()
        val map: MutableMap<String, RequestBody> = mutableMapOf(
            "encrypted_payload" to RequestBody.create(
                mediaType,
                createEncryptedPayload(endUser)
            )
        )
        val response: ProfileResponse = if (profileImageFile == null)
            // The server record is addressed by endUser.endUserId, so that field must already be
            // set on the profile being updated.
            profileApi.updateEndUser(appId, endUser.endUserId, map, null)
        else
            profileApi.updateEndUser(appId, endUser.endUserId, map, prepareProfilePicture(profileImageFile))

        emit(Resource.success(response))
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "end_user" to endUser
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't update profile with data", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't update profile with data", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    /**
     * The star-projected Resource carries no data on success; the call's result is not kept, so
     * finishing without an exception is the only signal.
     */
    fun verifyProfile(appId: String, identifier: String, profile: EndUser): Flow<Resource<*>> = flow {
        emit(Resource.loading(null))

        val encryptedPayload = createEncryptedPayload(profile)

        profileApi.verifyEndUser(
            appId = appId,
            deviceId = identifier,
            encryptedPayload = encryptedPayload
        )

        emit(Resource.success(null))
    }.catch { e ->
        val properties = mutableMapOf(
            "end_user" to profile,
            "device_identifier" to identifier
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't verify profile with data", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't verify profile with data", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    fun deleteProfile(appId:String, profile: EndUser): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.loading(null))

        // The device identifier is taken from the profile itself, not passed in separately as in
        // verifyProfile.
        val deviceIdentifier = profile.deviceId
        val encryptedPayload = createEncryptedPayload(profile)
        val response = profileApi.deleteEndUser(
            appId,
            deviceIdentifier,
            encryptedPayload = encryptedPayload
        )

        emit(Resource.success(response))
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "end_user" to profile
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't delete profile with data", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't delete profile with data", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    fun getActivePayment(appId: String, endUserId:String, authToken: String?): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.loading(null))

        // A null authToken is passed through to the API unchanged.
        val response = profileApi.getActivePayment(appId, endUserId, authToken)

        emit(Resource.success(response))
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "end_user_id" to endUserId
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't get user's active payment", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't get user's active payment", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    fun resetUserPasscode(appId: String, endUserId:String): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.loading(null))

        val response = profileApi.resetPasscode(appId, endUserId)

        emit(Resource.success(response))
    }.catch { e ->
        val properties = mutableMapOf<String, Any>(
            "end_user_id" to endUserId
        )
        if (e is HttpException) {
            LogUtils.log("HTTPException: couldn't reset user passcode", properties)
            emit(Resource.error(e.code().toString(), null))
        } else {
            LogUtils.log("Exception: couldn't reset user passcode", properties)
            emit(Resource.error(e.message.toString(), null))
        }
    }

    private suspend fun createEncryptedPayload(user: EndUser): String {
        val gsonBuilder = GsonBuilder()
        val gson: Gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create()

        val data = gson.toJson(user)

        return EncryptionUtility.encryptData(data)
    }

    private fun prepareProfilePicture(profileImageFile: File?): MultipartBody.Part? {
        var imageParts: MultipartBody.Part? = null

        if (profileImageFile != null) {
            val imageBody = RequestBody.create("image/*".toMediaTypeOrNull(), profileImageFile)
            imageParts = MultipartBody.Part.createFormData(
                "upload",
                profileImageFile.name,
                imageBody
            )
        }

        return imageParts
    }
}
