/*
 * Application-wide graph for the repositories. The constructor registers nine repository
 * providers, each a ProviderFactory tagged with an id and wrapped in DoubleCheck, so the first
 * get() builds the repository and later calls return that same instance. ProviderFactory.get()
 * maps its id to a repository class and gives it a DigitalBankApi from createRestApi.
 * createRestApi assembles OkHttp, Gson and Retrofit from scratch on every call, so each repository
 * owns its own client. retainedComponentBuilder() opens the narrower activity-retained components
 * and passes this component along.
 */
package app.ui2;

import dumo.com.digitalbank.helper.Controller;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.api.ConnectionInterceptor;
import app.api.AuthHeaderInterceptor;
import app.api.DigitalBankApi;
import app.repository.AdminDashboardRepository;
import app.repository.BotChatRepository;
import app.repository.CategoryRepository;
import app.repository.CommonRepository;
import app.repository.CourseRepository;
import app.repository.HomeworkRepository;
import app.repository.NotificationRepository;
import app.repository.SettingsRepository;
import app.repository.WishlistRepository;
import serialization.ListSerializer;
import ui.base.CollectionToArray;
import ui.base.MetaListTypeToken;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent extends BaseHiltActivity {
    public final CollectionToArray application;
    public Provider<BotChatRepository> authRepositoryProvider;
    public Provider<HomeworkRepository> cardRepositoryProvider;
    public Provider<AdminDashboardRepository> childRepositoryProvider;
    public Provider<CategoryRepository> goalRepositoryProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<WishlistRepository> reportRepositoryProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<CommonRepository> transactionRepositoryProvider;
    public Provider<CourseRepository> userRepositoryProvider;
    /**
     * Handed to each builder returned by retainedComponentBuilder().
     */
    public final AppComponent self = this;

    /**
     * One provider class serves all nine repositories; providerId picks which one get()
     * constructs.
     */
    public static final class ProviderFactory<T> implements Provider<T> {
        public final AppComponent component;
        public final int providerId;

        public ProviderFactory(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.providerId = i;
        }

        @Override
        public final T get() {
            // Ids 0 to 8 must stay in step with the ids the constructor assigns. For example, id 2
            // builds a HomeworkRepository, which the constructor stores in cardRepositoryProvider.
            // Any other id throws an AssertionError carrying that id.
            AppComponent appComponent = this.component;
            switch (this.providerId) {
                case 0:
                    return (T) new BotChatRepository(AppComponent.createRestApi(appComponent));
                case 1:
                    return (T) new CourseRepository(AppComponent.createRestApi(appComponent));
                case 2:
                    return (T) new HomeworkRepository(AppComponent.createRestApi(appComponent));
                case 3:
                    return (T) new CommonRepository(AppComponent.createRestApi(appComponent));
                case 4:
                    return (T) new AdminDashboardRepository(AppComponent.createRestApi(appComponent));
                case 5:
                    return (T) new CategoryRepository(AppComponent.createRestApi(appComponent));
                case 6:
                    return (T) new NotificationRepository(AppComponent.createRestApi(appComponent));
                case 7:
                    return (T) new SettingsRepository(AppComponent.createRestApi(appComponent));
                case 8:
                    return (T) new WishlistRepository(AppComponent.createRestApi(appComponent));
                default:
                    throw new AssertionError(this.providerId);
            }
        }
    }

    /**
     * Builds the Retrofit-backed DigitalBankApi from three parts: an OkHttp client with
     * Controller's shared HTTP cache and ten-minute connect, read and write timeouts; a lenient
     * Gson with a custom field naming strategy and ListSerializer adapters; and RxJava3 call
     * adaptation, so API methods can return reactive types.
     */
    public static DigitalBankApi createRestApi(AppComponent appComponent) {
        // Fails fast with a NullPointerException if the component has no application object,
        // before any network object is made.
        Objects.requireNonNull(appComponent.application);
        OkHttpClient.Builder a_2Var = new OkHttpClient.Builder();
        a_2Var.cache(Controller.getInstance().getHttpCache());
        TimeUnit timeUnit = TimeUnit.MINUTES;
        a_2Var.connectTimeout(10L, timeUnit);
        a_2Var.readTimeout(10L, timeUnit);
        a_2Var.writeTimeout(10L, timeUnit);
        // Interceptors run in the order they are added, so the auth header is attached before
        // ConnectionInterceptor sees the request.
        a_2Var.addInterceptor(new AuthHeaderInterceptor());
        // This intermediate build only supplies a Dispatcher. The OkHttp builder keeps one
        // Dispatcher across builds, so the client built next runs its calls on the same dispatcher
        // the interceptor was given.
        Dispatcher clientPart = a_2Var.build().dispatcher();
        a_2Var.addInterceptor(new ConnectionInterceptor(clientPart));
        OkHttpClient c0_2Var = a_2Var.build();
        Type type = new MetaListTypeToken().getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts loosely formed JSON that strict Gson would reject.
        gsonBuilder.setLenient();
        gsonBuilder.setFieldNamingStrategy(new app.annotations.FieldAliasNamingStrategy());
        // ListSerializer covers both its own class hierarchy and the generic list type captured by
        // MetaListTypeToken, so that type is read and written through the same adapter.
        gsonBuilder.registerTypeHierarchyAdapter(ListSerializer.class, new ListSerializer());
        gsonBuilder.registerTypeAdapter(type, new ListSerializer());
        Gson gson = gsonBuilder.create();
        Retrofit.Builder b_22 = new Retrofit.Builder();
        b_22.baseUrl(app.api.RestServiceFactory.baseUrl());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        b_22.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        b_22.addCallAdapterFactory(callAdapterFactory);
        b_22.client(c0_2Var);
        // Retrofit generates the DigitalBankApi implementation, with relative paths resolved
        // against RestServiceFactory.baseUrl().
        Object digitalBankApi = b_22.build().create(DigitalBankApi.class);
        return (DigitalBankApi) digitalBankApi;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, bound to this component.
        return new ViewModelComponentBuilder(this.self, null);
    }

    @Override
    public final void onReady(Controller controller) {
    }

    /**
     * DoubleCheck makes each repository a lazily created single instance per AppComponent.
     * Creation waits for the first get(), so no network objects are built during construction.
     */
    public AppComponent(CollectionToArray collectionToArray, ActivityModule activityModule) {
        this.application = collectionToArray;
        Provider<BotChatRepository> providerFactory = new ProviderFactory<>(this, 0);
        this.authRepositoryProvider = DoubleCheck.provider(providerFactory);
        Provider<CourseRepository> providerFactory2 = new ProviderFactory<>(this, 1);
        this.userRepositoryProvider = DoubleCheck.provider(providerFactory2);
        Provider<HomeworkRepository> providerFactory3 = new ProviderFactory<>(this, 2);
        this.cardRepositoryProvider = DoubleCheck.provider(providerFactory3);
        Provider<CommonRepository> providerFactory4 = new ProviderFactory<>(this, 3);
        this.transactionRepositoryProvider = DoubleCheck.provider(providerFactory4);
        Provider<AdminDashboardRepository> providerFactory5 = new ProviderFactory<>(this, 4);
        this.childRepositoryProvider = DoubleCheck.provider(providerFactory5);
        Provider<CategoryRepository> providerFactory6 = new ProviderFactory<>(this, 5);
        this.goalRepositoryProvider = DoubleCheck.provider(providerFactory6);
        Provider<NotificationRepository> providerFactory7 = new ProviderFactory<>(this, 6);
        this.notificationRepositoryProvider = DoubleCheck.provider(providerFactory7);
        Provider<SettingsRepository> providerFactory8 = new ProviderFactory<>(this, 7);
        this.settingsRepositoryProvider = DoubleCheck.provider(providerFactory8);
        Provider<WishlistRepository> providerFactory9 = new ProviderFactory<>(this, 8);
        this.reportRepositoryProvider = DoubleCheck.provider(providerFactory9);
    }

    /**
     * Contributes no values; the set is empty and immutable.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }
}
