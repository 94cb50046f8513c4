package dumo.com.digitalbank.arena;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.invitation.InvitationFragment;
import app.invitation.TagFragment;
import app.invitation.TagUserFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A parent finds a child by phone and asks to link, the child accepts, and both see the link. */
@RunWith(RobolectricTestRunner.class)
public class TagTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aParentAsksAChildToLinkAndTheChildAccepts() throws Exception {
        user("daniel", "tag_paula", 4301, "");
        user("maya", "tag_cleo", 4302, "2025554302");
        MainActivity parent = signIn("tag_paula");
        Screens.openDrawer(parent);
        Screens.tap(parent.findViewById(R.id.llAddChild));
        waitFor(() -> page(parent) instanceof TagFragment);
        TagUserFragment tagUser = ((TagFragment) page(parent)).getTagUserFragment();
        waitFor(() -> tagUser.getView() != null);
        Screens.tap(tagUser.getView().findViewById(R.id.buttonComponent));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tagUser.searchEditText.setText("2025554302");
        tagUser.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tagUser.availableParents.size() == 1);
        assertEquals("tag_cleo", tagUser.availableParents.get(0).getUserName());
        Screens.tap(Screens.row(sheet.findViewById(R.id.recyclerViewParentList), 0).findViewById(R.id.buttonComponent));
        JsonArray requests = Backend.server().data.getAsJsonArray("tag_requests");
        waitFor(() -> requests.size() == 1 && requests.get(0).getAsJsonObject().get("to").getAsInt() == 4302);
        // the invite popup's Continue, for a parent who has no linked child yet
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutSingleButton));

        MainActivity child = signIn("tag_cleo");
        Screens.openDrawer(child);
        Screens.tap(child.findViewById(R.id.llTagParent));
        waitFor(() -> page(child) instanceof TagFragment);
        TagFragment tag = (TagFragment) page(child);
        waitFor(() -> tag.getTagUserFragment().getView() != null && !tag.isLoading);
        Screens.tap(tag.linearLayoutInvitation);
        InvitationFragment invitations = tag.getInvitationFragment();
        waitFor(() -> invitations.getView() != null && invitations.invitations.size() == 1);
        RecyclerView list = invitations.getView().findViewById(R.id.recyclerViewTaggedList);
        Screens.tap(Screens.row(list, 0).findViewById(R.id.buttonComponentAccept));
        JsonObject links = Backend.server().data.getAsJsonObject("parent_links");
        waitFor(() -> links.has("tag_paula") && links.getAsJsonArray("tag_paula").toString().contains("tag_cleo"));

        // the child's tag tab now lists the parent
        waitFor(() -> !tag.isLoading);
        Screens.tap(tag.linearLayoutTagParent);
        TagUserFragment childTags = tag.getTagUserFragment();
        waitFor(() -> childTags.taggedParents.size() == 1);
        assertEquals("tag_paula", childTags.taggedParents.get(0).getUserName());
        assertEquals(2, childTags.taggedParents.get(0).getRequestStatus());   // linked
        // the tag tab has loaded, so the invitations tab opens again
        Screens.tap(tag.linearLayoutInvitation);
        waitFor(() -> tag.selectedTab == 2);
    }

    /** A copy of a seeded user (parent or child) under a name and id of its own. */
    private static void user(String seeded, String userName, int id, String mobile) throws Exception {
        JsonObject user = Backend.server().user(seeded).deepCopy();
        user.addProperty("password", "tag1");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", userName);
        profile.addProperty("user_id", id);
        profile.addProperty("id", id);
        profile.addProperty("mobile", mobile);
        Backend.server().addUser(user);
    }

    private static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("tag1");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
