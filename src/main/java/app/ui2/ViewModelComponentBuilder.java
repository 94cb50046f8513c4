/*
 * Builder for the activity-retained component. It keeps the application component and records the
 * saved-state holder through a chained setter. build() returns a new SingletonComponent over the
 * application component, with a null module.
 */
package app.ui2;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

	public final AppComponent singletonComponent;

	public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityModule activityRetainedComponent) {
		this.singletonComponent = singletonComponent;
	}

	public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

	@Override
	public ViewModelComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
		this.savedStateHandleHolder = holder;
		return this;
	}

	@Override
	public dagger.hilt.android.components.ActivityRetainedComponent build() {
		return new SingletonComponent(singletonComponent, null);
	}
}
