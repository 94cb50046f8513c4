/*
 * Binds one kind of RecyclerView row, chosen once by the int type: category cards (0),
 * achievements (1), missions with progress (2), fast-track missions (3), or tag invitations (4 and
 * any other value). The type is fixed in a constructor. Both onCreateViewHolder and
 * onBindViewHolder switch on it rather than on a per-position view type, so every row of one
 * adapter uses the same layout and holder class. Binding reads each row's model from items by
 * position, casts it to the class that type expects, and fills the holder through the shared
 * UiHelper singleton. It also wires click listeners that are given this adapter.
 */
package app.categories;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildMissionObject;
import dumo.com.digitalbank.categorylist.models.Data;
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse;

import java.util.ArrayList;

import adapters.ItemClickListener;
import adapters.RowClickListener;

import app.clicks.ClickListener;
import app.invitation.InvitationViewHolder;
import app.ui.adapter.AchievementViewHolder;
import app.ui.adapter.ButtonProgressViewHolder;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogClickListener;

import fasttrack.FastTrackViewHolder;

import app.ui2.UiHelper;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Selects the row kind for the whole adapter. It is final, so an instance never switches
     * layouts; values outside 0 to 3 fall to the invitation branch in every switch.
     */
    public final int type;


    /**
     * Typed Object because the second constructor stores the user-type String here instead of a
     * Context.
     */
    public Object context;
    /**
     * Raw list of row models. Its element class must match type, because binding casts each
     * element without checking: Data for 0, ChildMissionObject for 1 to 3,
     * ChildInvitationResponse.Data otherwise. A mismatch throws ClassCastException at bind time.
     */
    public ArrayList items;


    public Object tag;

    // what the screens hand in: the category click callback, the mission or tag-request listener, the user type
    public ActionCallback actionCallback;
    /**
     * Shared by setTagParentListener and setClickCallback. Whichever runs last replaces the other,
     * so one adapter holds only one of the two listeners.
     */
    public Object listener;
    public String userType;

    public void setTagParentListener(app.invitation.ParentTagListener listener) {
        this.listener = listener;
    }

    public void setClickCallback(fasttrack.MissionCallback callback) {
        this.listener = callback;
    }

    /**
     * All four branches do the same work: a non-null check on the list, then storing context and
     * list. Only type changes behaviour later. Because type is assigned first, a null list throws
     * after type is set but before context and items are.
     */
    public CategoryAdapter(Context context, ArrayList arrayList, int type) {

        this.type = type;
        switch (type) {

            case 1: {

                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                this.context = context;
                this.items = arrayList;
                break;
            }

            case 2: {

                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                this.context = context;
                this.items = arrayList;
                break;
            }

            case 3: {

                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                this.context = context;
                this.items = arrayList;
                break;
            }

            default: {

                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                this.context = context;
                this.items = arrayList;
                break;
            }
        }

    }


    /**
     * Builds an invitation adapter. type is fixed at 4, which every switch sends to its default
     * branch, and the user type string is kept in both context and userType. Both arguments must
     * be non-null, or the checks throw before any field is set.
     */
    public CategoryAdapter(ArrayList arrayList, String str) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(str, "userType");
        this.type = 4;

        this.items = arrayList;
        this.context = str;
        this.userType = str;

    }

    @Override

    public int getItemCount() {

        // Every branch returns the list size, so the count is items.size() for any type, and an
        // empty list shows no rows.
        switch (this.type) {

            case 1: {

                return this.items.size();
            }

            case 2: {

                return this.items.size();
            }


            case 3: {

                return this.items.size();
            }
            case 4: {

                return this.items.size();
            }

            default: {

                return this.items.size();

            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The switch uses the adapter's type, not the holder's view type. Each branch's holder
        // cast therefore relies on onCreateViewHolder having switched on the same value.
        int viewType = this.type;
        float fullAlpha = 1.0f;
        switch (viewType) {

            case 0: {

                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
                Object obj = this.items.get(i);
                // A null element in the list throws here, before any view is touched.
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                Data data = (Data) obj;
                // The start button is styled and animated before the data fields are filled; the
                // other branches follow the same order.
                UiHelper.instance.styleButton(categoryViewHolder.buttonComponent, categoryViewHolder.buttonTitle, UiHelper.instance.getString(R.string.start), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                UiHelper.instance.animateButton(categoryViewHolder.buttonComponent);
                // The 80x80 file name is appended to a fixed category storage path. An empty name
                // skips the image request entirely.
                if (!UiHelper.instance.isEmptyValue(data.getImage().getImg80_80())) {

                    String str = "https://data.example/storage/app/category/" + data.getImage().getImg80_80();
                    UiHelper.instance.loadImage(str, categoryViewHolder.categoryImage, categoryViewHolder.categoryImage.getHeight(), categoryViewHolder.categoryImage.getWidth());
                }
                // Falls back to the n_a string when the name is empty.
                categoryViewHolder.categoryName.setText(!UiHelper.instance.isEmptyValue(data.getName()) ? data.getName() : UiHelper.instance.getString(R.string.n_a));
                // Example: completion 40 shows "40%", and 12 earned of 30 total shows "12/30".
                categoryViewHolder.completePercentage.setText(data.getCompletionPercentage() + "%");
                categoryViewHolder.progressPoint.setText(data.getEarnedPoints() + "/" + data.getTotalPoints());
                // Boost is a numeric string: empty or "0" hides the label, while "2" shows it. The
                // displayed number comes from getBoostValue cast to int, so 1.5 displays as 1. A
                // non-empty, non-numeric boost makes parseInt throw NumberFormatException.
                if (!UiHelper.instance.isEmptyValue(data.getBoost()) && Integer.parseInt(data.getBoost()) > 0) {

                    categoryViewHolder.boostedValue.setVisibility(View.VISIBLE);
                    categoryViewHolder.boostedValue.setText(UiHelper.instance.getResources().getString(R.string.lbl_boosted, String.valueOf((int) data.getBoostValue())));
                } else {

                    categoryViewHolder.boostedValue.setVisibility(View.GONE);
                }
                categoryViewHolder.progressBar.setProgress(data.getCompletionPercentage());
                // The card's button and its progress bar get separate listeners. Each is built
                // with this adapter, the button's also with the row data, plus a numeric id
                // handled inside the listener class.
                categoryViewHolder.buttonComponent.setOnClickListener(new DialogClickListener(this, data, 8));

                categoryViewHolder.progressBar.setOnClickListener(new ClickListener(this, 10));
                break;
            }


            case 1: {
                AchievementViewHolder achievementViewHolder = (AchievementViewHolder) holder;
                Intrinsics.checkNotNullParameter(achievementViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                ChildMissionObject childMissionObject = (ChildMissionObject) obj;
                if (!UiHelper.instance.isEmptyValue(childMissionObject.getLogo().getImg80_80())) {

                    // The achievement image URL is the item's own base URL plus its 80x80 file
                    // name, scaled to fit the view.
                    UiHelper.instance.loadImageScaled(childMissionObject.getBaseUrl() + childMissionObject.getLogo().getImg80_80(), achievementViewHolder.imageView, ImageView.ScaleType.FIT_CENTER);
                }
                achievementViewHolder.header.setText(!UiHelper.instance.isEmptyValue(childMissionObject.getDescription()) ? childMissionObject.getDescription() : UiHelper.instance.getString(R.string.n_a));

                // A tap anywhere on the achievement row, not on a button, dispatches this item
                // with id 6.
                achievementViewHolder.achievementLayout.setOnClickListener(new ClickDispatcher(this, childMissionObject, 6));
                break;
            }

            case 2: {
                ButtonProgressViewHolder buttonProgressViewHolder = (ButtonProgressViewHolder) holder;
                Intrinsics.checkNotNullParameter(buttonProgressViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                ChildMissionObject childMissionObject = (ChildMissionObject) obj;
                buttonProgressViewHolder.button.setShadowCornerRadius(4.0f);
                buttonProgressViewHolder.button.setShadowElevation(3.0f);
                // Claimable missions show the redeem label and the rest show the rewards label;
                // both use the same shadow color and enabled flag.
                if (childMissionObject.isClaimable()) {

                    UiHelper.instance.styleButton(buttonProgressViewHolder.button, buttonProgressViewHolder.buttonTitle, UiHelper.instance.getString(R.string.tv_redeem), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                } else {

                    UiHelper.instance.styleButton(buttonProgressViewHolder.button, buttonProgressViewHolder.buttonTitle, UiHelper.instance.getString(R.string.rewards), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                }
                // Button size comes from two dimension resources and is applied after styling,
                // before the press animation is attached.
                buttonProgressViewHolder.button.setButtonSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._39sdp), UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._82sdp));
                UiHelper.instance.animateButton(buttonProgressViewHolder.button);
                // The prize image URL joins the prize base URL and the 100x100 file name; loading
                // is skipped when the name is empty.
                if (!UiHelper.instance.isEmptyValue(childMissionObject.getPrizeDetails().getPrizeImage().getImg100_100())) {

                    String str = childMissionObject.getPrizeDetails().getPrizeBaseUrl() + childMissionObject.getPrizeDetails().getPrizeImage().getImg100_100();
                    buttonProgressViewHolder.imageView.getHeight();
                    buttonProgressViewHolder.imageView.getWidth();
                    UiHelper.instance.loadImageScaled(str, buttonProgressViewHolder.imageView, ImageView.ScaleType.FIT_CENTER);
                }
                buttonProgressViewHolder.header.setText(!UiHelper.instance.isEmptyValue(childMissionObject.getDescription()) ? childMissionObject.getDescription() : UiHelper.instance.getString(R.string.n_a));
                // Progress, count text and prize limit are filled only when a mission type
                // description exists. Without one, these views are left untouched.
                if (childMissionObject.getMissionTypeDescription() != null) {

                    // Integer percent of target, truncated: progress 3 of target 4 gives 75, and 1
                    // of 3 gives 33. Target must be non-zero here, or the division throws
                    // ArithmeticException.
                    int missionProgress = (childMissionObject.getMissionProgress() * 100) / childMissionObject.getTarget();
                    // A computed 0 is drawn as 7 on the bar, so a mission at zero progress still
                    // shows a short fill; any other value is passed through unchanged.
                    if (missionProgress == 0) {

                        buttonProgressViewHolder.progressBar.setProgress(7);
                    } else {

                        buttonProgressViewHolder.progressBar.setProgress(missionProgress);
                    }
                    childMissionObject.getMissionProgress();
                    childMissionObject.getTarget();
                    childMissionObject.getMissionTypeDescription().getLabel();
                    // The count text comes ready-made from the model rather than being built from
                    // progress and target.
                    buttonProgressViewHolder.progressPoint.setText(childMissionObject.getProgress_text());
                    // A reset limit of -1 shows "--"; any other value, for example 5, shows "5 "
                    // followed by the prizes_left string.
                    if (childMissionObject.getResetLimitValue() == -1) {

                        buttonProgressViewHolder.subHeader.setText("--");
                    } else {

                        buttonProgressViewHolder.subHeader.setText(childMissionObject.getResetLimitValue() + " " + UiHelper.instance.getString(R.string.prizes_left));
                    }
                }
                // The whole mission item goes to the dispatcher with id 7, whether the button
                // reads redeem or rewards.
                buttonProgressViewHolder.button.setOnClickListener(new ClickDispatcher(this, childMissionObject, 7));
                break;
            }
            case 3: {
                FastTrackViewHolder fastTrackViewHolder = (FastTrackViewHolder) holder;
                Intrinsics.checkNotNullParameter(fastTrackViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                ChildMissionObject childMissionObject = (ChildMissionObject) obj;
                // Timeline connectors: the first row hides its top line and the last row hides its
                // bottom line. With 3 rows, row 0 shows only the bottom line, row 1 shows both and
                // row 2 only the top. A single row hides both lines.
                if (i == 0) {

                    fastTrackViewHolder.topLine.setVisibility(View.INVISIBLE);
                } else {

                    fastTrackViewHolder.topLine.setVisibility(View.VISIBLE);
                }
                if (getItemCount() > 1) {

                    fastTrackViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                // Runs after the count check and sets the final bottom-line visibility for every
                // row.
                if (i == getItemCount() - 1) {

                    fastTrackViewHolder.bottomLine.setVisibility(View.INVISIBLE);
                } else {

                    fastTrackViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }

                // While a claim is in flight, the title is swapped for a spinner and the button is
                // dimmed. These alphas are provisional, because every status branch below sets
                // alpha again.
                if (childMissionObject.isClaiming()) {

                    fastTrackViewHolder.claimingProgress.setVisibility(View.VISIBLE);
                    fastTrackViewHolder.buttonTitle.setVisibility(View.GONE);
                    fastTrackViewHolder.button.setAlpha(0.5f);
                } else {

                    fastTrackViewHolder.claimingProgress.setVisibility(View.GONE);
                    fastTrackViewHolder.buttonTitle.setVisibility(View.VISIBLE);
                    fastTrackViewHolder.button.setAlpha(1.0f);
                }
                fastTrackViewHolder.button.setShadowCornerRadius(4.0f);
                fastTrackViewHolder.button.setShadowElevation(3.0f);
                // Status picks the final button state. Status 2 shows redeem with the status icon,
                // enabled, and dimmed to 0.7 only while claiming. Status 3 shows done with the
                // completed text, disabled and dimmed to 0.7. Status 1 shows rewards with the icon
                // hidden, and any other status shows rewards, enabled, at full alpha.
                int status = childMissionObject.getStatus();
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            fastTrackViewHolder.button.setAlpha(1.0f);
                            UiHelper.instance.animateButton(fastTrackViewHolder.button);
                            fastTrackViewHolder.button.setEnabled(true);
                            UiHelper.instance.styleButton(fastTrackViewHolder.button, fastTrackViewHolder.buttonTitle, UiHelper.instance.getString(R.string.rewards), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                            fastTrackViewHolder.button.setButtonSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._39sdp), UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._82sdp));
                        } else {

                            fastTrackViewHolder.statusIcon.setVisibility(View.VISIBLE);
                            UiHelper.instance.styleButton(fastTrackViewHolder.button, fastTrackViewHolder.buttonTitle, UiHelper.instance.getString(R.string.title_done), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                            fastTrackViewHolder.button.setButtonSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._39sdp), UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._82sdp));
                            fastTrackViewHolder.button.setEnabled(false);
                            fastTrackViewHolder.button.setAlpha(0.7f);
                            fastTrackViewHolder.statusText.setText(UiHelper.instance.getString(R.string.lbl_completed));
                        }
                    } else {
                        // fullAlpha is 1.0, so a redeemable row that is not claiming is drawn
                        // fully opaque.
                        fastTrackViewHolder.button.setAlpha(childMissionObject.isClaiming() ? 0.7f : fullAlpha);
                        UiHelper.instance.animateButton(fastTrackViewHolder.button);
                        fastTrackViewHolder.statusIcon.setVisibility(View.VISIBLE);
                        fastTrackViewHolder.button.setEnabled(true);
                        UiHelper.instance.styleButton(fastTrackViewHolder.button, fastTrackViewHolder.buttonTitle, UiHelper.instance.getString(R.string.tv_redeem), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                        fastTrackViewHolder.button.setButtonSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._39sdp), UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._82sdp));
                        fastTrackViewHolder.statusText.setText(childMissionObject.getProgress_text());
                    }
                } else {
                    fastTrackViewHolder.button.setAlpha(1.0f);
                    UiHelper.instance.animateButton(fastTrackViewHolder.button);
                    fastTrackViewHolder.statusIcon.setVisibility(View.GONE);
                    fastTrackViewHolder.button.setEnabled(true);
                    UiHelper.instance.styleButton(fastTrackViewHolder.button, fastTrackViewHolder.buttonTitle, UiHelper.instance.getString(R.string.rewards), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                    fastTrackViewHolder.button.setButtonSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._39sdp), UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._82sdp));
                    fastTrackViewHolder.statusText.setText(childMissionObject.getProgress_text());
                }
                // Same prize image rule as the mission list: base URL plus the 100x100 name,
                // skipped when the name is empty.
                if (!UiHelper.instance.isEmptyValue(childMissionObject.getPrizeDetails().getPrizeImage().getImg100_100())) {

                    String str = childMissionObject.getPrizeDetails().getPrizeBaseUrl() + childMissionObject.getPrizeDetails().getPrizeImage().getImg100_100();
                    fastTrackViewHolder.imageView.getHeight();
                    fastTrackViewHolder.imageView.getWidth();
                    UiHelper.instance.loadImageScaled(str, fastTrackViewHolder.imageView, ImageView.ScaleType.FIT_CENTER);
                }
                fastTrackViewHolder.description.setText(!UiHelper.instance.isEmptyValue(childMissionObject.getDescription()) ? childMissionObject.getDescription() : UiHelper.instance.getString(R.string.n_a));
                if (childMissionObject.getMissionTypeDescription() != null) {

                    // Same truncated percent as the mission list and the same non-zero target
                    // requirement. Here, though, a computed 0 stays 0 on the bar, for example for
                    // progress 0 of 5.
                    int missionProgress = (childMissionObject.getMissionProgress() * 100) / childMissionObject.getTarget();
                    if (missionProgress == 0) {

                        fastTrackViewHolder.progressBar.setProgress(0);
                    } else {

                        fastTrackViewHolder.progressBar.setProgress(missionProgress);
                    }
                    // -1 shows "--"; otherwise the count is followed by the prizes_left string, as
                    // in the mission rows.
                    if (childMissionObject.getResetLimitValue() == -1) {

                        fastTrackViewHolder.limitText.setText("--");
                    } else {

                        fastTrackViewHolder.limitText.setText(childMissionObject.getResetLimitValue() + " " + UiHelper.instance.getString(R.string.prizes_left));
                    }
                }
                // Unlike the other mission rows, this listener also receives the adapter position
                // i along with the item.
                fastTrackViewHolder.button.setOnClickListener(new ItemClickListener(this, childMissionObject, i, 6));
                break;
            }

            default: {
                InvitationViewHolder invitationViewHolder = (InvitationViewHolder) holder;
                Intrinsics.checkNotNullParameter(invitationViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                ChildInvitationResponse.Data invitation = (ChildInvitationResponse.Data) obj;
                // An empty user name displays as "0".
                invitationViewHolder.textViewUserName.setText(!UiHelper.instance.isEmptyValue(invitation.getUserName()) ? invitation.getUserName() : "0");
                UiHelper.instance.animateButton(invitationViewHolder.buttonComponentAccept);
                UiHelper.instance.animateButton(invitationViewHolder.buttonComponentReject);
                // Accept and reject use different listener classes and ids, and each receives the
                // position before the invitation.
                invitationViewHolder.buttonComponentAccept.setOnClickListener(new RowClickListener(this, i, invitation, 11));
                invitationViewHolder.buttonComponentReject.setOnClickListener(new ItemClickListener(this, i, invitation, 10));
                // The accepting and rejecting flags live on the model and are read only at bind
                // time, so a change shows once the row is rebound. While a flag is set, the label
                // hides, a spinner shows and that button drops to 0.7 alpha.
                if (invitation.isAccepting()) {

                    invitationViewHolder.textViewAccept.setVisibility(View.GONE);
                    invitationViewHolder.progressViewAccept.setVisibility(View.VISIBLE);
                    invitationViewHolder.buttonComponentAccept.setAlpha(0.7f);
                } else {

                    invitationViewHolder.textViewAccept.setVisibility(View.VISIBLE);
                    invitationViewHolder.progressViewAccept.setVisibility(View.GONE);
                    invitationViewHolder.buttonComponentAccept.setAlpha(1.0f);
                }
                if (invitation.isRejecting()) {

                    invitationViewHolder.textViewReject.setVisibility(View.GONE);
                    invitationViewHolder.progressViewReject.setVisibility(View.VISIBLE);
                    invitationViewHolder.buttonComponentReject.setAlpha(0.7f);
                } else {

                    invitationViewHolder.textViewReject.setVisibility(View.VISIBLE);
                    invitationViewHolder.progressViewReject.setVisibility(View.GONE);
                    invitationViewHolder.buttonComponentReject.setAlpha(1.0f);
                }

                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The view type argument i is not used: the layout and holder class follow this.type,
        // matching the casts in onBindViewHolder. Each layout is inflated with attachToRoot false,
        // so RecyclerView attaches the row itself.
        switch (this.type) {

            case 0: {

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_category_list, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
                return new CategoryViewHolder(inflate);
            }
            case 1: {

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_my_achievement, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
                return new AchievementViewHolder(inflate);
            }
            case 2: {

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_my_mission, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
                return new ButtonProgressViewHolder(inflate);
            }

            case 3: {

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_fast_track, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
                return new FastTrackViewHolder(inflate);
            }

            default: {

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_invitation, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
                return new InvitationViewHolder(inflate);
            }

        }

    }


}
