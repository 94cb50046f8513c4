package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;

/** Screenshots of a game on its detail screen (horizontal list). */
public final class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ScreenViewHolder> {

    public final ArrayList<AssessmentDetailResponseBean.Data.Game.Screen> screens;

    public ScreenAdapter(ArrayList<AssessmentDetailResponseBean.Data.Game.Screen> screens) {
        this.screens = screens;
    }

    public static final class ScreenViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public ScreenViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gameImageView);
        }
    }

    @Override
    public ScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_active_game_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ScreenViewHolder holder, int position) {
        AssessmentDetailResponseBean.Data.Game.Screen screen = screens.get(position);
        String url = !UiHelper.instance.isEmptyValue(screen.getX300()) ? screen.getX300() : screen.getOriginal();
        if (!UiHelper.instance.isEmptyValue(url)) {
            UiHelper.instance.loadImageScaled(url, holder.imageView, ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public int getItemCount() {
        return screens.size();
    }
}
