/*
 * Component contract whose inject method fills MainActivity's injected dependencies.
 */
package app.dashboard;

import dumo.com.digitalbank.dashboard.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity mainActivity);
}
