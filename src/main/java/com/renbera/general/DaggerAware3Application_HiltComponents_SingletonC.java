/*
 * Wires the application's object graph for Hilt. One application-wide component owns the cached,
 * shared objects and builds the network clients, APIs and services. It hands out builders for
 * retained, activity, fragment, view, view-model and service components nested beneath it. Each
 * child keeps links to its ancestors and reads shared objects through the parent's cached
 * providers, so within one application component every consumer sees the same AppSetupManager,
 * ChatManager, SharedPreferences and AuthStateManager. View models are found by fully qualified
 * class name in a key set and a provider map, and each request constructs a new instance through
 * an integer-switched provider. The outer Builder must receive an ApplicationContextModule before
 * build(); every other module has a default.
 */
package com.renbera.general;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renbera.di.modules.AppConfigModule;
import com.renbera.di.modules.AppConfigModule_GetActivityMonitorFactory;
import com.renbera.di.modules.AppConfigModule_GetAppSetupManagerFactory;
import com.renbera.di.modules.AppConfigModule_GetEncryptionUtilFactory;
import com.renbera.di.modules.AppModule;
import com.renbera.di.modules.AppModule_GetAuthStateManagerFactory;
import com.renbera.di.modules.AppModule_ProvideContextFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPreferencesFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPrefsHelperFactory;
import com.renbera.di.modules.ChatModule;
import com.renbera.di.modules.ChatModule_ProvideChatManagerFactory;
import com.renbera.di.modules.ChatModule_ProvideChatServiceFactory;
import com.renbera.di.modules.ChatModule_ProvideMessageServiceFactory;
import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthConfigurationFactory;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthorizationServiceFactory;
import com.renbera.di.modules.MediaPlayerModule;
import com.renbera.di.modules.NetworkModule;
import com.renbera.di.modules.NetworkModule_ProvideAnnouncementsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideAppSearchApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideAttendanceApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideAudioApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideAudioApiServiceFactory;
import com.renbera.di.modules.NetworkModule_ProvideBehaviorApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideCCBApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideCalendarApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideChatApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideCheckinApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideContentOnlyApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideDatadogLoggingInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideEndUserApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideGradebookApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideGsonFactory;
import com.renbera.di.modules.NetworkModule_ProvideHeaderInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideHomeworkApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideInteractiveVideoApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideIpApiOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideIpApiRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideLaunchApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideLessonPlansApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideLocationApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideLocationApiServiceFactory;
import com.renbera.di.modules.NetworkModule_ProvideMessageTokenApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideModulePageApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideModulePageApiServiceFactory;
import com.renbera.di.modules.NetworkModule_ProvideObjectMapperFactory;
import com.renbera.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideRSSApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideRSSParserFactory;
import com.renbera.di.modules.NetworkModule_ProvideReportCardsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideResourceDocumentsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideScheduleApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideTagApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideUserLocationApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideVideoFeedApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideVideoFeedApiServiceFactory;
import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.EncryptionUtil;
import com.renbera.general.appsetup.LaunchActivity;
import com.renbera.general.appsetup.LaunchActivity_MembersInjector;
import com.renbera.general.appsetup.LaunchFragment;
import com.renbera.general.appsetup.LaunchFragment_MembersInjector;
import com.renbera.general.appsetup.LaunchViewModel;
import com.renbera.general.appsetup.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.general.appsetup.api.LaunchApi;
import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.general.home.HomeActivity;
import com.renbera.general.home.HomeActivity_MembersInjector;
import com.renbera.general.home.HomeFragment;
import com.renbera.general.home.HomeFragment_MembersInjector;
import com.renbera.general.home.HomeViewModel;
import com.renbera.general.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.general.log.datadog.DatadogLoggingInterceptor;
import com.renbera.general.switchboard.SwitchBoardFragment;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.general.viewmodels.FeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.helpers.location.UserLocationApi;
import com.renbera.helpers.messaging.FirebaseMessageService;
import com.renbera.helpers.messaging.MessagingTokenApi;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import com.renbera.modules.appsearch.api.AppSearchApi;
import com.renbera.modules.appsearch.api.AppSearchApiService;
import com.renbera.modules.appsearch.view.AppSearchActivity;
import com.renbera.modules.appsearch.view.AppSearchActivity_MembersInjector;
import com.renbera.modules.appsearch.viewmodel.AppSearchViewModel;
import com.renbera.modules.appsearch.viewmodel.AppSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.audio.api.AudioApiServiceInterface;
import com.renbera.modules.audio.api.retrofit.AudioApi;
import com.renbera.modules.audio.view.fragment.AudioDetailFragment;
import com.renbera.modules.audio.view.fragment.AudioFragment;
import com.renbera.modules.audio.viewmodel.AudioViewModel;
import com.renbera.modules.audio.viewmodel.AudioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.calendarfeed.api.CalendarApi;
import com.renbera.modules.calendarfeed.api.CalendarApiService;
import com.renbera.modules.calendarfeed.fragment.CalendarDetailsFragment;
import com.renbera.modules.calendarfeed.fragment.CalendarEventFragment;
import com.renbera.modules.calendarfeed.fragment.CalendarFilterBottomSheetFragment;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.ccb.api.CCBApi;
import com.renbera.modules.ccb.api.CCBApiService;
import com.renbera.modules.ccb.fragment.CCBGroupsFragment;
import com.renbera.modules.ccb.smallgroups.CCBGroupDetailsFragment;
import com.renbera.modules.ccb.smallgroups.CCBGroupSearchResultFragment;
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel;
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.chat.api.ChatApi;
import com.renbera.modules.chat.api.ChatApiService;
import com.renbera.modules.chat.view.fragment.ChatChannelFragment;
import com.renbera.modules.chat.view.fragment.ChatFragment;
import com.renbera.modules.chat.viewmodel.ChatViewModel;
import com.renbera.modules.chat.viewmodel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.checkin.CheckinFragment;
import com.renbera.modules.checkin.api.CheckinApi;
import com.renbera.modules.checkin.api.CheckinApiService;
import com.renbera.modules.checkin.viewmodel.CheckinViewModel;
import com.renbera.modules.checkin.viewmodel.CheckinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.contentonly.ContentOnlyFragment;
import com.renbera.modules.contentonly.api.ContentOnlyApi;
import com.renbera.modules.contentonly.api.ContentOnlyService;
import com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel;
import com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.StudentSliderFragment;
import com.renbera.modules.factsfamily.StudentViewModel;
import com.renbera.modules.factsfamily.StudentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AttendanceApiService;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.api.BehaviorApiService;
import com.renbera.modules.factsfamily.api.FFAuthApi;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.FactsAuthApiService;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.api.HomeworkApiService;
import com.renbera.modules.factsfamily.api.LessonPlansApiService;
import com.renbera.modules.factsfamily.api.ReportCardsApiService;
import com.renbera.modules.factsfamily.api.ResourceDocumentsApiService;
import com.renbera.modules.factsfamily.api.StudentScheduleApiService;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import com.renbera.modules.factsfamily.api.retrofit.AttendanceApi;
import com.renbera.modules.factsfamily.api.retrofit.BehaviorApi;
import com.renbera.modules.factsfamily.api.retrofit.FactsApi;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;
import com.renbera.modules.factsfamily.api.retrofit.HomeworkApi;
import com.renbera.modules.factsfamily.api.retrofit.LessonPlansApi;
import com.renbera.modules.factsfamily.api.retrofit.ReportCardsApi;
import com.renbera.modules.factsfamily.api.retrofit.ResourceDocumentsApi;
import com.renbera.modules.factsfamily.api.retrofit.StudentScheduleApi;
import com.renbera.modules.factsfamily.attendance.view.fragment.AttendanceFragment;
import com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel;
import com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.auth.FactsAuthActivity;
import com.renbera.modules.factsfamily.auth.FactsAuthActivity_MembersInjector;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_Factory;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_MembersInjector;
import com.renbera.modules.factsfamily.behavior.fragment.BehaviorFragment;
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel;
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.gradebook.fragments.ClassDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragments.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookStandardFragment;
import com.renbera.modules.factsfamily.gradebook.fragments.ProgressReportFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.homework.HomeworkViewModel;
import com.renbera.modules.factsfamily.homework.HomeworkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.homework.fragment.HomeworkFragment;
import com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel;
import com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.lessonplan.fragment.LessonPlansFragment;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardCommentFragment;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardPrintFragment;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardsFragment;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardsFragment_MembersInjector;
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel;
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentDownloadFragment;
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentsFragment;
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel;
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment_MembersInjector;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel;
import com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.factsfamily.studentschedule.fragment.EnrolledCoursesFragment;
import com.renbera.modules.factsfamily.studentschedule.fragment.ScheduleFragment;
import com.renbera.modules.featurehub.FeatureHubFragment;
import com.renbera.modules.idcard.fragment.IdCardFragment;
import com.renbera.modules.idcard.viewmodel.IdCardViewModel;
import com.renbera.modules.idcard.viewmodel.IdCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService;
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi;
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoFragment;
import com.renbera.modules.interactivevideo.fragment.WebviewContentFragment;
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel;
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.locations.api.LocationApi;
import com.renbera.modules.locations.api.LocationApiServiceIntf;
import com.renbera.modules.locations.fragment.LocationDetailFragment;
import com.renbera.modules.locations.fragment.LocationImageFragment;
import com.renbera.modules.locations.fragment.LocationListFragment;
import com.renbera.modules.locations.viewmodel.LocationViewModel;
import com.renbera.modules.locations.viewmodel.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.modulepage.api.ModulePageApi;
import com.renbera.modules.modulepage.api.ModulePageApiServiceIntf;
import com.renbera.modules.modulepage.fragment.ModulePageFragment;
import com.renbera.modules.modulepage.fragment.ModulePageWebviewFragment;
import com.renbera.modules.modulepage.viewmodel.ModulePageViewModel;
import com.renbera.modules.modulepage.viewmodel.ModulePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.notifications.fragment.NotificationsFragment;
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel;
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.onboarding.fragment.OnboardingFragment;
import com.renbera.modules.privacycredits.PrivacyCreditsFragment;
import com.renbera.modules.profile.api.ProfileApi;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;
import com.renbera.modules.profile.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.report.fragment.ReportFragment;
import com.renbera.modules.rss.api.RSSApi;
import com.renbera.modules.rss.api.RSSApiService;
import com.renbera.modules.rss.fragment.RSSDetailFragment;
import com.renbera.modules.rss.fragment.RSSFragment;
import com.renbera.modules.rss.viewmodel.RSSViewModel;
import com.renbera.modules.rss.viewmodel.RSSViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.system.SystemSettingsService;
import com.renbera.modules.system.fragment.SystemSettingsFragment;
import com.renbera.modules.system.fragment.SystemSettingsFragment_MembersInjector;
import com.renbera.modules.system.viewmodel.SystemSettingsViewModel;
import com.renbera.modules.system.viewmodel.SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.tag.api.TagApi;
import com.renbera.modules.tag.api.TagApiService;
import com.renbera.modules.tag.fragment.TagsFragment;
import com.renbera.modules.tag.viewmodel.TagViewModel;
import com.renbera.modules.tag.viewmodel.TagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.urllist.UrlListFragment;
import com.renbera.modules.videofeed.VideoFeedDetailFragment;
import com.renbera.modules.videofeed.api.VideoFeedApi;
import com.renbera.modules.videofeed.api.VideoFeedApiServiceIntf;
import com.renbera.modules.videofeed.expanded.fragment.ExpandedVideoFeedFragment;
import com.renbera.modules.videofeed.expanded.fragment.SeriesFragment;
import com.renbera.modules.videofeed.standard.fragment.VideoFeedFragment;
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel;
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renbera.modules.webview.WebviewFragment;
import com.prof.rssparser.Parser;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the component builder and all component implementations; the private constructor
 * means instances are never made, and the component is only reached through builder().
 */
