/*
 * Drives a RecyclerView with one row kind, fixed at construction by viewType. The kinds are invite
 * rows (0), auction bidders (1), auction history (2), prizes (3), avatars (4), task options (5),
 * ranked users (6), child task limits (7) and filter boxes (any other value). onCreateViewHolder
 * inflates that kind's layout. onBindViewHolder casts the item at each position to the matching
 * model and fills the holder, so every element of items must be of that kind's type. Clicks are
 * wired to shared listener classes with this adapter, the item and a numeric code. selectItem and
 * selectAvatar change selection flags and then redraw the whole list.
 */
package app.ui.adapters;

import adapters.ItemClickListener;
import adapters.RowClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BidderHolder;
import app.garbetra.GarbeTraViewHolder;
import app.leaderboard.TaskViewHolder;
import app.leaderboard.UserViewHolder;
import app.ui.listeners.DialogClickListener;
import app.payloads.RankingListResponse;
import app.payloads.SearchRankerResponse;
import app.prizes.MyPrizesViewHolder;
import app.profile.AvatarViewHolder;
import app.settings.ChildTaskLimitViewHolder;
import app.tasklist.ui.FilterBoxViewHolder;
import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;
import dumo.com.digitalbank.beans.FilterOptions;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse;
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class OpponentAdapter extends RecyclerView.Adapter {
   // Selects which row layout and binding this adapter uses.
   public final int viewType;
   /**
    * Holds the Context from the first constructor or the current user's name from the String
    * constructor; the (items, viewType) constructor leaves it null. Only the type 2 binding reads
    * it, and it casts it to String.
    */
   public Object extra;
   /**
    * Rows to show, stored as the caller's own list reference, so the caller's changes to it appear
    * after the next notify call. Its element type must match viewType.
    */
   public ArrayList items;


   /**
    * Fixes viewType at 1, so this adapter shows bidder rows. The context is stored in extra, but
    * the bidder binding never reads it. Kotlin's checkNotNullParameter throws at once if items is
    * null.
    */
   public OpponentAdapter(Context context, ArrayList items) {
      this.viewType = 1;
      Intrinsics.checkNotNullParameter(items, "arrayList");
      this.extra = context;
      this.items = items;
   }


   /**
    * Every branch returns items.size(), so the count is the list length whatever the viewType, and
    * an empty list shows no rows.
    */
   @Override
   public int getItemCount() {
      int count;
      switch(this.viewType){
         case 0:
            count = this.items.size();
            break;
         case 1:
            count = this.items.size();
            break;
         case 2:
            count = this.items.size();
            break;
         case 3:
            count = this.items.size();
            break;
         case 4:
            count = this.items.size();
            break;
         case 5:
            count = this.items.size();
            break;
         case 6:
            count = this.items.size();
            break;
         case 7:
            count = this.items.size();
            break;
         default:
            count = this.items.size();
      }
      return count;
   }

   /**
    * Dispatches on the adapter-wide viewType, not on a per-position type, and casts both holder
    * and item to that kind's classes. An item of the wrong model type fails here with
    * ClassCastException.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
      // Default text color; the branches that color text set their own value before using it.
      int textColor = R.color.colorWhite;
      // Stays 0 unless an avatar row is selected, and a color int of 0 is fully transparent.
      int backgroundColor = 0;

      String loadRoundedImage;
      String str;
      UiHelper instance;
      switch(this.viewType){
         case 0:
            // Each branch runs Kotlin null checks on the holder and on the item; these throw at
            // once on null, before any field is read.
            UserRowViewHolder holder = (UserRowViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
            SearchOpponentResponseBean.Data opponent = (SearchOpponentResponseBean.Data)obj;
            UiHelper instance4 = UiHelper.instance;
            // The avatar is fetched only when the bean holds a non-empty file name, which is
            // appended to the profile media base path. The view's current height and width are
            // passed along, and both are 0 if the view has not been laid out yet.
            if (!instance4.isEmptyValue(opponent.getKidAvtar())) {
               loadRoundedImage = "https://media.example/storage/app/profile/" + opponent.getKidAvtar();
               AppCompatImageView imageView = holder.getUserImage();
               instance4.loadRoundedImage(loadRoundedImage, imageView, 100, imageView.getHeight(), holder.getUserImage().getWidth());
            }

            TextView nameText = holder.getUserName();
            // Empty names fall back to the localized n_a string, and most text fields below use
            // the same fallback.
            if (instance4.isEmptyValue(opponent.getKidName())) {
               loadRoundedImage = instance4.getString(R.string.n_a);
            } else {
               loadRoundedImage = opponent.getKidName();
            }
            nameText.setText(loadRoundedImage);

            TextView mobileNumber = holder.getMobileNumber();
            if (instance4.isEmptyValue(opponent.getKid_mobile())) {
               loadRoundedImage = instance4.getString(R.string.n_a);
            } else {
               loadRoundedImage = opponent.getKid_mobile();
            }
            mobileNumber.setText(loadRoundedImage);

            instance4.styleButton(holder.getActionButton(), holder.getButtonTitle(), instance4.getString(R.string.invite), true, instance4.getColor(R.color.placeHolderShadow));
            instance4.animateButton(holder.getActionButton());
            // Passes this adapter, the bound opponent and code 2 to the dialog listener. Because a
            // new listener is set on every bind, a recycled holder never keeps the previous row's
            // opponent.
            holder.getActionButton().setOnClickListener(new DialogClickListener(this, opponent, 2));
            break;
         case 1:
            BidderHolder holder4 = (BidderHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder4, "holder");
            Object obj3 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj3, "arrayList[position]");
            OnGoingAuctionResponse.Data.LastThreeBidders bidder = (OnGoingAuctionResponse.Data.LastThreeBidders)obj3;
            UiHelper instance3 = UiHelper.instance;
            if (!instance3.isEmptyValue(bidder.getAvtar())) {
               loadRoundedImage = "https://media.example/storage/app/profile/" + bidder.getAvtar();
               AppCompatImageView image3 = holder4.bidderProfile;
               instance3.loadRoundedImage(loadRoundedImage, image3, 100, image3.getHeight(), holder4.bidderProfile.getWidth());
            }

            TextView nameText3 = holder4.bidderName;
            if (instance3.isEmptyValue(bidder.getUser_name())) {
               loadRoundedImage = instance3.getString(R.string.n_a);
            } else {
               loadRoundedImage = bidder.getUser_name();
            }

            nameText3.setText(loadRoundedImage);
            // Bid points are converted with String.valueOf and shown without a unit label.
            holder4.userPoints.setText(String.valueOf(bidder.getBid_points()));
            break;
         case 2:
            GarbeTraViewHolder holder2 = (GarbeTraViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder2, "holder");
            Object obj2 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "arrayList[position]");
            AuctionHistoryDataResponse.Data history = (AuctionHistoryDataResponse.Data)obj2;
            // Both winner views are made visible on every bind, so a recycled holder never keeps
            // them hidden.
            holder2.winnerContainer.setVisibility(View.VISIBLE);
            holder2.winnerText.setVisibility(View.VISIBLE);

            TextView productName = holder2.productNameText;
            UiHelper instance2 = UiHelper.instance;
            if (instance2.isEmptyValue(history.getProductName())) {
               loadRoundedImage = instance2.getString(R.string.n_a);
            } else {
               loadRoundedImage = history.getProductName();
            }
            productName.setText(loadRoundedImage);

            TextView endDate = holder2.endDateText;
            // End times are parsed as yyyy-MM-dd HH:mm:ss and shown as day, full month name, a
            // comma and the year. The default locale is used both for parsing and for the month
            // name, and an empty value shows n_a.
            if (!instance2.isEmptyValue(history.getEndTime())) {
               Date date;
               try {
                  date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(history.getEndTime());
               } catch (ParseException e) {
                  // An end time that does not match the input pattern is rethrown unchecked, so it
                  // propagates out of onBindViewHolder rather than showing n_a.
                  throw rethrow(e);
               }
               loadRoundedImage = (new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())).format(date);
            } else {
               loadRoundedImage = instance2.getString(R.string.n_a);
            }
            endDate.setText(loadRoundedImage);

            TextView winner = holder2.winnerText;
            // The winner is shown as given after the localized label and a colon, with no empty
            // check; string concatenation turns a null winner into the text null.
            loadRoundedImage = instance2.getString(R.string.lbl_winner) + ": " + history.getAuctionWinner();
            winner.setText(loadRoundedImage);

            holder2.lastBidLabel.setText(instance2.getString(R.string.last_bid));

            TextView lastBidValue = holder2.lastBidValue;
            StringBuilder sb = new StringBuilder();
            // Builds the value, a space and the localized points word; for example, a value of 250
            // gives 250 followed by that word.
            lastBidValue.setText(sb.append(history.getCurrentAuctionValue()).append(' ').append(instance2.getString(R.string.points)).toString());
            // A missing original image sets the placeholder explicitly, so a recycled holder does
            // not keep the previous product's picture.
            if (!instance2.isEmptyValue(history.getProductImages().getOriginal())) {
               loadRoundedImage = "https://media.example/storage/app/products/" + history.getProductImages().getOriginal();
               AppCompatImageView image2 = holder2.productImage;
               instance2.loadRoundedImage(loadRoundedImage, image2, 100, image2.getHeight(), holder2.productImage.getWidth());
            } else {
               holder2.productImage.setImageDrawable(instance2.getDrawable(R.drawable.dumo_placeholder));
            }

            // The winner and the current user are both lowercased with the default locale and
            // trimmed before comparing, so a winner of " Kid1 " matches extra "kid1". A null
            // winner throws NullPointerException here, and extra must be a String, which the
            // String constructor provides.
            str = history.getAuctionWinner();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            str = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(locale)");

            String winnerName = StringsKt.trim(str).toString();
            String currentUser = (String)this.extra;
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");

            currentUser = currentUser.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(currentUser, "this as java.lang.String).toLowerCase(locale)");

            String currentUserName = StringsKt.trim(currentUser).toString();
            TextView resultText;
            // A match picks the win background, the you_won text, the won icon and green. Any
            // other winner, including an empty one, picks the loss set and red. textColor is
            // applied only after the branch.
            if (Intrinsics.areEqual(winnerName, currentUserName)) {
               holder2.resultBackground.setBackground(instance2.getDrawable(R.drawable.background_history_points_win));
               holder2.resultText.setText(instance2.getString(R.string.you_won));
               instance2.setDrawableEnd(holder2.resultText, null, R.drawable.ic_auction_won);
               resultText = holder2.resultText;
               textColor = R.color.green;
            } else {
               holder2.resultBackground.setBackground(instance2.getDrawable(R.drawable.background_history_points_loss));
               holder2.resultText.setText(instance2.getString(R.string.you_lost));
               instance2.setDrawableEnd(holder2.resultText, null, R.drawable.ic_auction_lost);
               resultText = holder2.resultText;
               textColor = R.color.colorRed;
            }
            resultText.setTextColor(instance2.getColor(textColor));
            break;
         case 3:
            MyPrizesViewHolder holder3 = (MyPrizesViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder3, "holder");
            Object obj4 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj4, "arrayList[position]");
            MyPrizesResponse.Data prize = (MyPrizesResponse.Data)obj4;
            UiHelper instance1 = UiHelper.instance;
            // The More button is styled and animated on every bind, then wired below to the dialog
            // listener with the prize and code 23.
            instance1.styleButton(holder3.moreButton, holder3.moreButtonTitle, instance1.getString(R.string.lbl_more), true, instance1.getColor(R.color.placeHolderShadow));
            instance1.animateButton(holder3.moreButton);
            TextView productName4 = holder3.productNameText;
            if (instance1.isEmptyValue(prize.getProductName())) {
               loadRoundedImage = instance1.getString(R.string.n_a);
            } else {
               loadRoundedImage = prize.getProductName();
            }
            productName4.setText(loadRoundedImage);

            TextView statusText = holder3.deliveredStatusText;
            if (instance1.isEmptyValue(prize.getDeliveredStatus())) {
               loadRoundedImage = instance1.getString(R.string.n_a);
            } else {
               loadRoundedImage = prize.getDeliveredStatus();
            }
            statusText.setText(loadRoundedImage);


            holder3.pointsText.setText(String.valueOf(prize.getTransactionPoints()));
            // A null image holder or an empty file name falls back to the placeholder. Otherwise
            // the image is loaded with FIT_CENTER scaling rather than rounding. checkNotNull is
            // repeated because the getter is called a second time.
            if (prize.getProductImages() != null) {
               UiHelper imageLoader = instance1;
               ProductImages productImages2 = prize.getProductImages();
               Intrinsics.checkNotNull(productImages2);
               if (!imageLoader.isEmptyValue(productImages2.getImg134_130())) {
                  productImages2 = prize.getProductImages();
                  Intrinsics.checkNotNull(productImages2);
                  loadRoundedImage = "https://media.example/storage/app/products/" + productImages2.getImg134_130();
                  AppCompatImageView image4 = holder3.productImage;
                  ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                  image4.getHeight();
                  holder3.productImage.getWidth();
                  imageLoader.loadImageScaled(loadRoundedImage, image4, scaleType);
               } else {
                  holder3.productImage.setImageDrawable(imageLoader.getDrawable(R.drawable.dumo_placeholder));
               }
            } else {
               holder3.productImage.setImageDrawable(instance1.getDrawable(R.drawable.dumo_placeholder));
            }
            Integer prizeType = prize.getType();
            // A type of 7 shows the redeem icon, and any other value, including null, shows the
            // auction icon. The null test comes first because comparing a null Integer with 7
            // would unbox it and throw.
            if (prizeType != null && prizeType == 7) {
               holder3.typeIcon.setImageDrawable(instance1.getDrawable(R.drawable.icon_redeem));
            } else {
               holder3.typeIcon.setImageDrawable(instance1.getDrawable(R.drawable.icon_auction));
            }
            holder3.moreButton.setOnClickListener(new DialogClickListener(this, prize, 23));
            break;
         case 4:
            AvatarViewHolder h = (AvatarViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(h, "holder");
            Object obj5 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj5, "profileAvatars[position]");
            ProfileAvatarsResponse.Data avatar = (ProfileAvatarsResponse.Data)obj5;
            // A selected avatar gets a dustyOrange frame around a white image background. An
            // unselected one gets a white frame and a transparent image background, since
            // backgroundColor is still 0 there. Colors are resolved through the Controller
            // singleton, not the parent's context.
            if (avatar.isSelected()) {
               ViewGroup avatarView = h.getParentAvatar();
               Controller controller = Controller.getInstance();
               avatarView.setBackgroundColor(ContextCompat.getColor(controller, R.color.dustyOrange));
               avatarView = h.getImageBackground();
               backgroundColor = ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite);
               avatarView.setBackgroundColor(backgroundColor);
            } else {
               ViewGroup avatarView = h.getParentAvatar();
               Controller controller = Controller.getInstance();
               avatarView.setBackgroundColor(ContextCompat.getColor(controller, R.color.colorWhite));
               avatarView = h.getImageBackground();
               avatarView.setBackgroundColor(backgroundColor);
            }

            instance = UiHelper.instance;
            if (!instance.isEmptyValue(avatar.getAvtarName())) {
               // The avatar URL is the item's own base URL plus its name, not the fixed profile
               // path, and it is loaded with plain loadImage without rounding.
               loadRoundedImage = avatar.getBaseUrl() + avatar.getAvtarName();
               AppCompatImageView image = h.getAvatarImage();
               instance.loadImage(loadRoundedImage, image, image.getHeight(), h.getAvatarImage().getWidth());
            }

            // A row click reports this adapter, the position, the avatar and code 8.
            h.getParentAvatar().setOnClickListener(new RowClickListener(this, position, avatar, 8));
            break;
         case 5:
            final TaskViewHolder h3 = (TaskViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(h3, "holder");
            Object obj6 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj6, "arrayList[position]");
            final RankingListResponse.RankingSummary task = (RankingListResponse.RankingSummary)obj6;

            TextView optionText = h3.getTaskOptionText();
            instance = UiHelper.instance;
            if (instance.isEmptyValue(task.name)) {
               loadRoundedImage = instance.getString(R.string.n_a);
            } else {
               loadRoundedImage = task.name;
            }
            optionText.setText(loadRoundedImage);

            // The old checked-change listener is removed before setChecked. Otherwise, setting a
            // recycled holder's state for this row could fire a listener left from an earlier
            // bind. Clicks on the box and on the row then go to separate listeners with codes 8
            // and 9.
            h3.getTaskCheckBox().setOnCheckedChangeListener(null);
            h3.getTaskCheckBox().setChecked(task.isSelected);
            h3.getTaskCheckBox().setOnClickListener(new ItemClickListener(this, position, task, 8));
            h3.getTaskParentLayout().setOnClickListener(new RowClickListener(this, position, task, 9));
            // Selected tasks get the selected box drawable and white text; other tasks get the
            // default box and greyishBrown text. The state comes from task.isSelected, which
            // selectItem sets for exactly one item.
            if (task.isSelected) {
               h3.getTaskParentLayout().setBackground(instance.getDrawable(R.drawable.task_selected_box));
               optionText = h3.getTaskOptionText();
               textColor = R.color.colorWhite;
            } else {
               h3.getTaskParentLayout().setBackground(instance.getDrawable(R.drawable.task_default_box));
               optionText = h3.getTaskOptionText();
               textColor = R.color.greyishBrown;
            }

            optionText.setTextColor(instance.getColor(textColor));
            break;
         case 6:
            UserViewHolder h2 = (UserViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(h2, "holder");
            Object rankerObj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(rankerObj, "arrayList[position]");
            SearchRankerResponse.Data2 ranker = (SearchRankerResponse.Data2)rankerObj;
            instance = UiHelper.instance;
            // Ranker rows load the avatar from the profile path. Name, mobile and score are set as
            // given with no n_a fallback, and rank is converted with String.valueOf.
            if (!instance.isEmptyValue(ranker.avatar)) {
               loadRoundedImage = "https://media.example/storage/app/profile/" + ranker.avatar;
               AppCompatImageView image1 = h2.getUserImage();
               instance.loadRoundedImage(loadRoundedImage, image1, 100, image1.getHeight(), h2.getUserImage().getWidth());
            }

            h2.getUserNameText().setText(ranker.userName);
            h2.getMobileNumberText().setText(ranker.mobile);
            h2.getPositionRankText().setText(String.valueOf(ranker.rank));
            h2.getScoreText().setText(ranker.value);
            break;
         case 7:
            ChildTaskLimitViewHolder h4 = (ChildTaskLimitViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(h4, "holder");
            Object obj7 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj7, "arrayList[position]");
            ChildTaskLimit.ChildData child = (ChildTaskLimit.ChildData)obj7;
            UiHelper instance9 = UiHelper.instance;
            // Child avatars use loadImageWithError, with default_user_avatar passed as the error
            // drawable.
            if (!instance9.isEmptyValue(child.getAvtar())) {
               loadRoundedImage = "https://media.example/storage/app/profile/" + child.getAvtar();
               AppCompatImageView childImage = h4.getUserImage();
               instance9.loadImageWithError(loadRoundedImage, childImage, 100, R.drawable.default_user_avatar, childImage.getHeight(), h4.getUserImage().getWidth());
            }

            TextView childName = h4.getHeaderText();
            if (instance9.isEmptyValue(child.getChildUserName())) {
               loadRoundedImage = instance9.getString(R.string.n_a);
            } else {
               loadRoundedImage = child.getChildUserName();
            }

            childName.setText(loadRoundedImage);
            // The child's task limit value itself becomes the button label. The button is resized
            // from the _40sdp and _90sdp dimension resources on every bind.
            instance9.styleButton(h4.getButtonComponent(), h4.getButtonTitle(), child.getTaskLimit(), true, instance9.getColor(R.color.placeHolderShadow));
            h4.getButtonComponent().setSize(instance9.getResources2().getDimensionPixelSize(R.dimen._40sdp), instance9.getResources2().getDimensionPixelSize(R.dimen._90sdp));
            instance9.animateButton(h4.getButtonComponent());
            // This RowClickListener takes the child before the position, the reverse of the other
            // rows, and uses code 10.
            h4.getButtonComponent().setOnClickListener(new RowClickListener(this, child, position, 10));
            // While the child is requesting, the title is hidden and the progress bar is shown in
            // its place, and the reverse otherwise. Both views are set on every bind, so recycling
            // cannot leave a stale spinner.
            if (child.isRequesting()) {
               h4.getButtonTitle().setVisibility(View.GONE);
               h4.getProgressBar().setVisibility(View.VISIBLE);
            } else {
               h4.getButtonTitle().setVisibility(View.VISIBLE);
               h4.getProgressBar().setVisibility(View.GONE);
            }
            break;
         // Covers viewType 8 and any value not listed above: filter boxes that switch between
         // selected and default drawables and text colors.
         default:
            FilterBoxViewHolder holder5 = (FilterBoxViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder5, "holder");
            Object obj8 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj8, "arrayList[position]");
            FilterOptions filterOption = (FilterOptions)obj8;
            // The filter title is set as given, with no n_a fallback.
            holder5.filterText.setText(filterOption.getTitle());
            TextView text;
            if (filterOption.isSelected()) {
               ViewGroup filterBox = holder5.filterBox;
               Controller controller = Controller.getInstance();
               filterBox.setBackground(ContextCompat.getDrawable(controller, R.drawable.filter_box_selected));
               text = holder5.filterText;
               textColor = R.color.colorWhite;
            } else {
               ViewGroup filterBox = holder5.filterBox;
               Controller controller = Controller.getInstance();
               filterBox.setBackground(ContextCompat.getDrawable(controller, R.drawable.filter_box_default));
               text = holder5.filterText;
               textColor = R.color.dustyOrange;
            }

            text.setTextColor(ContextCompat.getColor(Controller.getInstance(), textColor));
            // A box click reports this adapter, the position, the filter option and code 12.
            holder5.filterBox.setOnClickListener(new RowClickListener(this, position, filterOption, 12));
      }

   }

   /**
    * The type argument is ignored and the layout comes from the adapter's viewType. Every holder
    * an instance creates therefore has one class, matching the casts in onBindViewHolder. Rows are
    * inflated with attachToRoot false because RecyclerView attaches them itself.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      switch(this.viewType){
         case 0:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View inviteRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invite_user, parent, false);
            Intrinsics.checkNotNullExpressionValue(inviteRow, "from(parent.context).inf\u2026      false\n            )");
            return new UserRowViewHolder(inviteRow);
         case 1:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View bidderRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auction_bidders, parent, false);
            Intrinsics.checkNotNullExpressionValue(bidderRow, "from(parent.context).inf\u2026      false\n            )");
            return new BidderHolder(bidderRow);
         case 2:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View historyRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_history, parent, false);
            Intrinsics.checkNotNullExpressionValue(historyRow, "from(parent.context).inf\u2026      false\n            )");
            return new GarbeTraViewHolder(historyRow);
         case 3:

            Intrinsics.checkNotNullParameter(parent, "parent");
            View prizeRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_prizes, parent, false);
            Intrinsics.checkNotNullExpressionValue(prizeRow, "from(parent.context).inf\u2026      false\n            )");
            return new MyPrizesViewHolder(prizeRow);
         case 4:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View avatarRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avatar, parent, false);
            Intrinsics.checkNotNullExpressionValue(avatarRow, "from(parent.context).inf\u2026      false\n            )");
            return new AvatarViewHolder(avatarRow);
         case 5:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View taskRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_options, parent, false);
            Intrinsics.checkNotNullExpressionValue(taskRow, "from(parent.context).inf\u2026      false\n            )");
            return new TaskViewHolder(taskRow);
         case 6:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View rankRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_user_rank, parent, false);
            Intrinsics.checkNotNullExpressionValue(rankRow, "from(parent.context).inf\u2026      false\n            )");
            return new UserViewHolder(rankRow);
         case 7:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View limitRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_task_limit, parent, false);
            Intrinsics.checkNotNullExpressionValue(limitRow, "from(parent.context).inf\u2026      false\n            )");
            return new ChildTaskLimitViewHolder(limitRow);
         default:
            Intrinsics.checkNotNullParameter(parent, "parent");
            View filterRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_box, parent, false);
            Intrinsics.checkNotNullExpressionValue(filterRow, "from(parent.context).inf\u2026      false\n            )");
            return new FilterBoxViewHolder(filterRow);
      }
   }

   /**
    * Marks exactly one task as selected. It clears isSelected on every item, sets it on index, and
    * redraws everything with notifyDataSetChanged. This works only for viewType 5 lists of
    * RankingSummary. An index out of range throws after the clearing, leaving no item selected.
    */
   public void selectItem(int index) {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         ((RankingListResponse.RankingSummary)item).isSelected = false;
      }

      ((RankingListResponse.RankingSummary)this.items.get(index)).isSelected = true;
      this.notifyDataSetChanged();
   }
   /**
    * The same single-selection rule for avatar lists (viewType 4). For example, with three avatars
    * and index 1, items 0 and 2 end unselected and item 1 selected. The full redraw lets
    * onBindViewHolder restyle every frame.
    */
   public void selectAvatar(int index) {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         ((ProfileAvatarsResponse.Data)item).setSelected(false);
      }

      ((ProfileAvatarsResponse.Data)this.items.get(index)).setSelected(true);
      this.notifyDataSetChanged();
   }

   /**
    * General constructor: viewType picks the row kind and extra stays null. The switch only
    * changes the parameter name reported when items is null.
    */
   public OpponentAdapter(ArrayList items, int viewType) {
      this.viewType = viewType;
      switch (viewType) {
         case 4:
            Intrinsics.checkNotNullParameter(items, "profileAvatars");
            break;
         default:
            Intrinsics.checkNotNullParameter(items, "arrayList");
      }
      this.items = items;
   }

   /**
    * Sets up history rows (viewType 2) and stores the current user's name in extra for the
    * won/lost comparison.
    */
   public OpponentAdapter(ArrayList items, String extra) {
      this.viewType = 2;
      Intrinsics.checkNotNullParameter(items, "arrayList");
      this.items = items;
      this.extra = extra;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at run time, so the cast does nothing and the original exception object is
      // thrown unchanged. Generic inference lets callers skip a throws clause, and the
      // RuntimeException return type lets them write throw rethrow(e).
      throw (T) thrown;
   }
}
