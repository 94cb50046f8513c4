/*
 * Single-method contract through which implementers receive an update about a ChildMissionObject.
 */
package app.ui.adapter;

import dumo.com.digitalbank.beans.ChildMissionObject;

public interface ChildMissionListener {
    void onMissionUpdate(ChildMissionObject mission);
}
