package dumo.com.digitalbank.prizes;

import android.app.Dialog;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.clicks.HelpFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.howtowin.HowToWinActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static dumo.com.digitalbank.prizes.Prizes.shownDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How to win: the drawer's video popup and the help page's explanation. */
@RunWith(RobolectricTestRunner.class)
public class HowToWinTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void drawerShowsTheVideoPopupAndHelpOpensTheExplanation() throws Exception {
        MainActivity main = Prizes.signIn(Prizes.child("j36_kid", 60, "1 Main Street"));
        Screens.openDrawer(main);
        Screens.tap(Screens.scrolledTo(main.findViewById(R.id.llHowToWin)));
        waitFor(() -> shownDialogWith(R.id.youtube_player_view) != null);
        Dialog popup = shownDialogWith(R.id.youtube_player_view);
        assertTrue(popup.findViewById(R.id.youtube_player_view) instanceof YouTubePlayerView);
        Screens.tap(Screens.laidOut(popup.findViewById(R.id.imageViewClosePopup)));
        assertFalse(popup.isShowing());

        Screens.openDrawer(main);
        Screens.tap(Screens.scrolledTo(main.findViewById(R.id.llHelp)));
        waitFor(() -> Prizes.page(main) instanceof HelpFragment);
        Screens.tap(main.findViewById(R.id.howToWin));
        HowToWinActivity page = Screens.open(main, HowToWinActivity.class);
        assertEquals(page.getString(R.string.winningInDumo), ((android.widget.TextView) page.findViewById(R.id.textViewPageTitle)).getText().toString());
        View answer = page.findViewById(R.id.textViewAccordionContent);
        assertEquals(View.GONE, answer.getVisibility());
        Screens.tap(page.findViewById(R.id.layoutAccordion));
        assertEquals(View.VISIBLE, answer.getVisibility());
    }
}