public final class DaggerAware3Application_HiltComponents_SingletonC {
  private DaggerAware3Application_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so module choices made on one builder never affect
   * another or a component already built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the application component. Setters may be called in any order
   * and repeatedly; the last non-null value wins. A null argument makes Preconditions.checkNotNull
   * throw before the field changes, so a failed call leaves the earlier value in place.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter runs; build() fills each of them except
     * applicationContextModule with a default instance, and that one must be supplied.
     */
    private AppConfigModule appConfigModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private ChatModule chatModule;

    private ApplicationContextModule applicationContextModule;

    private FactsAuthenticationModule factsAuthenticationModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull returns its argument, so the null check and the assignment happen
     * in one step and the field can never be set to null through a setter.
     */
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mediaPlayerModule(MediaPlayerModule mediaPlayerModule) {
      // The argument is still null-checked even though it is discarded, so passing null fails here
      // instead of being silently accepted.
      Preconditions.checkNotNull(mediaPlayerModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * The only module with no fallback in build(): the application Context used across the whole
     * graph is read from it by the Context binding in SingletonCImpl.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder factsAuthenticationModule(
        FactsAuthenticationModule factsAuthenticationModule) {
      this.factsAuthenticationModule = Preconditions.checkNotNull(factsAuthenticationModule);
      return this;
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // As with the media player setter, the value is checked for null and then dropped, and the
      // builder itself is returned for chaining.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills in defaults, checks the required module and creates the component. The defaults are
     * written back into the builder's fields, so calling build() twice reuses those same module
     * objects, yet each call produces a separate SingletonCImpl whose cached providers start
     * empty.
     */
    public Aware3Application_HiltComponents.SingletonC build() {
      // Each default is created only when no module was set, so a caller-supplied module, for
      // example a test NetworkModule, always takes precedence over the no-argument instance.
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      // Throws when applicationContextModule was never supplied. Because it sits between the
      // default steps, the four modules defaulted above are already stored in the builder when
      // that happens, while factsAuthenticationModule is not yet.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (factsAuthenticationModule == null) {
        this.factsAuthenticationModule = new FactsAuthenticationModule();
      }
      // The argument order must match the SingletonCImpl constructor, which takes the context
      // module fifth and the FactsAuthenticationModule last.
      return new SingletonCImpl(appConfigModule, appModule, networkModule, chatModule, applicationContextModule, factsAuthenticationModule);
    }
  }

  /**
   * Builds the component that outlives recreation of an activity; it needs only its parent, so
   * build() has nothing to check and cannot fail.
   */
  private static final class ActivityRetainedCBuilder implements Aware3Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Aware3Application_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds an activity component under a given retained component. The Activity must be given
   * through activity() before build(); otherwise build() throws.
   */
  private static final class ActivityCBuilder implements Aware3Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.ActivityC build() {
      // Rejects a builder on which activity() was never called, so an ActivityCImpl is never
      // created without an Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component. Its three parent links come from
   * ActivityCImpl.fragmentComponentBuilder(), so every fragment component in one activity shares
   * that activity's component and retained component.
   */
  private static final class FragmentCBuilder implements Aware3Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.FragmentC build() {
      // build() throws unless fragment(...) was called first; the Fragment is then passed along
      // together with the three parent links.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a View hosted inside a fragment, so it carries four ancestors; it is
   * created from FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements Aware3Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.ViewWithFragmentC build() {
      // Throws when view() was never called, so the component never starts without the View it
      // belongs to.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like the fragment-hosted view builder but for a View attached directly to an activity, so it
   * has no fragment ancestor and needs only three parent links.
   */
  private static final class ViewCBuilder implements Aware3Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one view-model component. Both SavedStateHandle and ViewModelLifecycle are required;
   * they are checked in that order, so when both are missing the handle is the one reported.
   */
  private static final class ViewModelCBuilder implements Aware3Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component from the application component alone; services get no activity or
   * retained parents, so only application-wide objects are reachable from them.
   */
  private static final class ServiceCBuilder implements Aware3Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Aware3Application_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for fragment-hosted views; it keeps the chain of ancestor links so lookups can climb
   * to the fragment, activity and application components, and declares no injections of its own.
   */
  private static final class ViewWithFragmentCImpl extends Aware3Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments. Each public inject method hands the fragment to a private helper that
   * writes its fields through the matching members injector, taking shared objects from the
   * application component. Fragments whose public method has an empty body receive nothing from
   * this component.
   */
  private static final class FragmentCImpl extends Aware3Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment's view-model factory uses the same key set and
     * the same view-model builder wiring as the activity it lives in.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as parent, so views built from it can reach fragment,
     * activity, retained and application objects.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public method returns void while the helper returns the instance; the helper's return
     * value is simply dropped here.
     */
    @Override
    public void injectLaunchFragment(LaunchFragment arg0) {
      injectLaunchFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    /**
     * Empty body: unlike most fragments here, this bottom sheet is given neither an
     * AppSetupManager nor any other field.
     */
    @Override
    public void injectCalendarFilterBottomSheetFragment(
        CalendarFilterBottomSheetFragment arg0) {
    }

    @Override
    public void injectAudioDetailFragment(AudioDetailFragment arg0) {
      injectAudioDetailFragment2(arg0);
    }

    @Override
    public void injectAudioFragment(AudioFragment arg0) {
      injectAudioFragment2(arg0);
    }

    @Override
    public void injectCalendarDetailsFragment(CalendarDetailsFragment arg0) {
      injectCalendarDetailsFragment2(arg0);
    }

    @Override
    public void injectCalendarEventFragment(CalendarEventFragment arg0) {
      injectCalendarEventFragment2(arg0);
    }

    @Override
    public void injectCCBGroupsFragment(CCBGroupsFragment arg0) {
      injectCCBGroupsFragment2(arg0);
    }

    @Override
    public void injectCCBGroupDetailsFragment(CCBGroupDetailsFragment arg0) {
      injectCCBGroupDetailsFragment2(arg0);
    }

    @Override
    public void injectCCBGroupSearchResultFragment(CCBGroupSearchResultFragment arg0) {
      injectCCBGroupSearchResultFragment2(arg0);
    }

    @Override
    public void injectChatChannelFragment(ChatChannelFragment arg0) {
      injectChatChannelFragment2(arg0);
    }

    @Override
    public void injectChatFragment(ChatFragment arg0) {
      injectChatFragment2(arg0);
    }

    @Override
    public void injectCheckinFragment(CheckinFragment arg0) {
      injectCheckinFragment2(arg0);
    }

    @Override
    public void injectContentOnlyFragment(ContentOnlyFragment arg0) {
      injectContentOnlyFragment2(arg0);
    }

    @Override
    public void injectStudentSliderFragment(StudentSliderFragment arg0) {
      injectStudentSliderFragment2(arg0);
    }

    @Override
    public void injectAnnouncementDetailFragment(AnnouncementDetailFragment arg0) {
      injectAnnouncementDetailFragment2(arg0);
    }

    @Override
    public void injectAnnouncementsFragment(AnnouncementsFragment arg0) {
      injectAnnouncementsFragment2(arg0);
    }

    @Override
    public void injectAttendanceFragment(AttendanceFragment arg0) {
      injectAttendanceFragment2(arg0);
    }

    @Override
    public void injectBehaviorFragment(BehaviorFragment arg0) {
      injectBehaviorFragment2(arg0);
    }

    @Override
    public void injectClassDetailFragment(ClassDetailFragment arg0) {
      injectClassDetailFragment2(arg0);
    }

    @Override
    public void injectGradeDetailFragment(GradeDetailFragment arg0) {
      injectGradeDetailFragment2(arg0);
    }

    @Override
    public void injectGradebookFragment(GradebookFragment arg0) {
      injectGradebookFragment2(arg0);
    }

    @Override
    public void injectGradebookStandardFragment(GradebookStandardFragment arg0) {
      injectGradebookStandardFragment2(arg0);
    }

    @Override
    public void injectProgressReportFragment(ProgressReportFragment arg0) {
      injectProgressReportFragment2(arg0);
    }

    @Override
    public void injectHomeworkFragment(HomeworkFragment arg0) {
      injectHomeworkFragment2(arg0);
    }

    @Override
    public void injectLessonPlansFragment(LessonPlansFragment arg0) {
      injectLessonPlansFragment2(arg0);
    }

    @Override
    public void injectReportCardCommentFragment(ReportCardCommentFragment arg0) {
      injectReportCardCommentFragment2(arg0);
    }

    @Override
    public void injectReportCardPrintFragment(ReportCardPrintFragment arg0) {
      injectReportCardPrintFragment2(arg0);
    }

    @Override
    public void injectReportCardsFragment(ReportCardsFragment arg0) {
      injectReportCardsFragment2(arg0);
    }

    @Override
    public void injectResourceDocumentDownloadFragment(ResourceDocumentDownloadFragment arg0) {
      injectResourceDocumentDownloadFragment2(arg0);
    }

    @Override
    public void injectResourceDocumentsFragment(ResourceDocumentsFragment arg0) {
      injectResourceDocumentsFragment2(arg0);
    }

    @Override
    public void injectResponsiveWebFragment(ResponsiveWebFragment arg0) {
      injectResponsiveWebFragment2(arg0);
    }

    @Override
    public void injectEnrolledCoursesFragment(EnrolledCoursesFragment arg0) {
      injectEnrolledCoursesFragment2(arg0);
    }

    @Override
    public void injectScheduleFragment(ScheduleFragment arg0) {
      injectScheduleFragment2(arg0);
    }

    @Override
    public void injectFeatureHubFragment(FeatureHubFragment arg0) {
      injectFeatureHubFragment2(arg0);
    }

    @Override
    public void injectIdCardFragment(IdCardFragment arg0) {
      injectIdCardFragment2(arg0);
    }

    @Override
    public void injectInteractiveVideoFragment(InteractiveVideoFragment arg0) {
      injectInteractiveVideoFragment2(arg0);
    }

    @Override
    public void injectWebviewContentFragment(WebviewContentFragment arg0) {
      injectWebviewContentFragment2(arg0);
    }

    @Override
    public void injectLocationDetailFragment(LocationDetailFragment arg0) {
      injectLocationDetailFragment2(arg0);
    }

    /**
     * Empty body, as with the calendar filter bottom sheet: nothing is set on this fragment
     * instance.
     */
    @Override
    public void injectLocationImageFragment(LocationImageFragment arg0) {
    }

    @Override
    public void injectLocationListFragment(LocationListFragment arg0) {
      injectLocationListFragment2(arg0);
    }

    @Override
    public void injectModulePageFragment(ModulePageFragment arg0) {
      injectModulePageFragment2(arg0);
    }

    @Override
    public void injectModulePageWebviewFragment(ModulePageWebviewFragment arg0) {
      injectModulePageWebviewFragment2(arg0);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment arg0) {
      injectNotificationsFragment2(arg0);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment arg0) {
      injectOnboardingFragment2(arg0);
    }

    /**
     * Empty body; the privacy credits fragment receives no fields from this component.
     */
    @Override
    public void injectPrivacyCreditsFragment(PrivacyCreditsFragment arg0) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    @Override
    public void injectReportFragment(ReportFragment arg0) {
      injectReportFragment2(arg0);
    }

    @Override
    public void injectRSSDetailFragment(RSSDetailFragment arg0) {
      injectRSSDetailFragment2(arg0);
    }

    @Override
    public void injectRSSFragment(RSSFragment arg0) {
      injectRSSFragment2(arg0);
    }

    /**
     * Empty body; the switchboard fragment receives no fields, not even the AppSetupManager the
     * other base-feature fragments get.
     */
    @Override
    public void injectSwitchBoardFragment(SwitchBoardFragment arg0) {
    }

    @Override
    public void injectSystemSettingsFragment(SystemSettingsFragment arg0) {
      injectSystemSettingsFragment2(arg0);
    }

    @Override
    public void injectTagsFragment(TagsFragment arg0) {
      injectTagsFragment2(arg0);
    }

    @Override
    public void injectUrlListFragment(UrlListFragment arg0) {
      injectUrlListFragment2(arg0);
    }

    @Override
    public void injectVideoFeedDetailFragment(VideoFeedDetailFragment arg0) {
      injectVideoFeedDetailFragment2(arg0);
    }

    @Override
    public void injectExpandedVideoFeedFragment(ExpandedVideoFeedFragment arg0) {
      injectExpandedVideoFeedFragment2(arg0);
    }

    @Override
    public void injectSeriesFragment(SeriesFragment arg0) {
      injectSeriesFragment2(arg0);
    }

    @Override
    public void injectVideoFeedFragment(VideoFeedFragment arg0) {
      injectVideoFeedFragment2(arg0);
    }

    @Override
    public void injectWebviewFragment(WebviewFragment arg0) {
      injectWebviewFragment2(arg0);
    }

    /**
     * Sets the base-class field first and then the launch-specific one. The value passed to
     * injectSharedPreferences is a SharedPrefsHelper from sharedPrefsHelper(), not the cached
     * SharedPreferences, and that helper is not cached, so each injection runs the module factory
     * again.
     */
    private LaunchFragment injectLaunchFragment2(LaunchFragment instance) {
      // getAppSetupManagerProvider is wrapped in DoubleCheck, so every fragment injected by any
      // fragment component receives the same AppSetupManager object for the life of the
      // application component.
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      LaunchFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.sharedPrefsHelper());
      return instance;
    }

    /**
     * Same two steps as LaunchFragment; the SharedPrefsHelper comes from a new call to the
     * AppModule factory, made with the cached Context.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      HomeFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.sharedPrefsHelper());
      return instance;
    }

    /**
     * Most feature fragments need only the base-class AppSetupManager, so their helpers set that
     * one field and return the instance unchanged otherwise.
     */
    private AudioDetailFragment injectAudioDetailFragment2(AudioDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private AudioFragment injectAudioFragment2(AudioFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CalendarDetailsFragment injectCalendarDetailsFragment2(
        CalendarDetailsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CalendarEventFragment injectCalendarEventFragment2(CalendarEventFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CCBGroupsFragment injectCCBGroupsFragment2(CCBGroupsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CCBGroupDetailsFragment injectCCBGroupDetailsFragment2(CCBGroupDetailsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CCBGroupSearchResultFragment injectCCBGroupSearchResultFragment2(
        CCBGroupSearchResultFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ChatChannelFragment injectChatChannelFragment2(ChatChannelFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ChatFragment injectChatFragment2(ChatFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private CheckinFragment injectCheckinFragment2(CheckinFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ContentOnlyFragment injectContentOnlyFragment2(ContentOnlyFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private StudentSliderFragment injectStudentSliderFragment2(StudentSliderFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private AnnouncementDetailFragment injectAnnouncementDetailFragment2(
        AnnouncementDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private AnnouncementsFragment injectAnnouncementsFragment2(AnnouncementsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private AttendanceFragment injectAttendanceFragment2(AttendanceFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private BehaviorFragment injectBehaviorFragment2(BehaviorFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ClassDetailFragment injectClassDetailFragment2(ClassDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private GradeDetailFragment injectGradeDetailFragment2(GradeDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private GradebookFragment injectGradebookFragment2(GradebookFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private GradebookStandardFragment injectGradebookStandardFragment2(
        GradebookStandardFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ProgressReportFragment injectProgressReportFragment2(ProgressReportFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private HomeworkFragment injectHomeworkFragment2(HomeworkFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private LessonPlansFragment injectLessonPlansFragment2(LessonPlansFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ReportCardCommentFragment injectReportCardCommentFragment2(
        ReportCardCommentFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ReportCardPrintFragment injectReportCardPrintFragment2(
        ReportCardPrintFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ReportCardsFragment injectReportCardsFragment2(ReportCardsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      // Unlike LaunchFragment and HomeFragment, this fragment receives the cached
      // SharedPreferences object itself rather than a helper, so it reads the same instance the
      // factsFamily API services are constructed with.
      ReportCardsFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    private ResourceDocumentDownloadFragment injectResourceDocumentDownloadFragment2(
        ResourceDocumentDownloadFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ResourceDocumentsFragment injectResourceDocumentsFragment2(
        ResourceDocumentsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    /**
     * Base field first, then the auth state and the raw preferences. Both come from cached
     * providers, so this fragment and ResponsiveWebViewModel work with one AuthStateManager and
     * one SharedPreferences object.
     */
    private ResponsiveWebFragment injectResponsiveWebFragment2(ResponsiveWebFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      ResponsiveWebFragment_MembersInjector.injectAuthStateManager(instance, singletonCImpl.getAuthStateManagerProvider.get());
      ResponsiveWebFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      return instance;
    }

    private EnrolledCoursesFragment injectEnrolledCoursesFragment2(
        EnrolledCoursesFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ScheduleFragment injectScheduleFragment2(ScheduleFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private FeatureHubFragment injectFeatureHubFragment2(FeatureHubFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private IdCardFragment injectIdCardFragment2(IdCardFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private InteractiveVideoFragment injectInteractiveVideoFragment2(
        InteractiveVideoFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private WebviewContentFragment injectWebviewContentFragment2(WebviewContentFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private LocationDetailFragment injectLocationDetailFragment2(LocationDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private LocationListFragment injectLocationListFragment2(LocationListFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ModulePageFragment injectModulePageFragment2(ModulePageFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ModulePageWebviewFragment injectModulePageWebviewFragment2(
        ModulePageWebviewFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ReportFragment injectReportFragment2(ReportFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private RSSDetailFragment injectRSSDetailFragment2(RSSDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private RSSFragment injectRSSFragment2(RSSFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    /**
     * The message service is not cached: firebaseMessageService() calls the chat module factory
     * with a new MessagingTokenApi, which calls aware3Retrofit() again, so every injection repeats
     * that chain of factory calls.
     */
    private SystemSettingsFragment injectSystemSettingsFragment2(SystemSettingsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      SystemSettingsFragment_MembersInjector.injectMessageService(instance, singletonCImpl.firebaseMessageService());
      return instance;
    }

    private TagsFragment injectTagsFragment2(TagsFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private UrlListFragment injectUrlListFragment2(UrlListFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private VideoFeedDetailFragment injectVideoFeedDetailFragment2(
        VideoFeedDetailFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private ExpandedVideoFeedFragment injectExpandedVideoFeedFragment2(
        ExpandedVideoFeedFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private SeriesFragment injectSeriesFragment2(SeriesFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private VideoFeedFragment injectVideoFeedFragment2(VideoFeedFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private WebviewFragment injectWebviewFragment2(WebviewFragment instance) {
      BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }
  }

  /**
   * Activity component: injects the four activities, hands out fragment and view component
   * builders, and supplies the key set and builder Hilt needs to create view models for this
   * activity.
   */
  private static final class ActivityCImpl extends Aware3Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory holder from a fresh key set and a new ViewModelCBuilder;
      // nothing is kept at activity level, so two calls give two separate objects with the same
      // contents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The 32 passed to newSetBuilder is the number of add calls that follow, one per view model;
      // this set and the provider map in ViewModelCImpl list the same 32 classes and must be kept
      // in step when a view model is added or removed.
      return SetBuilder.<String>newSetBuilder(32).add(AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AudioViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BehaviorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GradebookViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeworkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IdCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ModulePageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RSSViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StudentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder per call, wired exactly like the one getHiltInternalFactoryFactory()
     * passes into its factory, so both paths produce identical view-model components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as parent, so every fragment component built from it also
     * shares this activity's retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views attached directly to the activity get a component whose parents are this activity and
     * its retained component, with no fragment in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity arg0) {
      injectLaunchActivity2(arg0);
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @Override
    public void injectAppSearchActivity(AppSearchActivity arg0) {
      injectAppSearchActivity2(arg0);
    }

    @Override
    public void injectFactsAuthActivity(FactsAuthActivity arg0) {
      injectFactsAuthActivity2(arg0);
    }

    /**
     * LaunchActivity, AppSearchActivity and FactsAuthActivity each receive only the shared
     * AppSetupManager through their own members injector.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    /**
     * Sets six fields in order. The message service and SharedPrefsHelper come from uncached
     * factory calls; AppSetupManager, ChatManager, AuthStateManager and ActivityMonitor come from
     * cached providers. If ActivityMonitor has not been fetched before, its first get() here runs
     * launchApiService(), which invokes both the aware3 and the ip-API Retrofit factories.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMessageService(instance, singletonCImpl.firebaseMessageService());
      HomeActivity_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      HomeActivity_MembersInjector.injectChatManager(instance, singletonCImpl.provideChatManagerProvider.get());
      HomeActivity_MembersInjector.injectAuthStateManager(instance, singletonCImpl.getAuthStateManagerProvider.get());
      HomeActivity_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.sharedPrefsHelper());
      HomeActivity_MembersInjector.injectActivityMonitor(instance, singletonCImpl.getActivityMonitorProvider.get());
      return instance;
    }

    private AppSearchActivity injectAppSearchActivity2(AppSearchActivity instance) {
      AppSearchActivity_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }

    private FactsAuthActivity injectFactsAuthActivity2(FactsAuthActivity instance) {
      FactsAuthActivity_MembersInjector.injectAppSetupManager(instance, singletonCImpl.getAppSetupManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity; it holds only its ancestor links and
   * declares no injections.
   */
  private static final class ViewCImpl extends Aware3Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One view-model component: it owns one provider per view-model class and builds the API service
   * objects those view models need. None of the 32 providers is cached, so each get() constructs a
   * new view model together with new service objects.
   */
  private static final class ViewModelCImpl extends Aware3Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider is a SwitchingProvider whose id selects the constructor call in its get(); the
     * field, the id it receives in initialize() and its key in getHiltViewModelMap() have to stay
     * matched.
     */
    private Provider<AnnouncementsViewModel> announcementsViewModelProvider;

    private Provider<AppSearchViewModel> appSearchViewModelProvider;

    private Provider<AttendanceViewModel> attendanceViewModelProvider;

    private Provider<AudioViewModel> audioViewModelProvider;

    private Provider<BehaviorViewModel> behaviorViewModelProvider;

    private Provider<CCBGroupsViewModel> cCBGroupsViewModelProvider;

    private Provider<CalendarEventViewModel> calendarEventViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CheckinViewModel> checkinViewModelProvider;

    private Provider<ContentOnlyViewModel> contentOnlyViewModelProvider;

    private Provider<FactsAuthViewModel> factsAuthViewModelProvider;

    private Provider<FeatureViewModel> featureViewModelProvider;

    private Provider<GradebookViewModel> gradebookViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeworkViewModel> homeworkViewModelProvider;

    private Provider<IdCardViewModel> idCardViewModelProvider;

    private Provider<InteractiveVideoViewModel> interactiveVideoViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<LessonPlanViewModel> lessonPlanViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<ModulePageViewModel> modulePageViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RSSViewModel> rSSViewModelProvider;

    private Provider<ReportCardsViewModel> reportCardsViewModelProvider;

    private Provider<ResourceDocumentsViewModel> resourceDocumentsViewModelProvider;

    private Provider<ResponsiveWebViewModel> responsiveWebViewModelProvider;

    private Provider<StudentScheduleViewModel> studentScheduleViewModelProvider;

    private Provider<StudentViewModel> studentViewModelProvider;

    private Provider<SystemSettingsViewModel> systemSettingsViewModelProvider;

    private Provider<TagViewModel> tagViewModelProvider;

    private Provider<VideoFeedViewModel> videoFeedViewModelProvider;

    /**
     * Keeps the two parent links and then fills the provider fields; the handle and lifecycle
     * arguments are required by the builder before this constructor is reached.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize() is the constructor's last step because the provider fields are null until it
      // runs, and getHiltViewModelMap() reads them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new service per call. The factsFamily services share one pattern: an API built on
     * factsFamilyRetrofit(), the cached SharedPreferences and AuthStateManager, a new
     * AuthorizationService and a new AuthInterceptor.
     */
    private AnnouncementsApiService announcementsApiService() {
      return new AnnouncementsApiService(singletonCImpl.announcementsApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    /**
     * Same dependencies as announcementsApiService(), but FactsApiService takes the API as its
     * last constructor argument instead of its first, so calls cannot be copied between services
     * unchanged.
     */
    private FactsApiService factsApiService() {
      return new FactsApiService(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor(), singletonCImpl.factsApi());
    }

    /**
     * Services for aware3-side APIs take only the API object, which is built on aware3Retrofit();
     * app search, CCB, calendar, check-in, content-only, interactive video and tag services all
     * follow this shape.
     */
    private AppSearchApiService appSearchApiService() {
      return new AppSearchApiService(singletonCImpl.appSearchApi());
    }

    /**
     * Behavior service follows the factsFamily pattern: BehaviorApi from factsFamilyRetrofit()
     * plus cached preferences and auth state, and a new authorization service and interceptor.
     */
    private BehaviorApiService behaviorApiService() {
      return new BehaviorApiService(singletonCImpl.behaviorApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    private CCBApiService cCBApiService() {
      return new CCBApiService(singletonCImpl.cCBApi());
    }

    private CalendarApiService calendarApiService() {
      return new CalendarApiService(singletonCImpl.calendarApi());
    }

    private CheckinApiService checkinApiService() {
      return new CheckinApiService(singletonCImpl.checkinApi());
    }

    private ContentOnlyService contentOnlyService() {
      return new ContentOnlyService(singletonCImpl.contentOnlyApi());
    }

    /**
     * Uses fFAuthApi(), whose Retrofit sits on factsAuthOkHttpClient(), the only client in this
     * class that combines the auth interceptor with the header interceptor.
     */
    private FactsAuthApiService factsAuthApiService() {
      return new FactsAuthApiService(singletonCImpl.fFAuthApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    private HomeworkApiService homeworkApiService() {
      return new HomeworkApiService(singletonCImpl.homeworkApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    private InteractiveVideoApiService interactiveVideoApiService() {
      return new InteractiveVideoApiService(singletonCImpl.interactiveVideoApi());
    }

    /**
     * Needs the cached AppSetupManager besides the profile API; that API comes from
     * provideEndUserApi on aware3Retrofit().
     */
    private ProfileApiService profileApiService() {
      return new ProfileApiService(singletonCImpl.profileApi(), singletonCImpl.getAppSetupManagerProvider.get());
    }

    private LessonPlansApiService lessonPlansApiService() {
      return new LessonPlansApiService(singletonCImpl.lessonPlansApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    /**
     * Pairs the RSS API with a Parser built from the application Context; both are fresh factory
     * results on every call.
     */
    private RSSApiService rSSApiService() {
      return new RSSApiService(singletonCImpl.rSSApi(), singletonCImpl.parser());
    }

    private ResourceDocumentsApiService resourceDocumentsApiService() {
      return new ResourceDocumentsApiService(singletonCImpl.resourceDocumentsApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    private StudentScheduleApiService studentScheduleApiService() {
      return new StudentScheduleApiService(singletonCImpl.studentScheduleApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());
    }

    /**
     * Built from the cached Context and an uncached message service, so each
     * SystemSettingsViewModel gets its own FirebaseMessageService factory result.
     */
    private SystemSettingsService systemSettingsService() {
      return new SystemSettingsService(singletonCImpl.provideContextProvider.get(), singletonCImpl.firebaseMessageService());
    }

    private TagApiService tagApiService() {
      return new TagApiService(singletonCImpl.tagApi());
    }

    /**
     * Assigns the 32 view-model providers with ids 0 to 31. The id alone tells
     * SwitchingProvider.get() which constructor to run: for example id 12 must stay on
     * gradebookViewModelProvider, because case 12 constructs GradebookViewModel. No factory runs
     * here; all work waits for get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.announcementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.attendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.audioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.behaviorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cCBGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.calendarEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.checkinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contentOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.factsAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.featureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.gradebookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.idCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.interactiveVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.lessonPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.modulePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.rSSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.reportCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.resourceDocumentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.responsiveWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.studentScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.studentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.systemSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.tagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. Hilt's view-model factory
     * looks providers up by that class name, so moving or renaming a view-model class requires
     * this string key to change with it.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts widen each typed provider to Provider of ViewModel; these unchecked
      // casts hold because each provider returns the class named in its key.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(32).put("com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel", ((Provider) announcementsViewModelProvider)).put("com.renbera.modules.appsearch.viewmodel.AppSearchViewModel", ((Provider) appSearchViewModelProvider)).put("com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel", ((Provider) attendanceViewModelProvider)).put("com.renbera.modules.audio.viewmodel.AudioViewModel", ((Provider) audioViewModelProvider)).put("com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel", ((Provider) behaviorViewModelProvider)).put("com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel", ((Provider) cCBGroupsViewModelProvider)).put("com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel", ((Provider) calendarEventViewModelProvider)).put("com.renbera.modules.chat.viewmodel.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.renbera.modules.checkin.viewmodel.CheckinViewModel", ((Provider) checkinViewModelProvider)).put("com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel", ((Provider) contentOnlyViewModelProvider)).put("com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel", ((Provider) factsAuthViewModelProvider)).put("com.renbera.general.viewmodels.FeatureViewModel", ((Provider) featureViewModelProvider)).put("com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel", ((Provider) gradebookViewModelProvider)).put("com.renbera.general.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.renbera.modules.factsfamily.homework.HomeworkViewModel", ((Provider) homeworkViewModelProvider)).put("com.renbera.modules.idcard.viewmodel.IdCardViewModel", ((Provider) idCardViewModelProvider)).put("com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel", ((Provider) interactiveVideoViewModelProvider)).put("com.renbera.general.appsetup.LaunchViewModel", ((Provider) launchViewModelProvider)).put("com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel", ((Provider) lessonPlanViewModelProvider)).put("com.renbera.modules.locations.viewmodel.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.renbera.modules.modulepage.viewmodel.ModulePageViewModel", ((Provider) modulePageViewModelProvider)).put("com.renbera.modules.notifications.viewmodel.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.renbera.modules.profile.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.renbera.modules.rss.viewmodel.RSSViewModel", ((Provider) rSSViewModelProvider)).put("com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel", ((Provider) reportCardsViewModelProvider)).put("com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel", ((Provider) resourceDocumentsViewModelProvider)).put("com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel", ((Provider) responsiveWebViewModelProvider)).put("com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel", ((Provider) studentScheduleViewModelProvider)).put("com.renbera.modules.factsfamily.StudentViewModel", ((Provider) studentViewModelProvider)).put("com.renbera.modules.system.viewmodel.SystemSettingsViewModel", ((Provider) systemSettingsViewModelProvider)).put("com.renbera.modules.tag.viewmodel.TagViewModel", ((Provider) tagViewModelProvider)).put("com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel", ((Provider) videoFeedViewModelProvider)).build();
    }

    /**
     * FactsAuthViewModel gets its constructor values first and then a SharedPrefsHelper by field
     * injection; case 10 calls this on the newly built instance, so the field is set before the
     * view model reaches its caller.
     */
    private FactsAuthViewModel injectFactsAuthViewModel(FactsAuthViewModel instance) {
      FactsAuthViewModel_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPrefsHelper());
      return instance;
    }

    /**
     * One Provider class serves all 32 view models: get() switches on id, casts the new object to
     * T, reaches shared objects through singletonCImpl and per-component services through
     * viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; an id outside 0 to 31 is only detected when get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case constructs a new object; no case caches, so two get() calls on the same
        // provider return two view models.
        switch (id) {
          case 0: // com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel 
          // Trace for id 0: announcementsApiService() and factsApiService() each call
          // factsFamilyRetrofit() separately, so two client chains of logging, auth and Datadog
          // interceptors are built; AppSetupManager and ChatManager then come from cached
          // providers and are created on their first use.
          return (T) new AnnouncementsViewModel(viewModelCImpl.announcementsApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 1: // com.renbera.modules.appsearch.viewmodel.AppSearchViewModel 
          return (T) new AppSearchViewModel(viewModelCImpl.appSearchApiService());

          case 2: // com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel 
          // AttendanceApiService, unlike most factsFamily services, comes from a cached provider
          // on the application component, so every AttendanceViewModel shares one instance;
          // GradebookApiService and ReportCardsApiService are handled the same way.
          return (T) new AttendanceViewModel(singletonCImpl.attendanceApiServiceProvider.get(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 3: // com.renbera.modules.audio.viewmodel.AudioViewModel 
          // Audio, location, module page and video feed services come straight from NetworkModule
          // factories through singletonCImpl rather than from a constructor in ViewModelCImpl.
          return (T) new AudioViewModel(singletonCImpl.audioApiServiceInterface(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 4: // com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel 
          return (T) new BehaviorViewModel(viewModelCImpl.behaviorApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 5: // com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel 
          return (T) new CCBGroupsViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get(), viewModelCImpl.cCBApiService());

          case 6: // com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel 
          return (T) new CalendarEventViewModel(viewModelCImpl.calendarApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 7: // com.renbera.modules.chat.viewmodel.ChatViewModel 
          // ChatViewModel receives a fresh chatApiService() result, while ChatManager was given a
          // separate chatApiService() result when it was first created; both carry the cached
          // EncryptionUtil.
          return (T) new ChatViewModel(singletonCImpl.chatApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 8: // com.renbera.modules.checkin.viewmodel.CheckinViewModel 
          return (T) new CheckinViewModel(viewModelCImpl.checkinApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get(), singletonCImpl.sharedPrefsHelper());

          case 9: // com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel 
          return (T) new ContentOnlyViewModel(viewModelCImpl.contentOnlyService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 10: // com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel 
          // Constructor values are auth state, auth configuration, authorization service,
          // preferences and app setup; then injectFactsAuthViewModel adds the SharedPrefsHelper
          // field. This is the only case that needs a members-injection step after construction.
          return (T) viewModelCImpl.injectFactsAuthViewModel(FactsAuthViewModel_Factory.newInstance(singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authConfiguration(), singletonCImpl.authorizationService(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAppSetupManagerProvider.get()));

          case 11: // com.renbera.general.viewmodels.FeatureViewModel 
          // FeatureViewModel needs only the two shared objects most view models take, and ID card
          // view models (case 15) are built the same way.
          return (T) new FeatureViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 12: // com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel 
          // Receives the cached gradebook service plus a fresh factsAuth service and a fresh facts
          // service, each built on its own Retrofit chain.
          return (T) new GradebookViewModel(singletonCImpl.gradebookApiServiceProvider.get(), viewModelCImpl.factsAuthApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 13: // com.renbera.general.home.HomeViewModel 
          // HomeViewModel gets a new LaunchApiService per creation, while the ActivityMonitor it
          // also receives was built once with its own launchApiService() result.
          return (T) new HomeViewModel(singletonCImpl.launchApiService(), singletonCImpl.getActivityMonitorProvider.get(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 14: // com.renbera.modules.factsfamily.homework.HomeworkViewModel 
          return (T) new HomeworkViewModel(viewModelCImpl.homeworkApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 15: // com.renbera.modules.idcard.viewmodel.IdCardViewModel 
          return (T) new IdCardViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 16: // com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel 
          return (T) new InteractiveVideoViewModel(viewModelCImpl.interactiveVideoApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 17: // com.renbera.general.appsetup.LaunchViewModel 
          // LaunchViewModel combines a new LaunchApiService with a new ProfileApiService;
          // ProfileViewModel in case 22 takes the same two plus a SharedPrefsHelper.
          return (T) new LaunchViewModel(singletonCImpl.launchApiService(), viewModelCImpl.profileApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 18: // com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel 
          return (T) new LessonPlanViewModel(viewModelCImpl.lessonPlansApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 19: // com.renbera.modules.locations.viewmodel.LocationViewModel 
          return (T) new LocationViewModel(singletonCImpl.locationApiServiceIntf(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 20: // com.renbera.modules.modulepage.viewmodel.ModulePageViewModel 
          return (T) new ModulePageViewModel(singletonCImpl.modulePageApiServiceIntf(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 21: // com.renbera.modules.notifications.viewmodel.NotificationsViewModel 
          // The argument order here puts ChatManager before AppSetupManager, the reverse of most
          // other view models, so a mix-up would only show as a type error if the two parameter
          // types differ.
          return (T) new NotificationsViewModel(singletonCImpl.launchApiService(), singletonCImpl.sharedPrefsHelper(), singletonCImpl.provideChatManagerProvider.get(), singletonCImpl.getAppSetupManagerProvider.get());

          case 22: // com.renbera.modules.profile.viewmodel.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get(), singletonCImpl.launchApiService(), viewModelCImpl.profileApiService(), singletonCImpl.sharedPrefsHelper());

          case 23: // com.renbera.modules.rss.viewmodel.RSSViewModel 
          return (T) new RSSViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get(), viewModelCImpl.rSSApiService());

          case 24: // com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel 
          // Same shape as case 12: the cached report cards service first, then fresh factsAuth and
          // facts services.
          return (T) new ReportCardsViewModel(singletonCImpl.reportCardsApiServiceProvider.get(), viewModelCImpl.factsAuthApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 25: // com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel 
          return (T) new ResourceDocumentsViewModel(viewModelCImpl.resourceDocumentsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 26: // com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel 
          // The raw SharedPreferences, not the helper, is passed here, matching what
          // ResponsiveWebFragment receives, so fragment and view model share one preferences
          // object.
          return (T) new ResponsiveWebViewModel(singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get(), viewModelCImpl.factsAuthApiService(), singletonCImpl.providesSharedPreferencesProvider.get());

          case 27: // com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel 
          return (T) new StudentScheduleViewModel(viewModelCImpl.studentScheduleApiService(), viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 28: // com.renbera.modules.factsfamily.StudentViewModel 
          return (T) new StudentViewModel(viewModelCImpl.factsApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 29: // com.renbera.modules.system.viewmodel.SystemSettingsViewModel 
          return (T) new SystemSettingsViewModel(viewModelCImpl.systemSettingsService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 30: // com.renbera.modules.tag.viewmodel.TagViewModel 
          return (T) new TagViewModel(viewModelCImpl.tagApiService(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          case 31: // com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel 
          return (T) new VideoFeedViewModel(singletonCImpl.videoFeedApiServiceIntf(), singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.provideChatManagerProvider.get());

          // Any id that initialize() never assigns ends here and throws AssertionError carrying
          // the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that survives activity recreation; it caches one ActivityRetainedLifecycle for its
   * own lifetime and hands out activity component builders.
   */
  private static final class ActivityRetainedCImpl extends Aware3Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps the first lifecycle object it obtains, so every call to
      // getActivityRetainedLifecycle() on this component returns that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here links back to this retained component, so activities
      // recreated under it share the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switching provider; 0 is the only valid id, and anything else throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component; its only state is the link to the application-wide component,
   * through which services reach shared objects.
   */
  private static final class ServiceCImpl extends Aware3Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide component. Ten objects are cached through DoubleCheck providers; every other
   * network client, API and service comes from a private method that calls its module factory on
   * each invocation, so asking twice means two factory calls.
   */
  private static final class SingletonCImpl extends Aware3Application_HiltComponents.SingletonC {
    private final AppConfigModule appConfigModule;

    private final AppModule appModule;

    private final NetworkModule networkModule;

    private final ChatModule chatModule;

    private final FactsAuthenticationModule factsAuthenticationModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached providers: each wraps a SwitchingProvider whose id picks the factory call in its
     * get(). DoubleCheck keeps the first successful result, so each factory runs to completion at
     * most once per component.
     */
    private Provider<EncryptionUtil> getEncryptionUtilProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AppSetupManager> getAppSetupManagerProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<ChatManager> provideChatManagerProvider;

    private Provider<AuthStateManager> getAuthStateManagerProvider;

    private Provider<ActivityMonitor> getActivityMonitorProvider;

    /**
     * Only these three service classes are cached at application level; the other factsFamily
     * services are built per call in ViewModelCImpl.
     */
    private Provider<AttendanceApiService> attendanceApiServiceProvider;

    private Provider<GradebookApiService> gradebookApiServiceProvider;

    private Provider<ReportCardsApiService> reportCardsApiServiceProvider;

    /**
     * Stores the modules before initialize() runs, since the switching providers read them as
     * fields when they first execute.
     */
    private SingletonCImpl(AppConfigModule appConfigModuleParam, AppModule appModuleParam,
        NetworkModule networkModuleParam, ChatModule chatModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        FactsAuthenticationModule factsAuthenticationModuleParam) {
      this.appConfigModule = appConfigModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.chatModule = chatModuleParam;
      this.networkModule = networkModuleParam;
      this.factsAuthenticationModule = factsAuthenticationModuleParam;
      // Nothing is built yet at this point; the first object is created only when some caller
      // fetches from a provider.
      initialize(appConfigModuleParam, appModuleParam, networkModuleParam, chatModuleParam, applicationContextModuleParam, factsAuthenticationModuleParam);

    }

    /**
     * Only creates provider objects; no module factory runs here, because each SwitchingProvider
     * defers all work to its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppConfigModule appConfigModuleParam,
        final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final ChatModule chatModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final FactsAuthenticationModule factsAuthenticationModuleParam) {
      // The ids do not follow field order, since 1 and 2 are assigned before 0. Only the pairing
      // of field and id matters, because the switch resolves each id when get() runs, after every
      // field has been set.
      this.getEncryptionUtilProvider = DoubleCheck.provider(new SwitchingProvider<EncryptionUtil>(singletonCImpl, 1));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));
      this.getAppSetupManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppSetupManager>(singletonCImpl, 0));
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.provideChatManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChatManager>(singletonCImpl, 4));
      this.getAuthStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateManager>(singletonCImpl, 5));
      this.getActivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ActivityMonitor>(singletonCImpl, 6));
      this.attendanceApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AttendanceApiService>(singletonCImpl, 7));
      this.gradebookApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GradebookApiService>(singletonCImpl, 8));
      this.reportCardsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReportCardsApiService>(singletonCImpl, 9));
    }

    /**
     * Empty body: the application class receives no injected fields from this component.
     */
    @Override
    public void injectAware3Application(Aware3Application aware3Application) {
    }

    /**
     * An empty set means no module contributed a value to this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Every call yields a new retained-component builder bound to this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service component built from this builder has this component as its only parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Uncached: each call runs the helper factory again with the cached Context, so callers
     * receive separate factory results.
     */
    private SharedPrefsHelper sharedPrefsHelper() {
      return AppModule_ProvidesSharedPrefsHelperFactory.providesSharedPrefsHelper(appModule, provideContextProvider.get());
    }

    /**
     * Reads the cached SharedPreferences; its result goes into all four OkHttp clients below, each
     * taking a fresh interceptor from a new call.
     */
    private DatadogLoggingInterceptor datadogLoggingInterceptor() {
      return NetworkModule_ProvideDatadogLoggingInterceptorFactory.provideDatadogLoggingInterceptor(networkModule, providesSharedPreferencesProvider.get());
    }

    /**
     * The aware3 client: logging, header and Datadog interceptors in that argument order. The
     * logging and header interceptors are also fresh factory results on each call.
     */
    private OkHttpClient aware3OkHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule), NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(networkModule), datadogLoggingInterceptor());
    }

    /**
     * Combines Gson, the client above, the base URL read from networkModule.aware3Url() and an
     * ObjectMapper; it is the only Retrofit here whose base URL is passed in from this class.
     */
    private Retrofit aware3Retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), aware3OkHttpClient(), networkModule.aware3Url(), NetworkModule_ProvideObjectMapperFactory.provideObjectMapper(networkModule));
    }

    private MessagingTokenApi messagingTokenApi() {
      return NetworkModule_ProvideMessageTokenApiFactory.provideMessageTokenApi(networkModule, aware3Retrofit());
    }

    /**
     * Depends on the cached AppSetupManager and a new MessagingTokenApi built on aware3Retrofit().
     */
    private FirebaseMessageService firebaseMessageService() {
      return ChatModule_ProvideMessageServiceFactory.provideMessageService(chatModule, getAppSetupManagerProvider.get(), messagingTokenApi());
    }

    private ChatApi chatApi() {
      return NetworkModule_ProvideChatApiFactory.provideChatApi(networkModule, aware3Retrofit());
    }

    /**
     * Takes the cached EncryptionUtil, so every ChatApiService shares one encryption helper with
     * LaunchApiService and AppSetupManager.
     */
    private ChatApiService chatApiService() {
      return ChatModule_ProvideChatServiceFactory.provideChatService(chatModule, chatApi(), getEncryptionUtilProvider.get());
    }

    private LaunchApi launchApi() {
      return NetworkModule_ProvideLaunchApiFactory.provideLaunchApi(networkModule, aware3Retrofit());
    }

    /**
     * Client for the ip-API Retrofit: logging and Datadog interceptors only, with neither the
     * header nor the auth interceptor.
     */
    private OkHttpClient ipAPIOkHttpClient() {
      return NetworkModule_ProvideIpApiOkHttpClientFactory.provideIpApiOkHttpClient(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule), datadogLoggingInterceptor());
    }

    private Retrofit ipAPIRetrofit() {
      return NetworkModule_ProvideIpApiRetrofitFactory.provideIpApiRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), ipAPIOkHttpClient(), NetworkModule_ProvideObjectMapperFactory.provideObjectMapper(networkModule));
    }

    private UserLocationApi userLocationApi() {
      return NetworkModule_ProvideUserLocationApiFactory.provideUserLocationApi(networkModule, ipAPIRetrofit());
    }

    /**
     * Needs two separate Retrofit chains: launchApi() uses aware3Retrofit() and userLocationApi()
     * uses ipAPIRetrofit(); both factories are invoked again for each LaunchApiService.
     */
    private LaunchApiService launchApiService() {
      return new LaunchApiService(launchApi(), getAppSetupManagerProvider.get(), userLocationApi(), getEncryptionUtilProvider.get());
    }

    /**
     * Fresh factory result per call, but always built from the cached SharedPreferences.
     */
    private AuthInterceptor authInterceptor() {
      return NetworkModule_ProvideHttpInterceptorFactory.provideHttpInterceptor(networkModule, providesSharedPreferencesProvider.get());
    }

    /**
     * Client for the factsFamily APIs: logging, auth and Datadog interceptors; unlike the aware3
     * client it has no header interceptor.
     */
    private OkHttpClient factsFamilyOkHttpClient() {
      return NetworkModule_ProvideFactsOkHttpClientFactory.provideFactsOkHttpClient(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule), authInterceptor(), datadogLoggingInterceptor());
    }

    /**
     * No ObjectMapper and no base URL argument, unlike aware3Retrofit(); each factsFamily API
     * method calls this again.
     */
    private Retrofit factsFamilyRetrofit() {
      return NetworkModule_ProvideFactsRetrofitFactory.provideFactsRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), factsFamilyOkHttpClient());
    }

    private AnnouncementsApi announcementsApi() {
      return NetworkModule_ProvideAnnouncementsApiFactory.provideAnnouncementsApi(networkModule, factsFamilyRetrofit());
    }

    /**
     * Built from the cached Context on every call, so AuthorizationService results are not shared
     * between services or view models made here.
     */
    private AuthorizationService authorizationService() {
      return FactsAuthenticationModule_GetAuthorizationServiceFactory.getAuthorizationService(factsAuthenticationModule, provideContextProvider.get());
    }

    private FactsApi factsApi() {
      return NetworkModule_ProvideFactsApiFactory.provideFactsApi(networkModule, factsFamilyRetrofit());
    }

    private AppSearchApi appSearchApi() {
      return NetworkModule_ProvideAppSearchApiFactory.provideAppSearchApi(networkModule, aware3Retrofit());
    }

    private AttendanceApi attendanceApi() {
      return NetworkModule_ProvideAttendanceApiFactory.provideAttendanceApi(networkModule, factsFamilyRetrofit());
    }

    private AudioApi audioApi() {
      return NetworkModule_ProvideAudioApiFactory.provideAudioApi(networkModule, aware3Retrofit());
    }

    private AudioApiServiceInterface audioApiServiceInterface() {
      return NetworkModule_ProvideAudioApiServiceFactory.provideAudioApiService(networkModule, audioApi());
    }

    private BehaviorApi behaviorApi() {
      return NetworkModule_ProvideBehaviorApiFactory.provideBehaviorApi(networkModule, factsFamilyRetrofit());
    }

    private CCBApi cCBApi() {
      return NetworkModule_ProvideCCBApiFactory.provideCCBApi(networkModule, aware3Retrofit());
    }

    private CalendarApi calendarApi() {
      return NetworkModule_ProvideCalendarApiFactory.provideCalendarApi(networkModule, aware3Retrofit());
    }

    private CheckinApi checkinApi() {
      return NetworkModule_ProvideCheckinApiFactory.provideCheckinApi(networkModule, aware3Retrofit());
    }

    private ContentOnlyApi contentOnlyApi() {
      return NetworkModule_ProvideContentOnlyApiFactory.provideContentOnlyApi(networkModule, aware3Retrofit());
    }

    /**
     * Used only by case 10 of the view-model switch, and built from the cached Context each time.
     */
    private AuthConfiguration authConfiguration() {
      return FactsAuthenticationModule_GetAuthConfigurationFactory.getAuthConfiguration(factsAuthenticationModule, provideContextProvider.get());
    }

    private GradebookApi gradebookApi() {
      return NetworkModule_ProvideGradebookApiFactory.provideGradebookApi(networkModule, factsFamilyRetrofit());
    }

    /**
     * Takes four interceptors: logging, auth, Datadog and header, the broadest set of any client
     * in this class.
     */
    private OkHttpClient factsAuthOkHttpClient() {
      return NetworkModule_ProvideFactsAuthOkHttpClientFactory.provideFactsAuthOkHttpClient(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule), authInterceptor(), datadogLoggingInterceptor(), NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(networkModule));
    }

    private Retrofit factsAuthRetrofit() {
      return NetworkModule_ProvideFactsAuthRetrofitFactory.provideFactsAuthRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), factsAuthOkHttpClient());
    }

    private FFAuthApi fFAuthApi() {
      return NetworkModule_ProvideFactsAuthApiFactory.provideFactsAuthApi(networkModule, factsAuthRetrofit());
    }

    private HomeworkApi homeworkApi() {
      return NetworkModule_ProvideHomeworkApiFactory.provideHomeworkApi(networkModule, factsFamilyRetrofit());
    }

    private InteractiveVideoApi interactiveVideoApi() {
      return NetworkModule_ProvideInteractiveVideoApiFactory.provideInteractiveVideoApi(networkModule, aware3Retrofit());
    }

    /**
     * ProfileApi comes from the factory named provideEndUserApi; the names differ, but this is the
     * only source of ProfileApi here.
     */
    private ProfileApi profileApi() {
      return NetworkModule_ProvideEndUserApiFactory.provideEndUserApi(networkModule, aware3Retrofit());
    }

    private LessonPlansApi lessonPlansApi() {
      return NetworkModule_ProvideLessonPlansApiFactory.provideLessonPlansApi(networkModule, factsFamilyRetrofit());
    }

    private LocationApi locationApi() {
      return NetworkModule_ProvideLocationApiFactory.provideLocationApi(networkModule, aware3Retrofit());
    }

    private LocationApiServiceIntf locationApiServiceIntf() {
      return NetworkModule_ProvideLocationApiServiceFactory.provideLocationApiService(networkModule, locationApi());
    }

    private ModulePageApi modulePageApi() {
      return NetworkModule_ProvideModulePageApiFactory.provideModulePageApi(networkModule, aware3Retrofit());
    }

    private ModulePageApiServiceIntf modulePageApiServiceIntf() {
      return NetworkModule_ProvideModulePageApiServiceFactory.provideModulePageApiService(networkModule, modulePageApi());
    }

    private RSSApi rSSApi() {
      return NetworkModule_ProvideRSSApiFactory.provideRSSApi(networkModule, aware3Retrofit());
    }

    /**
     * The RSS parser needs the application Context; nothing network-related is passed in.
     */
    private Parser parser() {
      return NetworkModule_ProvideRSSParserFactory.provideRSSParser(networkModule, provideContextProvider.get());
    }

    private ReportCardsApi reportCardsApi() {
      return NetworkModule_ProvideReportCardsApiFactory.provideReportCardsApi(networkModule, factsFamilyRetrofit());
    }

    private ResourceDocumentsApi resourceDocumentsApi() {
      return NetworkModule_ProvideResourceDocumentsApiFactory.provideResourceDocumentsApi(networkModule, factsFamilyRetrofit());
    }

    private StudentScheduleApi studentScheduleApi() {
      return NetworkModule_ProvideScheduleApiFactory.provideScheduleApi(networkModule, factsFamilyRetrofit());
    }

    private TagApi tagApi() {
      return NetworkModule_ProvideTagApiFactory.provideTagApi(networkModule, aware3Retrofit());
    }

    private VideoFeedApi videoFeedApi() {
      return NetworkModule_ProvideVideoFeedApiFactory.provideVideoFeedApi(networkModule, aware3Retrofit());
    }

    private VideoFeedApiServiceIntf videoFeedApiServiceIntf() {
      return NetworkModule_ProvideVideoFeedApiServiceFactory.provideVideoFeedApiService(networkModule, videoFeedApi());
    }

    /**
     * Switching provider for the ten cached bindings; DoubleCheck wraps each one, so get() here
     * runs successfully at most once per id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids are 0 to 9. Cases call other cached providers, so the first get() on one
        // binding can create several others as a side effect.
        switch (id) {
          case 0: // com.renbera.general.appsetup.AppSetupManager 
          // Trace for id 0: EncryptionUtil (id 1) is fetched, then sharedPrefsHelper() fetches the
          // Context (id 2); both stay cached, so later consumers do not repeat that work.
          return (T) AppConfigModule_GetAppSetupManagerFactory.getAppSetupManager(singletonCImpl.appConfigModule, singletonCImpl.getEncryptionUtilProvider.get(), singletonCImpl.sharedPrefsHelper());

          case 1: // com.renbera.general.appsetup.EncryptionUtil 
          return (T) AppConfigModule_GetEncryptionUtilFactory.getEncryptionUtil(singletonCImpl.appConfigModule);

          case 2: // android.content.Context 
          // The Context passes through two modules: the application context module's value is
          // handed to AppModule's factory, whose result every Context consumer here receives.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // android.content.SharedPreferences 
          // Depends on id 2, so fetching SharedPreferences first also creates the Context.
          return (T) AppModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 4: // com.renbera.modules.chat.ChatManager 
          // Trace for id 4: AppSetupManager (id 0, which pulls ids 1 and 2) is fetched, then
          // chatApiService() builds the aware3 chain, whose Datadog interceptor fetches
          // SharedPreferences (id 3).
          return (T) ChatModule_ProvideChatManagerFactory.provideChatManager(singletonCImpl.chatModule, singletonCImpl.getAppSetupManagerProvider.get(), singletonCImpl.chatApiService());

          case 5: // com.renbera.modules.factsfamily.api.AuthStateManager 
          return (T) AppModule_GetAuthStateManagerFactory.getAuthStateManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 6: // com.renbera.helpers.ActivityMonitor 
          // Built once, with one launchApiService() result, which fetches AppSetupManager and
          // EncryptionUtil and invokes both the aware3 and the ip-API Retrofit factories.
          return (T) AppConfigModule_GetActivityMonitorFactory.getActivityMonitor(singletonCImpl.appConfigModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.launchApiService());

          case 7: // com.renbera.modules.factsfamily.api.AttendanceApiService 
          // The three cached services share one constructor shape, except GradebookApiService,
          // which takes its API last.
          return (T) new AttendanceApiService(singletonCImpl.attendanceApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());

          case 8: // com.renbera.modules.factsfamily.api.GradebookApiService 
          return (T) new GradebookApiService(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor(), singletonCImpl.gradebookApi());

          case 9: // com.renbera.modules.factsfamily.api.ReportCardsApiService 
          return (T) new ReportCardsApiService(singletonCImpl.reportCardsApi(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.getAuthStateManagerProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.authInterceptor());

          // Any id other than 0 to 9 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
