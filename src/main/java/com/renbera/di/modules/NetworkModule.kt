/*
 * Wires the app's HTTP stack into Hilt's singleton component. A Gson and an ObjectMapper feed the
 * converters, and interceptors feed four OkHttpClients. Each client feeds a Retrofit under the
 * same qualifier (@Aware3, @IpAPI, @FactsFamily, @FactsAuth), and each API interface is created
 * from one of those Retrofits, with a few wrapped again in service classes. All four base urls
 * come from baseUrl, so one system property can send every service to a single server under
 * separate path prefixes. No binding carries a scope, so Dagger runs the provider again for every
 * injection point, building fresh clients, Retrofits and proxies each time.
 */
package com.renbera.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build

import com.renbera.di.scopes.Aware3
import com.renbera.di.scopes.FactsAuth
import com.renbera.di.scopes.FactsFamily
import com.renbera.di.scopes.IpAPI
import com.renbera.general.BuildConfig
import com.renbera.general.appsetup.api.LaunchApi
import com.renbera.general.log.datadog.DatadogLoggingInterceptor
import com.renbera.helpers.AppSessionHelper
import com.renbera.helpers.BooleanTypeAdapter
import com.renbera.helpers.DateTimeAdapter
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.helpers.Retrofit.HeaderInterceptor
import com.renbera.helpers.VersionHelper
import com.renbera.helpers.location.UserLocationApi
import com.renbera.helpers.messaging.MessagingTokenApi
import com.renbera.modules.appsearch.api.AppSearchApi
import com.renbera.modules.audio.api.AudioApiService
import com.renbera.modules.audio.api.AudioApiServiceInterface
import com.renbera.modules.audio.api.retrofit.AudioApi
import com.renbera.modules.calendarfeed.api.CalendarApi
import com.renbera.modules.ccb.api.CCBApi
import com.renbera.modules.chat.api.ChatApi
import com.renbera.modules.checkin.api.CheckinApi
import com.renbera.modules.contentonly.api.ContentOnlyApi
import com.renbera.modules.factsfamily.api.FFAuthApi
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi
import com.renbera.modules.factsfamily.api.retrofit.AttendanceApi
import com.renbera.modules.factsfamily.api.retrofit.BehaviorApi
import com.renbera.modules.factsfamily.api.retrofit.FactsApi
import com.renbera.modules.factsfamily.api.retrofit.FactsPayApi
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi
import com.renbera.modules.factsfamily.api.retrofit.HomeworkApi
import com.renbera.modules.factsfamily.api.retrofit.LessonPlansApi
import com.renbera.modules.factsfamily.api.retrofit.ReportCardsApi
import com.renbera.modules.factsfamily.api.retrofit.ResourceDocumentsApi
import com.renbera.modules.factsfamily.api.retrofit.StudentScheduleApi
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi
import com.renbera.modules.locations.api.LocationApi
import com.renbera.modules.locations.api.LocationApiService
import com.renbera.modules.locations.api.LocationApiServiceIntf
import com.renbera.modules.modulepage.api.ModulePageApi
import com.renbera.modules.modulepage.api.ModulePageApiService
import com.renbera.modules.modulepage.api.ModulePageApiServiceIntf
import com.renbera.modules.profile.api.ProfileApi
import com.renbera.modules.rss.api.RSSApi
import com.renbera.modules.tag.api.TagApi
import com.renbera.modules.videofeed.api.VideoFeedApi
import com.renbera.modules.videofeed.api.VideoFeedApiService
import com.renbera.modules.videofeed.api.VideoFeedApiServiceIntf
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.DeserializationFeature
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prof.rssparser.Parser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule() {

    /**
     * The Boolean adapter is registered for Kotlin's primitive class, so Gson applies it to
     * boolean fields and not to boxed Boolean ones. DateTime values go through DateTimeAdapter,
     * while the date format string governs only java.util.Date. enableComplexMapKeySerialization
     * writes maps with object keys as arrays of key and value pairs, serializeNulls keeps null
     * fields in request bodies, and pretty printing writes those bodies indented.
     */
    @Provides
    fun provideGson(): Gson {
        val gson = GsonBuilder()
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
            .enableComplexMapKeySerialization()
            .setLenient()
            .serializeNulls()
            .setPrettyPrinting()
            .create()
        return gson
    }

    /**
     * BODY logs request and response lines, headers and bodies in debug builds; NONE lets calls
     * pass through without logging in release builds.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return interceptor
    }

    @Provides
    fun provideHeaderInterceptor(): HeaderInterceptor {
        // This check must come before the header reads below, so the session header is read only
        // after any creation has happened.
        if(AppSessionHelper.getAppSessionUUID() == "undefined"){
            AppSessionHelper.createAppSessionUUID()
        }

        val interceptor = HeaderInterceptor()

        // Every value is turned into a string now, when the interceptor is built, so it reflects
        // the state at that moment. Width, height and density come from the system display
        // metrics, not from an activity's resources.
        interceptor.addHeader("a3-platform-version", VersionHelper.getAppVersion())
        interceptor.addHeader("X-A3-UserSession", AppSessionHelper.getAppSessionUUID())
        interceptor.addHeader("X-A3-DeviceType",  Build.MODEL)
        interceptor.addHeader("X-A3-BundleIdentifier", "com.example.sampleapp")
        interceptor.addHeader("X-A3-ClientId", BuildConfig.APP_ID.toString())
        interceptor.addHeader("X-A3-ScreenWidth", Resources.getSystem().displayMetrics.widthPixels.toString())
        interceptor.addHeader("X-A3-ScreenHeight", Resources.getSystem().displayMetrics.heightPixels.toString())
        interceptor.addHeader("X-A3-DeviceScale", Resources.getSystem().displayMetrics.density.toString())

        return interceptor
    }

    @Provides
    fun provideDatadogLoggingInterceptor(sharedPrefs: SharedPreferences): DatadogLoggingInterceptor {
        return DatadogLoggingInterceptor(sharedPrefs)
    }

    //Aware3
    @Aware3
    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        datadogLoggingInterceptor: DatadogLoggingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added. headerInterceptor goes first, so logging sees the
        // request with whatever it added, and DatadogLoggingInterceptor goes last, next to the
        // network. The 25 second callTimeout bounds the whole call, including connect, write, read
        // and redirects, on top of the 25 second connect and read limits.
        val client = OkHttpClient.Builder()

        client.callTimeout(25, TimeUnit.SECONDS)
        client.readTimeout(25, TimeUnit.SECONDS)
        client.connectTimeout(25, TimeUnit.SECONDS)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(loggingInterceptor)
        client.addInterceptor(datadogLoggingInterceptor)
        return client.build()
    }

    @IpAPI
    @Provides
    fun provideIpApiOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        datadogLoggingInterceptor: DatadogLoggingInterceptor
    ): OkHttpClient {
        val client = OkHttpClient.Builder()
        // This client builds its own HeaderInterceptor holding only User-Agent instead of
        // injecting the one from provideHeaderInterceptor, so the session, device and screen
        // headers are not registered here. Call, read and connect timeouts are 30 seconds each.
        val headerInterceptor = HeaderInterceptor()
        headerInterceptor.addHeader("User-Agent", "com.example.sampleapp")

        client.callTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(loggingInterceptor)
        client.addInterceptor(datadogLoggingInterceptor)
        return client.build()
    }

    @IpAPI
    @Provides
    fun provideIpApiRetrofit(
        gson: Gson,
        @IpAPI okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit {
        val jsonApiResourceConverter = ResourceConverter(objectMapper)
        // With REQUIRE_RESOURCE_ID disabled, JSON:API resources that have no id are read instead
        // of rejected. The @Aware3 Retrofit builds its factory straight from the ObjectMapper and
        // leaves this option as it is.
        jsonApiResourceConverter.disableDeserializationOption(DeserializationFeature.REQUIRE_RESOURCE_ID)

        val factory = JSONAPIConverterFactory(jsonApiResourceConverter)

        // Retrofit asks converter factories in the order added and takes the first that accepts a
        // type. Scalars take String and primitive bodies, then the JSON:API factory is asked, and
        // Gson, last, serves whatever both decline. baseUrl returns the release url unless the
        // server property is set.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://ipapi.co/json/", "/ipapi/json/"))
            .addConverterFactory(ScalarsConverterFactory.create()) // For String content
            .addConverterFactory(factory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    //RSSParser
    @Provides
    fun provideRSSParser(context: Context): Parser {
        // The expiry is 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, and the charset is fixed to
        // UTF-8.
        return Parser.Builder()
            .context(context)
            .charset(Charset.forName("UTF-8"))
            .cacheExpirationMillis(24L * 60L * 60L * 1000L) // one day
            .build()
    }

    @Provides
    fun provideObjectMapper(): ObjectMapper {
        // A default ObjectMapper; since the binding is unscoped, each JSON:API converter gets its
        // own instance.
        return ObjectMapper()
    }

    @Aware3
    @Provides
    fun provideRetrofit(
        gson: Gson,
        @Aware3 okHttpClient: OkHttpClient,
        @Named("aware3URL") aware3Url: String,
        objectMapper: ObjectMapper
    ): Retrofit {

        // Uses the same converter order as the @IpAPI Retrofit, but takes its base url from the
        // @Named("aware3URL") string that aware3Url provides.
        val factory = JSONAPIConverterFactory(objectMapper)

        return Retrofit.Builder()
            .baseUrl(aware3Url)
            .addConverterFactory(ScalarsConverterFactory.create()) // For String content
            .addConverterFactory(factory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideHttpInterceptor(sharedPreferences: SharedPreferences): AuthInterceptor {
        // Built from the same SharedPreferences binding as DatadogLoggingInterceptor; only the
        // @FactsFamily and @FactsAuth clients add it.
        return AuthInterceptor(sharedPreferences)
    }

    /**
     *    Individual API Services
     */
    // EndUser
    @Provides
    fun provideEndUserApi(@Aware3 retrofit: Retrofit) : ProfileApi {
        // create returns a Retrofit proxy that runs the interface's annotated methods through this
        // Retrofit's client, converters and RxJava2 call adapter. Every interface provider below
        // follows this pattern and differs only in the qualifier of the Retrofit it takes.
        return retrofit.create(ProfileApi::class.java)
    }


    // InteractiveVideo
    @Provides
    fun provideInteractiveVideoApi(@Aware3 retrofit: Retrofit) : InteractiveVideoApi {
        return retrofit.create(InteractiveVideoApi::class.java)
    }

    // VideoFeed
    @Provides
    fun provideVideoFeedApi(@Aware3 retrofit: Retrofit) : VideoFeedApi {
        return retrofit.create(VideoFeedApi::class.java)
    }

    // App Search
    @Provides
    fun provideAppSearchApi(@Aware3 retrofit: Retrofit) : AppSearchApi {
        return retrofit.create(AppSearchApi::class.java)
    }

    //VideoFeedService
    @Provides
    fun provideVideoFeedApiService(api: VideoFeedApi): VideoFeedApiServiceIntf {
        // The service wraps the VideoFeedApi from provideVideoFeedApi, so callers asking for
        // VideoFeedApiServiceIntf run on the @Aware3 stack. provideLocationApiService,
        // provideModulePageApiService and provideAudioApiService wrap their interfaces the same
        // way.
        return VideoFeedApiService(api)
    }

    // Messaging Token
    @Provides
    fun provideMessageTokenApi(@Aware3 retrofit: Retrofit) : MessagingTokenApi {
        return retrofit.create(MessagingTokenApi::class.java)
    }

    // Locations
    @Provides
    fun provideLocationApi(@Aware3 retrofit: Retrofit) : LocationApi {
        return retrofit.create(LocationApi::class.java)
    }

    //LocationService
    @Provides
    fun provideLocationApiService(api: LocationApi): LocationApiServiceIntf {
        return LocationApiService(api)
    }

    // Calendar
    @Provides
    fun provideCalendarApi(@Aware3 retrofit: Retrofit) : CalendarApi {
        return retrofit.create(CalendarApi::class.java)
    }

    // Launch
    @Provides
    fun provideLaunchApi(@Aware3 retrofit: Retrofit) : LaunchApi {
        return retrofit.create(LaunchApi::class.java)
    }

    // CCB
    @Provides
    fun provideCCBApi(@Aware3 retrofit: Retrofit) : CCBApi {
        return retrofit.create(CCBApi::class.java)
    }

    // Tags
    @Provides
    fun provideTagApi(@Aware3 retrofit: Retrofit) : TagApi {
        return retrofit.create(TagApi::class.java)
    }

    // News/RSS
    @Provides
    fun provideRSSApi(@Aware3 retrofit: Retrofit) : RSSApi {
        return retrofit.create(RSSApi::class.java)
    }

    // Chat
    @Provides
    fun provideChatApi(@Aware3 retrofit: Retrofit) : ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    // Checkin
    @Provides
    fun provideCheckinApi(@Aware3 retrofit: Retrofit) : CheckinApi {
        return retrofit.create(CheckinApi::class.java)
    }

    // ContentOnly
    @Provides
    fun provideContentOnlyApi(@Aware3 retrofit: Retrofit) : ContentOnlyApi {
        return retrofit.create(ContentOnlyApi::class.java)
    }

    // Module Page
    @Provides
    fun provideModulePageApi(@Aware3 retrofit: Retrofit) : ModulePageApi {
        return retrofit.create(ModulePageApi::class.java)
    }

    //ModulePageService
    @Provides
    fun provideModulePageApiService(api: ModulePageApi): ModulePageApiServiceIntf {
        return ModulePageApiService(api)
    }

    //UserLocationApi
    @Provides
    fun provideUserLocationApi(@IpAPI retrofit: Retrofit) : UserLocationApi {
        // This is the only interface built on the @IpAPI Retrofit, so its calls use the 30 second
        // client that registers just User-Agent.
        return retrofit.create(UserLocationApi::class.java)
    }

    //FACTS
    @FactsFamily
    @Provides
    fun provideFactsOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthInterceptor,
        datadogLoggingInterceptor: DatadogLoggingInterceptor
    ): OkHttpClient {
        val client = OkHttpClient.Builder()

        // No callTimeout is set here, so only the 60 second connect, read and write limits apply,
        // each to its own phase. A slow transfer that keeps making progress is not cut off by a
        // total limit.
        client.connectTimeout(60, TimeUnit.SECONDS)
        client.readTimeout(60, TimeUnit.SECONDS)
        client.writeTimeout(60, TimeUnit.SECONDS)

        val headerInterceptor = HeaderInterceptor()
        headerInterceptor.addHeader("User-Agent", "com.example.sampleapp")

        // authInterceptor runs first, so the header interceptor, logging and
        // DatadogLoggingInterceptor all see the request as it leaves authInterceptor.
        client.addInterceptor(authInterceptor)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(loggingInterceptor)
        client.addInterceptor(datadogLoggingInterceptor)

        return client.build()
    }

    @FactsFamily
    @Provides
    fun provideFactsRetrofit(
        gson: Gson,
        @FactsFamily okHttpClient: OkHttpClient
    ): Retrofit {
        // There is no JSON:API factory here: scalars handle String and primitive bodies, and Gson
        // handles the rest.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://nbsmobileapi.renweb.com", "/facts/"))
            .addConverterFactory(ScalarsConverterFactory.create()) // For String content
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideAnnouncementsApi(@FactsFamily retrofit: Retrofit) : AnnouncementsApi {
        // Every Facts interface provider from here to provideFactsApi takes the @FactsFamily
        // Retrofit, so all of them share its 60 second client and authInterceptor.
        return retrofit.create(AnnouncementsApi::class.java)
    }

    @Provides
    fun provideAttendanceApi(@FactsFamily retrofit: Retrofit) : AttendanceApi {
        return retrofit.create(AttendanceApi::class.java)
    }

    @Provides
    fun provideGradebookApi(@FactsFamily retrofit: Retrofit) : GradebookApi {
        return retrofit.create(GradebookApi::class.java)
    }

    @Provides
    fun provideScheduleApi(@FactsFamily retrofit: Retrofit) : StudentScheduleApi {
        return retrofit.create(StudentScheduleApi::class.java)
    }

    @Provides
    fun provideHomeworkApi(@FactsFamily retrofit: Retrofit) : HomeworkApi {
        return retrofit.create(HomeworkApi::class.java)
    }

    @Provides
    fun provideLessonPlansApi(@FactsFamily retrofit: Retrofit) : LessonPlansApi {
        return retrofit.create(LessonPlansApi::class.java)
    }

    @Provides
    fun provideReportCardsApi(@FactsFamily retrofit: Retrofit) : ReportCardsApi {
        return retrofit.create(ReportCardsApi::class.java)
    }

    @Provides
    fun provideResourceDocumentsApi(@FactsFamily retrofit: Retrofit) : ResourceDocumentsApi {
        return retrofit.create(ResourceDocumentsApi::class.java)
    }

    @Provides
    fun provideBehaviorApi(@FactsFamily retrofit: Retrofit) : BehaviorApi {
        return retrofit.create(BehaviorApi::class.java)
    }

    @Provides
    fun provideFactsPayApi(@FactsFamily retrofit: Retrofit) : FactsPayApi {
        return retrofit.create(FactsPayApi::class.java)
    }

    @Provides
    fun provideFactsApi(@FactsFamily retrofit: Retrofit) : FactsApi {
        return retrofit.create(FactsApi::class.java)
    }

    //Audio
    @Provides
    fun provideAudioApi(@Aware3 retrofit: Retrofit) : AudioApi {
        // Audio, unlike the Facts interfaces above, goes through the @Aware3 Retrofit, and
        // provideAudioApiService wraps it.
        return retrofit.create(AudioApi::class.java)
    }

    @Provides
    fun provideAudioApiService(api: AudioApi): AudioApiServiceInterface {
        return AudioApiService(api)
    }

    //Facts Auth
    @FactsAuth
    @Provides
    fun provideFactsAuthOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthInterceptor,
        datadogLoggingInterceptor: DatadogLoggingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // This client takes the HeaderInterceptor from provideHeaderInterceptor, with its session,
        // device and screen values, whereas the @FactsFamily client builds one holding only
        // User-Agent. It also sets a 60 second callTimeout where @FactsFamily sets writeTimeout
        // instead.
        val client = OkHttpClient.Builder()

        client.callTimeout(60, TimeUnit.SECONDS)
        client.readTimeout(60, TimeUnit.SECONDS)
        client.connectTimeout(60, TimeUnit.SECONDS)
        client.addInterceptor(authInterceptor)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(loggingInterceptor)
        client.addInterceptor(datadogLoggingInterceptor)
        return client.build()
    }

    @FactsAuth
    @Provides
    fun provideFactsAuthRetrofit(
        gson: Gson,
        @FactsAuth okHttpClient: OkHttpClient
    ): Retrofit {
        // With the server property set, these requests go to that server under the accounts
        // prefix; otherwise they go to the release url.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://accounts.renweb.com", "/accounts/"))
            .addConverterFactory(ScalarsConverterFactory.create()) // For String content
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideFactsAuthApi(@FactsAuth retrofit: Retrofit) : FFAuthApi {
        // FFAuthApi is the only interface created on the @FactsAuth Retrofit.
        return retrofit.create(FFAuthApi::class.java)
    }

    //Utilities
    @Provides
    @Named("aware3URL")
    fun aware3Url(): String {
        // The path "/" puts the @Aware3 services at the root of the property's server, while the
        // other three services sit under their own prefixes.
        return baseUrl("https://platform.example/", "/")
    }

    /**
     * For example, with the property set to S, baseUrl(release, "/facts/") gives S + "/facts/" and
     * ignores the release url; without the property, the release url comes back unchanged. The
     * property is read on every call. Retrofit rejects a base url whose path does not end in a
     * slash, so each path passed here ends in one.
     */
    companion object {
        /**
         * The server named by the system property "renbera.server" (the stand-in server that the
         * tests and the start run on this machine) takes the place of a release base url; path
         * keeps the services apart on it. Without the property the release url is used.
         */
        @JvmStatic
        fun baseUrl(releaseUrl: String, path: String): String =
            System.getProperty("renbera.server")?.let { it + path } ?: releaseUrl
    }
}
