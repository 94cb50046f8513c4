package ug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

import java.util.List;

/** Rows of the skill ranking list, one per rank. */
public final class SkillRankingAdapter extends RecyclerView.Adapter<SkillRankingAdapter.RankViewHolder> {
    private final List<Integer> ranks;

    public SkillRankingAdapter(List<Integer> ranks) {
        this.ranks = ranks;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_skill_ranking, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        holder.rank.setText(String.valueOf(ranks.get(position)));
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public static final class RankViewHolder extends RecyclerView.ViewHolder {
        final TextView rank;

        RankViewHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.tvCurrentRanking);
        }
    }
}
