// Stand-in for BubbleShowCase's OnBubbleMessageViewListener (not served here).
package com.elconfidencial.bubbleshowcase;

public interface OnBubbleMessageViewListener {
    void onCloseActionImageClick();
}
