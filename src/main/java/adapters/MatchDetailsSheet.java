package adapters;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.MatchStatisticsResponse;

/**
 * Bottom sheet with the statistics of one arena match: the two players side by side (avatar, name, score,
 * points, time taken, share of correct answers) and the result. Arguments: "details" (MatchStatisticsResponse
 * as JSON) and "baseUrl" (prefix of the avatar paths).
 */
public final class MatchDetailsSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        MatchStatisticsResponse stats = new Gson().fromJson(args.getString("details"), MatchStatisticsResponse.class);
        String baseUrl = args.getString("baseUrl", "");
        MatchStatisticsResponse.ChallengerAnalytics challenger = stats.getChallengerAnalytics();
        MatchStatisticsResponse.OpponentAnalytics opponent = stats.getOpponentAnalytics();

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen._8sdp);
        root.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);

        LinearLayout players = new LinearLayout(requireContext());
        players.setOrientation(LinearLayout.HORIZONTAL);
        players.addView(playerColumn(baseUrl + challenger.getChallengerAvtar(), challenger.getChallengerName(),
                challenger.getChallengerScore(), challenger.getChallengerPoint(), challenger.getChallengerTimeTaken(),
                challenger.getChallengerCorrectPercentage()));
        players.addView(playerColumn(baseUrl + opponent.getOpponentAvtar(), opponent.getOpponentName(),
                opponent.getOpponentScore(), opponent.getOpponentPoints(), opponent.getOpponentTimeTaken(),
                opponent.getOppenentCorrectPercentage()));
        root.addView(players);

        // isWinner is seen from the signed-in player's side
        TextView result = new TextView(requireContext());
        result.setGravity(Gravity.CENTER);
        result.setPadding(0, padding, 0, 0);
        result.setText(stats.getData().isWinner() == 1 ? R.string.you_won : R.string.you_lost);
        root.addView(result);
        return root;
    }

    private LinearLayout playerColumn(String avatarUrl, String name, int score, int points, String timeTaken, int correctPercentage) {
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        int size = getResources().getDimensionPixelSize(R.dimen._52sdp);
        AppCompatImageView avatar = new AppCompatImageView(requireContext());
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        UiHelper.instance.loadImage(avatarUrl, avatar, size, size);
        column.addView(avatar);
        column.addView(line(name));
        column.addView(line(String.valueOf(score)));
        column.addView(line(points + " " + getString(R.string.points)));
        column.addView(line(timeTaken));
        column.addView(line(correctPercentage + "%"));
        return column;
    }

    private TextView line(String text) {
        TextView view = new TextView(requireContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
