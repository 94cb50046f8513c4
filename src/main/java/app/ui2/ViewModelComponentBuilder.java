package app.ui2;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

	public final AppComponent singletonComponent;

	public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityModule activityRetainedComponent) {
		this.singletonComponent = singletonComponent;
	}
}
