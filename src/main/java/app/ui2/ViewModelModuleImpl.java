/*
 * Activity-level component created by ActivityComponentBuilder. It gives Hilt's view-model factory
 * the set of view-model class names available for injection, and it creates the fragment component
 * builder. The factory and the fragment builder both receive the application and activity-retained
 * components held here. The per-activity inject methods have empty bodies, as the activities have
 * no injected members.
 */
package app.ui2;

import android.app.Activity;

import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;
import dumo.com.digitalbank.botchat.BotChatActivity;
import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;
import dumo.com.digitalbank.elberel.ElbeRel;
import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.courseslist.CourseListActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.homework.HomeWorkActivity;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;
import dumo.com.digitalbank.superpowercategories.SuperpowerCategories;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ViewModelModuleImpl extends BaseComponent
{
    /**
     * A reference to this component that is passed to the fragment component so it can reach its
     * parent.
     */
    public final ViewModelModuleImpl self = this;

    public final AppComponent singletonComponent;

    public final SingletonComponent activityRetainedComponent;

    public ViewModelModuleImpl(
            AppComponent singletonComponent,
            SingletonComponent activityRetainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Returns a factory over the 14 view-model names below, each mapped to TRUE by Maps.toMap.
     * LazyClassKeyMap.of wraps that map so lookups can use class keys. Each call also builds a new
     * ActivityComponent for the factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the view models that can be created through the injected factory.
        String[] remainingKeys = {"dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel",
                "dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel",
                "dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel",
                "dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel",
                "dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel",
                "dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel",
                "dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel",
                "dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel"};
        // The length must equal 6 plus remainingKeys.length. If remainingKeys were longer,
        // arraycopy would throw IndexOutOfBoundsException. If the array were longer, the leftover
        // null slots would make ImmutableSet.copyOf throw NullPointerException.
        String[] keys = new String[14];
        keys[0] = "dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel";
        keys[1] = "dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel";
        keys[2] = "dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel";
        keys[3] = "dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel";
        keys[4] = "dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel";
        keys[5] = "dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel";
        System.arraycopy(remainingKeys, 0, keys, 6, 8);
        // ImmutableSet.copyOf merges duplicate names, so a name listed twice yields a single map
        // entry.
        ImmutableMap<String, Boolean> keySet = Maps.toMap(ImmutableSet.copyOf(keys), key -> Boolean.TRUE);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keySet),
                new ActivityComponent(singletonComponent, activityRetainedComponent, null));
    }

    // no injector interface: AvatarProfileActivity has no injected members
    public void inject(AvatarProfileActivity activity) {

    }

    /**
     * One override exists per activity type. The interface names differ (inject, injectActivity,
     * onDorlaZaReady, injectBraviVelActivity), so callers must use the name their interface
     * declares.
     */
    @Override
    public void inject(ChildrenProfileActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {

    }

    @Override
    public void injectActivity(ActivityFenvoZo activity) {

    }

    @Override
    public void onDorlaZaReady(DorlaZaActivity activity) {

    }

    @Override
    public void inject(SuperPowerActivity activity) {

    }

    @Override
    public void injectActivity(CourseListActivity activity) {

    }

    @Override
    public void inject(BotChatActivity activity) {

    }

    @Override
    public void injectActivity(HomeWorkActivity activity) {

    }

    @Override
    public void inject(HomeworkDetailActivity activity) {

    }

    @Override
    public void inject(SuperpowerCategories activity) {

    }

    @Override
    public void inject(CoreSkillAnalyticsActivity activity) {

    }

    @Override
    public void injectBraviVelActivity(BraviVelActivity activity) {

    }

    @Override
    public void inject(ElbeRel activity) {

    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new MideRexComponent bound to this component through self, with null
        // as its last argument.
        return new MideRexComponent(singletonComponent, activityRetainedComponent, self, null);
    }
}
