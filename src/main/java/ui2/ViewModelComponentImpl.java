package ui2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.repository.AdminDashboardRepository;
import app.repository.BotChatRepository;
import app.repository.CategoryRepository;
import app.repository.CommonRepository;
import app.repository.CourseRepository;
import app.repository.HomeworkRepository;
import app.repository.NotificationRepository;
import app.repository.WishlistRepository;
import app.ui2.AppComponent;
import app.ui2.BaseViewHolder;
import app.ui2.SingletonComponent;
import app.viewmodel.DelegatingViewModelFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel;
import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel;
import dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel;
import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel;
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel;
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel;
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel;
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;
import repository.Repository;

/**
 * The view-model component of one screen (Hilt's ViewModelC): builds each injectable view model
 * with the screen's SavedStateHandle and the app-wide repositories.
 */
public final class ViewModelComponentImpl extends BaseViewHolder implements DelegatingViewModelFactory.ViewModelMapProvider {
    public final AppComponent appComponent;
    public final SingletonComponent retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent appComponent, SingletonComponent retainedComponent,
                                  SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle, Object unused) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    private BotChatRepository botChat() { return appComponent.authRepositoryProvider.get(); }
    private CourseRepository course() { return appComponent.userRepositoryProvider.get(); }
    private HomeworkRepository homework() { return appComponent.cardRepositoryProvider.get(); }
    private CategoryRepository category() { return appComponent.goalRepositoryProvider.get(); }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(AvatarProfileViewModel.class, () -> new AvatarProfileViewModel(savedStateHandle, botChat()));
        map.put(BotChatViewModel.class, () -> new BotChatViewModel(savedStateHandle, botChat()));
        map.put(FenvoZoViewModel.class, () -> new FenvoZoViewModel(botChat()));
        map.put(ElbeRelViewModel.class, () -> new ElbeRelViewModel(savedStateHandle, course()));
        map.put(MideRexViewModel.class, () -> new MideRexViewModel(course(),
                appComponent.childRepositoryProvider.get(),
                appComponent.reportRepositoryProvider.get(),
                appComponent.notificationRepositoryProvider.get(),
                category(), botChat(),
                appComponent.transactionRepositoryProvider.get()));
        map.put(ChildProfileViewModel.class, () -> new ChildProfileViewModel(savedStateHandle, category()));
        map.put(DorlaZaViewModel.class, () -> new DorlaZaViewModel(new Repository(AppComponent.createRestApi(appComponent))));
        map.put(CoreSkillViewModel.class, () -> new CoreSkillViewModel(savedStateHandle, category(), course()));
        map.put(CourseListViewModel.class, () -> new CourseListViewModel(savedStateHandle, course()));
        map.put(HomeworkDetailViewModel.class, () -> new HomeworkDetailViewModel(savedStateHandle, homework()));
        map.put(HomeworkViewModel.class, () -> new HomeworkViewModel(homework()));
        map.put(SuperPowerListViewModel.class, () -> new SuperPowerListViewModel(savedStateHandle, course()));
        map.put(SuperpowerCategoryListViewModel.class, () -> new SuperpowerCategoryListViewModel(savedStateHandle, course()));
        map.put(BraviVelViewModel.class, () -> new BraviVelViewModel(savedStateHandle, course(), homework()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /** The same view models keyed by class name, as ComponentViewModelFactory looks them up. */
    @Override
    public Map<String, Provider<ViewModel>> get() {
        Map<String, Provider<ViewModel>> byName = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, Provider<ViewModel>> entry : getHiltViewModelMap().entrySet()) {
            byName.put(entry.getKey().getName(), entry.getValue());
        }
        return byName;
    }
}
