// Stand-in for BubbleShowCase's SequenceShowCaseListener (not served here).
package com.elconfidencial.bubbleshowcase;

public interface SequenceShowCaseListener {
    void onDismiss();
}
