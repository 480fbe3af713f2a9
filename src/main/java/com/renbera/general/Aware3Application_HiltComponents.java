/*
 * Declares the Dagger component tree that supplies dependencies to the application, its
 * activities, fragments, views, services and view models. SingletonC is the root, and each builder
 * module listed in a component's modules makes another component its child: SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ServiceC under SingletonC,
 * ViewModelC under ActivityRetainedC and ViewC under ActivityC. A child sees every binding of its
 * ancestors, but siblings see none of each other's. Each component implements the injector
 * interfaces for the classes it fills, plus the entry points that library managers use at runtime
 * to fetch a child's builder and build the next level down.
 */
package com.renbera.general;

import com.renbera.di.modules.AppConfigModule;
import com.renbera.di.modules.AppModule;
import com.renbera.di.modules.ChatModule;
import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.MediaPlayerModule;
import com.renbera.di.modules.NetworkModule;
import com.renbera.general.appsetup.LaunchActivity_GeneratedInjector;
import com.renbera.general.appsetup.LaunchFragment_GeneratedInjector;
import com.renbera.general.appsetup.LaunchViewModel_HiltModules;
import com.renbera.general.home.HomeActivity_GeneratedInjector;
import com.renbera.general.home.HomeFragment_GeneratedInjector;
import com.renbera.general.home.HomeViewModel_HiltModules;
import com.renbera.general.switchboard.SwitchBoardFragment_GeneratedInjector;
import com.renbera.general.viewmodels.FeatureViewModel_HiltModules;
import com.renbera.modules.appsearch.view.AppSearchActivity_GeneratedInjector;
import com.renbera.modules.appsearch.viewmodel.AppSearchViewModel_HiltModules;
import com.renbera.modules.audio.view.fragment.AudioDetailFragment_GeneratedInjector;
import com.renbera.modules.audio.view.fragment.AudioFragment_GeneratedInjector;
import com.renbera.modules.audio.viewmodel.AudioViewModel_HiltModules;
import com.renbera.modules.calendarfeed.fragment.CalendarDetailsFragment_GeneratedInjector;
import com.renbera.modules.calendarfeed.fragment.CalendarEventFragment_GeneratedInjector;
import com.renbera.modules.calendarfeed.fragment.CalendarFilterBottomSheetFragment_GeneratedInjector;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel_HiltModules;
import com.renbera.modules.ccb.fragment.CCBGroupsFragment_GeneratedInjector;
import com.renbera.modules.ccb.smallgroups.CCBGroupDetailsFragment_GeneratedInjector;
import com.renbera.modules.ccb.smallgroups.CCBGroupSearchResultFragment_GeneratedInjector;
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel_HiltModules;
import com.renbera.modules.chat.view.fragment.ChatChannelFragment_GeneratedInjector;
import com.renbera.modules.chat.view.fragment.ChatFragment_GeneratedInjector;
import com.renbera.modules.chat.viewmodel.ChatViewModel_HiltModules;
import com.renbera.modules.checkin.CheckinFragment_GeneratedInjector;
import com.renbera.modules.checkin.viewmodel.CheckinViewModel_HiltModules;
import com.renbera.modules.contentonly.ContentOnlyFragment_GeneratedInjector;
import com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel_HiltModules;
import com.renbera.modules.factsfamily.StudentSliderFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.StudentViewModel_HiltModules;
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementDetailFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementsFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel_HiltModules;
import com.renbera.modules.factsfamily.attendance.view.fragment.AttendanceFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel_HiltModules;
import com.renbera.modules.factsfamily.auth.FactsAuthActivity_GeneratedInjector;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_HiltModules;
import com.renbera.modules.factsfamily.behavior.fragment.BehaviorFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel_HiltModules;
import com.renbera.modules.factsfamily.gradebook.fragments.ClassDetailFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.gradebook.fragments.GradeDetailFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookStandardFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.gradebook.fragments.ProgressReportFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel_HiltModules;
import com.renbera.modules.factsfamily.homework.HomeworkViewModel_HiltModules;
import com.renbera.modules.factsfamily.homework.fragment.HomeworkFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel_HiltModules;
import com.renbera.modules.factsfamily.lessonplan.fragment.LessonPlansFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardCommentFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardPrintFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardsFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel_HiltModules;
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentDownloadFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentsFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel_HiltModules;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel_HiltModules;
import com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel_HiltModules;
import com.renbera.modules.factsfamily.studentschedule.fragment.EnrolledCoursesFragment_GeneratedInjector;
import com.renbera.modules.factsfamily.studentschedule.fragment.ScheduleFragment_GeneratedInjector;
import com.renbera.modules.featurehub.FeatureHubFragment_GeneratedInjector;
import com.renbera.modules.idcard.fragment.IdCardFragment_GeneratedInjector;
import com.renbera.modules.idcard.viewmodel.IdCardViewModel_HiltModules;
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoFragment_GeneratedInjector;
import com.renbera.modules.interactivevideo.fragment.WebviewContentFragment_GeneratedInjector;
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel_HiltModules;
import com.renbera.modules.locations.fragment.LocationDetailFragment_GeneratedInjector;
import com.renbera.modules.locations.fragment.LocationImageFragment_GeneratedInjector;
import com.renbera.modules.locations.fragment.LocationListFragment_GeneratedInjector;
import com.renbera.modules.locations.viewmodel.LocationViewModel_HiltModules;
import com.renbera.modules.modulepage.fragment.ModulePageFragment_GeneratedInjector;
import com.renbera.modules.modulepage.fragment.ModulePageWebviewFragment_GeneratedInjector;
import com.renbera.modules.modulepage.viewmodel.ModulePageViewModel_HiltModules;
import com.renbera.modules.notifications.fragment.NotificationsFragment_GeneratedInjector;
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel_HiltModules;
import com.renbera.modules.onboarding.fragment.OnboardingFragment_GeneratedInjector;
import com.renbera.modules.privacycredits.PrivacyCreditsFragment_GeneratedInjector;
import com.renbera.modules.profile.fragment.ProfileFragment_GeneratedInjector;
import com.renbera.modules.profile.viewmodel.ProfileViewModel_HiltModules;
import com.renbera.modules.report.fragment.ReportFragment_GeneratedInjector;
import com.renbera.modules.rss.fragment.RSSDetailFragment_GeneratedInjector;
import com.renbera.modules.rss.fragment.RSSFragment_GeneratedInjector;
import com.renbera.modules.rss.viewmodel.RSSViewModel_HiltModules;
import com.renbera.modules.system.fragment.SystemSettingsFragment_GeneratedInjector;
import com.renbera.modules.system.viewmodel.SystemSettingsViewModel_HiltModules;
import com.renbera.modules.tag.fragment.TagsFragment_GeneratedInjector;
import com.renbera.modules.tag.viewmodel.TagViewModel_HiltModules;
import com.renbera.modules.urllist.UrlListFragment_GeneratedInjector;
import com.renbera.modules.videofeed.VideoFeedDetailFragment_GeneratedInjector;
import com.renbera.modules.videofeed.expanded.fragment.ExpandedVideoFeedFragment_GeneratedInjector;
import com.renbera.modules.videofeed.expanded.fragment.SeriesFragment_GeneratedInjector;
import com.renbera.modules.videofeed.standard.fragment.VideoFeedFragment_GeneratedInjector;
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel_HiltModules;
import com.renbera.modules.webview.WebviewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds all component and module declarations as nested static types. The annotations on each
 * nested type define the graph, so moving a module or builder module to another component changes
 * which bindings each scope can see.
 */
