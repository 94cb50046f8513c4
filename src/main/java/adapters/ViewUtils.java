/*
 * Two small helpers: one reads the next JSON member name and rejects null, and the other inflates
 * a layout from the parent's context with the given root and attach flag.
 */
package adapters;

import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.Objects;

public final class ViewUtils {
    public static String readName(JsonReader jsonReader) throws IOException {
        String nextName = jsonReader.nextName();
        Objects.requireNonNull(nextName);
        return nextName;
    }

    /**
     * parent supplies only the context; expression is the label used in the message if the
     * inflated view is null.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, expression);
        return inflate;
    }
}
