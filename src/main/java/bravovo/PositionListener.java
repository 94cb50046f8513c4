/*
 * Callback that receives each new overlay position to apply.
 */
package bravovo;

import android.view.WindowManager;

public interface PositionListener {
    void updateLayout(WindowManager.LayoutParams updatedLayoutParams);
}
