/*
 * Wires the app's object graph with Dagger Hilt. A root component is built from an
 * ApplicationContextModule, and retained, activity, view-model and data-binding components hang
 * below it. Long-lived services such as FirebaseRepository, TokenStore and FeatureFlags are built
 * lazily through id-switched providers and cached on the root. Most use cases, repositories and
 * platform clients are instead built fresh on each request. The root gives the application a
 * worker factory map for WorkManager, each activity component sets fields on its activity, and
 * each view-model component supplies a map from view model class names to providers. Components
 * must be built top-down, because each child keeps references to its parents and reads their
 * providers.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solrelin.android.SolreLinApp;
import com.solrelin.android.firebase.data.work.DeleteEventWorker;
import com.solrelin.android.firebase.data.work.DeleteImageWorker;
import com.solrelin.android.firebase.data.work.EditEventWorker;
import com.solrelin.android.firebase.data.work.SaveEventWorker;
import com.solrelin.android.firebase.data.work.UploadImageWorker;
import com.solrelin.android.presentation.compose.screen.bookmark.ActivityBookmarksCompose;
import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm;
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarks;
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel;
import com.solrelin.android.presentation.view.businesses.ActivityBusinesses;
import com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel;
import com.solrelin.android.presentation.view.events.ActivityEvents;
import com.solrelin.android.presentation.view.events.ActivityEventsViewModel;
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate;
import com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel;
import com.solrelin.android.presentation.view.events.detail.ActivityEvent;
import com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearch;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearchViewModel;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel;
import com.solrelin.android.presentation.view.feedback.ActivityFeedback;
import com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel;
import com.solrelin.android.presentation.view.following.ActivityFollowing;
import com.solrelin.android.presentation.view.following.ActivityFollowingViewModel;
import com.solrelin.android.presentation.view.image.ActivityImage;
import com.solrelin.android.presentation.view.image.ActivityImageViewModel;
import com.solrelin.android.presentation.view.login.ActivityLogin;
import com.solrelin.android.presentation.view.login.ActivityLoginViewModel;
import com.solrelin.android.presentation.view.map.ActivityMap;
import com.solrelin.android.presentation.view.map.ActivityMapViewModel;
import com.solrelin.android.presentation.view.predictions.ActivityPredictions;
import com.solrelin.android.presentation.view.predictions.ActivityPredictionsViewModel;
import com.solrelin.android.presentation.view.promoter.ActivityPromoter;
import com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel;
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit;
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel;
import com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel;
import com.solrelin.android.presentation.view.settings.ActivitySettings;
import com.solrelin.android.presentation.view.settings.ActivitySettingsViewModel;
import com.solrelin.android.presentation.view.share.ActivityShare;
import com.solrelin.android.presentation.view.signup.ActivitySignup;
import com.solrelin.android.presentation.view.signup.ActivitySignupViewModel;
import com.solrelin.android.presentation.view.tags.ActivityTags;
import com.solrelin.android.presentation.view.tags.ActivityTagsViewModel;
import com.solrelin.android.presentation.view.welcome.ActivityWelcome;
import com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel;

import analytics.PerformanceTracker;
import app.account.AccountManager;
import app.account.DocumentFlowSource;
import app.account.FirestoreCollections;
import app.account.FirestoreDocuments;
import app.auth.AnonymousSignIn;
import app.auth.EmailCredentialLinker;
import app.auth.EmailSignIn;
import app.auth.IdTokenSignIn;
import app.auth.PasswordResetSender;
import app.auth.RegisterAccount;
import app.auth.LoadTokenUseCase;
import app.usecase.UpdateEmailPrefUseCase;
import app.auth.GoogleSignInUseCase;
import app.auth.LoadAppCheckTokenUseCase;
import app.binding.WallpaperLoader;
import app.config.RemoteConfigRepository;
import app.user.CurrentUserRepository;
import app.usecase.BookmarkUseCase;
import app.usecase.BookmarksUseCase;
import app.usecase.ClaimUseCase;
import app.usecase.GetPosterUseCase;
import app.usecase.DeletePosterUseCase;
import app.usecase.FetchAllUseCase;
import app.usecase.RemoveBookmarkUseCase;
import app.usecase.SafeRequestUseCase;
import app.usecase.SaveItemUseCase;
import app.usecase.SearchUseCase;
import app.usecase.SearchVenuesUseCase;
import app.usecase.SubmitMapUseCase;
import app.usecase.TrackEventUseCase;
import app.usecase.EditItemUseCase;
import app.usecase.EditPictureUseCase;
import appcheck.auth.AuthInterceptor;
import auth.token.TokenStore;
import base.BaseActivityInjector;
import bindings.BindingComponentHolder;
import bookmarks.BookmarksViewModelKey;
import businesses.BusinessesViewModelProvider;
import venue.VenueUseCase;
import app.auth3.AuthRepository;
import app.network.NetworkModule;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import api.ApiService;
import app.account.FirestoreBatches;
import errors.ErrorMapper;
import eventcreate.EventCreateInjector;
import eventcreate.EventCreateViewModelKey;
import eventdetail.EventDetailInjector;
import eventdetail.EventViewModelKey;
import eventedit.EventEditInjector;
import eventedit.EventEditViewModelKey;
import events.EventsViewModelKey;
import eventsearch.EventSearchViewModelKey;
import eventsource.EventsRepository;
import eventsuggestion.EventSuggestionViewModelKey;
import features.FeatureFlags;
import feedback.FeedbackViewModelKey;
import app.usecase.FeedbackUseCase;
import firebase.AnalyticsFactory;
import firebase.AppServiceFactory;
import firebase.FirebaseAppFactory;
import firebase.FirebaseAuthFactory;
import firebase.FirestoreFactory;
import firebase.GoogleSignInClientFactory;
import firebase.GoogleSignInOptionsFactory;
import firebase.RemoteConfigFactory;
import firebase.StorageFactory;
import firestore.FirestoreBatchWriter;
import following.FollowingViewModelKey;
import httpclient.HttpClient;
import image.ImageViewModelKey;
import imagedelete.ImageDeleter;
import bd.SaveEventWorkManager;
import deletion.DeleteEventManager;
import worker.EditEventWorkManager;
import business.BusinessesUseCase;
import androidx.work.WorkManager;
import logging.Logger;
import login.LoginInjector;
import login.LoginViewModelKey;
import app.logging.UseCaseLogger;
import map.MapInjector;
import map.MapViewModelKey;
import mapsupport.FusedLocationProvider;
import network.ApiServiceFactory;
import network.HttpClientFactory;
import network.JsonFactory;
import network.LoggingInterceptorFactory;
import platform.GeocoderFactory;
import platform.WorkManagerFactory;
import platform.PlacesClientFactory;
import platform.SharedPreferencesFactory;
import predictions.PredictionsViewModelKey;
import prefs.PreferencesDataSource;
import prefstore.PreferenceStore;
import profile.ProfileService;
import promoter.PromoterViewModelKey;
import promoteredit.PromoterEditViewModelKey;
import promoterform.PromoterFormViewModelKey;
import id.DeletePictureUseCase;
import id.EditEventUseCase;
import id.FollowUseCase;
import id.FollowingUseCase;
import id.GetUserUseCase;
import id.PromoterEventsUseCase;
import id.PromoterFormUseCase;
import id.PromoterUseCase;
import id.UnfollowUseCase;
import remote.RemoteApiServiceFactory;
import remote.RemoteHttpClientFactory;
import remote.RemoteLoggingInterceptorFactory;
import remoteapi.RemoteApiService;
import remoteauth.RemoteInterceptor;
import repository.ApiRepository;
import app.firebase.FirebaseRepository;
import requests.RequestDispatcher;
import logging2.ResultLogger;
import results.ResultRepository;
import settings.SettingsInjector;
import settings.SettingsViewModelKey;
import share.ShareInjector;
import signup.SignupInjector;
import signup.SignupViewModelKey;
import storage.PreferenceStoreFactory;
import tags.TagsViewModelKey;
import upgradeform.UpgradeFormInjector;
import app.profile2.UpdateNameUseCase;
import app.profile2.DeleteUserDataUseCase;
import app.profile2.UpdateEmailUseCase;
import app.profile2.UpdateLocalNameUseCase;
import app.profile2.UpdatePictureUseCase;
import welcome.WelcomeViewModelKey;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the static builder() entry point and the nested component classes. As an abstract class
 * with only static members here, callers reach the graph through builder() and the
 * AppSingletonComponent it returns.
 */
