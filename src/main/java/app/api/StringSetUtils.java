/*
 * Adds four strings to a HashSet in one call; values that are duplicates or already present leave
 * the set unchanged.
 */
package app.api;

import java.util.HashSet;

public final class StringSetUtils {
    public static void addStrings(HashSet hashSet, String first, String second, String third, String fourth) {
        hashSet.add(first);
        hashSet.add(second);
        hashSet.add(third);
        hashSet.add(fourth);
    }
}
