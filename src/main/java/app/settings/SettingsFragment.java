/*
 * Builds the settings menu screen. initRootView finds each row and toolbar view, styles the
 * toolbar and hides rows based on the account's role. bindViews then attaches a shared click
 * listener to each row. bindViews and createErrorView read the fields filled by initRootView, so
 * that lookup must run first.
 */
package app.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.leaderboard.MenuClickListener;
import app.referral.ui.BackClickListeners;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import androidx.core.content.ContextCompat;

import ui.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A simple [Fragment] subclass.
 */
public final class SettingsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public CoordinatorLayout root;
    public LinearLayoutCompat settingLayout;
    public LinearLayoutCompat transactionHistoryLayout;
    public LinearLayoutCompat taskLimitLayout;
    public LinearLayoutCompat taskChatBotLayout;
    public AppCompatImageView imageViewGoBack;
    public AppCompatTextView textViewPageTitle;
    public AppCompatImageView imageViewHelp;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void initRootView(View view) {
        // requireNonNull throws a NullPointerException straight away if the inflated layout lacks
        // any of these IDs.
        root = Objects.requireNonNull(view.findViewById(R.id.root));
        settingLayout = Objects.requireNonNull(view.findViewById(R.id.settingLayout));
        transactionHistoryLayout = Objects.requireNonNull(view.findViewById(R.id.transactionHistoryLayout));
        taskLimitLayout = Objects.requireNonNull(view.findViewById(R.id.taskLimitLayout));
        taskChatBotLayout = Objects.requireNonNull(view.findViewById(R.id.taskChatBot));

        final RelativeLayout toolBar = Objects.requireNonNull(view.findViewById(R.id.topHeaderView));

        imageViewGoBack = Objects.requireNonNull(view.findViewById(R.id.imageViewGoBack));
        textViewPageTitle = Objects.requireNonNull(view.findViewById(R.id.textViewPageTitle));

        imageViewHelp = Objects.requireNonNull(view.findViewById(R.id.imageViewHelp));

        // The _5sdp dimension becomes equal padding on all four sides of the left toolbar icon.
        final int toolBarItemPadding = Controller.getInstance().getResources().getDimensionPixelOffset(R.dimen._5sdp);

        imageViewGoBack.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.drawer_menu));
        imageViewGoBack.setPadding(toolBarItemPadding, toolBarItemPadding, toolBarItemPadding, toolBarItemPadding);

        textViewPageTitle.setText(Controller.getInstance().context.getResources().getString(R.string.nav_settings));

        // The help icon is hidden for every role. The role test calls equals on the literal, so a
        // null token throws nothing and takes the else branch, hiding only the chat bot row.
        imageViewHelp.setVisibility(View.GONE);
        // children see neither the transaction history nor the task limit, parents don't see the chat bot
        if ("child".equals(MainActivity.getInstance().getAuthToken())) {
            transactionHistoryLayout.setVisibility(View.GONE);
            taskLimitLayout.setVisibility(View.GONE);
        } else {
            taskChatBotLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public View createErrorView() {
        // Returns the root found by initRootView; before that lookup it is still null.
        return root;
    }

    @Override
    public void bindViews(View view) {
        // Each row gets a shared static listener, and these fields must already be set by
        // initRootView, or the calls throw NullPointerException.
        imageViewGoBack.setOnClickListener(BackClickListeners.GO_BACK);
        settingLayout.setOnClickListener(MenuClickListener.ACTION_4);
        taskLimitLayout.setOnClickListener(BackClickListeners.TASK_LIMIT);
        taskChatBotLayout.setOnClickListener(MenuClickListener.ACTION_5);
        transactionHistoryLayout.setOnClickListener(BackClickListeners.TRANSACTION_HISTORY);
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }
}
