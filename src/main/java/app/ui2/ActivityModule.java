/*
 * Empty type that component classes here take as a constructor parameter.
 */
package app.ui2;

public class ActivityModule {
}
