/*
 * Moves a window-manager overlay view with the finger and tells a click apart from a drag. On
 * ACTION_DOWN it records the touch point, the time, and the offset between the layout position and
 * the raw screen coordinates in shared Ref boxes. ACTION_MOVE adds that offset to the current raw
 * coordinates to place the view. ACTION_UP performs a click for a short, nearly still touch, then
 * steps the view to the nearer horizontal screen edge. Every new position goes to
 * PositionListener.updateLayout, which applies it to the window.
 */
package bravovo;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.math.MathKt;

public final class DraggableTouchListener implements View.OnTouchListener {
    public final View view;
    /**
     * The Ref boxes are mutable holders shared with whoever built this listener. onTouch writes
     * them on ACTION_DOWN and reads them on later events, so a down must come before the move and
     * up events of each gesture.
     */
    public final ObjectRef initialTouchPoint;
    public final LongRef touchDownTime;
    public final IntRef widgetInitialX;
    /**
     * Changed in place on every move and snap step, and the same object is passed to updateLayout
     * each time.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final IntRef widgetInitialY;
    public final FloatRef widgetDX;
    public final FloatRef widgetDY;
    public final  PositionListener listener;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View $this$makeOverlayDraggable = this.view;
        ObjectRef<PointF> $actionDownPoint = this.initialTouchPoint;
        LongRef $touchDownTime = this.touchDownTime;
        IntRef $widgetInitialX = this.widgetInitialX;
        WindowManager.LayoutParams $params = layoutParams;
        IntRef $widgetInitialY = this.widgetInitialY;
        FloatRef $widgetDX = this.widgetDX;
        FloatRef $widgetDY = this.widgetDY;
        PositionListener $listener = this.listener;
        Intrinsics.checkNotNullParameter($this$makeOverlayDraggable, "$this_makeOverlayDraggable");
        Intrinsics.checkNotNullParameter($actionDownPoint, "$actionDownPoint");
        Intrinsics.checkNotNullParameter($touchDownTime, "$touchDownTime");
        Intrinsics.checkNotNullParameter($widgetInitialX, "$widgetInitialX");
        Intrinsics.checkNotNullParameter($params, "$params");
        Intrinsics.checkNotNullParameter($widgetInitialY, "$widgetInitialY");
        Intrinsics.checkNotNullParameter($widgetDX, "$widgetDX");
        Intrinsics.checkNotNullParameter($widgetDY, "$widgetDY");
        Intrinsics.checkNotNullParameter($listener, "$listener");

        // Screen width in pixels, used only by the edge snap on ACTION_UP.
        int screenWidth = $this$makeOverlayDraggable.getContext().getResources().getDisplayMetrics().widthPixels;

        // Masked action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; any other action
        // falls through to return false.
        switch (motionEvent.getActionMasked()) {
            case 1:
                PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
                // A click needs both less than 200 ms since the down event and less than 10 px
                // Manhattan distance from the down point. For example, down at (5,5) and up at
                // (9,10) gives 4 + 5 = 9, which counts as a small move.
                boolean isClick = System.currentTimeMillis() - $touchDownTime.element < 200 ;
                boolean isSmallMove = Math.abs(point.x - $actionDownPoint.element.x) + Math.abs(point.y - $actionDownPoint.element.y) < 10;
                if (isClick && isSmallMove) {
                    $this$makeOverlayDraggable.performClick();
                }

                // Moves the overlay step by step to the nearer horizontal screen edge.
                while ($params.x > 0 && $params.x < screenWidth - 3) {
                    TranslateAnimation translateAnimation;
                    // A view in the left half, midpoint included, moves left, otherwise right. On
                    // a 1080 px screen, x = 400 drops by 3 per pass to 1 and then to -2, which
                    // ends the loop; x = 700 rises to 1078, the first value not below 1077.
                    if ($params.x <= screenWidth/2 ) {
                        translateAnimation = new TranslateAnimation($params.x, $params.x - 3, 1.0f, 1.0f);
                        $params.x-=3;
                    }else {
                        translateAnimation = new TranslateAnimation($params.x, $params.x + 3, 1.0f, 1.0f);
                        $params.x+=3;
                    }

                    // Each pass replaces the view's animation with a one-second 3 px translation
                    // and calls updateLayout, so the whole path to the edge runs inside this
                    // single up event.
                    translateAnimation.setDuration(1000);
                    translateAnimation.setFillAfter(true);
                    $this$makeOverlayDraggable.setAnimation(translateAnimation);
                    $listener.updateLayout($params);

                }

                // The up event is consumed whether or not it produced a click.
                return true;

            case 2:
                PointF currentPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                // Raw coordinates plus the offset saved on down give the start position shifted by
                // the finger's travel: start x 100, down rawX 300 and current rawX 350 yield 100 -
                // 300 + 350 = 150.
                float newX = $widgetDX.element + motionEvent.getRawX();
                float newY = $widgetDY.element + motionEvent.getRawY();
                // roundToInt takes the nearest integer, so fractional touch coordinates are not
                // simply truncated.
                $params.x = MathKt.roundToInt(newX);
                $params.y = MathKt.roundToInt(newY);
                $listener.updateLayout($params);
                return true;

            case 0:
                // The down point uses view-local coordinates, the same kind getX/getY return for
                // the click test on up.
                $actionDownPoint.element = new PointF(motionEvent.getX(), motionEvent.getY());
                $touchDownTime.element = System.currentTimeMillis();
                $widgetInitialX.element = $params.x;
                $widgetInitialY.element = $params.y;
                // The offset is layout position minus raw screen position, so it stays fixed for
                // the gesture while the view moves.
                $widgetDX.element = $widgetInitialX.element - motionEvent.getRawX();
                $widgetDY.element = $widgetInitialY.element - motionEvent.getRawY();
                return true;
        }

        // Unhandled actions such as ACTION_CANCEL are not consumed and leave the view where the
        // last move put it.
        return false;
    }

    public  DraggableTouchListener(View view, ObjectRef initialTouchPoint, LongRef touchDownTime, IntRef widgetInitialX, WindowManager.LayoutParams layoutParams, IntRef widgetInitialY, FloatRef widgetDX, FloatRef widgetDY, int initialTouchPointsss, int touchDownTimesss, PositionListener listener) {
        this.view = view;
        this.initialTouchPoint = initialTouchPoint;
        this.touchDownTime = touchDownTime;
        this.widgetInitialX = widgetInitialX;
        this.layoutParams = layoutParams;
        this.widgetInitialY = widgetInitialY;
        this.widgetDX = widgetDX;
        this.widgetDY = widgetDY;
        this.listener = listener;
    }
}
