/*
 * Feeds one RecyclerView from a single raw list whose element type depends on mode: notification
 * data, child transaction models or leaderboard rankings. The mode is set once in the constructor.
 * onCreateViewHolder uses it to pick the row layout and holder, and onBindViewHolder uses it to
 * cast both the holder and the list element to matching types before filling text, colours and
 * images through the shared UiHelper instance. The caller must keep the list's contents matched to
 * the mode, because a mismatched element fails its cast at bind time.
 */
package app.notification;

import app.leaderboard.RankViewHolder;
import app.parentdashboard.listeners.HeaderHolder;
import app.payloads.RankDetailResponse.RankDetailData.Ranking;
import app.payloads.RankDetailResponse.RankDetailData.Ranking.RankingUser;
import app.ui2.UiHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildTransactionModel;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.notification.models.NotificationResponseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// mode 0: notifications, 1: child transactions, any other: leaderboard ranks
public final class FeedAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Raw, publicly writable list read directly by getItemCount and onBindViewHolder, so it must not
   * be null while the adapter is attached.
   */
  public ArrayList arrayList;
  /**
   * Final, so every holder one adapter instance creates and binds belongs to the same row kind.
   */
  public final int mode;
  
  /**
   * Each branch stores the given list reference as is; mode only chooses the branch, and the list
   * is not filtered here.
   */
  public FeedAdapter(ArrayList arrayList, int mode)
  {
    this.mode = mode;
    if (mode != 1) {
      if (mode != 2)
      {
        this.arrayList = arrayList;
        return;
      }
      this.arrayList = arrayList;
      return;
    }
    this.arrayList = arrayList;
  }
  
  /**
   * viewType is ignored and only mode decides the layout, so one adapter never mixes row kinds;
   * mode 1 gets the child-activity row in a HeaderHolder, and every value other than 0 and 1, 2
   * included, gets the leaderboard row.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    int currentMode = this.mode;
    if (currentMode != 0)
    {
      if (currentMode != 1)
      {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leader_board, parent, false);
        return new RankViewHolder(view);
      }
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_activity, parent, false);
      return new HeaderHolder(view);
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
    return new NotificationViewHolder(view);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    // The whole bind sits in one try so the checked ParseException from parsing a transaction time
    // can leave a method that declares no checked exceptions; cast failures and null elements are
    // rethrown the same way, unchanged.
    try
    {
      int currentMode = this.mode;
      if (currentMode != 0)
      {
        if (currentMode != 1)
        {
          RankViewHolder holder = (RankViewHolder)viewHolder;
          Ranking ranking = (Ranking)this.arrayList.get(position);
          RankingUser user = ranking.user;
          UiHelper helper;
          // The helper is assigned inside the condition, so it is fetched only when the ranking
          // has a user; the remote avatar is loaded only for a non-empty avatar value, otherwise
          // the bundled default avatar is set.
          if ((user != null) && (!(helper = UiHelper.instance).isEmptyValue(user.avtar)))
          {
            // Half of the _80sdp dimension gives a circular crop for a square image; for example a
            // 160 px dimension gives a radius of 80.
            int radius = helper.getResources().getDimensionPixelOffset(R.dimen._80sdp) / 2;
            RankingUser rankingUser = ranking.user;
            String imageUrl = "https://media.example/storage/app/profile/" + rankingUser.avtar;
            AppCompatImageView playerImage = holder.getPlayerImage();
            helper.loadImageWithError(imageUrl, playerImage, radius, R.drawable.default_user_avatar, playerImage.getHeight(), holder.getPlayerImage().getWidth());
          }
          else
          {
            AppCompatImageView playerImage = holder.getPlayerImage();
            Controller controller = Controller.getInstance();
            playerImage.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.default_user_avatar));
          }
          TextView scoreText = holder.getPlayerScoreText();
          UiHelper uiHelper = UiHelper.instance;
          // An empty score shows "0" rather than blank text.
          scoreText.setText(uiHelper.isEmptyValue(ranking.value) ? "0" : ranking.value);
          TextView nameText = holder.getPlayerNameText();
          RankingUser currentUser = ranking.user;
          String userName;
          // A missing user and an empty user name both fall back to the n_a string.
          if (uiHelper.isEmptyValue(currentUser != null ? currentUser.userName : null)) {
            userName = uiHelper.getString(R.string.n_a);
          } else {
            RankingUser nameUser = ranking.user;
            userName = nameUser != null ? nameUser.userName : null;
          }
          nameText.setText(userName);
          holder.getRankNumberText().setText(String.valueOf(ranking.rank));
          return;
        }
        HeaderHolder holder = (HeaderHolder)viewHolder;
        ChildTransactionModel model = (ChildTransactionModel)this.arrayList.get(position);
        TextView header = holder.header;
        UiHelper helper = UiHelper.instance;
        // The transaction source heads the row, with n_a when it is empty.
        header.setText(helper.isEmptyValue(model.getTransactionFrom()) ? helper.getString(R.string.n_a) : model.getTransactionFrom());
        // The stored time must match "yyyy-MM-dd HH:mm:ss" and is shown as day, full month name
        // and year, both in the device locale; any other layout makes parse throw ParseException,
        // which ends the bind through sneakyThrow.
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM,yyyy", Locale.getDefault());
        holder.subHeader.setText(displayFormat.format(parseFormat.parse(model.getTransactionTime())));
        TextView earnPoints;
        int colorRes;
        // Only the type string "1" counts as earned, with the earn background and green text; any
        // other value, null included, is shown as spent with the spend background and orange text.
        if (Intrinsics.areEqual(model.getTransactionType(), "1"))
        {
          holder.earnPoints.setBackground(helper.getDrawable(R.drawable.point_earn_bg));
          holder.earnPoints.setText(helper.getResources().getString(R.string.earned_points, String.valueOf(model.getTransactionPoints())));
          earnPoints = holder.earnPoints;
          colorRes = R.color.greenishTeal;
        }
        else
        {
          holder.earnPoints.setBackground(helper.getDrawable(R.drawable.point_spend_bg));
          holder.earnPoints.setText(helper.getResources().getString(R.string.spent_points, String.valueOf(model.getTransactionPoints())));
          earnPoints = holder.earnPoints;
          colorRes = R.color.dustyOrange;
        }
        // The branches only pick the colour resource; it is applied once here.
        earnPoints.setTextColor(helper.getColor(colorRes));
        return;
      }
      NotificationViewHolder holder = (NotificationViewHolder)viewHolder;
      NotificationResponseModel.Data data = (NotificationResponseModel.Data)this.arrayList.get(position);
      UiHelper helper = UiHelper.instance;
      // The avatar is requested only when the data carries a non-empty avatar value, which is
      // appended to the fixed profile path.
      if (!helper.isEmptyValue(data.getAvtar()))
      {
        String imageUrl = "https://media.example/storage/app/profile/" + data.getAvtar();
        AppCompatImageView imageView = holder.getImageView();
        helper.loadRoundedImage(imageUrl, imageView, 100, imageView.getHeight(), holder.getImageView().getWidth());
      }
      TextView titleView;
      int colorRes;
      // A status of "2" colours the title greyishBrown; every other status, null included, gives
      // warmGray.
      if (Intrinsics.areEqual(data.getStatus(), "2")) {
        titleView = holder.getTitleView();
        colorRes = R.color.greyishBrown;
      } else {
        titleView = holder.getTitleView();
        colorRes = R.color.warmGray;
      }
      titleView.setTextColor(helper.getColor(colorRes));
      // Sender, time and message each fall back to n_a when empty; the time is shown as received,
      // without reformatting.
      holder.getTitleView().setText(helper.isEmptyValue(data.getFrom()) ? helper.getString(R.string.n_a) : data.getFrom());
      holder.getDateView().setText(helper.isEmptyValue(data.getTime()) ? helper.getString(R.string.n_a) : data.getTime());
      holder.getDetailView().setText(helper.isEmptyValue(data.getMessage()) ? helper.getString(R.string.n_a) : data.getMessage());
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public int getItemCount()
  {
    // Every branch counts the same list, so the result is the list size whatever the mode.
    int currentMode = this.mode;
    int count;
    if (currentMode != 0) {
      if (currentMode != 1) {
        count = this.arrayList.size();
      } else {
        count = this.arrayList.size();
      }
    } else {
      count = this.arrayList.size();
    }
    return count;
  }
  
  // rethrows checked exceptions (e.g. from date parsing) unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) to end the
    // branch.
    throw (T)thrown;
  }
}
