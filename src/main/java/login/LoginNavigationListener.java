/*
 * Click handler for the two navigation links on the login screen, chosen by `actionId`. Action 0
 * opens registration through the activity's `navigateTo`. Every other value opens this app's page
 * in the store, using its package name. If no store app is installed, the page opens in the web
 * listing instead.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui2.FilterState;

import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.signup.RegisterActivity;

public final class LoginNavigationListener implements View.OnClickListener
{
    /**
     * 0 opens registration; any other value opens the store page.
     */
    public final int actionId;
    public final LoginActivity loginActivity;

    public LoginNavigationListener(LoginActivity loginActivity, int i) {
        this.actionId = i;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        LoginActivity this_with = this.loginActivity;
        switch (i) {
            case 0:
                int i2 = LoginActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // No extras are passed, and `false` is passed through to `navigateTo` unchanged.
                this_with.navigateTo(RegisterActivity.class, null, false);
                return;
            default:
                int i3 = LoginActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // The package name is the id of the app's store listing.
                String packageName = this_with.getPackageName();
                FilterState filterState = FilterState.INSTANCE;
                // Open the store app, or the web listing when no store app is installed
                try {
                    String stringBuilder = "market://details?id=" + packageName;
                    this_with.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Only reached when no installed app handles the market URI; the same id is
                    // opened as a web URL.
                    String stringBuilder = "https://play.google.com/store/apps/details?id=" + packageName;
                    this_with.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder)));
                    return;
                }
        }
    }
}
