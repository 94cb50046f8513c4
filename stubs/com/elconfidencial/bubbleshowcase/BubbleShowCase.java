// Stand-in for BubbleShowCase's BubbleShowCase (not served here): show() puts nothing on screen; dismiss() tells the sequence listener.
package com.elconfidencial.bubbleshowcase;

public class BubbleShowCase {
    public enum ArrowPosition { LEFT, RIGHT, TOP, BOTTOM }

    private final BubbleShowCaseBuilder builder;
    private boolean showing;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (builder.sequenceListener != null) builder.sequenceListener.onDismiss();
    }
}
