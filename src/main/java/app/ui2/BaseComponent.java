package app.ui2;

import activity.ActivityComponent;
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

public abstract class BaseComponent implements oc.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2,
        qc.a_2, ActivityComponent,
        AdsInjector, FenvoZoInjector, ElbeRelInjector, ChildProfileInjector, DorlaZaCallback,
        CourseListInjector, MainActivityComponent, HomeWorkInjector, HomeworkDetailComponent,
        SkillAnalyticsInjector, SyncInjector, TrackingInjector, BraviVelComponent {
}
