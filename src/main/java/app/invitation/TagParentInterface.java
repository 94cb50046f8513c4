/*
 * Callback to tag, untag, or resend a tag for a parent at a list row.
 */
package app.invitation;

public interface TagParentInterface {
    void tagParent(String parentId, int position);

    void untagParent(String parentId, int position);

    void resendTagParent(String parentId, int position);
}
