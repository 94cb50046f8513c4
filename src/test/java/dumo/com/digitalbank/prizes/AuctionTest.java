package dumo.com.digitalbank.prizes;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static dumo.com.digitalbank.prizes.Prizes.balance;
import static dumo.com.digitalbank.Screens.visible;
import static dumo.com.digitalbank.prizes.Prizes.shownDialogWith;
import static org.junit.Assert.assertEquals;

/** The auction: choose a gift, bid, see the bidders live; a bid the balance cannot cover is refused. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void childChoosesAGiftAndBidsAndTheBiddersUpdateLive() throws Exception {
        JsonObject user = Prizes.child("j37_kid", 500, "1 Main Street");
        AuctionActivity auction = openAuction(Prizes.signIn(user));
        View screen = auction.getWindow().getDecorView();
        waitFor(() -> visible(screen, "Robot kit") != null);
        TextView price = auction.findViewById(R.id.textViewBidPrice);
        int before = Integer.parseInt(price.getText().toString());

        // choose a gift and give it priority
        Screens.tap(Screens.scrolledTo(auction.findViewById(R.id.layoutChooseGift)));
        waitFor(() -> shownDialogWith(R.id.layoutSingleButton) != null);
        Screens.tap(Screens.laidOut(shownDialogWith(R.id.layoutSingleButton).findViewById(R.id.layoutSingleButton)));
        waitFor(() -> auction.gifts.size() == 3);
        waitFor(() -> visible(screen, "Drone") != null);
        Screens.tap(Prizes.clickable(screen, "Drone"));
        Screens.tap(auction.findViewById(R.id.buttonComponentSelectPrize));
        waitFor(() -> user.has("auction_gifts") && user.getAsJsonObject("auction_gifts").has("7")
                && "402".equals(user.getAsJsonObject("auction_gifts").get("7").getAsString()));

        // the bid raises the price by the bid value, costs it, and the bidders row shows the child live
        waitFor(() -> auction.findViewById(R.id.linearLayoutPrizeSelected).getVisibility() == View.VISIBLE && !auction.isLoading);
        Screens.tap(auction.findViewById(R.id.buttonComponentMakeOffer));
        waitFor(() -> balance(user) == 495);
        waitFor(() -> String.valueOf(before + 5).equals(price.getText().toString()));
        waitFor(() -> visible(auction.findViewById(R.id.recyclerViewBidders), Prizes.name(user)) != null);
    }

    @Test
    public void aBidAboveTheBalanceIsRefused() throws Exception {
        JsonObject user = Prizes.child("j37_poor", 3, "1 Main Street");
        AuctionActivity auction = openAuction(Prizes.signIn(user));
        waitFor(() -> visible(auction.getWindow().getDecorView(), "Robot kit") != null && !auction.isLoading);
        Screens.tap(auction.findViewById(R.id.buttonComponentMakeOffer));
        waitFor(() -> shownDialogWith(R.id.dualButtonComponent) != null || shownDialogWith(R.id.textViewHeaderMessage) != null);
        waitFor(() -> !auction.isLoading);
        assertEquals(3, balance(user));
    }

    private static AuctionActivity openAuction(MainActivity main) throws Exception {
        View dashboard = main.getWindow().getDecorView();
        String label = main.getString(R.string.auction);
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.recyclerviewMenus);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 3);
        menu.scrollToPosition(3);
        waitFor(() -> visible(dashboard, label) != null);
        Screens.tap(Prizes.clickable(dashboard, label));
        return Screens.open(main, AuctionActivity.class);
    }
}
