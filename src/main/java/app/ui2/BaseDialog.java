/*
 * Abstract activity-retained component type combining Hilt's retained-lifecycle and
 * activity-component-builder entry points; it adds no members.
 */
package app.ui2;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseDialog implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
