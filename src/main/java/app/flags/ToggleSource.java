/*
 * Supplies a Set of Booleans, which can hold at most true and false.
 */
package app.flags;

import java.util.Set;

public interface ToggleSource {

    Set<Boolean> getToggles();
}
