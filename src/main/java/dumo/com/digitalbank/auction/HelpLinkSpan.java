package dumo.com.digitalbank.auction;

import android.app.Dialog;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import dumo.com.digitalbank.help.WebViewHelp;

/** The link under the message of the auction-time popup: closes the popup and opens the link in the help web view. */
public final class HelpLinkSpan extends ClickableSpan {
    public final Dialog dialog;
    public final String url;
    public final AuctionActivity activity;

    public HelpLinkSpan(Dialog dialog, String url, AuctionActivity activity) {
        this.dialog = dialog;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("callUrl", url);
        activity.navigateTo(WebViewHelp.class, bundle, false);
    }
}
