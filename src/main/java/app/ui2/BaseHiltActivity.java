/*
 * Abstract type combining Hilt's activity-retained builder entry point, the generated-component
 * marker, ControllerCallback and the fragment context-fix entry point.
 */
package app.ui2;

public abstract class BaseHiltActivity implements
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		dagger.hilt.internal.GeneratedComponent,
		ControllerCallback,
		dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
