// Stand-in for BubbleShowCase's BubbleShowCaseBuilder (not served here): keeps the settings and builds a BubbleShowCase.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BubbleShowCaseBuilder {
    final Activity activity;
    String description;
    View targetView;
    final List<BubbleShowCase.ArrowPosition> arrowPositions = new ArrayList<>();
    BubbleShowCaseListener listener;
    SequenceShowCaseListener sequenceListener;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder arrowPositionList(List<BubbleShowCase.ArrowPosition> positions) {
        arrowPositions.clear();
        arrowPositions.addAll(positions);
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder sequenceListener(SequenceShowCaseListener listener) {
        this.sequenceListener = listener;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        showCase.show();
        return showCase;
    }
}
