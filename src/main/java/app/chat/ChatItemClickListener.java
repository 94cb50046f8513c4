/*
 * Handles a tap on a chat item. In both branches it passes the message and its position to the
 * adapter's onItemClick callback if one is set. When the message URL is empty it also turns the
 * tapped row's video area red and shows the recording icon and text. It then posts a runnable
 * built from the holder to the main looper, to run four seconds later. Each instance carries the
 * message, adapter, holder, shape and position it was created with, so it belongs to one bound
 * row.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ActionRunnable;

import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;

import kotlin.jvm.functions.Function2;

public final class ChatItemClickListener implements View.OnClickListener {
   public final ChatItemResponse message;
   public final ChatAdapter adapter;
   public final ChatAdapter.ChatViewHolder holder;
   public final GradientDrawable videoShape;
   public final int position;

   public ChatItemClickListener(ChatItemResponse message, ChatAdapter adapter, ChatAdapter.ChatViewHolder holder, GradientDrawable videoShape, int position) {
      this.message = message;
      this.adapter = adapter;
      this.holder = holder;
      this.videoShape = videoShape;
      this.position = position;
   }

   /**
    * Reads the captured fields into locals and null-checks the four object fields before use; a
    * null value throws NullPointerException before anything happens.
    */
   @Override
   public final void onClick(View it) {
      ChatItemResponse message = this.message;
      ChatAdapter adapter = this.adapter;
      ChatAdapter.ChatViewHolder holder = this.holder;
      GradientDrawable videoShape = this.videoShape;
      int position = this.position;
      Intrinsics.checkNotNullParameter(message, "$message");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "this$1");
      Intrinsics.checkNotNullParameter(videoShape, "$videoShape");
      UiHelper helper = UiHelper.instance;
      // The URL check does not decide whether the callback runs, since both branches invoke it; it
      // only decides whether the recording visuals follow.
      if (!helper.isEmptyValue(message.getUrl())) {
         Function2 callback = adapter.onItemClick;
         if (callback != null) {
            callback.invoke(message, position);
         }
      } else {
         Function2 callback = adapter.onItemClick;
         if (callback != null) {
            callback.invoke(message, position);
         }

         // Empty URL: show the item in its recording state
         Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.tween_fade);
         holder.binding.videoLayout.startAnimation(animation);
         // Stroke and fill get the same red, so the border is not visible against the fill.
         videoShape.setStroke(2, helper.getColor(R.color.colorRed));
         videoShape.setColor(helper.getColor(R.color.colorRed));
         // The mutated shape is assigned back as the background so the new stroke and color appear
         // on the row.
         holder.binding.videoLayout.setBackground(videoShape);
         holder.binding.videoIcon.setImageDrawable(helper.getDrawable(R.drawable.type_recording));
         holder.binding.videoText.setText(helper.getString(R.string.type_recording));
         // White text keeps the label readable on the red fill set just above.
         holder.binding.videoText.setTextColor(helper.getColor(R.color.colorWhite));
         (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(holder, 9), 4000L);
      }
   }
}
