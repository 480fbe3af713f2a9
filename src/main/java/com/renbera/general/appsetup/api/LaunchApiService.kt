/*
 * Wraps the launch requests of launchApi and userLocationApi. Each public method runs its request
 * inside flow { } and routes any exception to one catch, where errorOf logs it under the method's
 * name and turns it into an error resource. Location results go to UserLocationManager rather than
 * AppSetupManager, and the auth-token body is encrypted before it is sent.
 */
package com.renbera.general.appsetup.api

import android.os.Build
import com.renbera.general.AuthTokenResponse
import com.renbera.general.CommonUtilities
import com.renbera.general.api.Resource
import com.renbera.general.api.model.AppObject
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.log.LogUtils
import com.renbera.helpers.location.UserLocationApi
import com.renbera.helpers.location.UserLocationManager
import com.renbera.helpers.location.model.UserLocationResponse
import com.renbera.modules.notifications.api.model.NotificationsObject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The launch requests to the platform. Each method returns a cold flow that emits loading,
 * then one success or error; results that the app keeps are stored in the AppSetupManager
 * before success is emitted.
 */
class LaunchApiService @Inject constructor(
    private val launchApi: LaunchApi,
    private val appSetupManager: AppSetupManager,
    private val userLocationApi: UserLocationApi,
    private val encryptionUtil: EncryptionUtil
) {

    fun getAppSetup(headers: HashMap<String, String>): Flow<Resource<AppSetup>> = flow {
        emit(Resource.loading(null))
        val appSetup = launchApi.getAppSetup(headers)
        appSetupManager.updateCurrentAppSetup(appSetup)
        emit(Resource.success(appSetup))
    }.catch { e -> emit(errorOf(e, "getAppSetup")) }

    fun getUserLocation(): Flow<Resource<UserLocationResponse>> = flow {
        emit(Resource.loading(null))
        val location = userLocationApi.getUserLocation()
        UserLocationManager.setUserLocation(location)
        emit(Resource.success(location))
    }.catch { e -> emit(errorOf(e, "getUserLocation")) }

    fun getLinkedApp(ipAddress: String): Flow<Resource<AppObject>> = flow {
        emit(Resource.loading(null))
        val app = launchApi.getLinkedApp(ipAddress, "android", Build.VERSION.RELEASE, CommonUtilities.getTimeZoneOffset())
        // An app without appId is still emitted as success but leaves the current app unchanged.
        if (app.appId != null) {
            appSetupManager.updateCurrentApp(app)
        }
        emit(Resource.success(app))
    }.catch { e -> emit(errorOf(e, "getLinkedApp")) }

    fun getAuthToken(endUserId: String, appId: String, deviceId: String): Flow<Resource<AuthTokenResponse>> = flow {
        emit(Resource.loading(null))
        // The three ids go into a JSON object whose text is encrypted, so getAuthToken receives
        // only the encrypted string.
        val payload = JSONObject().apply {
            put("end_user_id", endUserId)
            put("app_id", appId)
            put("identifier", deviceId)
        }.toString()
        val response = launchApi.getAuthToken(encryptionUtil.encryptData(payload))
        // A response with no token still counts as success; the stored token is then not updated
        // here.
        response.token?.let { appSetupManager.updateAware3AuthToken(it) }
        emit(Resource.success(response))
    }.catch { e -> emit(errorOf(e, "getAuthToken")) }

    fun getNotifications(
        appId: String,
        authToken: String,
        endUserId: String? = null,
        installDate: Date
    ): Flow<Resource<NotificationsObject>> = flow {
        emit(Resource.loading(null))
        // Null and empty endUserId both pick the two-argument request; any other value sends the
        // end user too.
        val response = if (endUserId.isNullOrEmpty()) {
            launchApi.getNotifications(appId, authToken)
        } else {
            launchApi.getNotifications(appId, endUserId, authToken)
        }
        // A missing notifications list is passed on as an empty list together with installDate.
        appSetupManager.updateNotificationList(response.notifications ?: mutableListOf(), installDate)
        emit(Resource.success(response))
    }.catch { e -> emit(errorOf(e, "getNotifications")) }

    fun logActivity(body: String): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        val response = launchApi.logActivity("application/x-www-form-urlencoded", body)
        // The emitted value is the raw response body, which can be null.
        emit(Resource.success(response.body()))
    }.catch { e -> emit(errorOf(e, "logActivity")) }

    /**
     * Logs the throwable and turns it into an error resource. An HttpException passes its status
     * code as text plus its message, so a 404 response yields "404". Any other throwable passes
     * only its message, and a throwable without one yields the text "null".
     */
    private fun <T> errorOf(e: Throwable, caller: String): Resource<T> {
        LogUtils.log("LaunchApiService.$caller failed: ${e.message}")
        return if (e is HttpException) {
            Resource.error(e.code().toString(), null, e.message())
        } else {
            Resource.error(e.message.toString(), null)
        }
    }
}
