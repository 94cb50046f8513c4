/*
 * Declares an abstract activity-scoped component type that combines Hilt's entry points for
 * view-model factories and fragment component builders with the app's feature injector interfaces,
 * so one generated component can supply injections for every listed feature. It declares no
 * members of its own; all its methods come from the implemented interfaces.
 */
package app.ui2;

import dagger.hilt.android.components.ActivityComponent;
import ads.AdsInjector;
import app.fenvozo.FenvoZoInjector;
import app.elberel.base.ElbeRelInjector;
import app.dorlaza.DorlaZaCallback;
import app.ui.common.ChildProfileInjector;
import app.courselist.CourseListInjector;
import app.dashboard.MainActivityComponent;
import app.homework.HomeWorkInjector;
import homeworkdetail.HomeworkDetailComponent;
import skillanalytics.SkillAnalyticsInjector;
import sync.SyncInjector;
import tracking.TrackingInjector;
import bravivel.BraviVelComponent;

public abstract class BaseComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, ActivityComponent,
        AdsInjector, FenvoZoInjector, ElbeRelInjector, ChildProfileInjector, DorlaZaCallback,
        CourseListInjector, MainActivityComponent, HomeWorkInjector, HomeworkDetailComponent,
        SkillAnalyticsInjector, SyncInjector, TrackingInjector, BraviVelComponent {
}
