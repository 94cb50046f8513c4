/*
 * Contract for passing a selected ChildMissionObject to the object that implements it.
 */
package app.ui.adapter;

import dumo.com.digitalbank.beans.ChildMissionObject;

public interface ChildMissionCallback {
    void onMissionSelected(ChildMissionObject mission);
}
