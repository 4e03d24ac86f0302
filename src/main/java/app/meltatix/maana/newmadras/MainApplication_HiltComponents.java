/*
 * Lays out the Dagger component tree that Hilt uses to inject this application: one singleton root
 * plus subcomponents for activity-retained, view model, activity, fragment, view,
 * view-with-fragment and service scopes. Each builder module names one subcomponent and binds its
 * Builder to the matching Hilt builder interface, and the component that installs the module
 * becomes that child's parent: SingletonC creates ActivityRetainedC and ServiceC,
 * ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and
 * FragmentC creates ViewWithFragmentC. Each component also implements the injector interfaces of
 * the Android classes it fills, so a class injected from a given component sees that component's
 * bindings and those of its ancestors.
 */
package app.meltatix.maana.newmadras;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import app.meltatix.maana.buybook.PaymentActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.ProfileActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.CreateLeitnerActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.FilterHighlightActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerListActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerReviewActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerSettingActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerTagsActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.SelectActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.SingleTagActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.SoalatMotedavel_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.SoundsActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.TestActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.TestDescriptiveActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.TestOptionActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.WordFilterActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.activitys.WordsActivity_GeneratedInjector;
import app.meltatix.maana.hozebook.fragments.ChangeProfileFragment_GeneratedInjector;
import app.meltatix.maana.hozebook.fragments.ContactFragment_GeneratedInjector;
import app.meltatix.maana.hozebook.fragments.WorkbookTestDescriptiveFragment_GeneratedInjector;
import app.meltatix.maana.hozebook.fragments.WorkbookTestFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.di.AppModule;
import app.meltatix.maana.newmadras.service.AudioPlayerService_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionDeleteConfirmBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.generic.GridListFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.MainActivity_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailDashboardFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailIndexFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.BooksFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.BuyOnlineClassFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.books.SathBooksFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassSubSessionFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassesFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.courses.DetailsTimeClassFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserAssetsFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserFavoritesFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.home.HomeFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.intro.IntroFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.login.SentCodeActivity_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.reading.ReadingActivity_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.search.SearchFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.ui.main.search.SearchTabChildFragment_GeneratedInjector;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.home.HomeViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.intro.IntroViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.main.BookViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.main.InstituteViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.main.TeacherViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.user.UserViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel_HiltModules;
import app.meltatix.maana.newmadras.vm.word.WordViewModel_HiltModules;
import app.meltatix.maana.newmadras.worker.DataSyncWorker_HiltModule;
import app.meltatix.maana.rederbook.activitys.AddTagsActivity_GeneratedInjector;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity_GeneratedInjector;
import app.meltatix.maana.subscription.BuySubscriptionFragment_GeneratedInjector;
import app.meltatix.maana.subscription.FinalizeSubscriptionFragment_GeneratedInjector;
import app.meltatix.maana.subscription.MySubscriptionFragment_GeneratedInjector;
import app.meltatix.maana.subscription.SelectSubscriptionFragment_GeneratedInjector;
import app.meltatix.maana.subscription.SubscriptionActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only serves as a namespace that holds the component and module declarations below; nothing reads
 * state from it.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; all members are nested static types.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC as a subcomponent makes ServiceC.Builder injectable in whichever component
   * installs this module, which is SingletonC, so services hang directly off the application root
   * and never see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the root can start one ActivityRetainedC; SingletonC exposes the
   * resulting builder through the ActivityRetainedComponentBuilderEntryPoint it implements, which
   * is the only way activity-level components are reached from the application.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets callers ask for ActivityRetainedComponentBuilder without knowing the ActivityRetainedC
     * type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ViewModelC is a child of an activity-retained
   * component and can use anything bound there.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as the ViewModelComponentBuilder that Hilt's view model factory
     * asks for when it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so an ActivityC can only be built under
   * an existing activity-retained component; ActivityRetainedC hands this builder out through
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the concrete ActivityC.Builder to the ActivityComponentBuilder type that the entry
     * point returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component; ActivityC exposes the
   * builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the concrete ViewC.Builder to the generic ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of the hosting activity's
   * component and inherit its bindings; reached through
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the concrete FragmentC.Builder to the generic FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view-with-fragment component can only be built below a fragment
   * component, reached through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete ViewWithFragmentC.Builder to the generic
     * ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataSyncWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each BindsModule listed here pairs with a KeyModule of the same view model in
   * ActivityRetainedC; both lists hold the same fifteen view models, and adding or removing one
   * means changing both lists together. ViewModelFactoriesEntryPoint lets Hilt's view model
   * factory read the view model providers from this component once it has been built.
   */
  @Subcomponent(
      modules = {
          AppSettingViewModel_HiltModules.BindsModule.class,
          BookViewModel_HiltModules.BindsModule.class,
          ClassViewModel_HiltModules.BindsModule.class,
          ExamViewModel_HiltModules.BindsModule.class,
          HighlightViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InstituteViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LeitnerViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TeacherViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VoiceViewModel_HiltModules.BindsModule.class,
          WordViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Empty because the builder methods, including the inputs a view model component takes before
    // build(), all come from ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves every activity whose injector interface appears in the implements list; an activity
   * missing from that list cannot be injected from this component.
   * DefaultViewModelFactories.ActivityEntryPoint and the activity-creator entry point let these
   * activities obtain Hilt's view model factory, and the two builder entry points hand out the
   * FragmentC and ViewC builders installed through FragmentCBuilderModule and ViewCBuilderModule.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements PaymentActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector, CreateLeitnerActivity_GeneratedInjector,
      EditHighlightActivity_GeneratedInjector, FilterHighlightActivity_GeneratedInjector,
      HighlightsActivity_GeneratedInjector, LeitnerActivity_GeneratedInjector,
      LeitnerListActivity_GeneratedInjector, LeitnerReviewActivity_GeneratedInjector,
      LeitnerSettingActivity_GeneratedInjector, LeitnerTagsActivity_GeneratedInjector,
      SelectActivity_GeneratedInjector, SingleTagActivity_GeneratedInjector,
      SoalatMotedavel_GeneratedInjector, SoundsActivity_GeneratedInjector,
      TestActivity_GeneratedInjector, TestChooseTypeActivity_GeneratedInjector,
      TestDescriptiveActivity_GeneratedInjector, TestOptionActivity_GeneratedInjector,
      WordFilterActivity_GeneratedInjector, WordsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, IntroActivity_GeneratedInjector,
      LoginWithSMSActivity_GeneratedInjector, SentCodeActivity_GeneratedInjector,
      ReadingActivity_GeneratedInjector, AddTagsActivity_GeneratedInjector,
      ReadBookActivity_GeneratedInjector, SubscriptionActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * ActivityComponentBuilder supplies the method that binds the Activity instance before
     * build(), so that activity becomes a binding inside this component.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the listed fragments and bottom sheets; as a child of ActivityC it also sees every
   * activity-level and retained binding of the host activity.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments their view model factory, and the
   * last entry point exposes the ViewWithFragmentC builder from the installed module.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ChangeProfileFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector, WorkbookTestDescriptiveFragment_GeneratedInjector,
      WorkbookTestFragment_GeneratedInjector, AudioOptionBottomSheet_GeneratedInjector,
      AudioOptionDeleteConfirmBottomSheet_GeneratedInjector,
      AudioPlayerBottomSheet_GeneratedInjector, BookOptionBottomSheet_GeneratedInjector,
      ClassOptionBottomSheet_GeneratedInjector, DashboardOptionBottomSheet_GeneratedInjector,
      GridListFragment_GeneratedInjector, BookDetailDashboardFragment_GeneratedInjector,
      BookDetailFragment_GeneratedInjector, BookDetailIndexFragment_GeneratedInjector,
      BooksFragment_GeneratedInjector, BuyOnlineClassFragment_GeneratedInjector,
      CourseDetailsFragment_GeneratedInjector, SathBooksFragment_GeneratedInjector,
      ClassDetailDashboardFragment_GeneratedInjector, ClassDetailFragment_GeneratedInjector,
      ClassFragment_GeneratedInjector, ClassSubSessionFragment_GeneratedInjector,
      ClassesFragment_GeneratedInjector, DetailsTimeClassFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector, DashboardUserAssetsFragment_GeneratedInjector,
      DashboardUserFavoritesFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SearchTabChildFragment_GeneratedInjector, BuySubscriptionFragment_GeneratedInjector,
      FinalizeSubscriptionFragment_GeneratedInjector, MySubscriptionFragment_GeneratedInjector,
      SelectSubscriptionFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentBuilder supplies the method that takes the Fragment instance before
    // build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it adds nothing beyond what its builder binds
   * and what ActivityC and its ancestors already offer.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentBuilder supplies the method that takes the View instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so a view built here also sees fragment-level bindings;
   * it likewise adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentComponentBuilder supplies the method that takes the View instance before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppSettingViewModel_HiltModules.KeyModule.class,
          BookViewModel_HiltModules.KeyModule.class,
          ClassViewModel_HiltModules.KeyModule.class,
          ExamViewModel_HiltModules.KeyModule.class,
          HighlightViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InstituteViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LeitnerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TeacherViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VoiceViewModel_HiltModules.KeyModule.class,
          WordViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Empty because all builder methods come from ActivityRetainedComponentBuilder; SingletonC
    // exposes this builder through its entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only AudioPlayerService is injected here; as a direct child of SingletonC it sees
   * application-wide bindings and nothing scoped to an activity.
   */
  @Subcomponent
  public abstract static class ServiceC implements AudioPlayerService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentBuilder supplies the method that takes the Service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
