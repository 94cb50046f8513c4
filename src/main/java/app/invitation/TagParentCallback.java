/*
 * Single-method callback that starts tagging a parent at a list position.
 */
package app.invitation;

public interface TagParentCallback {
    void tagParent(String parentId, int position);
}
