/*
 * Reads a dimension resource through UiHelper's resources and passes its pixel size, together with
 * value, to ButtonShadow.setDimension.
 */
package app.ui.adapters;

import android.content.res.Resources;

import app.ui2.UiHelper;

import dumo.com.digitalbank.customclasses.ButtonShadow;

public final class ShadowSizeHelper {

    public static void setShadowDimension(UiHelper uiHelper, int dimenRes, ButtonShadow shadow, int value) {
        Resources resources = uiHelper.getResources2();
        // getDimensionPixelSize rounds to whole pixels for the screen density; an unknown dimenRes
        // throws Resources.NotFoundException.
        shadow.setDimension(value, resources.getDimensionPixelSize(dimenRes));
    }

    /** The same sizing under the name BraviVelActivity calls it by. */
    public static void applySize(UiHelper uiHelper, int dimenRes, ButtonShadow shadow, int value) {
        setShadowDimension(uiHelper, dimenRes, shadow, value);
    }
}
