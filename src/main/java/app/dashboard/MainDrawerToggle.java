/*
 * Drawer toggle for MainActivity that moves and shrinks the main content while the drawer slides
 * and fills the drawer header when it opens. Views come from the activity's getCachedView by id.
 * Header values come from the activity's login data, and with no login data the header is left
 * unchanged.
 */
package app.dashboard;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    // Drawer fully opened: shows the signed-in user's profile picture and name.
    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        MainActivity mainActivity = this.activity;
        LoginDataBean loginData = mainActivity.getLoginData();
        if (loginData != null) {
            UiHelper uiHelIndutil = UiHelper.instance;
            // The picture is loaded only for a non-empty avatar value, which is appended to the
            // profile storage path.
            if (!uiHelIndutil.isEmptyValue(loginData.getAvtar())) {
                String e = "https://media.example/storage/app/profile/" + loginData.getAvtar();
                // Radius is half the _65sdp dimension, e.g. 130 px gives 65; the view's current
                // height and width are passed as well.
                int dimensionPixelSize = mainActivity.getResources().getDimensionPixelSize(R.dimen._65sdp) / 2;
                AppCompatImageView appCompatImageView = (AppCompatImageView) mainActivity.getCachedView(R.id.ivPersonProfile);
                uiHelIndutil.loadRoundedImage(e, appCompatImageView, dimensionPixelSize, ((AppCompatImageView) mainActivity.getCachedView(R.id.ivPersonProfile)).getHeight(), ((AppCompatImageView) mainActivity.getCachedView(R.id.ivPersonProfile)).getWidth());
            }
            if (!uiHelIndutil.isEmptyValue(loginData.getUserName())) {
                ((AppCompatTextView) mainActivity.getCachedView(R.id.tvPersonName)).setText(loginData.getUserName());
            }
        }
    }

    // Slides the content along with the drawer and shrinks it slightly.
    @Override
    public void onDrawerSlide(View view, float f) {
        super.onDrawerSlide(view, f);
        // The offset runs from 0 when closed to 1 when open, so the content shifts by that
        // fraction of the drawer's width, e.g. 0.5 of 600 px gives 300 px.
        float f2 = f * view.getWidth();
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.activity.getCachedView(R.id.root);
        linearLayoutCompat.setTranslationX(f2);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) this.activity.getCachedView(R.id.root);
        // Scale falls linearly from 1 when closed to 0.8 when fully open; at offset 0.5 it is 0.9,
        // applied to both axes.
        float f3 = 1 - (f / 5.0f);
        linearLayoutCompat2.setScaleX(f3);
        ((LinearLayoutCompat) this.activity.getCachedView(R.id.root)).setScaleY(f3);
    }

    public MainDrawerToggle(MainActivity mainActivity, View view) {
        // The two string resources describe the open and close actions for accessibility; the view
        // must be the DrawerLayout or the cast throws.
        super(mainActivity, (DrawerLayout) view, R.string.open_drawer, R.string.close_drawer);
        this.activity = mainActivity;
    }
}
