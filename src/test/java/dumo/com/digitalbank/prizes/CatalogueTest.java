package dumo.com.digitalbank.prizes;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static dumo.com.digitalbank.prizes.Prizes.balance;
import static dumo.com.digitalbank.Screens.visible;
import static dumo.com.digitalbank.prizes.Prizes.inRow;
import static dumo.com.digitalbank.prizes.Prizes.shownDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The prize catalogue and the wishlist, from the child's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void catalogueFiltersByCategoryChangesTheWishlistAndRedeems() throws Exception {
        JsonObject user = Prizes.child("j34_kid", 200, "");
        TelsaRelActivity catalogue = openCatalogue(Prizes.signIn(user));
        View screen = catalogue.getWindow().getDecorView();
        RecyclerView list = catalogue.findViewById(R.id.recyclerViewList);
        waitFor(() -> visible(screen, "Puzzle box") != null && list.getAdapter().getItemCount() >= 2);

        // the heart takes the bike off the wishlist on the backend
        Screens.row(list, 1);
        Screens.tap(Screens.scrolledTo(inRow(screen, "Mountain bike", R.id.imageViewLike)));
        waitFor(() -> user.has("wishlist") && !user.getAsJsonArray("wishlist").toString().contains("302"));
        waitFor(() -> !catalogue.isPaginate);

        // redeeming the puzzle box takes its points; with no address on file the address popup follows
        Screens.row(list, 0);
        Screens.tap(inRow(screen, "Puzzle box", R.id.buttonComponent));
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertEquals("Puzzle box", ((TextView) redeem.findViewById(R.id.textViewTitle)).getText().toString());
        Screens.tap(Screens.laidOut(redeem.findViewById(R.id.buttonComponent)));
        waitFor(() -> balance(user) == 150);
        waitFor(() -> shownDialogWith(R.id.editTextStreet) != null);
        shownDialogWith(R.id.editTextStreet).dismiss();

        // a category shows only its prizes
        waitFor(() -> visible(screen, "Outdoor") != null);
        Screens.tap(Prizes.clickable(screen, "Outdoor"));
        waitFor(() -> visible(screen, "Puzzle box") == null && visible(screen, "Mountain bike") != null);
    }

    @Test
    public void wishlistRedeemsAPrizeAndSavesTheDeliveryAddress() throws Exception {
        JsonObject user = Prizes.child("j35_kid", 120, "");
        MyWishlistProductsActivity wishlist = openWishlist(user);
        View screen = wishlist.getWindow().getDecorView();
        waitFor(() -> visible(screen, "Puzzle box") != null && visible(screen, "Mountain bike") != null);

        Screens.tap(inRow(screen, "Puzzle box", R.id.rowFG));
        Screens.tap(Screens.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.buttonComponent)));
        waitFor(() -> balance(user) == 70 && shownDialogWith(R.id.editTextStreet) != null);
        Dialog address = shownDialogWith(R.id.editTextStreet);
        ((EditText) address.findViewById(R.id.editTextUnitNo)).setText("4");
        ((EditText) address.findViewById(R.id.editTextStreet)).setText("Oak Road");
        ((EditText) address.findViewById(R.id.editTextPostCode)).setText("90210");
        ((EditText) address.findViewById(R.id.editTextCity)).setText("Springfield");
        Screens.tap(Screens.laidOut(address.findViewById(R.id.buttonComponent)));
        waitFor(() -> user.getAsJsonObject("profile").get("address").getAsString().equals("4, Oak Road, 90210, Springfield"));
        waitFor(() -> !address.isShowing());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSent() throws Exception {
        JsonObject user = Prizes.child("j35_noaddr", 120, "");
        MyWishlistProductsActivity wishlist = openWishlist(user);
        View screen = wishlist.getWindow().getDecorView();
        waitFor(() -> visible(screen, "Puzzle box") != null);
        Screens.tap(inRow(screen, "Puzzle box", R.id.rowFG));
        Screens.tap(Screens.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.buttonComponent)));
        waitFor(() -> shownDialogWith(R.id.editTextStreet) != null);
        Dialog address = shownDialogWith(R.id.editTextStreet);
        ((EditText) address.findViewById(R.id.editTextUnitNo)).setText("4");
        Screens.tap(Screens.laidOut(address.findViewById(R.id.buttonComponent)));
        Thread.sleep(300);
        Screens.waitFor(() -> true);
        assertTrue(address.isShowing());
        assertEquals("", user.getAsJsonObject("profile").get("address").getAsString());
    }

    private static TelsaRelActivity openCatalogue(MainActivity main) throws Exception {
        View dashboard = main.getWindow().getDecorView();
        waitFor(() -> main.findViewById(R.id.txtSeeAllPrizes) != null && visible(dashboard, "Puzzle box") != null);
        Screens.tap(main.findViewById(R.id.txtSeeAllPrizes));
        return Screens.open(main, TelsaRelActivity.class);
    }

    private static MyWishlistProductsActivity openWishlist(JsonObject user) throws Exception {
        TelsaRelActivity catalogue = openCatalogue(Prizes.signIn(user));
        Screens.tap(catalogue.findViewById(R.id.buttonMyWishlist));
        return Screens.open(catalogue, MyWishlistProductsActivity.class);
    }
}
