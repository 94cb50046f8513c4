package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Practice games of the selected game category: one thumbnail a row, a tap calls {@link #onItemClick}. */
public final class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.PracticeViewHolder> {

    public final ArrayList<PracticeListResponseBean.Data> items;
    public Function1<? super PracticeListResponseBean.Data, Unit> onItemClick;

    public PracticeListAdapter(ArrayList<PracticeListResponseBean.Data> items) {
        this.items = items;
    }

    public static final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public PracticeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gameImageView);
        }
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PracticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_active_game_list, parent, false));
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        PracticeListResponseBean.Data practice = items.get(position);
        ProductImages thumbnail = practice.getThumbnail();
        if (thumbnail != null && !UiHelper.instance.isEmptyValue(thumbnail.getOriginal())) {
            UiHelper.instance.loadImageScaled(String.valueOf(thumbnail.getOriginal()), holder.imageView, ImageView.ScaleType.FIT_XY);
        } else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.dumo_placeholder));
        }
        holder.imageView.setContentDescription(practice.getTitle());
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) onItemClick.invoke(practice);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
