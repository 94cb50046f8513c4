/*
 * Injects into a ChildrenProfileActivity; ActivityContextListener casts the generated component to
 * this type.
 */
package app.ui.common;

import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;

public interface ChildProfileInjector {
    void inject(ChildrenProfileActivity activity);
}
