package app.ui.games;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.game.GameDetailsActivity;
import dumo.com.digitalbank.game.models.GameHistoryListResponse;

/** Horizontal list of the child's game lessons (ongoing or new); a tap opens the game. */
public final class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.LessonViewHolder> {
    public final List<GameHistoryListResponse.Data> lessons;

    public LessonListAdapter(List<GameHistoryListResponse.Data> lessons) {
        this.lessons = lessons;
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_lesson, parent, false);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        GameHistoryListResponse.Data lesson = lessons.get(position);
        UiHelper helper = UiHelper.INSTANCE;
        String title = lesson.getTitle();
        holder.titleView.setText(helper.isEmptyValue(title) ? helper.getString(R.string.n_a) : title);
        ProductImages thumbnail = lesson.getThumbnail();
        if (thumbnail != null && !helper.isEmptyValue(thumbnail.getOriginal())) {
            helper.loadImageScaled(String.valueOf(thumbnail.getOriginal()), holder.imageView, ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.imageView.setImageDrawable(helper.getDrawable(R.drawable.dumo_placeholder));
        }
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), GameDetailsActivity.class);
            intent.putExtra("gameData", String.valueOf(lesson.getGameId()));
            intent.putExtra("requestFrom", "Lesson");
            view.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;
        public final TextView titleView;

        public LessonViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.gameImageView);
            titleView = view.findViewById(R.id.textViewTitle);
        }
    }
}
