/*
 * Assembles the application's object graph with Dagger and Hilt: the root component holds
 * application-wide bindings, and nested builder and implementation classes create the
 * activity-retained, activity, fragment, view, view-model and service scopes, each holding
 * references to its parents so it can reach their bindings. Scoped bindings are wrapped once in
 * initialize with DoubleCheck or SingleCheck around an id-keyed SwitchingProvider, so an object is
 * built lazily on the first get and reused afterwards. Android classes receive their fields
 * through inject methods that read those providers, while view models and the data sync worker are
 * found through maps keyed by class name.
 */
package app.meltatix.maana.newmadras;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.buybook.PaymentActivity;
import app.meltatix.maana.buybook.PaymentActivity_MembersInjector;
import app.meltatix.maana.hozebook.ProfileActivity;
import app.meltatix.maana.hozebook.activitys.CreateLeitnerActivity;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.FilterHighlightActivity;
import app.meltatix.maana.hozebook.activitys.FilterHighlightActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerListActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerListActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerReviewActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerReviewActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.LeitnerSettingActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerTagsActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerTagsActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.SelectActivity;
import app.meltatix.maana.hozebook.activitys.SingleTagActivity;
import app.meltatix.maana.hozebook.activitys.SingleTagActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.SoalatMotedavel;
import app.meltatix.maana.hozebook.activitys.SoundsActivity;
import app.meltatix.maana.hozebook.activitys.SoundsActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.TestActivity;
import app.meltatix.maana.hozebook.activitys.TestActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.TestDescriptiveActivity;
import app.meltatix.maana.hozebook.activitys.TestDescriptiveActivity_MembersInjector;
import app.meltatix.maana.hozebook.activitys.TestOptionActivity;
import app.meltatix.maana.hozebook.activitys.WordFilterActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity_MembersInjector;
import app.meltatix.maana.hozebook.fragments.ChangeProfileFragment;
import app.meltatix.maana.hozebook.fragments.ChangeProfileFragment_MembersInjector;
import app.meltatix.maana.hozebook.fragments.ContactFragment;
import app.meltatix.maana.hozebook.fragments.ContactFragment_MembersInjector;
import app.meltatix.maana.hozebook.fragments.WorkbookTestDescriptiveFragment;
import app.meltatix.maana.hozebook.fragments.WorkbookTestFragment;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.NewMadrasApi;
import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.di.AppModule;
import app.meltatix.maana.newmadras.di.AppModule_ProvideApiServiceFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideAppDBFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideBazarDetailDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideBookDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideBookViewModelFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideClassDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideCountryDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideDescriptiveExamDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideExamLeitnerDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideExamReportDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideExoPlayerFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideHighlightDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideHighlightTagDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideHighlightViewModelFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideIoDispatcherFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideLeitnerViewModelFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideManageStorageFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideNewMadrasApiFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideSharedPreferencesFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideTestExamDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideUserLoginFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideVoiceDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideWordDaoFactory;
import app.meltatix.maana.newmadras.di.AppModule_ProvideWordViewModelFactory;
import app.meltatix.maana.newmadras.model.login.UserLogin;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.service.AudioPlayerService_MembersInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionDeleteConfirmBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet_MembersInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet_MembersInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet_MembersInjector;
import app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet_MembersInjector;
import app.meltatix.maana.newmadras.ui.generic.GridListFragment;
import app.meltatix.maana.newmadras.ui.generic.GridListFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailDashboardFragment;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailDashboardFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailIndexFragment;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailIndexFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.BooksFragment;
import app.meltatix.maana.newmadras.ui.main.books.BooksFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.BuyOnlineClassFragment;
import app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment;
import app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.books.SathBooksFragment;
import app.meltatix.maana.newmadras.ui.main.books.SathBooksFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.classes.ClassFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassSubSessionFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassesFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassesFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.courses.DetailsTimeClassFragment;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardFragment;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserAssetsFragment;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserAssetsFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserFavoritesFragment;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardUserFavoritesFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.home.HomeFragment;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.intro.IntroFragment;
import app.meltatix.maana.newmadras.ui.main.intro.IntroFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.login.SentCodeActivity;
import app.meltatix.maana.newmadras.ui.main.login.SentCodeActivity_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.reading.ReadingActivity;
import app.meltatix.maana.newmadras.ui.main.search.SearchFragment;
import app.meltatix.maana.newmadras.ui.main.search.SearchFragment_MembersInjector;
import app.meltatix.maana.newmadras.ui.main.search.SearchTabChildFragment;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.home.HomeViewModel;
import app.meltatix.maana.newmadras.vm.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.intro.IntroViewModel;
import app.meltatix.maana.newmadras.vm.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.main.InstituteViewModel;
import app.meltatix.maana.newmadras.vm.main.InstituteViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.main.TeacherViewModel;
import app.meltatix.maana.newmadras.vm.main.TeacherViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel;
import app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel_HiltModules_KeyModule_ProvideFactory;
import app.meltatix.maana.newmadras.worker.DataSyncWorker;
import app.meltatix.maana.newmadras.worker.DataSyncWorker_AssistedFactory;
import app.meltatix.maana.rederbook.activitys.AddTagsActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity_MembersInjector;
import app.meltatix.maana.subscription.BuySubscriptionFragment;
import app.meltatix.maana.subscription.FinalizeSubscriptionFragment;
import app.meltatix.maana.subscription.FinalizeSubscriptionFragment_MembersInjector;
import app.meltatix.maana.subscription.MySubscriptionFragment;
import app.meltatix.maana.subscription.MySubscriptionFragment_MembersInjector;
import app.meltatix.maana.subscription.SelectSubscriptionFragment;
import app.meltatix.maana.subscription.SubscriptionActivity;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root component for the process. Every DoubleCheck-wrapped provider field here yields one shared
 * object for as long as this instance lives. Builders and implementations of the nested scopes
 * receive this instance as singletonC and read its private provider fields directly, which is how
 * a fragment or a view model reaches the database, the player or the preferences.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * Kept because the IO dispatcher binding, id 22, calls a method on this module instance; every
   * other AppModule binding goes through a static factory call that needs no instance.
   */
  private final AppModule appModule;

  /**
   * Supplies the Application and Context objects; SwitchingProvider cases and ActivityCImpl read
   * it each time they need one of them, rather than holding their own copy.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every SwitchingProvider and subcomponent builder so that they can
   * reach the provider fields below.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each provider field below is assigned exactly once in initialize and is null until then; the
   * constructor calls initialize before returning, so no caller can observe a null field.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * One database per root component. Every DAO binding takes its DAO from this same instance, so
   * the first request for any DAO is also what opens the database.
   */
  private Provider<ApplicationDB> provideAppDBProvider;

  private Provider<HighlightDao> provideHighlightDaoProvider;

  private Provider<HighlightTagDao> provideHighlightTagDaoProvider;

  private Provider<VoiceDao> provideVoiceDaoProvider;

  /**
   * Held at root scope, so the same HighlightViewModel object goes to the data sync worker and to
   * every screen that asks for it through the view model map; the Leitner, Word and Book view
   * model fields below work the same way.
   */
  private Provider<HighlightViewModel> provideHighlightViewModelProvider;

  private Provider<LeitnerDao> provideExamLeitnerDaoProvider;

  private Provider<TestExamDao> provideTestExamDaoProvider;

  private Provider<DescriptiveExamDao> provideDescriptiveExamDaoProvider;

  private Provider<LeitnerViewModel> provideLeitnerViewModelProvider;

  private Provider<WordDao> provideWordDaoProvider;

  private Provider<WordViewModel> provideWordViewModelProvider;

  private Provider<ManageStorage> provideManageStorageProvider;

  private Provider<BookDao> provideBookDaoProvider;

  private Provider<MyketDetailDao> provideBazarDetailDaoProvider;

  private Provider<BookViewModel> provideBookViewModelProvider;

  /**
   * Wrapped with SingleCheck rather than DoubleCheck: concurrent first calls may each build a
   * factory without locking, but every copy only reads the same root providers, so whichever copy
   * is kept behaves the same.
   */
  private Provider<DataSyncWorker_AssistedFactory> dataSyncWorker_AssistedFactoryProvider;

  /**
   * One player for the process, injected into MainActivity, ReadBookActivity, SoundsActivity,
   * AudioPlayerBottomSheet and AudioPlayerService, so all of them operate on the same player
   * object.
   */
  private Provider<ExoPlayer> provideExoPlayerProvider;

  private Provider<ClassDao> provideClassDaoProvider;

  private Provider<ExamReportDao> provideExamReportDaoProvider;

  private Provider<NewMadrasApi> provideNewMadrasApiProvider;

  /**
   * Dispatcher handed to HomeViewModel and SubscriptionViewModel together with NewMadrasApi; those
   * two view models take this pair instead of ApiService.
   */
  private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  private Provider<CountryDao> provideCountryDaoProvider;

  /**
   * Single LiveData holding the login. Each new UserViewModel receives this same object, so a
   * value set through one view model reaches observers attached through any other.
   */
  private Provider<MutableLiveData<UserLogin>> provideUserLoginProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that the context
   * module is present. The modules are stored first, and the SwitchingProviders created in
   * initialize read them only when get is called, which cannot happen before this constructor
   * returns.
   */
  private DaggerMainApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component; the caller must give an ApplicationContextModule
   * before build, while AppModule is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: a new AppUtil is built on every call, so each injected class and view model gets its
   * own AppUtil, though all of them share the single Application and SharedPreferences instances
   * passed in. The first call also creates the preferences if nothing has requested them yet.
   */
  private AppUtil appUtil() {
    return new AppUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPreferencesProvider.get());
  }

  /**
   * Maps a worker's fully qualified class name to the provider of its assisted factory.
   * HiltWorkerFactory looks workers up by that name, so the key string must match the
   * DataSyncWorker class name exactly, including its package, for the factory to be found.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The raw Provider cast lets the provider of the concrete factory type sit under the wildcard
    // value type; ImmutableMap.of with one pair builds a new map on each call.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("app.meltatix.maana.newmadras.worker.DataSyncWorker", ((Provider) dataSyncWorker_AssistedFactoryProvider));
  }

  /**
   * Builds a new HiltWorkerFactory over a freshly built map each time; injectMainApplication2 is
   * its only caller, once per injection.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Wraps each root binding in a caching provider. Every SwitchingProvider gets the id of its case
   * in the root switch, so the id, the field's type argument and the case must stay in step: a
   * mismatch still compiles, because get casts unchecked, but fails with ClassCastException where
   * the value is used. Nothing is built here; creation waits for the first get, so assignment
   * order does not affect results.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // Example: id 2 selects the SharedPreferences case. DoubleCheck runs that case on the first
    // get, stores the result and returns the stored object on every later get, locking so that two
    // threads never receive different instances.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 2));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 3));
    // The database, id 5, is assigned before HighlightDao, id 4, but either order works, because
    // the DAO case reads provideAppDBProvider only when its own get runs.
    this.provideAppDBProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDB>(singletonC, 5));
    this.provideHighlightDaoProvider = DoubleCheck.provider(new SwitchingProvider<HighlightDao>(singletonC, 4));
    this.provideHighlightTagDaoProvider = DoubleCheck.provider(new SwitchingProvider<HighlightTagDao>(singletonC, 6));
    this.provideVoiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<VoiceDao>(singletonC, 7));
    // HighlightViewModel, id 1, depends on ApiService and on the Highlight, HighlightTag and Voice
    // DAO fields assigned just above; all of them resolve lazily when the view model is first
    // requested.
    this.provideHighlightViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HighlightViewModel>(singletonC, 1));
    this.provideExamLeitnerDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeitnerDao>(singletonC, 9));
    this.provideTestExamDaoProvider = DoubleCheck.provider(new SwitchingProvider<TestExamDao>(singletonC, 10));
    this.provideDescriptiveExamDaoProvider = DoubleCheck.provider(new SwitchingProvider<DescriptiveExamDao>(singletonC, 11));
    this.provideLeitnerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LeitnerViewModel>(singletonC, 8));
    this.provideWordDaoProvider = DoubleCheck.provider(new SwitchingProvider<WordDao>(singletonC, 13));
    this.provideWordViewModelProvider = DoubleCheck.provider(new SwitchingProvider<WordViewModel>(singletonC, 12));
    this.provideManageStorageProvider = DoubleCheck.provider(new SwitchingProvider<ManageStorage>(singletonC, 15));
    this.provideBookDaoProvider = DoubleCheck.provider(new SwitchingProvider<BookDao>(singletonC, 16));
    this.provideBazarDetailDaoProvider = DoubleCheck.provider(new SwitchingProvider<MyketDetailDao>(singletonC, 17));
    this.provideBookViewModelProvider = DoubleCheck.provider(new SwitchingProvider<BookViewModel>(singletonC, 14));
    // Id 0 is the worker assisted factory, the only root field cached with SingleCheck instead of
    // DoubleCheck.
    this.dataSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataSyncWorker_AssistedFactory>(singletonC, 0));
    this.provideExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonC, 18));
    this.provideClassDaoProvider = DoubleCheck.provider(new SwitchingProvider<ClassDao>(singletonC, 19));
    this.provideExamReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExamReportDao>(singletonC, 20));
    this.provideNewMadrasApiProvider = DoubleCheck.provider(new SwitchingProvider<NewMadrasApi>(singletonC, 21));
    this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 22));
    this.provideCountryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CountryDao>(singletonC, 23));
    // Id 24 is the last case; the root switch covers ids 0 through 24, one per provider field, 25
    // in all.
    this.provideUserLoginProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<UserLogin>>(singletonC, 24));
  }

  /**
   * Called by Hilt when the Application is created; it fills the worker factory and
   * SharedPreferences fields that MainApplication declares for injection.
   */
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
    injectMainApplication2(mainApplication);
  }

  /**
   * Empty set: no binding contributes a value for this Hilt flag, so Hilt falls back to its
   * default for the fragment context behaviour.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Each call returns a new builder; the retained component it builds outlives configuration
   * changes of the activity that requested it.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new builder, which needs the Service set on it before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets the two injected MainApplication fields. The worker factory is assembled fresh here,
   * while SharedPreferences comes from the cached provider and is created now if this is the first
   * request for it.
   */
  private MainApplication injectMainApplication2(MainApplication instance) {
    // WorkManager will ask this factory for workers by class name, which is why the name-keyed map
    // must contain DataSyncWorker.
    MainApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    // Same preferences object that every other class in the graph receives.
    MainApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Collects the modules before the root component exists; setters reject null at once with
   * NullPointerException, and build checks that the required module was set.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Optional: if never called, build substitutes a new AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * After the null check the argument is discarded; the component keeps no instance of this
     * module.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Same as the method above: the module is null-checked and then discarded.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Creates the root component. Each call makes a separate graph with its own cached objects, so
     * two components would hold two databases, two players and two preferences objects.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      // A missing AppModule is tolerated because it is built here with its no-argument
      // constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule if it was never set, since no
      // Application or Context could be supplied without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMainApplication_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  /**
   * Builds the activity-retained scope; it takes no seed value, so build can be called straight
   * away.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Every build creates a new retained component with its own lifecycle provider.
     */
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Two-step builder: service must be called with a non-null Service before build.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service was never called; otherwise the Service is passed on
     * to the new ServiceCImpl.
     */
    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for a view nested in a fragment; it carries the root, retained, activity and fragment
   * components so the view component it builds can reach all of their bindings.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The parent components are fixed at construction; only the View is supplied later through
     * view.
     */
    private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view to have been set; otherwise IllegalStateException is thrown before any
     * component is created.
     */
    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Fragment scope builder; fragment must be set before build, and the resulting component shares
   * the activity and retained components given here.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException when fragment was never set; the new component is tied to the
     * activity component this builder was created from.
     */
    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached directly to an activity rather than to a fragment, so it carries
   * no fragment component.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-view-model scope; a SavedStateHandle is required, and the resulting component
   * hangs off the retained component rather than an activity component.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle fails here at once with NullPointerException instead of later in build.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Every build yields a fresh ViewModelCImpl, whose unscoped providers then create new view
     * model instances.
     */
    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Activity scope builder; created by ActivityRetainedCImpl, so each activity component built
   * from one retained scope shares that scope's lifecycle object.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Rejects a build without activity; the new component reuses the retained component this
     * builder was created with.
     */
    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for views inside fragments; it holds its parent components and has no inject methods
   * of its own.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope: its inject methods fill the fields of fragments and bottom sheets. Most take
   * only a fresh AppUtil; some also take the root-scoped SharedPreferences, ManageStorage or
   * ExoPlayer.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment's Hilt view models use the same key set and
     * are built against the same retained component as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a new builder bound to this fragment component and its activity and retained
     * parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: nothing is injected into this bottom sheet; the other empty inject methods below
     * likewise leave their targets unchanged.
     */
    @Override
    public void injectAudioOptionBottomSheet(AudioOptionBottomSheet audioOptionBottomSheet) {
    }

    @Override
    public void injectAudioOptionDeleteConfirmBottomSheet(
        AudioOptionDeleteConfirmBottomSheet audioOptionDeleteConfirmBottomSheet) {
    }

    @Override
    public void injectAudioPlayerBottomSheet(AudioPlayerBottomSheet audioPlayerBottomSheet) {
      injectAudioPlayerBottomSheet2(audioPlayerBottomSheet);
    }

    @Override
    public void injectBookOptionBottomSheet(BookOptionBottomSheet bookOptionBottomSheet) {
      injectBookOptionBottomSheet2(bookOptionBottomSheet);
    }

    @Override
    public void injectClassOptionBottomSheet(ClassOptionBottomSheet classOptionBottomSheet) {
      injectClassOptionBottomSheet2(classOptionBottomSheet);
    }

    @Override
    public void injectDashboardOptionBottomSheet(
        DashboardOptionBottomSheet dashboardOptionBottomSheet) {
      injectDashboardOptionBottomSheet2(dashboardOptionBottomSheet);
    }

    @Override
    public void injectChangeProfileFragment(ChangeProfileFragment changeProfileFragment) {
      injectChangeProfileFragment2(changeProfileFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      injectContactFragment2(contactFragment);
    }

    @Override
    public void injectGridListFragment(GridListFragment gridListFragment) {
      injectGridListFragment2(gridListFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectSearchTabChildFragment(SearchTabChildFragment searchTabChildFragment) {
    }

    @Override
    public void injectBookDetailDashboardFragment(
        BookDetailDashboardFragment bookDetailDashboardFragment) {
      injectBookDetailDashboardFragment2(bookDetailDashboardFragment);
    }

    @Override
    public void injectBookDetailFragment(BookDetailFragment bookDetailFragment) {
      injectBookDetailFragment2(bookDetailFragment);
    }

    @Override
    public void injectBookDetailIndexFragment(BookDetailIndexFragment bookDetailIndexFragment) {
      injectBookDetailIndexFragment2(bookDetailIndexFragment);
    }

    @Override
    public void injectBooksFragment(BooksFragment booksFragment) {
      injectBooksFragment2(booksFragment);
    }

    @Override
    public void injectBuyOnlineClassFragment(BuyOnlineClassFragment buyOnlineClassFragment) {
    }

    @Override
    public void injectCourseDetailsFragment(CourseDetailsFragment courseDetailsFragment) {
      injectCourseDetailsFragment2(courseDetailsFragment);
    }

    @Override
    public void injectSathBooksFragment(SathBooksFragment sathBooksFragment) {
      injectSathBooksFragment2(sathBooksFragment);
    }

    @Override
    public void injectClassDetailDashboardFragment(
        ClassDetailDashboardFragment classDetailDashboardFragment) {
    }

    @Override
    public void injectClassDetailFragment(ClassDetailFragment classDetailFragment) {
      injectClassDetailFragment2(classDetailFragment);
    }

    @Override
    public void injectClassFragment(ClassFragment classFragment) {
    }

    @Override
    public void injectClassSubSessionFragment(ClassSubSessionFragment classSubSessionFragment) {
    }

    @Override
    public void injectClassesFragment(ClassesFragment classesFragment) {
      injectClassesFragment2(classesFragment);
    }

    @Override
    public void injectDetailsTimeClassFragment(
        DetailsTimeClassFragment detailsTimeClassFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDashboardUserAssetsFragment(
        DashboardUserAssetsFragment dashboardUserAssetsFragment) {
      injectDashboardUserAssetsFragment2(dashboardUserAssetsFragment);
    }

    @Override
    public void injectDashboardUserFavoritesFragment(
        DashboardUserFavoritesFragment dashboardUserFavoritesFragment) {
      injectDashboardUserFavoritesFragment2(dashboardUserFavoritesFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectBuySubscriptionFragment(BuySubscriptionFragment buySubscriptionFragment) {
    }

    @Override
    public void injectFinalizeSubscriptionFragment(
        FinalizeSubscriptionFragment finalizeSubscriptionFragment) {
      injectFinalizeSubscriptionFragment2(finalizeSubscriptionFragment);
    }

    @Override
    public void injectMySubscriptionFragment(MySubscriptionFragment mySubscriptionFragment) {
      injectMySubscriptionFragment2(mySubscriptionFragment);
    }

    @Override
    public void injectSelectSubscriptionFragment(
        SelectSubscriptionFragment selectSubscriptionFragment) {
    }

    @Override
    public void injectWorkbookTestDescriptiveFragment(
        WorkbookTestDescriptiveFragment workbookTestDescriptiveFragment) {
    }

    @Override
    public void injectWorkbookTestFragment(WorkbookTestFragment workbookTestFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    /**
     * Gives this sheet the shared ExoPlayer, so its controls act on the same player as the service
     * and the activities, plus a fresh AppUtil and the shared ManageStorage.
     */
    private AudioPlayerBottomSheet injectAudioPlayerBottomSheet2(
        AudioPlayerBottomSheet instance) {
      AudioPlayerBottomSheet_MembersInjector.injectPlayer(instance, singletonC.provideExoPlayerProvider.get());
      AudioPlayerBottomSheet_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      AudioPlayerBottomSheet_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      return instance;
    }

    private BookOptionBottomSheet injectBookOptionBottomSheet2(BookOptionBottomSheet instance) {
      BookOptionBottomSheet_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private ClassOptionBottomSheet injectClassOptionBottomSheet2(ClassOptionBottomSheet instance) {
      ClassOptionBottomSheet_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private DashboardOptionBottomSheet injectDashboardOptionBottomSheet2(
        DashboardOptionBottomSheet instance) {
      DashboardOptionBottomSheet_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      DashboardOptionBottomSheet_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * SharedPreferences is read twice from one cached provider, so both injected fields end up
     * holding the same object.
     */
    private ChangeProfileFragment injectChangeProfileFragment2(ChangeProfileFragment instance) {
      ChangeProfileFragment_MembersInjector.injectShared(instance, singletonC.provideSharedPreferencesProvider.get());
      ChangeProfileFragment_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      ChangeProfileFragment_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      ChangeProfileFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private ContactFragment injectContactFragment2(ContactFragment instance) {
      ContactFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private GridListFragment injectGridListFragment2(GridListFragment instance) {
      GridListFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private BookDetailDashboardFragment injectBookDetailDashboardFragment2(
        BookDetailDashboardFragment instance) {
      BookDetailDashboardFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private BookDetailFragment injectBookDetailFragment2(BookDetailFragment instance) {
      BookDetailFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private BookDetailIndexFragment injectBookDetailIndexFragment2(BookDetailIndexFragment instance) {
      BookDetailIndexFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private BooksFragment injectBooksFragment2(BooksFragment instance) {
      BooksFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private CourseDetailsFragment injectCourseDetailsFragment2(CourseDetailsFragment instance) {
      CourseDetailsFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private SathBooksFragment injectSathBooksFragment2(SathBooksFragment instance) {
      SathBooksFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private ClassDetailFragment injectClassDetailFragment2(ClassDetailFragment instance) {
      ClassDetailFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private ClassesFragment injectClassesFragment2(ClassesFragment instance) {
      ClassesFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    /**
     * Preferences are requested first, so if nothing else has asked for them yet they are created
     * here; the AppUtil built next reuses that same object.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      DashboardFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      DashboardFragment_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      return instance;
    }

    private DashboardUserAssetsFragment injectDashboardUserAssetsFragment2(
        DashboardUserAssetsFragment instance) {
      DashboardUserAssetsFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private DashboardUserFavoritesFragment injectDashboardUserFavoritesFragment2(
        DashboardUserFavoritesFragment instance) {
      DashboardUserFavoritesFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    /**
     * Only SharedPreferences is injected; no AppUtil is built for this fragment.
     */
    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private FinalizeSubscriptionFragment injectFinalizeSubscriptionFragment2(
        FinalizeSubscriptionFragment instance) {
      FinalizeSubscriptionFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private MySubscriptionFragment injectMySubscriptionFragment2(MySubscriptionFragment instance) {
      MySubscriptionFragment_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }
  }

  /**
   * Component for views hosted directly by an activity; like ViewWithFragmentCImpl it only stores
   * its parents.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity scope: inject methods fill activity fields, and the view model methods give
   * activities and their fragments access to Hilt view models.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectAddTagsActivity(AddTagsActivity addTagsActivity) {
    }

    @Override
    public void injectCreateLeitnerActivity(CreateLeitnerActivity createLeitnerActivity) {
    }

    @Override
    public void injectEditHighlightActivity(EditHighlightActivity editHighlightActivity) {
      injectEditHighlightActivity2(editHighlightActivity);
    }

    @Override
    public void injectFilterHighlightActivity(FilterHighlightActivity filterHighlightActivity) {
      injectFilterHighlightActivity2(filterHighlightActivity);
    }

    @Override
    public void injectHighlightsActivity(HighlightsActivity highlightsActivity) {
      injectHighlightsActivity2(highlightsActivity);
    }

    @Override
    public void injectLeitnerActivity(LeitnerActivity leitnerActivity) {
    }

    @Override
    public void injectLeitnerListActivity(LeitnerListActivity leitnerListActivity) {
      injectLeitnerListActivity2(leitnerListActivity);
    }

    @Override
    public void injectLeitnerReviewActivity(LeitnerReviewActivity leitnerReviewActivity) {
      injectLeitnerReviewActivity2(leitnerReviewActivity);
    }

    @Override
    public void injectLeitnerSettingActivity(LeitnerSettingActivity leitnerSettingActivity) {
    }

    @Override
    public void injectLeitnerTagsActivity(LeitnerTagsActivity leitnerTagsActivity) {
      injectLeitnerTagsActivity2(leitnerTagsActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectReadingActivity(ReadingActivity readingActivity) {
    }

    @Override
    public void injectSelectActivity(SelectActivity selectActivity) {
    }

    @Override
    public void injectSingleTagActivity(SingleTagActivity singleTagActivity) {
      injectSingleTagActivity2(singleTagActivity);
    }

    @Override
    public void injectSoalatMotedavel(SoalatMotedavel soalatMotedavel) {
    }

    @Override
    public void injectSoundsActivity(SoundsActivity soundsActivity) {
      injectSoundsActivity2(soundsActivity);
    }

    @Override
    public void injectTestActivity(TestActivity testActivity) {
      injectTestActivity2(testActivity);
    }

    @Override
    public void injectTestChooseTypeActivity(TestChooseTypeActivity testChooseTypeActivity) {
      injectTestChooseTypeActivity2(testChooseTypeActivity);
    }

    @Override
    public void injectTestDescriptiveActivity(TestDescriptiveActivity testDescriptiveActivity) {
      injectTestDescriptiveActivity2(testDescriptiveActivity);
    }

    @Override
    public void injectTestOptionActivity(TestOptionActivity testOptionActivity) {
    }

    @Override
    public void injectWordFilterActivity(WordFilterActivity wordFilterActivity) {
    }

    @Override
    public void injectWordsActivity(WordsActivity wordsActivity) {
      injectWordsActivity2(wordsActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    @Override
    public void injectLoginWithSMSActivity(LoginWithSMSActivity loginWithSMSActivity) {
      injectLoginWithSMSActivity2(loginWithSMSActivity);
    }

    @Override
    public void injectSentCodeActivity(SentCodeActivity sentCodeActivity) {
      injectSentCodeActivity2(sentCodeActivity);
    }

    @Override
    public void injectReadBookActivity(ReadBookActivity readBookActivity) {
      injectReadBookActivity2(readBookActivity);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
    }

    /**
     * Builds a new InternalFactoryFactory on every call, pairing the Application, the set of Hilt
     * view model keys and a fresh ViewModelCBuilder tied to this activity's retained component;
     * Hilt uses it to decide whether a requested view model class is built through this graph or
     * by the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Fifteen keys, one per Hilt view model; each key must have a matching entry in
     * ViewModelCImpl.getHiltViewModelMap for that view model to be built.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AppSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClassViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstituteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeitnerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeacherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WordViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call; it attaches view models to the retained component, not
     * to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment components built here share this activity component and its retained parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * PaymentActivity takes the database object directly rather than a DAO, in addition to a fresh
     * AppUtil.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      PaymentActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      // Same database instance every DAO is taken from, so writes made here and through DAOs meet
      // in one database.
      PaymentActivity_MembersInjector.injectApplicationDB(instance, singletonC.provideAppDBProvider.get());
      return instance;
    }

    private EditHighlightActivity injectEditHighlightActivity2(EditHighlightActivity instance) {
      EditHighlightActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private FilterHighlightActivity injectFilterHighlightActivity2(
        FilterHighlightActivity instance) {
      FilterHighlightActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private HighlightsActivity injectHighlightsActivity2(HighlightsActivity instance) {
      HighlightsActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private LeitnerListActivity injectLeitnerListActivity2(LeitnerListActivity instance) {
      LeitnerListActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private LeitnerReviewActivity injectLeitnerReviewActivity2(LeitnerReviewActivity instance) {
      LeitnerReviewActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private LeitnerTagsActivity injectLeitnerTagsActivity2(LeitnerTagsActivity instance) {
      LeitnerTagsActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private SingleTagActivity injectSingleTagActivity2(SingleTagActivity instance) {
      SingleTagActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    /**
     * No AppUtil here: the activity gets only the shared player and storage helper.
     */
    private SoundsActivity injectSoundsActivity2(SoundsActivity instance) {
      SoundsActivity_MembersInjector.injectPlayer(instance, singletonC.provideExoPlayerProvider.get());
      SoundsActivity_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      return instance;
    }

    private TestActivity injectTestActivity2(TestActivity instance) {
      TestActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private TestChooseTypeActivity injectTestChooseTypeActivity2(TestChooseTypeActivity instance) {
      TestChooseTypeActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private TestDescriptiveActivity injectTestDescriptiveActivity2(
        TestDescriptiveActivity instance) {
      TestDescriptiveActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private WordsActivity injectWordsActivity2(WordsActivity instance) {
      WordsActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    /**
     * Injects four members in this order; each root-scoped one, preferences, storage and player,
     * is created on first request and reused afterwards.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      MainActivity_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      // Same player object the audio service and the reading screen receive.
      MainActivity_MembersInjector.injectPlayer(instance, singletonC.provideExoPlayerProvider.get());
      return instance;
    }

    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      IntroActivity_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      return instance;
    }

    private LoginWithSMSActivity injectLoginWithSMSActivity2(LoginWithSMSActivity instance) {
      LoginWithSMSActivity_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      LoginWithSMSActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      return instance;
    }

    private SentCodeActivity injectSentCodeActivity2(SentCodeActivity instance) {
      SentCodeActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      SentCodeActivity_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      return instance;
    }

    private ReadBookActivity injectReadBookActivity2(ReadBookActivity instance) {
      ReadBookActivity_MembersInjector.injectAppUtil(instance, singletonC.appUtil());
      ReadBookActivity_MembersInjector.injectPlayer(instance, singletonC.provideExoPlayerProvider.get());
      ReadBookActivity_MembersInjector.injectManageStorage(instance, singletonC.provideManageStorageProvider.get());
      return instance;
    }
  }

  /**
   * Per-view-model component. Four view models, Book, Highlight, Leitner and Word, come from
   * root-scoped providers and are shared process-wide; the other eleven come from the unscoped
   * providers below and are built anew on each request.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped providers: each get builds a new instance; keeping one per screen is left to the
     * caller's ViewModelStore.
     */
    private Provider<AppSettingViewModel> appSettingViewModelProvider;

    private Provider<ClassViewModel> classViewModelProvider;

    private Provider<ExamViewModel> examViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InstituteViewModel> instituteViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TeacherViewModel> teacherViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VoiceViewModel> voiceViewModelProvider;

    /**
     * Built once per requested view model; the parent references are stored before initialize so
     * the providers created there can capture them.
     */
    private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 10 must line up with the cases in this class's SwitchingProvider; these providers
     * are not wrapped, so no caching happens at this level.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.appSettingViewModelProvider = new SwitchingProvider<AppSettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.classViewModelProvider = new SwitchingProvider<ClassViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.examViewModelProvider = new SwitchingProvider<ExamViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.instituteViewModelProvider = new SwitchingProvider<InstituteViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.introViewModelProvider = new SwitchingProvider<IntroViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.teacherViewModelProvider = new SwitchingProvider<TeacherViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.userViewModelProvider = new SwitchingProvider<UserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.voiceViewModelProvider = new SwitchingProvider<VoiceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
    }

    /**
     * Maps each view model's fully qualified class name to its provider; Hilt looks the requested
     * class up by that name. ImmutableMap.Builder.build throws IllegalArgumentException on a
     * duplicate key, so each name may appear only once; the expected size of 15 matches the
     * fifteen put calls.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Example: a request for BookViewModel finds singletonC.provideBookViewModelProvider, whose
      // DoubleCheck builds it once through root case 14 and returns that object to every later
      // caller; a ClassViewModel request reaches case 1 below and gets a new object each time.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel", ((Provider) appSettingViewModelProvider)).put("app.meltatix.maana.newmadras.vm.main.BookViewModel", ((Provider) singletonC.provideBookViewModelProvider)).put("app.meltatix.maana.newmadras.vm.main.ClassViewModel", ((Provider) classViewModelProvider)).put("app.meltatix.maana.newmadras.vm.exam.ExamViewModel", ((Provider) examViewModelProvider)).put("app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel", ((Provider) singletonC.provideHighlightViewModelProvider)).put("app.meltatix.maana.newmadras.vm.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("app.meltatix.maana.newmadras.vm.main.InstituteViewModel", ((Provider) instituteViewModelProvider)).put("app.meltatix.maana.newmadras.vm.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel", ((Provider) singletonC.provideLeitnerViewModelProvider)).put("app.meltatix.maana.newmadras.vm.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("app.meltatix.maana.newmadras.vm.main.TeacherViewModel", ((Provider) teacherViewModelProvider)).put("app.meltatix.maana.newmadras.vm.user.UserViewModel", ((Provider) userViewModelProvider)).put("app.meltatix.maana.newmadras.vm.voice.VoiceViewModel", ((Provider) voiceViewModelProvider)).put("app.meltatix.maana.newmadras.vm.word.WordViewModel", ((Provider) singletonC.provideWordViewModelProvider)).build();
    }

    /**
     * Constructs the eleven view-model-scoped bindings by id; it keeps all three enclosing
     * components so that each case can read the root providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed in initialize selects the constructor; the unchecked cast relies on that
        // pairing.
        switch (id) {
          case 0: // app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel 
          // Needs only the shared API service and a new AppUtil.
          return (T) new AppSettingViewModel(singletonC.provideApiServiceProvider.get(), singletonC.appUtil());

          case 1: // app.meltatix.maana.newmadras.vm.main.ClassViewModel 
          // Gets the Application, a new AppUtil, and the shared ApiService and ClassDao; asking
          // for the DAO opens the database if it is not open yet.
          return (T) new ClassViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get(), singletonC.provideClassDaoProvider.get());

          case 2: // app.meltatix.maana.newmadras.vm.exam.ExamViewModel 
          // All three exam DAOs come from the same database instance, so they operate on one
          // database.
          return (T) new ExamViewModel(singletonC.provideExamReportDaoProvider.get(), singletonC.provideTestExamDaoProvider.get(), singletonC.provideDescriptiveExamDaoProvider.get(), singletonC.provideApiServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil());

          case 3: // app.meltatix.maana.newmadras.vm.home.HomeViewModel 
          // Uses NewMadrasApi and the IO dispatcher rather than ApiService.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideNewMadrasApiProvider.get(), singletonC.provideIoDispatcherProvider.get());

          case 4: // app.meltatix.maana.newmadras.vm.main.InstituteViewModel 
          return (T) new InstituteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get());

          case 5: // app.meltatix.maana.newmadras.vm.intro.IntroViewModel 
          // No dependencies; built directly with its no-argument constructor.
          return (T) new IntroViewModel();

          case 6: // app.meltatix.maana.newmadras.vm.profile.ProfileViewModel 
          // Receives six dependencies, including CountryDao, which no other binding in this graph
          // uses.
          return (T) new ProfileViewModel(singletonC.appUtil(), singletonC.provideManageStorageProvider.get(), singletonC.provideSharedPreferencesProvider.get(), singletonC.provideCountryDaoProvider.get(), singletonC.provideApiServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 7: // app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideNewMadrasApiProvider.get(), singletonC.provideIoDispatcherProvider.get(), singletonC.appUtil());

          case 8: // app.meltatix.maana.newmadras.vm.main.TeacherViewModel 
          return (T) new TeacherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get());

          case 9: // app.meltatix.maana.newmadras.vm.user.UserViewModel 
          // The UserLogin LiveData is the root-scoped one, so every UserViewModel instance reads
          // and updates one shared login value.
          return (T) new UserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAppDBProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.appUtil(), singletonC.provideUserLoginProvider.get());

          case 10: // app.meltatix.maana.newmadras.vm.voice.VoiceViewModel 
          // VoiceDao is the same cached object HighlightViewModel receives at root scope.
          return (T) new VoiceViewModel(singletonC.provideVoiceDaoProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.appUtil(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideManageStorageProvider.get());

          // Reached only if initialize passes an id outside 0 to 10; the AssertionError carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope: it holds only the root component, since services have no retained or activity
   * parent.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
      injectAudioPlayerService2(audioPlayerService);
    }

    /**
     * The service shares the process-wide ExoPlayer with the activities and bottom sheets, and
     * reads the shared SharedPreferences.
     */
    private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
      AudioPlayerService_MembersInjector.injectPlayer(instance, singletonC.provideExoPlayerProvider.get());
      AudioPlayerService_MembersInjector.injectSharedPreferences(instance, singletonC.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Scope that survives an activity's configuration changes; it parents activity and view model
   * components so they share its lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every activity component under this retained scope sees one
     * lifecycle instance.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built here shares this retained component and, through it, the same
     * lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Creates the lifecycle on the first call and returns the same one afterwards.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds a new lifecycle object each time; caching is done by the DoubleCheck in
          // initialize.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root-level factory for all 25 application-wide bindings. Each case reads its dependencies
   * through the cached provider fields, so building one object can trigger building others; id 14,
   * BookViewModel, pulls ApiService (3), ManageStorage (15), BookDao (16), MyketDetailDao (17) and
   * SharedPreferences (2), and both DAOs in turn pull ApplicationDB (5).
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // app.meltatix.maana.newmadras.worker.DataSyncWorker_AssistedFactory 
        // Returns a factory rather than a worker: WorkManager supplies Context and
        // WorkerParameters for each run, and create combines them with the four shared view
        // models.
        return (T) new DataSyncWorker_AssistedFactory() {
          @Override
          public DataSyncWorker create(Context context, WorkerParameters params) {
            // Each worker receives the root-scoped Highlight, Leitner, Word and Book view models,
            // so the worker and the screens act on the same view model objects.
            return new DataSyncWorker(context, params, singletonC.provideHighlightViewModelProvider.get(), singletonC.provideLeitnerViewModelProvider.get(), singletonC.provideWordViewModelProvider.get(), singletonC.provideBookViewModelProvider.get()
                );
            }
          };

        case 1: // app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel 
        // Built through AppModule with the Application, a new AppUtil, ApiService and three DAOs
        // that share the one database.
        return (T) AppModule_ProvideHighlightViewModelFactory.provideHighlightViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get(), singletonC.provideHighlightDaoProvider.get(), singletonC.provideHighlightTagDaoProvider.get(), singletonC.provideVoiceDaoProvider.get());

        case 2: // android.content.SharedPreferences 
        // Preferences come from the Application; the DoubleCheck around this case keeps one
        // instance for the process.
        return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 3: // app.meltatix.maana.newmadras.api.ApiService 
        // ApiService and NewMadrasApi, case 21, are built from the Context binding rather than the
        // Application binding used by most other cases.
        return (T) AppModule_ProvideApiServiceFactory.provideApiService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 4: // app.meltatix.maana.newmadras.db.dao.HighlightDao 
        // Every DAO case follows this pattern and asks the cached database provider, so cases 4,
        // 6, 7, 9, 10, 11, 13, 16, 17, 19, 20 and 23 all share one ApplicationDB.
        return (T) AppModule_ProvideHighlightDaoFactory.provideHighlightDao(singletonC.provideAppDBProvider.get());

        case 5: // app.meltatix.maana.newmadras.db.ApplicationDB 
        // Created once from the Application, on the first request for any DAO or for
        // PaymentActivity or UserViewModel, which take the database directly.
        return (T) AppModule_ProvideAppDBFactory.provideAppDB(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 6: // app.meltatix.maana.newmadras.db.dao.HighlightTagDao 
        return (T) AppModule_ProvideHighlightTagDaoFactory.provideHighlightTagDao(singletonC.provideAppDBProvider.get());

        case 7: // app.meltatix.maana.newmadras.db.dao.VoiceDao 
        return (T) AppModule_ProvideVoiceDaoFactory.provideVoiceDao(singletonC.provideAppDBProvider.get());

        case 8: // app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel 
        // Takes the Leitner, test exam and descriptive exam DAOs; the latter two are the same
        // cached objects ExamViewModel receives.
        return (T) AppModule_ProvideLeitnerViewModelFactory.provideLeitnerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get(), singletonC.provideExamLeitnerDaoProvider.get(), singletonC.provideTestExamDaoProvider.get(), singletonC.provideDescriptiveExamDaoProvider.get(), singletonC.provideSharedPreferencesProvider.get());

        case 9: // app.meltatix.maana.newmadras.db.dao.LeitnerDao 
        return (T) AppModule_ProvideExamLeitnerDaoFactory.provideExamLeitnerDao(singletonC.provideAppDBProvider.get());

        case 10: // app.meltatix.maana.newmadras.db.dao.TestExamDao 
        return (T) AppModule_ProvideTestExamDaoFactory.provideTestExamDao(singletonC.provideAppDBProvider.get());

        case 11: // app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao 
        return (T) AppModule_ProvideDescriptiveExamDaoFactory.provideDescriptiveExamDao(singletonC.provideAppDBProvider.get());

        case 12: // app.meltatix.maana.newmadras.vm.word.WordViewModel 
        return (T) AppModule_ProvideWordViewModelFactory.provideWordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get(), singletonC.provideWordDaoProvider.get());

        case 13: // app.meltatix.maana.newmadras.db.dao.WordDao 
        return (T) AppModule_ProvideWordDaoFactory.provideWordDao(singletonC.provideAppDBProvider.get());

        case 14: // app.meltatix.maana.newmadras.vm.main.BookViewModel 
        // MyketDetailDao, from a class in another package, is still taken from the same database
        // as the book DAO.
        return (T) AppModule_ProvideBookViewModelFactory.provideBookViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appUtil(), singletonC.provideApiServiceProvider.get(), singletonC.provideManageStorageProvider.get(), singletonC.provideBookDaoProvider.get(), singletonC.provideBazarDetailDaoProvider.get(), singletonC.provideSharedPreferencesProvider.get());

        case 15: // app.meltatix.maana.util.ManageStorage 
        return (T) AppModule_ProvideManageStorageFactory.provideManageStorage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 16: // app.meltatix.maana.newmadras.db.dao.BookDao 
        return (T) AppModule_ProvideBookDaoFactory.provideBookDao(singletonC.provideAppDBProvider.get());

        case 17: // app.meltatix.maana.buybook.MyketDetailDao 
        return (T) AppModule_ProvideBazarDetailDaoFactory.provideBazarDetailDao(singletonC.provideAppDBProvider.get());

        case 18: // com.google.android.exoplayer2.ExoPlayer 
        // The single ExoPlayer is built from the Application rather than an activity, so it is not
        // tied to any one activity's lifetime.
        return (T) AppModule_ProvideExoPlayerFactory.provideExoPlayer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 19: // app.meltatix.maana.newmadras.db.dao.ClassDao 
        return (T) AppModule_ProvideClassDaoFactory.provideClassDao(singletonC.provideAppDBProvider.get());

        case 20: // app.meltatix.maana.newmadras.db.dao.ExamReportDao 
        return (T) AppModule_ProvideExamReportDaoFactory.provideExamReportDao(singletonC.provideAppDBProvider.get());

        case 21: // app.meltatix.maana.newmadras.api.NewMadrasApi 
        return (T) AppModule_ProvideNewMadrasApiFactory.provideNewMadrasApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 22: // kotlinx.coroutines.CoroutineDispatcher 
        // The only case that calls an instance method on the stored AppModule, which is why the
        // component keeps that module.
        return (T) AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonC.appModule);

        case 23: // app.meltatix.maana.newmadras.db.dao.CountryDao 
        return (T) AppModule_ProvideCountryDaoFactory.provideCountryDao(singletonC.provideAppDBProvider.get());

        case 24: // androidx.lifecycle.MutableLiveData<app.meltatix.maana.newmadras.model.login.UserLogin> 
        // Takes no arguments; the DoubleCheck around id 24 makes the resulting LiveData one value
        // for the whole process.
        return (T) AppModule_ProvideUserLoginFactory.provideUserLogin();

        // Reached only if initialize assigns an id with no case here, that is, one outside 0 to
        // 24.
        default: throw new AssertionError(id);
      }
    }
  }
}
