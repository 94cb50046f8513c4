/*
 * Shows a fixed screen with a title taken from a string resource, a back button and a tappable
 * accordion section. The base activity gets the layout through getLayoutResId and the error view
 * through createErrorView. onCreate wires the accordion click, and setupViews styles the header
 * and back button. Every view access goes through findViewCached, which keeps each lookup in
 * viewCache by id.
 */
package dumo.com.digitalbank.howtowin;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.base.BaseActivity;

import app.clicks.ClickListener;
import app.clicks.ViewClickListener;

import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HowToWinActivity extends BaseActivity {
   public static final int DEFAULT_CODE = 0;
   public boolean isActive;
   /**
    * Maps view ids to views, filled by findViewCached; entries last as long as this activity
    * instance.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   // Looks a view up once through the delegate and caches it by id
   public View findViewCached(int id) {
      View cached = (View)this.viewCache.get(id);
      View result = cached;
      // A miss leaves the map untouched and returns null, so an id absent from the layout is
      // searched again on every call.
      if (cached == null) {
         View found = this.getDelegate().findViewById(id);
         result = cached;
         if (found != null) {
            this.viewCache.put(id, found);
            result = found;
         }
      }

      return result;
   }

   @Override
   public View createErrorView() {
      CoordinatorLayout layout = (CoordinatorLayout)this.findViewCached(R.id.root);
      // Throws a named null-pointer error if the layout has no root view, so the base class never
      // receives null.
      Intrinsics.checkNotNullExpressionValue(layout, "root");
      return layout;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_how_to_win;
   }

   @Override
   public void onCreate(Bundle bundle) {
      // super.onCreate must run first so the layout exists before findViewCached looks up the
      // accordion; otherwise the lookup returns null and the listener call throws.
      super.onCreate(bundle);
      this.setTransparentStatusBar();
      ((LinearLayoutCompat)this.findViewCached(R.id.layoutAccordion)).setOnClickListener(new ClickListener(this, 25));
   }

   @Override
   public void setupViews() {
      int padding = this.getResources().getDimensionPixelOffset(R.dimen._8sdp);
      AppCompatImageView backButton = (AppCompatImageView)this.findViewCached(R.id.imageViewGoBack);
      Controller controller = Controller.getInstance();
      backButton.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.ic_go_back));
      ((AppCompatImageView)this.findViewCached(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);
      TextView titleView = (AppCompatTextView)this.findViewCached(R.id.textViewPageTitle);
      // The title is read through the Controller singleton's context; if that property was never
      // set, the check below throws instead of continuing.
      Context context = Controller.getInstance().context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }
      String title = context.getResources().getString(R.string.winningInDumo);
      Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
      titleView.setText(title);
      ((AppCompatImageView)this.findViewCached(R.id.imageViewGoBack)).setOnClickListener(new ViewClickListener(this, 18));
   }
}
