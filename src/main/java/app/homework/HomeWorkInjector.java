/*
 * Declares the single injection method the component offers the homework activity.
 */
package app.homework;

import dumo.com.digitalbank.homework.HomeWorkActivity;

public interface HomeWorkInjector {
    void injectActivity(HomeWorkActivity injectee);
}