public abstract class AppComponent {

  /**
   * Returns a new, empty Builder on each call. The caller must set applicationContextModule before
   * build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. Calling build() twice yields two independent roots,
   * each with its own cached services, because the caching providers live on each AppComponentImpl
   * instance.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a null module fails
     * here rather than later inside a provider. Returns this for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Otherwise it
     * constructs the root, whose constructor assigns every provider before returning. Callers see
     * only the AppSingletonComponent type.
     */
    public AppSingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }

  /**
   * Root, application-wide component. Each field named ...Provider is assigned once in initialize
   * and holds an application-scoped binding, mostly cached. The private methods below have no
   * cache and build a new object on every call, so an object from them is shared only if the
   * caller keeps it.
   */
  private static final class AppComponentImpl extends AppSingletonComponent {
    /**
     * Cached PreferenceStore (switch id 3), built from the application Context. TokenStore is its
     * only consumer here.
     */
    private Provider<PreferenceStore> dataStoreProvider;

    /**
     * Cached TokenStore (id 2). The auth interceptor, ProfileService, FirebaseRepository,
     * AuthRepository and several view models all receive this same instance.
     */
    private Provider<TokenStore> tokenStoreProvider;

    /**
     * Cached FirestoreCollections (id 5), built from FirestoreFactory. Only the
     * FirestoreBatchWriter binding reads it.
     */
    private Provider<FirestoreCollections> firestoreCollectionsProvider;

    /**
     * Cached DocumentFlowSource (id 6), read only when the FirestoreBatchWriter is built.
     */
    private Provider<DocumentFlowSource> documentFlowSourceProvider;

    /**
     * Declared as FirestoreBatches, but id 4 builds a FirestoreBatchWriter. The cast in get() is
     * unchecked, so the id and the field type must agree, or a ClassCastException surfaces only
     * where the value is used.
     */
    private Provider<FirestoreBatches> firestoreBatchesProvider;

    /**
     * Cached ErrorMapper (id 7). FirebaseRepository and every ApiRepository share it.
     */
    private Provider<ErrorMapper> errorMapperProvider;

    /**
     * Cached FirebaseRepository (id 1). Every use case built in this component tree that takes a
     * FirebaseRepository receives this one instance.
     */
    private Provider<FirebaseRepository> firebaseRepositoryProvider;

    /**
     * The worker factories use SingleCheck rather than DoubleCheck. The first factory is cached,
     * but concurrent first calls may each build one. A factory built here captures only the
     * component reference, so duplicates behave alike.
     */
    private Provider<WorkerAssistedFactory<? extends ListenableWorker>> deleteEventWorkerFactoryProvider;

    /**
     * Factory for DeleteImageWorker (id 8), listed in the worker map under that worker's class
     * name.
     */
    private Provider<WorkerAssistedFactory<? extends ListenableWorker>> deleteImageWorkerFactoryProvider;

    /**
     * Cached UseCaseLogger (id 10). It is passed to the use cases that take a logger alongside the
     * repository.
     */
    private Provider<UseCaseLogger> useCaseLoggerProvider;

    /**
     * Factory for EditEventWorker (id 9), built on first get() and cached by SingleCheck.
     */
    private Provider<WorkerAssistedFactory<? extends ListenableWorker>> editEventWorkerFactoryProvider;

    /**
     * Factory for SaveEventWorker (id 11).
     */
    private Provider<WorkerAssistedFactory<? extends ListenableWorker>> saveEventWorkerFactoryProvider;

    /**
     * Factory for UploadImageWorker (id 12).
     */
    private Provider<WorkerAssistedFactory<? extends ListenableWorker>> uploadImageWorkerFactoryProvider;

    /**
     * Not wrapped, so each get() returns a new BindingComponentBuilder (id 13). ActivityShare
     * receives this provider itself and can ask it for holders later.
     */
    private Provider<BindingComponentHolder> bindingComponentHolderProvider;

    /**
     * Cached FeatureFlags (id 14). It keeps the RemoteConfigRepository it was built with, which is
     * a different instance from the ones handed to view models.
     */
    private Provider<FeatureFlags> featureFlagsProvider;

    /**
     * Cached CurrentUserRepository (id 15). The event, map, promoter-edit, settings and welcome
     * view models share it.
     */
    private Provider<CurrentUserRepository> currentUserRepositoryProvider;

    /**
     * Cached RequestDispatcher (id 16), shared by every EventsRepository built from this root.
     */
    private Provider<RequestDispatcher> requestDispatcherProvider;

    /**
     * Cached ResultLogger (id 17), passed into every ResultRepository.
     */
    private Provider<ResultLogger> resultLoggerProvider;

    /**
     * Cached WallpaperLoader (id 18). It is read by every BindingComponentImpl, so all
     * data-binding components share one loader.
     */
    private Provider<WallpaperLoader> wallpaperLoaderProvider;

    /**
     * Self reference handed to each SwitchingProvider, so the providers can call back into this
     * component's private factory methods and provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept for every binding that needs the application Context. The Context is read through
     * ApplicationContextModule_ProvideContextFactory on each such call.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Stores the module before initialize runs. Providers read the module only lazily, but both
     * steps finish before the constructor returns, so no get() can see an unset field.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam) {
      this.applicationContextModule = appModuleParam;
      initialize(appModuleParam);
    }

    /**
     * New on each call. Only the CurrentUserRepository binding (id 15) calls it, and that binding
     * is cached, so in practice one is built per root.
     */
    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(firebaseRepositoryProvider.get());
    }

    /**
     * Builds a GetPosterUseCase over the shared repository. Each DeleteEventWorker made by factory
     * id 0 gets its own instance.
     */
    private GetPosterUseCase deleteEventUseCase() {
      return new GetPosterUseCase(firebaseRepositoryProvider.get());
    }

    /**
     * Builds an ImageDeleter over the shared repository, one per DeleteImageWorker created by
     * factory id 8.
     */
    private ImageDeleter deleteImageUseCase() {
      return new ImageDeleter(firebaseRepositoryProvider.get());
    }

    /**
     * Builds an EditItemUseCase with the shared repository and logger, one per EditEventWorker
     * created by factory id 9.
     */
    private EditItemUseCase updateEventUseCase() {
      return new EditItemUseCase(firebaseRepositoryProvider.get(), useCaseLoggerProvider.get());
    }

    /**
     * Builds a new ApiService on each call, on top of a new HttpClient (with a new
     * AuthInterceptor) and the JsonFactory converter. Building FirebaseRepository once creates two
     * such chains: one passed in directly and one inside its ProfileService.
     */
    private ApiService apiService() {
      return ApiServiceFactory.provide(httpClient(), JsonFactory.provide());
    }

    /**
     * Combines the shared TokenStore and FirestoreBatches with a fresh Logger. The first call
     * resolves both cached providers, which in turn forces the PreferenceStore (through
     * TokenStore) and the Firestore writer into existence.
     */
    private AuthInterceptor authInterceptor() {
      return new AuthInterceptor(tokenStoreProvider.get(), firestoreBatchesProvider.get(), new Logger());
    }

    /**
     * New AccountManager on each call, with its own GoogleSignInClient. Workers and view models
     * that take one never share it.
     */
    private AccountManager accountManager() {
      return new AccountManager(FirebaseAuthFactory.provide(), new Logger(), googleSignInClient());
    }

    /**
     * New on each call. Only the FirestoreBatchWriter binding (id 4) calls it, so one exists per
     * root.
     */
    private FirestoreDocuments firestoreDocuments() {
      return new FirestoreDocuments(FirestoreFactory.provide());
    }

    /**
     * Gives ProfileService the shared FirestoreBatches and TokenStore plus a new ApiService. It is
     * reached only from the FirebaseRepository binding.
     */
    private ProfileService profileService() {
      return new ProfileService(firestoreBatchesProvider.get(), apiService(), tokenStoreProvider.get());
    }

    /**
     * Built from the application Context on each call. Only the map view model takes one.
     */
    private Geocoder geocoder() {
      return GeocoderFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new client from the application Context and the options from
     * GoogleSignInOptionsFactory. The account manager and the login, map, settings and signup
     * activities each receive their own.
     */
    private GoogleSignInClient googleSignInClient() {
      return GoogleSignInClientFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), GoogleSignInOptionsFactory.provide());
    }

    /**
     * Wraps the worker map in a HiltWorkerFactory. It is built anew on each call, and only
     * injectSolreLinApp2 calls it, so there is one factory per application injection.
     */
    private HiltWorkerFactory getHiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * Assigns every provider field without building anything, since each SwitchingProvider defers
     * its work to get(). Assignment order therefore need not follow dependency order. For example,
     * tokenStoreProvider is assigned before dataStoreProvider is used, yet id 2 reads id 3 only on
     * its first get(). All fields must be set before the first get(), which the constructor
     * ensures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule appModuleParam) {
      // DoubleCheck caches the first result under a lock. Every later get() returns the same
      // PreferenceStore, even when first calls run concurrently.
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStore>(appComponentImpl, 3));
      this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<TokenStore>(appComponentImpl, 2));
      this.firestoreCollectionsProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreCollections>(appComponentImpl, 5));
      this.documentFlowSourceProvider = DoubleCheck.provider(new SwitchingProvider<DocumentFlowSource>(appComponentImpl, 6));
      this.firestoreBatchesProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreBatches>(appComponentImpl, 4));
      this.errorMapperProvider = DoubleCheck.provider(new SwitchingProvider<ErrorMapper>(appComponentImpl, 7));
      // Id 1 depends on ids 2, 3, 4, 5, 6 and 7 when first resolved. None of those depend back on
      // id 1, so the first get() cannot loop.
      this.firebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(appComponentImpl, 1));
      // SingleCheck caches without a lock, unlike the DoubleCheck wrappers around the services.
      this.deleteEventWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(appComponentImpl, 0));
      this.deleteImageWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(appComponentImpl, 8));
      this.useCaseLoggerProvider = DoubleCheck.provider(new SwitchingProvider<UseCaseLogger>(appComponentImpl, 10));
      this.editEventWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(appComponentImpl, 9));
      this.saveEventWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(appComponentImpl, 11));
      this.uploadImageWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(appComponentImpl, 12));
      this.bindingComponentHolderProvider = new SwitchingProvider<BindingComponentHolder>(appComponentImpl, 13);
      this.featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlags>(appComponentImpl, 14));
      this.currentUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserRepository>(appComponentImpl, 15));
      this.requestDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<RequestDispatcher>(appComponentImpl, 16));
      this.resultLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ResultLogger>(appComponentImpl, 17));
      this.wallpaperLoaderProvider = DoubleCheck.provider(new SwitchingProvider<WallpaperLoader>(appComponentImpl, 18));
    }

    /**
     * Sets three fields on the application: a HiltWorkerFactory over the five worker entries, a
     * FirebaseApp from FirebaseAppFactory and an app service from AppServiceFactory. Returns the
     * same instance it was given.
     */
    private SolreLinApp injectSolreLinApp2(SolreLinApp instance) {
      SolreLinAppInjector.injectWorkerFactory(instance, getHiltWorkerFactory());
      SolreLinAppInjector.injectFirebaseApp(instance, FirebaseAppFactory.provide());
      SolreLinAppInjector.injectAppService(instance, AppServiceFactory.provide());
      return instance;
    }

    /**
     * Keys are the fully qualified class names of the five workers. A worker class renamed or
     * moved without updating its key string will not be found in this map. ImmutableMap.of throws
     * IllegalArgumentException on a repeated key, so each worker may appear once.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
      return ImmutableMap.of("com.solrelin.android.firebase.data.work.DeleteEventWorker", deleteEventWorkerFactoryProvider, "com.solrelin.android.firebase.data.work.DeleteImageWorker", deleteImageWorkerFactoryProvider, "com.solrelin.android.firebase.data.work.EditEventWorker", editEventWorkerFactoryProvider, "com.solrelin.android.firebase.data.work.SaveEventWorker", saveEventWorkerFactoryProvider, "com.solrelin.android.firebase.data.work.UploadImageWorker", uploadImageWorkerFactoryProvider);
    }

    /**
     * Authenticated client with the AuthInterceptor and a logging interceptor. apiService uses it,
     * and so does the AuthRepository built in the view-model component's dataCleanupUseCase.
     */
    private HttpClient httpClient() {
      return HttpClientFactory.provide(authInterceptor(), LoggingInterceptorFactory.provide());
    }

    /**
     * Second client for the remote API. Its interceptor is built without TokenStore or
     * FirestoreBatches, and its logging interceptor comes from a separate factory.
     */
    private HttpClient remoteHttpClient() {
      return RemoteHttpClientFactory.provide(new RemoteInterceptor(), RemoteLoggingInterceptorFactory.provide());
    }

    /**
     * New PlacesClient from the application Context on each call. The predictions view model and
     * nearly every activity injection request one.
     */
    private PlacesClient placesClient() {
      return PlacesClientFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New on each call. FeatureFlags and WallpaperLoader each keep the instance they were first
     * built with, while view models receive fresh ones.
     */
    private RemoteConfigRepository remoteConfigRepository() {
      return new RemoteConfigRepository(RemoteConfigFactory.provide(), JsonFactory.provide(), new Logger());
    }

    /**
     * Builds a SaveItemUseCase with the shared repository and logger, one per SaveEventWorker
     * created by factory id 11.
     */
    private SaveItemUseCase saveEventUseCase() {
      return new SaveItemUseCase(firebaseRepositoryProvider.get(), useCaseLoggerProvider.get());
    }

    /**
     * Read from the application Context on each call. Only PreferencesDataSource consumes it.
     */
    private SharedPreferences sharedPreferences() {
      return SharedPreferencesFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Pairs a new ApiService with the shared ErrorMapper. Only FeedbackUseCase uses it.
     */
    private ApiRepository apiRepository() {
      return new ApiRepository(apiService(), errorMapperProvider.get());
    }

    /**
     * Builds an UpdatePictureUseCase over the shared repository. Every UploadImageWorker receives
     * a new one.
     */
    private UpdatePictureUseCase uploadUserImageUseCase() {
      return new UpdatePictureUseCase(firebaseRepositoryProvider.get());
    }

    /**
     * Builds an EditPictureUseCase over the shared repository, also passed to every
     * UploadImageWorker.
     */
    private EditPictureUseCase uploadEventImageUseCase() {
      return new EditPictureUseCase(firebaseRepositoryProvider.get());
    }

    /**
     * Obtained through the application Context on each call. The three work-manager wrappers in
     * the view-model component and the event create, detail and edit activities take it.
     */
    private WorkManager workManager() {
      return WorkManagerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds the remote API service from remoteHttpClient and the JsonFactory converter. A new
     * client and service are made per call.
     */
    private RemoteApiService remoteApiService() {
      return RemoteApiServiceFactory.provide(remoteHttpClient(), JsonFactory.provide());
    }

    /**
     * Combines a new RemoteApiService with the shared RequestDispatcher. Only ResultRepository in
     * the view-model component uses it.
     */
    private EventsRepository eventsRepository() {
      return new EventsRepository(remoteApiService(), requestDispatcherProvider.get());
    }

    /**
     * Entry point the application calls on itself. It delegates to injectSolreLinApp2 and discards
     * that method's return value.
     */
    @Override
    public void injectSolreLinApp(SolreLinApp app) {
      injectSolreLinApp2(app);
    }

    /**
     * Returns a new builder on each call. Each build() creates a separate retained component under
     * this same root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    // Creates the application-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Root whose private factory methods and provider fields each case calls back into.
       */
      private final AppComponentImpl componentImpl;

      /**
       * Selects the case in get(). It is fixed at construction, lies in the range 0 to 18, and
       * must match the field type it was assigned to in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      /**
       * Builds a new object for the id on every call. Any caching comes from the DoubleCheck or
       * SingleCheck wrapper around this provider. An id outside 0 to 18 throws an AssertionError
       * carrying the id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns a factory, not a worker. Each create call receives its Context and
          // WorkerParameters from the caller and builds a fresh DeleteEventWorker with a new use
          // case and Logger.
          case 0:
            return (T) new WorkerAssistedFactory() {
              @Override
              public DeleteEventWorker create(Context context, WorkerParameters parameters) {
                return new DeleteEventWorker(context, parameters, componentImpl.deleteEventUseCase(), new Logger());
              }
            };
          // First resolution traces as follows: apiService() calls httpClient(), then
          // authInterceptor(), then tokenStoreProvider (id 2), then dataStoreProvider (id 3).
          // Reading firestoreBatchesProvider (id 4) pulls in ids 5 and 6, and errorMapperProvider
          // pulls in id 7. FirebaseAuth comes straight from its factory.
          case 1:
            return (T) new FirebaseRepository(componentImpl.apiService(), componentImpl.errorMapperProvider.get(), new Logger(), componentImpl.tokenStoreProvider.get(),
                componentImpl.profileService(), componentImpl.firestoreBatchesProvider.get(), FirebaseAuthFactory.provide());
          case 2:
            // Reads the cached PreferenceStore, so TokenStore and every other PreferenceStore user
            // see the same store.
            return (T) new TokenStore(componentImpl.dataStoreProvider.get(), new Logger());
          case 3:
            // Uses the application Context, not an activity's, so this cached store does not hold
            // an activity.
            return (T) PreferenceStoreFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
          case 4:
            // Returns the concrete FirestoreBatchWriter for the FirestoreBatches field. It
            // combines the cached collections and document flow, new FirestoreDocuments, and
            // objects from FirebaseAuthFactory, StorageFactory and FirebaseAppFactory.
            return (T) new FirestoreBatchWriter(componentImpl.firestoreCollectionsProvider.get(), componentImpl.firestoreDocuments(), FirebaseAuthFactory.provide(), StorageFactory.provide(),
                componentImpl.documentFlowSourceProvider.get(), new Logger(), FirebaseAppFactory.provide());
          case 5:
            return (T) new FirestoreCollections(FirestoreFactory.provide());
          case 6:
            return (T) new DocumentFlowSource(new Logger());
          case 7:
            return (T) new ErrorMapper(JsonFactory.provide());
          case 8:
            // Same shape as factory id 0. Each create builds a DeleteImageWorker with a new
            // ImageDeleter.
            return (T) new WorkerAssistedFactory() {
              @Override
              public DeleteImageWorker create(Context context, WorkerParameters parameters) {
                return new DeleteImageWorker(context, parameters, componentImpl.deleteImageUseCase(), new Logger());
              }
            };
          case 9:
            // Each create builds an EditEventWorker whose EditItemUseCase carries the shared
            // repository and logger.
            return (T) new WorkerAssistedFactory() {
              @Override
              public EditEventWorker create(Context context, WorkerParameters parameters) {
                return new EditEventWorker(context, parameters, componentImpl.updateEventUseCase(), new Logger());
              }
            };
          case 10:
            return (T) new UseCaseLogger(new Logger());
          case 11:
            // Each create builds a SaveEventWorker whose SaveItemUseCase carries the shared
            // repository and logger.
            return (T) new WorkerAssistedFactory() {
              @Override
              public SaveEventWorker create(Context context, WorkerParameters parameters) {
                return new SaveEventWorker(context, parameters, componentImpl.saveEventUseCase(), new Logger());
              }
            };
          case 12:
            // The upload worker takes the most inputs. On every create it gets Storage, a new
            // AccountManager with its own GoogleSignInClient, and both picture use cases.
            return (T) new WorkerAssistedFactory() {
              @Override
              public UploadImageWorker create(Context context, WorkerParameters parameters) {
                return new UploadImageWorker(context, parameters, new Logger(), StorageFactory.provide(),
                    componentImpl.accountManager(), componentImpl.uploadUserImageUseCase(), componentImpl.uploadEventImageUseCase());
              }
            };
          case 13:
            // Holder whose dataBindingComponent() builds a new BindingComponentImpl on each call.
            return (T) new BindingComponentBuilder(componentImpl);
          case 14:
            // Built once through its DoubleCheck wrapper, reading a RemoteConfigRepository created
            // just for it.
            return (T) new FeatureFlags(componentImpl.remoteConfigRepository());
          case 15:
            // Built once. Its GetUserUseCase is therefore the only one getUserUseCase ever
            // produces per root.
            return (T) new CurrentUserRepository(componentImpl.getUserUseCase(), new Logger());
          case 16:
            return (T) new RequestDispatcher(JsonFactory.provide());
          case 17:
            return (T) new ResultLogger(new Logger());
          case 18:
            // Shares nothing with FeatureFlags' repository: each binding got its own
            // RemoteConfigRepository when first built.
            return (T) new WallpaperLoader(componentImpl.remoteConfigRepository());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Data-binding component created on each dataBindingComponent() call. Its only binding reads the
   * root's cached WallpaperLoader, so every instance hands out the same loader.
   */
  private static final class BindingComponentImpl extends BindingComponent {
    private final BindingComponentImpl bindingComponentImpl = this;

    private final AppComponentImpl componentImpl;

    private BindingComponentImpl(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public WallpaperLoader wallpaperLoader() {
      // Delegates to the root's DoubleCheck provider, so the first call from any binding component
      // builds the loader and later calls reuse it.
      return componentImpl.wallpaperLoaderProvider.get();
    }
  }

  /**
   * Hilt retained component, which outlives configuration changes of its activity. It holds the
   * retained lifecycle and hands out activity builders whose components share this object and the
   * root.
   */
  private static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    /**
     * Cached through DoubleCheck, so every caller within this retained component sees the same
     * ActivityRetainedLifecycle.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final AppComponentImpl componentImpl;

    /**
     * Calls initialize before returning, so the lifecycle provider is set before any getter can
     * run.
     */
    private ActivityRetainedCImpl(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(componentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through Hilt's lifecycle module, and later calls
      // return the cached one.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder on each call. Every activity component built from it is tied to this retained
      // component.
      return new ActivityCBuilder(componentImpl, activityRetainedCImpl);
    }

    /**
     * Single-case provider for the retained scope. Only id 0 is valid, and any other id throws an
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            // Delegates to Hilt's retained lifecycle module. The DoubleCheck wrapper around this
            // provider makes the result one per retained component.
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built by ViewModelCBuilder from a SavedStateHandle and ViewModelLifecycle, one component per
   * view model creation request. It exposes a map from view model class names to providers. Those
   * providers have no caching wrapper, and the private methods build new use cases on each call.
   * Each view model thus gets its own use case objects while sharing the root's cached services.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    /**
     * Each view model provider below is a bare SwitchingProvider. The id given to it in initialize
     * picks the constructor call in get().
     */
    private Provider<ActivityBookmarksViewModel> bookmarksViewModelProvider;

    private Provider<ActivityBusinessesViewModel> businessesViewModelProvider;

    private Provider<ActivityEventCreateViewModel> eventCreateViewModelProvider;

    private Provider<ActivityEventEditViewModel> eventEditViewModelProvider;

    private Provider<ActivityEventSearchViewModel> eventSearchViewModelProvider;

    private Provider<ActivityEventSuggestionViewModel> eventSuggestionViewModelProvider;

    private Provider<ActivityEventViewModel> eventViewModelProvider;

    private Provider<ActivityEventsViewModel> eventsViewModelProvider;

    private Provider<ActivityFeedbackViewModel> feedbackViewModelProvider;

    private Provider<ActivityFollowingViewModel> followingViewModelProvider;

    private Provider<ActivityImageViewModel> imageViewModelProvider;

    private Provider<ActivityLoginViewModel> loginViewModelProvider;

    private Provider<ActivityMapViewModel> mapViewModelProvider;

    private Provider<ActivityPredictionsViewModel> predictionsViewModelProvider;

    private Provider<ActivityPromoterEditViewModel> promoterEditViewModelProvider;

    private Provider<ActivityPromoterFormViewModel> promoterFormViewModelProvider;

    private Provider<ActivityPromoterViewModel> promoterViewModelProvider;

    private Provider<ActivitySettingsViewModel> settingsViewModelProvider;

    private Provider<ActivitySignupViewModel> signupViewModelProvider;

    private Provider<ActivityTagsViewModel> tagsViewModelProvider;

    private Provider<ActivityWelcomeViewModel> welcomeViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl componentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores both parents, then assigns all providers before returning.
     */
    private ViewModelCImpl(AppComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Combines a new EventsRepository (the remote API chain) with the shared ResultLogger. Only
     * the promoter view model uses it.
     */
    private ResultRepository resultRepository() {
      return new ResultRepository(componentImpl.eventsRepository(), componentImpl.resultLoggerProvider.get());
    }

    /**
     * Builds a PasswordResetSender over the shared repository. The login, map and settings view
     * models each receive their own.
     */
    private PasswordResetSender passwordResetSender() {
      return new PasswordResetSender(componentImpl.firebaseRepositoryProvider.get(), new Logger());
    }

    /**
     * Builds a GoogleSignInUseCase over the shared repository for the login and signup view
     * models.
     */
    private GoogleSignInUseCase sessionRefreshUseCase() {
      return new GoogleSignInUseCase(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds an UpdateEmailPrefUseCase with the same arguments as suggestEventUseCase. The signup
     * view model takes this one and the settings view model takes the other.
     */
    private UpdateEmailPrefUseCase sessionCleanupUseCase() {
      return new UpdateEmailPrefUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a RemoveBookmarkUseCase over the shared repository and logger. Only the event detail
     * view model uses it.
     */
    private RemoveBookmarkUseCase removeBookmarkUseCase() {
      return new RemoveBookmarkUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an UnfollowUseCase. The event detail, following and promoter view models each receive
     * a separate instance.
     */
    private UnfollowUseCase unfollowUseCase() {
      return new UnfollowUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an UpdateEmailPrefUseCase for the settings view model, with the shared repository and
     * logger.
     */
    private UpdateEmailPrefUseCase suggestEventUseCase() {
      return new UpdateEmailPrefUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an UpdateEmailUseCase for the settings view model.
     */
    private UpdateEmailUseCase updateEmailUseCase() {
      return new UpdateEmailUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an UpdateLocalNameUseCase for the map view model.
     */
    private UpdateLocalNameUseCase changePasswordUseCase() {
      return new UpdateLocalNameUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an UpdateNameUseCase for the settings view model.
     */
    private UpdateNameUseCase updateLocalNameUseCase() {
      return new UpdateNameUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Takes a fresh WorkManager instead of the repository. It is the image view model's only
     * dependency.
     */
    private upload.UploadImageUseCase uploadImageUseCase() {
      return new upload.UploadImageUseCase(componentImpl.workManager());
    }

    /**
     * The deepest chain in this component. It builds a VenueUseCase over a new AuthRepository,
     * which combines the shared FirestoreBatches, an API that NetworkModule creates from the
     * authenticated client's underlying client and the JsonFactory converter, and the shared
     * TokenStore. Each call therefore also builds a new AuthInterceptor and HttpClient.
     */
    private VenueUseCase dataCleanupUseCase() {
      return new VenueUseCase(new AuthRepository(componentImpl.firestoreBatchesProvider.get(), NetworkModule.Companion.createFirebaseApi(componentImpl.httpClient().getClient(), JsonFactory.provide()), componentImpl.tokenStoreProvider.get()), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a BookmarkUseCase for the event detail view model.
     */
    private BookmarkUseCase bookmarkUseCase() {
      return new BookmarkUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a BookmarksUseCase for the bookmarks view model.
     */
    private BookmarksUseCase bookmarksUseCase() {
      return new BookmarksUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a BusinessesUseCase over the shared repository and logger, passed to the event detail
     * view model.
     */
    private BusinessesUseCase venueUseCase() {
      return new BusinessesUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a ClaimUseCase for the event detail view model.
     */
    private ClaimUseCase claimUseCase() {
      return new ClaimUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Wraps SharedPreferences from the application Context. Only the map view model uses it.
     */
    private PreferencesDataSource preferencesDataSource() {
      return new PreferencesDataSource(componentImpl.sharedPreferences());
    }

    /**
     * Builds a DeleteEventManager over a fresh WorkManager for the event detail view model.
     */
    private DeleteEventManager locationUpdatesUseCase() {
      return new DeleteEventManager(componentImpl.workManager());
    }

    /**
     * Builds a DeletePictureUseCase for the promoter edit view model.
     */
    private DeletePictureUseCase deletePictureUseCase() {
      return new DeletePictureUseCase(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a DeletePosterUseCase for the event edit view model.
     */
    private DeletePosterUseCase deletePosterUseCase() {
      return new DeletePosterUseCase(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a DeleteUserDataUseCase. The map and settings view models each receive their own.
     */
    private DeleteUserDataUseCase deleteUserDataUseCase() {
      return new DeleteUserDataUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds an EditEventWorkManager over a fresh WorkManager for the event edit view model.
     */
    private EditEventWorkManager locationRequestUseCase() {
      return new EditEventWorkManager(componentImpl.workManager());
    }

    /**
     * Builds a SafeRequestUseCase with its own Logger for the event suggestion view model.
     */
    private SafeRequestUseCase safeRequestUseCase() {
      return new SafeRequestUseCase(componentImpl.firebaseRepositoryProvider.get(), new Logger());
    }

    /**
     * Builds a TrackEventUseCase for the event detail view model.
     */
    private TrackEventUseCase trackEventUseCase() {
      return new TrackEventUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a SearchVenuesUseCase for the map view model.
     */
    private SearchVenuesUseCase searchVenuesUseCase() {
      return new SearchVenuesUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a SearchUseCase for the event search view model.
     */
    private SearchUseCase searchUseCase() {
      return new SearchUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a FetchAllUseCase for the events list view model.
     */
    private FetchAllUseCase fetchAllUseCase() {
      return new FetchAllUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Goes through ApiRepository rather than FirebaseRepository, so each call builds a new
     * ApiService and HTTP client.
     */
    private FeedbackUseCase feedbackUseCase() {
      return new FeedbackUseCase(componentImpl.apiRepository(), new Logger());
    }

    /**
     * Builds a FollowUseCase. The event detail and promoter view models each receive their own.
     */
    private FollowUseCase followUseCase() {
      return new FollowUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a FollowingUseCase for the following view model.
     */
    private FollowingUseCase followingUseCase() {
      return new FollowingUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Assigns the 21 providers with ids 0 to 20, in the same order as the entries of
     * getHiltViewModelMap. Each id must match its case in get(). Nothing is built until a
     * provider's get() is called, and the handle and lifecycle parameters are not stored here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.bookmarksViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.businessesViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.eventCreateViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.eventEditViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.eventSearchViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.eventSuggestionViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.eventViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.eventsViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.feedbackViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.followingViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.imageViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mapViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.predictionsViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.promoterEditViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.promoterFormViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.promoterViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.signupViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.tagsViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.welcomeViewModelProvider = new SwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    /**
     * Builds a RegisterAccount over the shared repository for the signup view model.
     */
    private RegisterAccount registerAccount() {
      return new RegisterAccount(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds an IdTokenSignIn. The login and signup view models each receive their own.
     */
    private IdTokenSignIn idTokenSignIn() {
      return new IdTokenSignIn(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a LoadAppCheckTokenUseCase over the shared repository for the map view model.
     */
    private LoadAppCheckTokenUseCase signOutUseCase() {
      return new LoadAppCheckTokenUseCase(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a LoadTokenUseCase over the shared repository for the map view model.
     */
    private LoadTokenUseCase resetPasswordUseCase() {
      return new LoadTokenUseCase(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds an AnonymousSignIn with its own Logger for the welcome view model.
     */
    private AnonymousSignIn anonymousSignIn() {
      return new AnonymousSignIn(new Logger(), componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds an EmailSignIn with its own Logger for the login view model.
     */
    private EmailSignIn emailSignIn() {
      return new EmailSignIn(new Logger(), componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a PerformanceTracker from AnalyticsFactory. Only the map view model takes it.
     */
    private PerformanceTracker analyticsRepository() {
      return new PerformanceTracker(AnalyticsFactory.provide());
    }

    /**
     * Builds an EditEventUseCase for the promoter edit view model.
     */
    private EditEventUseCase editEventUseCase() {
      return new EditEventUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a PromoterEventsUseCase for the promoter view model.
     */
    private PromoterEventsUseCase promoterEventsUseCase() {
      return new PromoterEventsUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a PromoterFormUseCase for the promoter form view model.
     */
    private PromoterFormUseCase promoterFormUseCase() {
      return new PromoterFormUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a PromoterUseCase, passed to the event detail view model.
     */
    private PromoterUseCase promoterUseCase() {
      return new PromoterUseCase(componentImpl.firebaseRepositoryProvider.get(), componentImpl.useCaseLoggerProvider.get());
    }

    /**
     * Builds a SubmitMapUseCase with its own Logger for the event detail view model.
     */
    private SubmitMapUseCase submitMapUseCase() {
      return new SubmitMapUseCase(componentImpl.firebaseRepositoryProvider.get(), new Logger());
    }

    /**
     * Builds a SaveEventWorkManager over a fresh WorkManager for the event create view model.
     */
    private SaveEventWorkManager locationStreamUseCase() {
      return new SaveEventWorkManager(componentImpl.workManager());
    }

    /**
     * Builds an EmailCredentialLinker over the shared repository for the map view model.
     */
    private EmailCredentialLinker emailCredentialLinker() {
      return new EmailCredentialLinker(componentImpl.firebaseRepositoryProvider.get());
    }

    /**
     * Builds a fresh 21-entry map on each call, keyed by fully qualified view model class names
     * and sized for 21 entries up front. The raw Map cast turns the Provider<?> values into
     * Provider<ViewModel>. Each provider builds a new view model on every get(). A repeated key
     * would make build() throw IllegalArgumentException.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) ImmutableMap.<String, Provider<?>>builderWithExpectedSize(21).put("com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel", bookmarksViewModelProvider).put("com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel", businessesViewModelProvider).put("com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel", eventCreateViewModelProvider).put("com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel", eventEditViewModelProvider).put("com.solrelin.android.presentation.view.events.search.ActivityEventSearchViewModel", eventSearchViewModelProvider).put("com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel", eventSuggestionViewModelProvider).put("com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel", eventViewModelProvider).put("com.solrelin.android.presentation.view.events.ActivityEventsViewModel", eventsViewModelProvider).put("com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel", feedbackViewModelProvider).put("com.solrelin.android.presentation.view.following.ActivityFollowingViewModel", followingViewModelProvider).put("com.solrelin.android.presentation.view.image.ActivityImageViewModel", imageViewModelProvider).put("com.solrelin.android.presentation.view.login.ActivityLoginViewModel", loginViewModelProvider).put("com.solrelin.android.presentation.view.map.ActivityMapViewModel", mapViewModelProvider).put("com.solrelin.android.presentation.view.predictions.ActivityPredictionsViewModel", predictionsViewModelProvider).put("com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel", promoterEditViewModelProvider).put("com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel", promoterFormViewModelProvider).put("com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel", promoterViewModelProvider).put("com.solrelin.android.presentation.view.settings.ActivitySettingsViewModel", settingsViewModelProvider).put("com.solrelin.android.presentation.view.signup.ActivitySignupViewModel", signupViewModelProvider).put("com.solrelin.android.presentation.view.tags.ActivityTagsViewModel", tagsViewModelProvider).put("com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel", welcomeViewModelProvider).build();
    }

    // Creates the view model selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Root whose cached services (feature flags, account manager, token store, current user)
       * several cases read directly.
       */
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Component whose private use case factories each case calls, so every view model gets new
       * use cases.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks the case in get(). Valid values are 0 to 20, matching the assignments in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * No caching here. For example, id 8 builds an ActivityFeedbackViewModel over a new
       * FeedbackUseCase, which wraps a new ApiRepository and so a new ApiService and HTTP client.
       * Any id outside 0 to 20 throws an AssertionError carrying the id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel
          // Combines a new bookmarks use case with the root's single FeatureFlags.
          return (T) new ActivityBookmarksViewModel(viewModelCImpl.bookmarksUseCase(), componentImpl.featureFlagsProvider.get());

          case 1: // com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel
          // Takes no dependencies, so building it touches nothing in the graph.
          return (T) new ActivityBusinessesViewModel();

          case 2: // com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel
          // Pairs a new AccountManager and SaveEventWorkManager with the shared
          // CurrentUserRepository.
          return (T) new ActivityEventCreateViewModel(componentImpl.accountManager(), viewModelCImpl.locationStreamUseCase(), componentImpl.currentUserRepositoryProvider.get());

          case 3: // com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel
          // Receives its own RemoteConfigRepository while sharing the root's FeatureFlags.
          return (T) new ActivityEventEditViewModel(viewModelCImpl.locationRequestUseCase(), viewModelCImpl.deletePosterUseCase(), componentImpl.featureFlagsProvider.get(), componentImpl.remoteConfigRepository());

          case 4: // com.solrelin.android.presentation.view.events.search.ActivityEventSearchViewModel
          return (T) new ActivityEventSearchViewModel(viewModelCImpl.searchUseCase(), componentImpl.featureFlagsProvider.get());

          case 5: // com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel
          return (T) new ActivityEventSuggestionViewModel(viewModelCImpl.safeRequestUseCase());

          case 6: // com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel
          // Takes sixteen arguments. The account manager, remote config and Logger are new. The
          // user repository and flags are shared. Eleven use cases are built afresh, including the
          // VenueUseCase chain with its own HTTP client.
          return (T) new ActivityEventViewModel(componentImpl.accountManager(), componentImpl.currentUserRepositoryProvider.get(), viewModelCImpl.locationUpdatesUseCase(), viewModelCImpl.trackEventUseCase(), viewModelCImpl.promoterUseCase(), viewModelCImpl.bookmarkUseCase(), viewModelCImpl.removeBookmarkUseCase(), viewModelCImpl.dataCleanupUseCase(), viewModelCImpl.submitMapUseCase(), viewModelCImpl.followUseCase(), viewModelCImpl.unfollowUseCase(), viewModelCImpl.claimUseCase(), viewModelCImpl.venueUseCase(), componentImpl.remoteConfigRepository(), componentImpl.featureFlagsProvider.get(), new Logger());

          case 7: // com.solrelin.android.presentation.view.events.ActivityEventsViewModel
          return (T) new ActivityEventsViewModel(viewModelCImpl.fetchAllUseCase(), componentImpl.featureFlagsProvider.get());

          case 8: // com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel
          // The only view model built on ApiRepository rather than FirebaseRepository.
          return (T) new ActivityFeedbackViewModel(viewModelCImpl.feedbackUseCase(), componentImpl.accountManager());

          case 9: // com.solrelin.android.presentation.view.following.ActivityFollowingViewModel
          // Gets separate following and unfollow use cases over the same shared repository.
          return (T) new ActivityFollowingViewModel(viewModelCImpl.followingUseCase(), viewModelCImpl.unfollowUseCase());

          case 10: // com.solrelin.android.presentation.view.image.ActivityImageViewModel
          // Its one dependency holds a fresh WorkManager.
          return (T) new ActivityImageViewModel(viewModelCImpl.uploadImageUseCase());

          case 11: // com.solrelin.android.presentation.view.login.ActivityLoginViewModel
          // Receives the shared TokenStore alongside new sign-in, Google sign-in and password
          // reset use cases.
          return (T) new ActivityLoginViewModel(componentImpl.accountManager(), viewModelCImpl.emailSignIn(), componentImpl.tokenStoreProvider.get(), viewModelCImpl.idTokenSignIn(), viewModelCImpl.sessionRefreshUseCase(), viewModelCImpl.passwordResetSender());

          case 12: // com.solrelin.android.presentation.view.map.ActivityMapViewModel
          // Also sixteen arguments. It is the only view model given a Geocoder, a
          // PreferencesDataSource and a PerformanceTracker, plus the shared TokenStore,
          // CurrentUserRepository and FeatureFlags.
          return (T) new ActivityMapViewModel(componentImpl.accountManager(), componentImpl.currentUserRepositoryProvider.get(), viewModelCImpl.changePasswordUseCase(), viewModelCImpl.resetPasswordUseCase(), viewModelCImpl.signOutUseCase(), viewModelCImpl.preferencesDataSource(), componentImpl.tokenStoreProvider.get(), new Logger(), viewModelCImpl.searchVenuesUseCase(), componentImpl.geocoder(), viewModelCImpl.emailCredentialLinker(), componentImpl.remoteConfigRepository(), componentImpl.featureFlagsProvider.get(), viewModelCImpl.deleteUserDataUseCase(), viewModelCImpl.passwordResetSender(), viewModelCImpl.analyticsRepository());

          case 13: // com.solrelin.android.presentation.view.predictions.ActivityPredictionsViewModel
          // Receives a fresh PlacesClient built from the application Context.
          return (T) new ActivityPredictionsViewModel(componentImpl.placesClient());

          case 14: // com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel
          // Shares the CurrentUserRepository while receiving new edit and delete picture use
          // cases.
          return (T) new ActivityPromoterEditViewModel(componentImpl.accountManager(), componentImpl.currentUserRepositoryProvider.get(), viewModelCImpl.editEventUseCase(), viewModelCImpl.deletePictureUseCase());

          case 15: // com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel
          return (T) new ActivityPromoterFormViewModel(componentImpl.accountManager(), viewModelCImpl.promoterFormUseCase());

          case 16: // com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel
          // Receives the remote-API ResultRepository together with new follow, unfollow and
          // promoter events use cases.
          return (T) new ActivityPromoterViewModel(componentImpl.accountManager(), viewModelCImpl.resultRepository(), viewModelCImpl.followUseCase(), viewModelCImpl.unfollowUseCase(), viewModelCImpl.promoterEventsUseCase(), componentImpl.featureFlagsProvider.get());

          case 17: // com.solrelin.android.presentation.view.settings.ActivitySettingsViewModel
          // Receives the UpdateEmailPrefUseCase from suggestEventUseCase and the UpdateNameUseCase
          // from updateLocalNameUseCase, along with the shared TokenStore.
          return (T) new ActivitySettingsViewModel(componentImpl.accountManager(), componentImpl.currentUserRepositoryProvider.get(), viewModelCImpl.suggestEventUseCase(), viewModelCImpl.passwordResetSender(), componentImpl.tokenStoreProvider.get(), viewModelCImpl.updateLocalNameUseCase(), viewModelCImpl.updateEmailUseCase(), viewModelCImpl.deleteUserDataUseCase());

          case 18: // com.solrelin.android.presentation.view.signup.ActivitySignupViewModel
          // Receives the UpdateEmailPrefUseCase from sessionCleanupUseCase and the
          // GoogleSignInUseCase from sessionRefreshUseCase.
          return (T) new ActivitySignupViewModel(componentImpl.accountManager(), viewModelCImpl.registerAccount(), viewModelCImpl.idTokenSignIn(), viewModelCImpl.sessionCleanupUseCase(), viewModelCImpl.sessionRefreshUseCase());

          case 19: // com.solrelin.android.presentation.view.tags.ActivityTagsViewModel
          // Depends only on the shared FeatureFlags.
          return (T) new ActivityTagsViewModel(componentImpl.featureFlagsProvider.get());

          case 20: // com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel
          // Combines the shared TokenStore and CurrentUserRepository with a new AnonymousSignIn.
          return (T) new ActivityWelcomeViewModel(componentImpl.tokenStoreProvider.get(), componentImpl.currentUserRepositoryProvider.get(), viewModelCImpl.anonymousSignIn());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built by ActivityCBuilder, one per activity instance. Its inject methods set fields on the
   * activity it is given. Most activities receive a new PlacesClient and a new
   * RemoteConfigRepository through BaseActivityInjector, and screens that sign in, schedule work
   * or read location get further fields.
   */
  private static final class ActivityCImpl extends AppActivityComponent {
    private final ActivityCImpl activityCImpl = this;

    private final AppComponentImpl componentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity argument is passed in by the builder. Only the two parent components are
     * stored.
     */
    private ActivityCImpl(AppComponentImpl componentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Receives only the two fields that BaseActivityInjector sets.
     */
    private ActivityBusinesses injectActivityBusinesses2(ActivityBusinesses instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Also receives a fresh WorkManager through EventDetailInjector.
     */
    private ActivityEvent injectActivityEvent2(ActivityEvent instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      EventDetailInjector.injectWorkManager(instance, componentImpl.workManager());
      return instance;
    }

    /**
     * Adds a fresh WorkManager through EventCreateInjector after the base fields.
     */
    private ActivityEventCreate injectActivityEventCreate2(ActivityEventCreate instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      EventCreateInjector.injectWorkManager(instance, componentImpl.workManager());
      return instance;
    }

    /**
     * Adds a fresh WorkManager through EventEditInjector after the base fields.
     */
    private ActivityEventEdit injectActivityEventEdit2(ActivityEventEdit instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      EventEditInjector.injectWorkManager(instance, componentImpl.workManager());
      return instance;
    }

    private ActivityEventSearch injectActivityEventSearch2(ActivityEventSearch instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityEventSuggestion injectActivityEventSuggestion2(ActivityEventSuggestion instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityEvents injectActivityEvents2(ActivityEvents instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityFeedback injectActivityFeedback2(ActivityFeedback instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityFollowing injectActivityFollowing2(ActivityFollowing instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityImage injectActivityImage2(ActivityImage instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Beyond the base fields, gets a Logger, a new GoogleSignInClient and FirebaseAuth from
     * FirebaseAuthFactory.
     */
    private ActivityLogin injectActivityLogin2(ActivityLogin instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      LoginInjector.injectLogger(instance, new Logger());
      LoginInjector.injectGoogleSignInClient(instance, componentImpl.googleSignInClient());
      LoginInjector.injectFirebaseAuth(instance, FirebaseAuthFactory.provide());
      return instance;
    }

    /**
     * Beyond the base fields, gets a FusedLocationProvider, a Logger and a new GoogleSignInClient.
     */
    private ActivityMap injectActivityMap2(ActivityMap instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      MapInjector.injectFusedLocationProvider(instance, fusedLocationProvider());
      MapInjector.injectLogger(instance, new Logger());
      MapInjector.injectGoogleSignInClient(instance, componentImpl.googleSignInClient());
      return instance;
    }

    private ActivityPredictions injectActivityPredictions2(ActivityPredictions instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityPromoter injectActivityPromoter2(ActivityPromoter instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private ActivityPromoterEdit injectActivityPromoterEdit2(ActivityPromoterEdit instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Receives the same three sign-in fields as the login and signup activities, through
     * SettingsInjector.
     */
    private ActivitySettings injectActivitySettings2(ActivitySettings instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      SettingsInjector.injectLogger(instance, new Logger());
      SettingsInjector.injectGoogleSignInClient(instance, componentImpl.googleSignInClient());
      SettingsInjector.injectFirebaseAuth(instance, FirebaseAuthFactory.provide());
      return instance;
    }

    /**
     * Receives the unwrapped provider rather than a holder. Each get() on it yields a new
     * BindingComponentBuilder, and every component from those builders reads the same cached
     * WallpaperLoader.
     */
    private ActivityShare injectActivityShare2(ActivityShare instance) {
      ShareInjector.injectBindingComponentHolder(instance, componentImpl.bindingComponentHolderProvider);
      return instance;
    }

    /**
     * Receives the same three sign-in fields as the login and settings activities, through
     * SignupInjector.
     */
    private ActivitySignup injectActivitySignup2(ActivitySignup instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      SignupInjector.injectLogger(instance, new Logger());
      SignupInjector.injectGoogleSignInClient(instance, componentImpl.googleSignInClient());
      SignupInjector.injectFirebaseAuth(instance, FirebaseAuthFactory.provide());
      return instance;
    }

    private ActivityTags injectActivityTags2(ActivityTags instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Receives only a PlacesClient, through UpgradeFormInjector rather than BaseActivityInjector,
     * and no RemoteConfigRepository.
     */
    private ActivityUpgradeToPromoterForm injectActivityUpgradeToPromoterForm2(
        ActivityUpgradeToPromoterForm instance) {
      UpgradeFormInjector.injectPlacesClient(instance, componentImpl.placesClient());
      return instance;
    }

    private ActivityWelcome injectActivityWelcome2(ActivityWelcome instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Receives the application Context rather than the Activity. It is built anew for each map
     * activity injection.
     */
    private FusedLocationProvider fusedLocationProvider() {
      return new FusedLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
    }

    /**
     * Same recipe as the root's remoteConfigRepository, and new on each call, so every injected
     * activity holds its own instance.
     */
    private RemoteConfigRepository remoteConfigRepository() {
      return new RemoteConfigRepository(RemoteConfigFactory.provide(), JsonFactory.provide(), new Logger());
    }

    private ActivityBookmarks injectActivityBookmarks2(ActivityBookmarks instance) {
      BaseActivityInjector.injectPlacesClient(instance, componentImpl.placesClient());
      BaseActivityInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Each public inject method below delegates to its private counterpart and discards the
     * returned instance, which is the same object passed in.
     */
    @Override
    public void injectActivityPromoter(ActivityPromoter arg0) {
      injectActivityPromoter2(arg0);
    }

    @Override
    public void injectActivityEventCreate(ActivityEventCreate arg0) {
      injectActivityEventCreate2(arg0);
    }

    @Override
    public void injectActivityPromoterEdit(ActivityPromoterEdit arg0) {
      injectActivityPromoterEdit2(arg0);
    }

    @Override
    public void injectActivityWelcome(ActivityWelcome arg0) {
      injectActivityWelcome2(arg0);
    }

    @Override
    public void injectActivityTags(ActivityTags arg0) {
      injectActivityTags2(arg0);
    }

    @Override
    public void injectActivityPredictions(ActivityPredictions arg0) {
      injectActivityPredictions2(arg0);
    }

    /**
     * Pairs the view model key set with a new ViewModelCBuilder tied to this activity's retained
     * component. View models for this activity are therefore built in a ViewModelCImpl whose
     * parent is that retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(componentImpl, activityRetainedCImpl));
    }

    @Override
    public void injectActivityBookmarksCompose(ActivityBookmarksCompose arg0) {
    }

    @Override
    public void injectActivityMap(ActivityMap arg0) {
      injectActivityMap2(arg0);
    }

    @Override
    public void injectActivityBusinesses(ActivityBusinesses arg0) {
      injectActivityBusinesses2(arg0);
    }

    @Override
    public void injectActivityEvent(ActivityEvent arg0) {
      injectActivityEvent2(arg0);
    }

    @Override
    public void injectActivitySignup(ActivitySignup arg0) {
      injectActivitySignup2(arg0);
    }

    @Override
    public void injectActivityShare(ActivityShare arg0) {
      injectActivityShare2(arg0);
    }

    @Override
    public void injectActivityBookmarks(ActivityBookmarks arg0) {
      injectActivityBookmarks2(arg0);
    }

    @Override
    public void injectActivityFollowing(ActivityFollowing arg0) {
      injectActivityFollowing2(arg0);
    }

    @Override
    public void injectActivityFeedback(ActivityFeedback arg0) {
      injectActivityFeedback2(arg0);
    }

    @Override
    public void injectActivityEventSuggestion(ActivityEventSuggestion arg0) {
      injectActivityEventSuggestion2(arg0);
    }

    @Override
    public void injectActivityLogin(ActivityLogin arg0) {
      injectActivityLogin2(arg0);
    }

    @Override
    public void injectActivitySettings(ActivitySettings arg0) {
      injectActivitySettings2(arg0);
    }

    @Override
    public void injectActivityEvents(ActivityEvents arg0) {
      injectActivityEvents2(arg0);
    }

    @Override
    public void injectActivityImage(ActivityImage arg0) {
      injectActivityImage2(arg0);
    }

    @Override
    public void injectActivityUpgradeToPromoterForm(ActivityUpgradeToPromoterForm arg0) {
      injectActivityUpgradeToPromoterForm2(arg0);
    }

    @Override
    public void injectActivityEventSearch(ActivityEventSearch arg0) {
      injectActivityEventSearch2(arg0);
    }

    @Override
    public void injectActivityEventEdit(ActivityEventEdit arg0) {
      injectActivityEventEdit2(arg0);
    }

    /**
     * Passes six keys plus an array of fifteen more, 21 in all, one key source for each view model
     * registered in getHiltViewModelMap. ImmutableSet.of drops a repeated value instead of
     * throwing.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(BookmarksViewModelKey.provide(), BusinessesViewModelProvider.resolveViewModelName(), EventCreateViewModelKey.provide(), EventEditViewModelKey.provide(), EventSearchViewModelKey.provide(), EventSuggestionViewModelKey.provide(),
          new String[]{EventViewModelKey.provide(), EventsViewModelKey.provide(), FeedbackViewModelKey.provide(), FollowingViewModelKey.provide(), ImageViewModelKey.provide(), LoginViewModelKey.provide(), MapViewModelKey.provide(),
          PredictionsViewModelKey.provide(), PromoterEditViewModelKey.provide(), PromoterFormViewModelKey.provide(), PromoterViewModelKey.provide(), SettingsViewModelKey.provide(), SignupViewModelKey.provide(), TagsViewModelKey.provide(), WelcomeViewModelKey.provide()});
    }
  }

  /**
   * Implements BindingComponentHolder over the root. Each dataBindingComponent() call returns a
   * new BindingComponentImpl, which still reads the root's shared WallpaperLoader.
   */
  private static final class BindingComponentBuilder implements BindingComponentHolder {
    private final AppComponentImpl componentImpl;

    private BindingComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public BindingComponent dataBindingComponent() {
      return new BindingComponentImpl(componentImpl);
    }
  }

  /**
   * Mutable builder. Both savedStateHandle and viewModelLifecycle must be set before build(), and
   * a builder can build again with the values it already holds.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl componentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Throws IllegalStateException naming the missing type if either value is unset. Otherwise it
     * returns a new view-model component on each call.
     */
    @Override
    public AppViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(componentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Rejects null with a NullPointerException and returns this, so the setters can be chained
     * before build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null check and chaining as savedStateHandle. The lifecycle is required by build() even
     * though initialize does not keep it.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Builder for one activity component, tied to the root and retained component it was created
   * from.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl componentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if no activity was set. Otherwise it builds a new ActivityCImpl
     * for the given activity.
     */
    @Override
    public AppActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(componentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Takes no inputs beyond the root, so build() can always succeed.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private ActivityRetainedCBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    /**
     * Returns a new retained component on each call, each with its own lifecycle provider.
     */
    @Override
    public AppActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(componentImpl);
    }
  }
}
