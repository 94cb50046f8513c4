package homeworkdetail;

import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;

/**
 * Injects the dependencies of {@link HomeworkDetailActivity}.
 */
public interface HomeworkDetailComponent {
    /**
     * Receives the component from generatedComponent cast to this type; the activity must be a
     * HomeworkDetailActivity.
     */
    void inject(HomeworkDetailActivity activity);
}
