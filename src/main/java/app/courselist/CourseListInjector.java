/*
 * Declares the single injection method the generated component must offer the course list
 * activity.
 */
package app.courselist;

import dumo.com.digitalbank.courseslist.CourseListActivity;

public interface CourseListInjector {
    void injectActivity(CourseListActivity injectee);
}
