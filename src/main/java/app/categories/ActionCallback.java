/*
 * Callback contract that passes a bean id, its type and an activation flag.
 */
package app.categories;

public interface ActionCallback {
    void submit(String beanId, String type, boolean isActivated);
}
