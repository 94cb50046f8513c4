/*
 * Steps a reward-winner display forward by one entry per tap. A Ref.IntRef counter shared with the
 * caller holds the index of the entry on screen. Each click increments it and, while the list
 * still has an element at that index, fills the title, message, rank text, rank icon and header
 * image from that RewardsDetails.RewardData. Only indices 1, 2 and 3 have a display, using
 * winner_two, winner_three and winner_four with their rank icons. Once the counter reaches the
 * list size, the next-price view is hidden.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.rankingboard.models.RewardsDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.clicks.ResourceHelper;

import java.util.ArrayList;

public final class RewardRankClickListener implements View.OnClickListener {

    /**
     * Shared mutable index. It is only incremented here and never reset, so one counter drives the
     * sequence once.
     */
    public final Ref.IntRef counter;
    /**
     * Entries are cast to RewardsDetails.RewardData when shown.
     */
    public final ArrayList rewardData;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewMessage;
    public final AppCompatTextView winnerRankText;
    public final AppCompatImageView winnerRankImage;
    public final AppCompatImageView imageViewHeaderImage;
    public final AppCompatTextView textViewNextPrice;

    public RewardRankClickListener(Ref.IntRef count, ArrayList rewardData, AppCompatTextView textViewTitle, AppCompatTextView textViewMessage, AppCompatTextView winnerRankText, AppCompatImageView winnerRankImage, AppCompatImageView imageViewHeaderImage, AppCompatTextView textViewNextPrice) {
        this.counter = count;
        this.rewardData = rewardData;
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
        this.winnerRankText = winnerRankText;
        this.winnerRankImage = winnerRankImage;
        this.imageViewHeaderImage = imageViewHeaderImage;
        this.textViewNextPrice = textViewNextPrice;
    }

    @Override
    public final void onClick(View view) {
        final Ref.IntRef count = this.counter;
        final ArrayList rewardData = this.rewardData;
        final AppCompatTextView textViewTitle = this.textViewTitle;
        final AppCompatTextView textViewMessage = this.textViewMessage;
        final AppCompatTextView winnerRankText = this.winnerRankText;
        final AppCompatImageView winnerRankImage = this.winnerRankImage;
        final AppCompatImageView imageViewHeaderImage = this.imageViewHeaderImage;
        final AppCompatTextView textViewNextPrice = this.textViewNextPrice;
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(rewardData, "$rewardData");
        Intrinsics.checkNotNullParameter(textViewTitle, "$textViewTitle");
        Intrinsics.checkNotNullParameter(textViewMessage, "$textViewMessage");
        Intrinsics.checkNotNullParameter(winnerRankText, "$winnerRankText");
        Intrinsics.checkNotNullParameter(winnerRankImage, "$winnerRankImage");
        Intrinsics.checkNotNullParameter(imageViewHeaderImage, "$imageViewHeaderImage");
        Intrinsics.checkNotNullParameter(textViewNextPrice, "$textViewNextPrice");
        // Worked example with three rewards and the counter at 0. The first tap makes it 1 and
        // shows entry 1 as winner_two. The second tap makes it 2 and shows entry 2 as
        // winner_three. The third tap makes it 3, which is not below the size, so only the final
        // line runs and hides textViewNextPrice.
        count.element++;
        if (rewardData.size() > count.element) {
            int count2 = count.element;
            // A counter that is in range but outside 1 to 3 returns without touching any view.
            if (count2 != 1) {
                if (count2 != 2) {
                    if (count2 != 3) {
                        return;
                    }
                    // Index 3 is the last ranked entry with a display, so the next-price view is
                    // hidden as soon as that entry appears, even if more entries remain.
                    textViewNextPrice.setVisibility(View.INVISIBLE);
                    // Resource strings are read through the Controller singleton's context. If it
                    // was never set, Kotlin's uninitialized-property exception is thrown.
                    Context context = Controller.getInstance().context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String str = ResourceHelper.getString(context, R.string.winner_four, "Controller.getInstance()…t.resources.getString(id)");
                    Object obj = rewardData.get(count.element);
                    Intrinsics.checkNotNullExpressionValue(obj, "rewardData[count]");
                    RewardsDetails.RewardData rewardData2 = (RewardsDetails.RewardData) obj;
                    textViewTitle.setText(rewardData2.getRewardProduct().getProductName());
                    textViewMessage.setText(rewardData2.getRewardProduct().getProductDescription());
                    winnerRankText.setText(str);
                    winnerRankImage.setImageResource(R.drawable.icon_rank_consolation);
                    // The header image is loaded only when the original image URL is non-null;
                    // otherwise the previous entry's image stays on screen.
                    String originalUrl = rewardData2.getRewardProduct().getProductImages().getOriginal();
                    if (originalUrl != null) {
                        UiHelper.instance.loadImageScaled(originalUrl, imageViewHeaderImage, ImageView.ScaleType.FIT_CENTER);
                    }
                    if (count.element <= rewardData.size()) {
                        return;
                    }
                } else {
                    Context context2 = Controller.getInstance().context;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Index 2 uses winner_three and icon_rank_three. The next-price view stays
                    // visible, so another tap is still possible.
                    String str2 = ResourceHelper.getString(context2, R.string.winner_three, "Controller.getInstance()…t.resources.getString(id)");
                    Object obj2 = rewardData.get(count.element);
                    Intrinsics.checkNotNullExpressionValue(obj2, "rewardData[count]");
                    RewardsDetails.RewardData rewardData3 = (RewardsDetails.RewardData) obj2;
                    textViewTitle.setText(rewardData3.getRewardProduct().getProductName());
                    textViewMessage.setText(rewardData3.getRewardProduct().getProductDescription());
                    winnerRankText.setText(str2);
                    winnerRankImage.setImageResource(R.drawable.icon_rank_three);
                    String originalUrl2 = rewardData3.getRewardProduct().getProductImages().getOriginal();
                    if (originalUrl2 != null) {
                        UiHelper.instance.loadImageScaled(originalUrl2, imageViewHeaderImage, ImageView.ScaleType.FIT_CENTER);
                    }
                    if (count.element <= rewardData.size()) {
                        return;
                    }
                }
            } else {
                Context context3 = Controller.getInstance().context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Index 1 uses winner_two and icon_rank_two.
                String str3 = ResourceHelper.getString(context3, R.string.winner_two, "Controller.getInstance()…t.resources.getString(id)");
                Object obj3 = rewardData.get(count.element);
                Intrinsics.checkNotNullExpressionValue(obj3, "rewardData[count]");
                RewardsDetails.RewardData rewardData4 = (RewardsDetails.RewardData) obj3;
                textViewTitle.setText(rewardData4.getRewardProduct().getProductName());
                textViewMessage.setText(rewardData4.getRewardProduct().getProductDescription());
                winnerRankText.setText(str3);
                winnerRankImage.setImageResource(R.drawable.icon_rank_two);
                String originalUrl3 = rewardData4.getRewardProduct().getProductImages().getOriginal();
                if (originalUrl3 != null) {
                    UiHelper.instance.loadImageScaled(originalUrl3, imageViewHeaderImage, ImageView.ScaleType.FIT_CENTER);
                }
                if (count.element <= rewardData.size()) {
                    return;
                }
            }
        }
        // Reached when the incremented counter is at or past the list size, so no entry remains to
        // show.
        textViewNextPrice.setVisibility(View.INVISIBLE);
    }
}
