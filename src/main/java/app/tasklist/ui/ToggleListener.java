/*
 * Callback carrying a position and a boolean flag for a toggled item.
 */
package app.tasklist.ui;

public interface ToggleListener {
	void onToggle(int pos, boolean flag);
}
