package b0;

import app.videoplaylist.PositionUpdater;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

/** Posted from the lessons pager's onPageSelected(position): PositionUpdater's lesson page update under this name. */
public final class PageSelectRunnable implements Runnable {
    public final BraviVelActivity activity;
    public final int position;
    public final int caseId;

    public PageSelectRunnable(BraviVelActivity activity, int position, int caseId) {
        this.activity = activity;
        this.position = position;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        new PositionUpdater(activity, position, caseId).run();
        if (position > 0) {
            // the video lesson before this one was watched
            ((dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel) activity.getViewModel()).completeLesson(position - 1);
        }
    }
}
