/*
 * Wraps the announcement API calls as flows that emit a loading state, refresh the auth token,
 * make the request, and then emit a success or error Resource. Every method keeps that order:
 * loading first, then refreshTokenIfNeeded, then the request and any filtering or merging.
 * Anything thrown upstream reaches that method's catch operator. It maps HttpException to its
 * status code, AuthorizationException to a fixed message, and any other exception to its message,
 * logging all but the authorization case. Nothing runs until a collector collects the returned
 * flow.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementDetail
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncement
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException

/**
 * mApi is kept as a field for the requests below and is also passed to FactsApiService along with
 * the auth dependencies.
 */
class AnnouncementsApiService @Inject constructor(
    private val mApi: AnnouncementsApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager?,
    authService: AuthorizationService?,
    tokenInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authService, tokenInterceptor, mApi) {

    /**
     * Get both global and school specific announcements.
     */
    fun getSchoolAnnouncements(
        beginDate: String,
        endDate: String,
        schoolName: String,
    ): Flow<Resource<List<SchoolAnnouncement>>> = flow {
        // Emitted before any token or network work, so collectors see loading even when the
        // refresh or the request then fails.
        emit(Resource.loading(null))

        // If this throws, the request is skipped and the catch operator below turns the exception
        // into an error Resource.
        refreshTokenIfNeeded()
        // apply runs the merge with the response as receiver; only a null response reaches the
        // elvis branch, which emits an error instead of success.
        mApi.getSchoolAnnouncements(
            beginDate = beginDate,
            endDate = endDate
        )?.apply {
            // Global items come first, then the items of every school entry whose name equals
            // schoolName. With 2 global items and schools A (3 items) and B (1 item), asking for
            // "B" yields 3 items.
            val announcements = ArrayList<SchoolAnnouncement>()
            // Add all global announcements
            announcements.addAll(globalSummaries)

            // Add the school specific announcements
            schoolSummaries.forEach { schoolSummary ->
                if (schoolSummary.schoolName == schoolName) {
                    // A matching school with null summaries adds nothing rather than failing.
                    announcements.addAll(schoolSummary.summaries ?: emptyList())
                }
            }

            emit(Resource.success(announcements))
        } ?: run {
            // The code argument is empty here, and the explanation travels in the third argument.
            emit(Resource.error("", null, "Response is null when fetching school announcements"))
            LogUtils.log("Response is null when fetching school announcements",
                hashMapOf("caller" to "AnnouncementsApiService.getSchoolAnnouncements()"))
        }
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // The status code becomes the error code, so a 404 gives "404". The emitted text
                // uses the exception's message property, while the log uses the HttpException
                // message() call.
                emit(Resource.error(e.code().toString(), null, e.message))
                LogUtils.log(
                    e.message() ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getSchoolAnnouncements()"
                    )
                )
            }
            is AuthorizationException -> {
                // Unlike the other branches, this one emits no message and writes no log entry.
                emit(Resource.error("Token Refresh failed", null))
            }
            else -> {
                // e.message can be null here, so the error may carry no text.
                emit(Resource.error("", null, e.message))
                LogUtils.log(
                    e.message ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getSchoolAnnouncements()"
                    )
                )
            }
        }
    }

    /**
     * Get the details for a specific school announcement.
     */
    fun getSchoolAnnouncementDetail(
        announcementId: Int
    ): Flow<Resource<AnnouncementDetail>> = flow {
        emit(Resource.loading(null))

        refreshTokenIfNeeded()
        // The detail object is emitted unchanged as the success value.
        mApi.getSchoolAnnouncementDetail(announcementId = announcementId)?.apply {
            emit(Resource.success(this))
        } ?: run {
            emit(Resource.error("", null, "Response is null when fetching school announcement detail"))
            LogUtils.log("Response is null when fetching school announcement detail",
                hashMapOf("caller" to "AnnouncementsApiService.getSchoolAnnouncementDetail()"))
        }
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // Same mapping as the list call, but the log text adds context before the HTTP
                // message.
                emit(Resource.error(e.code().toString(), null, e.message))
                LogUtils.log(
                    "HTTPException when fetching school announcement detail: ${e.message()}",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getSchoolAnnouncementDetail()"
                    )
                )
            }
            is AuthorizationException -> {
                // The token failure is reported with a fixed code and is not logged.
                emit(Resource.error("Token Refresh failed", null))
            }
            else -> {
                emit(Resource.error("", null, e.message))
                LogUtils.log(
                    "Exception when fetching school announcement detail: ${e.message}",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getSchoolAnnouncementDetail()"
                    )
                )
            }
        }
    }

    /**
     * Get the details for a specific class announcement.
     */
    fun getClassAnnouncementDetail(
        announcementId: Int
    ): Flow<Resource<AnnouncementDetail>> = flow {
        emit(Resource.loading(null))

        refreshTokenIfNeeded()
        // A null detail response emits an error, matching the school detail call.
        mApi.getClassAnnouncementDetail(announcementId = announcementId)?.apply {
            emit(Resource.success(this))
        } ?: run {
            emit(Resource.error("", null, "Response is null when fetching class announcement detail"))
            LogUtils.log("Response is null when fetching class announcement detail",
                hashMapOf("caller" to "AnnouncementsApiService.getClassAnnouncementDetail()"))
        }
    }.catch { e ->
        when (e) {
            is HttpException -> {
                emit(Resource.error(e.code().toString(), null, e.message))
                LogUtils.log(
                    e.message() ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getClassAnnouncementDetail()"
                    )
                )
            }
            is AuthorizationException -> {
                emit(Resource.error("Token Refresh failed", null))
            }
            else -> {
                // orEmpty turns a missing exception message into an empty string before emitting.
                emit(Resource.error("", null, e.message.orEmpty()))
                LogUtils.log(
                    e.message ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getClassAnnouncementDetail()"
                    )
                )
            }
        }
    }

    /**
     * Get the class announcements for a specific student.
     */
    fun getClassAnnouncements(
        beginDate: String,
        endDate: String,
        studentId: Int,
    ): Flow<Resource<List<ClassAnnouncement>>> = flow {
        emit(Resource.loading(null))

        refreshTokenIfNeeded()
        // Keeps only entries for studentId; for example, 5 announcements with 2 for student 7
        // leave 2. A null response stays null through the safe call.
        val announcements = mApi.getClassAnnouncements(
            beginDate = beginDate,
            endDate = endDate
        )?.filter { it.studentId == studentId }

        // A null response is reported as success with an empty list, unlike the other methods,
        // which emit an error for a null response.
        emit(Resource.success(announcements ?: emptyList<ClassAnnouncement>()))
    }.catch { e ->
        when (e) {
            is HttpException -> {
                emit(Resource.error(e.code().toString(), null, e.message))
                LogUtils.log(
                    e.message() ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getClassAnnouncements()"
                    )
                )
            }
            is AuthorizationException -> {
                // As in the other methods, an authorization failure gets a fixed code and no log
                // entry.
                emit(Resource.error("Token Refresh failed", null))
            }
            else -> {
                emit(Resource.error("", null, e.message))
                LogUtils.log(
                    e.message ?: "",
                    hashMapOf(
                        "caller" to "AnnouncementsApiService.getClassAnnouncements()"
                    )
                )
            }
        }
    }
}
