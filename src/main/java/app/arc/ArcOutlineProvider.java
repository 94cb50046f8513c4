/*
 * Supplies a view's outline from the clip path held by an ArcLayout, read at each outline request,
 * so shadows and outline clipping follow the arc shape.
 */
package app.arc;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dumo.com.digitalbank.helper.arcimage.ArcLayout;

public class ArcOutlineProvider extends ViewOutlineProvider {

    public final ArcLayout arcLayout;

    public ArcOutlineProvider(final ArcLayout arcLayout) {
        super();
        this.arcLayout = arcLayout;
    }

    @Override
    public void getOutline(final View view, final Outline outline) {
        outline.setConvexPath(arcLayout.clipPath);
    }

}