public final class Aware3Application_HiltComponents {
  /**
   * The private constructor blocks instantiation; the class serves only as a container for the
   * nested declarations.
   */
  private Aware3Application_HiltComponents() {
  }

  /**
   * Activity-level component, a child of ActivityRetainedC because ActivityCBuilderModule is
   * installed there. Its two builder modules make FragmentC and ViewC its children. Implementing
   * the four activity injector interfaces is what lets those activities receive field injection;
   * an activity left out of this list cannot be injected by this component. The view-model entry
   * points let the default factory reach the view-model class keys and the ViewModelC builder,
   * both of which live in ActivityRetainedC and are inherited here.
   */
  @Subcomponent(
      modules = {
          Aware3Application_HiltComponents.FragmentCBuilderModule.class,
          Aware3Application_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      AppSearchActivity_GeneratedInjector,
      FactsAuthActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Concrete builder that the parent's ActivityComponentBuilderEntryPoint hands out, once
    // ActivityCBuilderModule has bound it to the generic ActivityComponentBuilder type. The
    // activity is passed to it as an instance binding before build creates the component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created from ActivityC through FragmentCBuilderModule, so each
   * fragment can use activity, retained and singleton bindings. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only child. A fragment class needs
   * its injector interface in this list to be injectable. FragmentEntryPoint serves the same
   * view-model factory lookup as the activity-level entry point.
   */
  @Subcomponent(
      modules = Aware3Application_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements LaunchFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      SwitchBoardFragment_GeneratedInjector,
      AudioDetailFragment_GeneratedInjector,
      AudioFragment_GeneratedInjector,
      CalendarDetailsFragment_GeneratedInjector,
      CalendarEventFragment_GeneratedInjector,
      CalendarFilterBottomSheetFragment_GeneratedInjector,
      CCBGroupsFragment_GeneratedInjector,
      CCBGroupDetailsFragment_GeneratedInjector,
      CCBGroupSearchResultFragment_GeneratedInjector,
      ChatChannelFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      CheckinFragment_GeneratedInjector,
      ContentOnlyFragment_GeneratedInjector,
      StudentSliderFragment_GeneratedInjector,
      AnnouncementDetailFragment_GeneratedInjector,
      AnnouncementsFragment_GeneratedInjector,
      AttendanceFragment_GeneratedInjector,
      BehaviorFragment_GeneratedInjector,
      ClassDetailFragment_GeneratedInjector,
      GradeDetailFragment_GeneratedInjector,
      GradebookFragment_GeneratedInjector,
      GradebookStandardFragment_GeneratedInjector,
      ProgressReportFragment_GeneratedInjector,
      HomeworkFragment_GeneratedInjector,
      LessonPlansFragment_GeneratedInjector,
      ReportCardCommentFragment_GeneratedInjector,
      ReportCardPrintFragment_GeneratedInjector,
      ReportCardsFragment_GeneratedInjector,
      ResourceDocumentDownloadFragment_GeneratedInjector,
      ResourceDocumentsFragment_GeneratedInjector,
      ResponsiveWebFragment_GeneratedInjector,
      EnrolledCoursesFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      FeatureHubFragment_GeneratedInjector,
      IdCardFragment_GeneratedInjector,
      InteractiveVideoFragment_GeneratedInjector,
      WebviewContentFragment_GeneratedInjector,
      LocationDetailFragment_GeneratedInjector,
      LocationImageFragment_GeneratedInjector,
      LocationListFragment_GeneratedInjector,
      ModulePageFragment_GeneratedInjector,
      ModulePageWebviewFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PrivacyCreditsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      RSSDetailFragment_GeneratedInjector,
      RSSFragment_GeneratedInjector,
      SystemSettingsFragment_GeneratedInjector,
      TagsFragment_GeneratedInjector,
      UrlListFragment_GeneratedInjector,
      VideoFeedDetailFragment_GeneratedInjector,
      ExpandedVideoFeedFragment_GeneratedInjector,
      SeriesFragment_GeneratedInjector,
      VideoFeedFragment_GeneratedInjector,
      WebviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC, exposed to the fragment component manager as FragmentComponentBuilder
    // through the binding in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes, a child of SingletonC through
   * ActivityRetainedCBuilderModule. Each KeyModule listed here adds its view model's class key to
   * a set, which tells the view-model factory which classes it may build. Each view model with a
   * KeyModule here also has its BindsModule in ViewModelC; the two lists must stay in step,
   * otherwise a view model is either unknown to the factory or has no provider. The lifecycle
   * module supplies the retained lifecycle object that the entry point below exposes.
   */
  @Subcomponent(
      modules = {
          AnnouncementsViewModel_HiltModules.KeyModule.class,
          AppSearchViewModel_HiltModules.KeyModule.class,
          AttendanceViewModel_HiltModules.KeyModule.class,
          AudioViewModel_HiltModules.KeyModule.class,
          Aware3Application_HiltComponents.ActivityCBuilderModule.class,
          Aware3Application_HiltComponents.ViewModelCBuilderModule.class,
          BehaviorViewModel_HiltModules.KeyModule.class,
          CCBGroupsViewModel_HiltModules.KeyModule.class,
          CalendarEventViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckinViewModel_HiltModules.KeyModule.class,
          ContentOnlyViewModel_HiltModules.KeyModule.class,
          FactsAuthViewModel_HiltModules.KeyModule.class,
          FeatureViewModel_HiltModules.KeyModule.class,
          GradebookViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HomeworkViewModel_HiltModules.KeyModule.class,
          IdCardViewModel_HiltModules.KeyModule.class,
          InteractiveVideoViewModel_HiltModules.KeyModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LessonPlanViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          ModulePageViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RSSViewModel_HiltModules.KeyModule.class,
          ReportCardsViewModel_HiltModules.KeyModule.class,
          ResourceDocumentsViewModel_HiltModules.KeyModule.class,
          ResponsiveWebViewModel_HiltModules.KeyModule.class,
          StudentScheduleViewModel_HiltModules.KeyModule.class,
          StudentViewModel_HiltModules.KeyModule.class,
          SystemSettingsViewModel_HiltModules.KeyModule.class,
          TagViewModel_HiltModules.KeyModule.class,
          VideoFeedViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, reached from the singleton side through the entry point that
    // SingletonC implements. One retained component backs all activity components created for the
    // same logical activity across rotations.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, created under SingletonC through ServiceCBuilderModule. Its modules
   * list is empty, so services receive singleton bindings and the instance its builder supplies.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that ServiceComponentManager fetches through SingletonC's
     * ServiceComponentBuilderEntryPoint to create one component per service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC rather than of ActivityC. View models
   * therefore see retained and singleton bindings, but never activity or fragment ones. Each
   * BindsModule adds its view model's provider to a map keyed by class. HiltViewModelFactory reads
   * that map through ViewModelFactoriesEntryPoint after building a fresh ViewModelC for a request.
   * For example, a request for a class found in the key set builds one ViewModelC, looks that
   * class up in the map and calls its provider.
   */
  @Subcomponent(
      modules = {
          AnnouncementsViewModel_HiltModules.BindsModule.class,
          AppSearchViewModel_HiltModules.BindsModule.class,
          AttendanceViewModel_HiltModules.BindsModule.class,
          AudioViewModel_HiltModules.BindsModule.class,
          BehaviorViewModel_HiltModules.BindsModule.class,
          CCBGroupsViewModel_HiltModules.BindsModule.class,
          CalendarEventViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckinViewModel_HiltModules.BindsModule.class,
          ContentOnlyViewModel_HiltModules.BindsModule.class,
          FactsAuthViewModel_HiltModules.BindsModule.class,
          FeatureViewModel_HiltModules.BindsModule.class,
          GradebookViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HomeworkViewModel_HiltModules.BindsModule.class,
          IdCardViewModel_HiltModules.BindsModule.class,
          InteractiveVideoViewModel_HiltModules.BindsModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LessonPlanViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          ModulePageViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RSSViewModel_HiltModules.BindsModule.class,
          ReportCardsViewModel_HiltModules.BindsModule.class,
          ResourceDocumentsViewModel_HiltModules.BindsModule.class,
          ResponsiveWebViewModel_HiltModules.BindsModule.class,
          StudentScheduleViewModel_HiltModules.BindsModule.class,
          StudentViewModel_HiltModules.BindsModule.class,
          SystemSettingsViewModel_HiltModules.BindsModule.class,
          TagViewModel_HiltModules.BindsModule.class,
          VideoFeedViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, bound to ViewModelComponentBuilder in ViewModelCBuilderModule so
    // that the activity and fragment factory entry points can obtain it. The saved-state handle
    // and retained lifecycle are supplied to it as instances before each build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View-level component for views whose context is an activity, a child of ActivityC through
   * ViewCBuilderModule. It installs no modules and declares no injectors here, so it offers only
   * inherited bindings and its builder's instance.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder that ViewComponentManager obtains through ActivityC's
     * ViewComponentBuilderEntryPoint; the view being injected is supplied to it before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-level component for views attached to a fragment, a child of FragmentC. Fragment-scoped
   * bindings are therefore visible here, unlike in ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder fetched through FragmentC's ViewWithFragmentComponentBuilderEntryPoint when a view
     * is created with a fragment context.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Naming ActivityC as a subcomponent makes it a child of whichever component installs this
   * module; here that is ActivityRetainedC.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases the concrete ActivityC builder to the generic ActivityComponentBuilder type. This
     * lets the entry points and managers, which know only the generic type, create an ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(Aware3Application_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root component.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the ActivityRetainedC builder under the generic type that SingletonC's
     * retained-builder entry point returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        Aware3Application_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is created beneath an activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the FragmentC builder to FragmentComponentBuilder, the type requested by ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(Aware3Application_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, which places ServiceC directly under the root, beside
   * ActivityRetainedC rather than beneath it.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases the ServiceC builder to the generic type that ServiceComponentBuilderEntryPoint
     * returns.
     */
    @Binds
    ServiceComponentBuilder bind(Aware3Application_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places ViewC under the activity component alongside FragmentC.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the ViewC builder to ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint hands to the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(Aware3Application_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so this placement is the reason view models
   * cannot see activity-scoped bindings.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the ViewModelC builder to the generic type. ActivityC and FragmentC inherit this
     * binding and expose it through their view-model factory entry points.
     */
    @Binds
    ViewModelComponentBuilder bind(Aware3Application_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the lowest level of the fragment branch.
   */
  @Module(
      subcomponents = Aware3Application_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the ViewWithFragmentC builder for FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        Aware3Application_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, the only one marked with Component rather than Subcomponent, scoped as
   * Singleton so that singleton-scoped bindings are created once per component instance. Bindings
   * from the app modules listed here are visible to every descendant, so a type bound here must
   * not be bound again in a module of any child component, or Dagger reports a duplicate binding.
   * ApplicationContextModule supplies the application Context. The implemented entry points give
   * the application injector, the retained-component builder and the service-component builder to
   * the managers that start the rest of the tree.
   */
  @Component(
      modules = {
          AppConfigModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ChatModule.class,
          FactsAuthenticationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MediaPlayerModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Aware3Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
