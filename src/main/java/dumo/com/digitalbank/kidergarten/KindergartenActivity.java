/*
 * Hosts a web page in a WebView and hands certain request paths back to native screens. setupViews
 * reads the page URL and an access token from default shared preferences, configures the WebView,
 * installs a KindergartenWebViewClient built with this activity, and loads the page with a bearer
 * Authorization header. handleUri is static and takes the activity explicitly; it maps paths to
 * native screens, marks the Controller as opened from this screen, and finishes this activity. An
 * OverlayHelper created in onCreate watches draw-overlay permission until onDestroy, and handleUri
 * calls toggleOverlay or stopOverlay before leaving.
 */
package dumo.com.digitalbank.kidergarten;

import kotlin.jvm.internal.Intrinsics;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.base.BaseActivity;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import com.adriangl.overlayhelper.OverlayHelper;

import androidx.preference.PreferenceManager;

import web.KindergartenWebViewClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class KindergartenActivity extends BaseActivity {
   /**
    * Set in onCreate and read through getOverlayHelper, which throws if it is still unset.
    */
   public OverlayHelper overlayHelper;
   public ProgressDialog progressDialog;
   public String url = "";
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public KindergartenActivity() {
   }

   // Opens the native screen that matches a path requested by the web page
   public static final boolean handleUri(KindergartenActivity activity, Uri uri) {
      Objects.requireNonNull(activity);
      String path = uri.getPath();
      if (path != null) {
         boolean handled = true;
         boolean result;
         Log.e("TAG", "handleUri: " + path);
         // The pool and wishlist branches send this bundle with kinderGarten set to "1"; the
         // dashboard branch drops it and passes null.
         Bundle bundle = new Bundle();
         bundle.putString("kinderGarten", "1");
         Class target;
         if (StringsKt.contains(path, "api/v1/user_mission/pool.json", true)) {
            activity.toggleOverlay();
            Controller.getInstance().openedFromKindergarten = true;
            bundle.putString("PAGE", "category");
            bundle.putString("kinderGarten", "1");
            target = CategoryListActivity.class;
         } else if (StringsKt.contains(path, "api/v2/user/wishlistproducts.json", true)) {
            activity.toggleOverlay();
            Controller.getInstance().openedFromKindergarten = true;
            bundle.putString("PAGE", "priceCatalogue");
            bundle.putString("kinderGarten", "1");
            target = TelsaRelActivity.class;
         } else {
            // A path matching none of the navigating branches ends here: logout stops the overlay
            // and logs out without navigating, and anything else is reported as unhandled.
            if (!StringsKt.contains(path, "api/v4/child/dashboard.json", true)) {
               if (StringsKt.contains(path, "api/v2/user/logout.json", true)) {
                  activity.stopOverlay();
                  activity.logout();
                  result = handled;
               } else {
                  result = false;
               }
               return result;
            }

            activity.toggleOverlay();
            Controller.getInstance().openedFromKindergarten = true;
            // The dashboard is opened for a child user, so userType is set on the shared
            // Controller before navigating.
            Controller.getInstance().userType = "child";
            target = MainActivity.class;
            bundle = null;
         }

         // Navigation happens first and this activity then finishes with its exit transition, so
         // the web page is left behind whichever screen was chosen.
         activity.navigateTo(target, bundle, true);
         activity.finishAfterTransition();
         result = handled;
         return result;
      }

      return false;
   }

   public final OverlayHelper getOverlayHelper() {
      OverlayHelper helper = this.overlayHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("overlayHelper");
         throw null;
      }

      return helper;
   }

   // Looks a view up once through the delegate and caches it by id
   public View findViewCached(int id) {
      View cached = (View)this.viewCache.get(id);
      View result = cached;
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
      LinearLayoutCompat layout = (LinearLayoutCompat)this.findViewCached(R.id.root);
      Intrinsics.checkNotNullExpressionValue(layout, "root");
      return layout;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_kindergarten;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setTransparentStatusBar();
      // The listener only reports a cancelled permission request, with a short toast (duration 0
      // is Toast.LENGTH_SHORT).
      this.overlayHelper = new OverlayHelper(this, new OverlayHelper.OverlayPermissionChangedListener() {
         @Override
         public void onOverlayPermissionCancelled() {
            Toast.makeText(KindergartenActivity.this, "Draw overlay permissions request canceled", 0).show();
         }
      });
      // Start the overlay once; the flag records that it is running
      OverlayHelper helper = this.getOverlayHelper();
      // Watching starts here and is stopped in onDestroy, so the helper must exist for the whole
      // activity lifetime.
      helper.startWatching();

      // The helper asks the user only when drawing over other apps is not yet allowed, using the
      // dialog texts given here.
      if (!this.getOverlayHelper().canDrawOverlays()) {
         this.getOverlayHelper().requestDrawOverlaysPermission(this, "Request for permission?", "You have to enable the draw overlays permission to show kinder garden", "Enable", "Cancel");
      }

   }

   @Override
   public void onDestroy() {
      OverlayHelper helper = this.getOverlayHelper();
      // Pairs with startWatching in onCreate; getOverlayHelper throws here if onCreate never
      // created the helper.
      helper.stopWatching();
      super.onDestroy();
   }

   @Override
   public void setupViews() {
      this.progressDialog = new ProgressDialog(this);
      this.progressDialog.setTitle("Loading...");
      ProgressDialog dialog = this.progressDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      }

      dialog.setMessage("Please wait...");
      dialog = this.progressDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      }

      dialog.setCancelable(false);
      // The page URL is stored under the key kinderGarden; when it is absent, the empty default is
      // what gets loaded.
      String storedUrl = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("kinderGarden", "");
      Intrinsics.checkNotNull(storedUrl);
      this.url = storedUrl;
      ((WebView)this.findViewCached(R.id.webview)).setWebChromeClient(new WebChromeClient());
      ((WebView)this.findViewCached(R.id.webview)).setWebViewClient(new KindergartenWebViewClient(this));
      ((WebView)this.findViewCached(R.id.webview)).clearHistory();
      ((WebView)this.findViewCached(R.id.webview)).clearFormData();
      ((WebView)this.findViewCached(R.id.webview)).clearCache(true);
      ((WebView)this.findViewCached(R.id.webview)).setFitsSystemWindows(true);
      // Cache mode 2 below is WebSettings.LOAD_NO_CACHE; together with the clearing calls just
      // made, it keeps each visit from reusing stored pages or form data.
      WebSettings settings = ((WebView)this.findViewCached(R.id.webview)).getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
      // JavaScript, DOM storage and pop-up windows are enabled for the page, while every zoom
      // control is turned off.
      settings.setJavaScriptEnabled(true);
      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(false);
      settings.setDisplayZoomControls(false);
      settings.setBlockNetworkImage(false);
      settings.setLoadsImagesAutomatically(true);
      settings.setSafeBrowsingEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setMediaPlaybackRequiresUserGesture(false);
      settings.setSupportMultipleWindows(true);
      settings.setLoadWithOverviewMode(true);
      settings.setAllowContentAccess(true);
      settings.setGeolocationEnabled(true);
      settings.setAllowFileAccess(true);
      settings.setCacheMode(2);
      settings.setDomStorageEnabled(true);
      HashMap<String, String> headers = new HashMap<>();
      // The access token is read at load time from the same preferences. Headers passed to loadUrl
      // apply to this first request only, not to later navigation inside the page.
      String accessToken = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("accessToken", "");
      Intrinsics.checkNotNull(accessToken);
      headers.put("Authorization", "Bearer " + accessToken);
      ((WebView)this.findViewCached(R.id.webview)).loadUrl(this.url, headers);
   }
}
