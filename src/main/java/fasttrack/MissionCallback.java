package fasttrack;

import dumo.com.digitalbank.beans.ChildMissionObject;

public interface MissionCallback {
    void onMissionSelected(ChildMissionObject mission, int position);
}
