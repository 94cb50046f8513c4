/*
 * Handles the search key on a text field for one of four fragment types, chosen by mode: 0 is
 * ArenaFragment, 1 is LeaderBoardFragment, 2 is InvitationFragment and any other value is
 * TagUserFragment. Each branch acts only when actionId is 3, the value of
 * EditorInfo.IME_ACTION_SEARCH, and reads the query from the fragment's searchEditText. If the
 * query is not empty and both connectivity checks pass, the branch starts a request through the
 * fragment's presenter and its autoDisposable. The listener keeps no state beyond mode and owner,
 * and owner must be the fragment type that mode names, or the cast throws ClassCastException.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DisposableHelper;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import app.api.ResponseUtils;
import app.api.SearchUserObserver;
import app.dispatch.ArenaPresenter2;
import app.dispatch.ResponseRouter;
import app.invitation.InvitationFragment;
import app.invitation.TagUserFragment;
import app.leaderboard.LeaderBoardFragment;
import app.payloads.RankingListResponse;
import app.ui2.UiHelper;
import app.taguser.ChildSearchView;
import searchview.InviteSearchView;
import rewards.RewardsView;
import ui.base.BaseActivity;
import ui.base.BaseFragment;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchEditorActionListener
    implements TextView.OnEditorActionListener {
   public final int mode;
   /**
    * Stored as Object and cast per mode inside onEditorAction, while the constructor accepts any
    * BaseFragment.
    */
   public final Object owner;

   public SearchEditorActionListener(final BaseFragment owner, final int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   /**
    * Returning true consumes the action. Modes 1 and default return true for search and false for
    * other actions, while modes 0 and 2 always return false and leave the action to the
    * framework's default handling.
    */
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      switch(this.mode) {
      case 0: {
         ArenaFragment arenaFragment = (ArenaFragment)this.owner;
         int flag = ArenaFragment.defaultFlag;
         Intrinsics.checkNotNullParameter(arenaFragment, "this$0");
         if (actionId == 3) {
            AppCompatEditText searchEditText = arenaFragment.searchEditText;
            // searchEditText is checked as a late-initialised property: if it is still null, this
            // throws UninitializedPropertyAccessException, and the throw null after it is never
            // reached. The same pattern guards every later field read.
            if (searchEditText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
               throw null;
            }

            // All remaining work for mode 0 is delegated to searchOpponents with the field.
            arenaFragment.searchOpponents(searchEditText);
         }
         return false;
      }
      case 1: {
         LeaderBoardFragment leaderBoard = (LeaderBoardFragment)this.owner;
         int flag = LeaderBoardFragment.defaultFlag;
         Intrinsics.checkNotNullParameter(leaderBoard, "this$0");
         boolean handled = true;
         if (actionId == 3) {
            // Old results are cleared and the adapter is notified before the query is checked, so
            // an empty query still leaves the list blank.
            leaderBoard.searchUserList.clear();
            RecyclerView.Adapter adapter = leaderBoard.searchUserAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchUserListAdapter");
               throw null;
            }

            adapter.notifyDataSetChanged();
            UiHelper uiHelper = UiHelper.instance;
            AppCompatEditText searchEditText = leaderBoard.searchEditText;
            if (searchEditText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
               throw null;
            }

            // UiHelper.isEmptyValue decides emptiness; when it reports empty, the search stops
            // right after the list is cleared.
            if (!uiHelper.isEmptyValue(searchEditText)) {
               BaseActivity activity = MainActivity.getInstance();
               AppCompatEditText keyboardField = leaderBoard.searchEditText;
               if (keyboardField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               activity.hideKeyboard(keyboardField);
               AppCompatEditText queryField = leaderBoard.searchEditText;
               if (queryField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               // The string that toJson2 returns for the field is what searchRanking receives as
               // name.
               String name = leaderBoard.toJson2(queryField);
               // currentScreen is set before the connectivity checks, so it changes even when no
               // request is sent.
               leaderBoard.currentScreen = "searchParent";
               // There are two gates. When MainActivity's connected flag is false, nothing happens
               // at all. When it is true but Controller reports no network, the presenter shows
               // its offline state instead.
               if (MainActivity.getInstance().connected) {
                  ArenaPresenter2 presenter = leaderBoard.presenter;
                  AutoDisposable autoDisposable = leaderBoard.autoDisposable;
                  RankingListResponse.RankingSummary selectedRank = leaderBoard.selectedRank;
                  if (selectedRank == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("selectedRank");
                     throw null;
                  }

                  // selectedRank must be set before searching; its id is sent as text, so an id of
                  // 12 becomes "12".
                  String rankId = String.valueOf(selectedRank.id);
                  Objects.requireNonNull(presenter);
                  Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                  Intrinsics.checkNotNullParameter(rankId, "rankId");
                  Intrinsics.checkNotNullParameter(name, "name");
                  if (Controller.getInstance().isNetworkAvailable()) {
                     ((RewardsView)presenter.view).showLoading();
                     ApiProvider api = ApiProvider.INSTANCE;
                     // The request runs on the io scheduler, and its result is delivered on the
                     // Android main thread to a SearchUserObserver built on the presenter.
                     Single request = ApiProvider.restService.searchRanking(rankId, name).subscribeOn(Schedulers.io());
                     Scheduler mainScheduler = AndroidSchedulers.mainThread();
                     SearchUserObserver observer = new SearchUserObserver(presenter);
                     request.observeOn(mainScheduler).subscribe(observer);

                     // The observer is registered with the fragment's autoDisposable after
                     // subscribing, which ties the request to that holder.
                     DisposableHelper.addTo(observer, autoDisposable);
                  } else {
                     presenter.showOffline();
                  }
               }
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 2: {
         InvitationFragment invitation = (InvitationFragment)this.owner;
         int tab = InvitationFragment.INITIAL_TAB;
         Intrinsics.checkNotNullParameter(invitation, "this$0");
         if (actionId == 3) {
            BaseActivity activity = MainActivity.getInstance();
            AppCompatEditText searchEditText = invitation.searchEditText;
            if (searchEditText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
               throw null;
            }

            // Unlike the other modes, the keyboard is hidden before the empty check as well, so it
            // closes even for an empty query; nothing is cleared in this mode.
            activity.hideKeyboard(searchEditText);
            UiHelper uiHelper = UiHelper.instance;
            AppCompatEditText checkedField = invitation.searchEditText;
            if (checkedField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
               throw null;
            }

            if (!uiHelper.isEmptyValue(checkedField)) {
               BaseActivity currentActivity = MainActivity.getInstance();
               AppCompatEditText keyboardField = invitation.searchEditText;
               if (keyboardField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               currentActivity.hideKeyboard(keyboardField);
               AppCompatEditText queryField = invitation.searchEditText;
               if (queryField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               String mobile = invitation.toJson2(queryField);
               invitation.pendingAction = "searchParent";
               String userType;
               // userType is "3" when MainActivity's getAuthToken() equals "child", and "2" for
               // any other value, null included.
               if (!Intrinsics.areEqual(MainActivity.getInstance().getAuthToken(), "child")) {
                  userType = "2";
               } else {
                  userType = "3";
               }

               if (MainActivity.getInstance().connected) {
                  ArenaPresenter2 presenter = invitation.presenter;
                  AutoDisposable autoDisposable = invitation.autoDisposable;
                  Objects.requireNonNull(presenter);
                  Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                  Intrinsics.checkNotNullParameter(mobile, "mobile");
                  if (Controller.getInstance().isNetworkAvailable()) {
                     ((ChildSearchView)presenter.view).showLoading();
                     ApiProvider api = ApiProvider.INSTANCE;
                     ApiProvider.getParentList(autoDisposable, mobile, userType, presenter);
                  } else {
                     presenter.showOffline();
                  }
               }
            }
         }
         return false;
      }
      default: {
         TagUserFragment tagUser = (TagUserFragment)this.owner;
         int index = TagUserFragment.defaultIndex;
         Intrinsics.checkNotNullParameter(tagUser, "this$0");
         boolean handled = true;
         if (actionId == 3) {
            // Previous parent results are cleared and the adapter is notified first, as in mode 1,
            // so an empty query still empties the list.
            tagUser.availableParents.clear();
            RecyclerView.Adapter adapter = tagUser.inviteParentAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
               throw null;
            }

            adapter.notifyDataSetChanged();
            UiHelper uiHelper = UiHelper.instance;
            AppCompatEditText searchEditText = tagUser.searchEditText;
            if (searchEditText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
               throw null;
            }

            if (!uiHelper.isEmptyValue(searchEditText)) {
               BaseActivity activity = MainActivity.getInstance();
               AppCompatEditText keyboardField = tagUser.searchEditText;
               if (keyboardField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               activity.hideKeyboard(keyboardField);
               AppCompatEditText queryField = tagUser.searchEditText;
               if (queryField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                  throw null;
               }

               String mobile = tagUser.toJson2(queryField);
               // pendingRequestType is set before the connectivity checks, as in the other modes.
               tagUser.pendingRequestType = "searchParent";
               String userType;
               if (!Intrinsics.areEqual(MainActivity.getInstance().getAuthToken(), "child")) {
                  userType = "2";
               } else {
                  userType = "3";
               }

               if (MainActivity.getInstance().connected) {
                  // This mode uses a ResponseRouter, whose getTarget() must be an
                  // InviteSearchView, but it calls the same getParentList as mode 2.
                  ResponseRouter presenter = tagUser.presenter;
                  AutoDisposable autoDisposable = tagUser.autoDisposable;
                  Objects.requireNonNull(presenter);
                  Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                  Intrinsics.checkNotNullParameter(mobile, "mobile");
                  if (Controller.getInstance().isNetworkAvailable()) {
                     ((InviteSearchView)presenter.getTarget()).showLoading();
                     ApiProvider api = ApiProvider.INSTANCE;
                     ApiProvider.getParentList(autoDisposable, mobile, userType, presenter);
                  } else {
                     presenter.showOffline();
                  }
               }
            }
         } else {
            handled = false;
         }

         return handled;
      }
      }
   }
}
