package chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** One wishlist chat bubble (user or admin): a text or an image, and the day it was sent. */
public final class ChatBubbleHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView messageText;
    public final AppCompatImageView messageImage;
    public final AppCompatTextView timeText;

    public ChatBubbleHolder(View view) {
        super(view);
        messageText = view.findViewById(R.id.textViewMessage);
        messageImage = view.findViewById(R.id.imageViewMessage);
        timeText = view.findViewById(R.id.textViewTime);
    }
}
