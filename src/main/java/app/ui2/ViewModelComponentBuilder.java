package app.ui2;

public final class ViewModelComponentBuilder implements nc.b_2 {

	public final AppComponent singletonComponent;

	public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityModule activityRetainedComponent) {
		this.singletonComponent = singletonComponent;
	}
}
