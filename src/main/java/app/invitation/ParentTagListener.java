/*
 * Callback for tagging or untagging a parent at a given list position.
 */
package app.invitation;

public interface ParentTagListener {
    void tagParent(String parentId, int position);

    void untagParent(String parentId, int position);
}
