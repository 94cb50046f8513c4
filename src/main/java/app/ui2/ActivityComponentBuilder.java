/*
 * Builds Hilt's activity-level component from two parts given at construction, the
 * application-wide component and the activity-retained component, plus the activity recorded
 * through the chained activity() call. build() hands all three to a new ViewModelModuleImpl.
 */
package app.ui2;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

	public final AppComponent singletonComponent;

	public final SingletonComponent activityRetainedComponent;

	public Activity activity;

	public ActivityComponentBuilder(AppComponent singletonComponent, SingletonComponent activityRetainedComponent, ActivityModule activityModule) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public ActivityComponentBuilder activity(Activity activity) {
		this.activity = activity;
		return this;
	}

	/**
	 * The activity passed is whichever was last set through activity(), or null if activity() was
	 * never called before build().
	 */
	@Override
	public dagger.hilt.android.components.ActivityComponent build() {
		return new ViewModelModuleImpl(singletonComponent, activityRetainedComponent, activity);
	}
}
