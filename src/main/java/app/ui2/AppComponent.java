package app.ui2;

import dumo.com.digitalbank.helper.Controller;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.api.ApiInterceptor;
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

public final class AppComponent extends ApiProvider {
    public final CollectionToArray application;
    public fi.a_2<BotChatRepository> authRepositoryProvider;
    public fi.a_2<HomeworkRepository> cardRepositoryProvider;
    public fi.a_2<AdminDashboardRepository> childRepositoryProvider;
    public fi.a_2<CategoryRepository> goalRepositoryProvider;
    public fi.a_2<NotificationRepository> notificationRepositoryProvider;
    public fi.a_2<WishlistRepository> reportRepositoryProvider;
    public fi.a_2<SettingsRepository> settingsRepositoryProvider;
    public fi.a_2<CommonRepository> transactionRepositoryProvider;
    public fi.a_2<CourseRepository> userRepositoryProvider;
    public final AppComponent self = this;

    public static final class ProviderFactory<T> implements fi.a_2<T> {
        public final AppComponent component;
        public final int providerId;

        public ProviderFactory(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.providerId = i;
        }

        @Override
        public final T get() {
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

    public static DigitalBankApi createRestApi(AppComponent appComponent) {
        Objects.requireNonNull(appComponent.application);
        gj.c0_2.a_2 a_2Var = new gj.c0_2.a_2();
        a_2Var.k = new gj.d_2(new File(Controller.getInstance().getCacheDir(), "https"), 52428800L);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        a_2Var.s = hj.c_2.b("timeout", 10L, timeUnit);
        a_2Var.t = hj.c_2.b("timeout", 10L, timeUnit);
        a_2Var.u = hj.c_2.b("timeout", 10L, timeUnit);
        a_2Var.a(new AuthHeaderInterceptor());
        gj.p_2 clientPart = new gj.c0_2(a_2Var).k;
        a_2Var.a(new ApiInterceptor(clientPart));
        gj.c0_2 c0_2Var = new gj.c0_2(a_2Var);
        Type type = new MetaListTypeToken().b;
        nb.j_2 gsonBuilder = new nb.j_2();
        gsonBuilder.j = true;
        gsonBuilder.c(ListSerializer.class, new ListSerializer());
        gsonBuilder.b(type, new ListSerializer());
        nb.i_2 gson = gsonBuilder.a();
        vj.y.b_2 b_22 = new vj.y.b_2();
        b_22.a("https://api.example/");
        wj.a_2 converterFactory = new wj.a_2(gson);
        b_22.d.add(converterFactory);
        xb.g_2 callAdapterFactory = new xb.g_2(null);
        b_22.e.add(callAdapterFactory);
        b_22.b = c0_2Var;
        Object digitalBankApi = b_22.b().b(DigitalBankApi.class);
        return (DigitalBankApi) digitalBankApi;
    }

    @Override
    public final nc.b_2 createSubcomponent() {
        return new ViewModelComponentBuilder(this.self, null);
    }

    @Override
    public final void onReady(Controller controller) {
    }

    public AppComponent(CollectionToArray collectionToArray, ActivityModule activityModule) {
        this.application = collectionToArray;
        fi.a_2<BotChatRepository> providerFactory = new ProviderFactory<>(this, 0);
        Object obj = rc.a_2.c;
        this.authRepositoryProvider = providerFactory instanceof rc.a_2 ? providerFactory : new rc.a_2<>(providerFactory);
        fi.a_2<CourseRepository> providerFactory2 = new ProviderFactory<>(this, 1);
        this.userRepositoryProvider = providerFactory2 instanceof rc.a_2 ? providerFactory2 : new rc.a_2<>(providerFactory2);
        fi.a_2<HomeworkRepository> providerFactory3 = new ProviderFactory<>(this, 2);
        this.cardRepositoryProvider = providerFactory3 instanceof rc.a_2 ? providerFactory3 : new rc.a_2<>(providerFactory3);
        fi.a_2<CommonRepository> providerFactory4 = new ProviderFactory<>(this, 3);
        this.transactionRepositoryProvider = providerFactory4 instanceof rc.a_2 ? providerFactory4 : new rc.a_2<>(providerFactory4);
        fi.a_2<AdminDashboardRepository> providerFactory5 = new ProviderFactory<>(this, 4);
        this.childRepositoryProvider = providerFactory5 instanceof rc.a_2 ? providerFactory5 : new rc.a_2<>(providerFactory5);
        fi.a_2<CategoryRepository> providerFactory6 = new ProviderFactory<>(this, 5);
        this.goalRepositoryProvider = providerFactory6 instanceof rc.a_2 ? providerFactory6 : new rc.a_2<>(providerFactory6);
        fi.a_2<NotificationRepository> providerFactory7 = new ProviderFactory<>(this, 6);
        this.notificationRepositoryProvider = providerFactory7 instanceof rc.a_2 ? providerFactory7 : new rc.a_2<>(providerFactory7);
        fi.a_2<SettingsRepository> providerFactory8 = new ProviderFactory<>(this, 7);
        this.settingsRepositoryProvider = providerFactory8 instanceof rc.a_2 ? providerFactory8 : new rc.a_2<>(providerFactory8);
        fi.a_2<WishlistRepository> providerFactory9 = new ProviderFactory<>(this, 8);
        this.reportRepositoryProvider = providerFactory9 instanceof rc.a_2 ? providerFactory9 : new rc.a_2<>(providerFactory9);
    }

    @Override
    public final Set<Boolean> getToggles() {
        int m = z8.v_2.m;
        return (Set<Boolean>) (Set) z8.j0_2.t;
    }
}
