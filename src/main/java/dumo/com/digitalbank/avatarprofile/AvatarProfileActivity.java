package dumo.com.digitalbank.avatarprofile;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.activity.ActivateListener;
import app.activity.BaseBindingActivity;
import app.activity.DismissListener;
import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;
import app.binding.AvatarProfileBinding;
import app.clicks.ViewClickListener;
import app.ui2.UiHelper;
import avatar.SuperPowerAdapter;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel;
import dumo.com.digitalbank.botchat.model.BotDetailResponse;
import kotlin.Unit;
import ui.base.UiState;

/**
 * Profile of a chat-bot avatar (extra "avatarId"): face, name, persona and its superpowers; a locked superpower
 * can be unlocked with points after a confirmation popup.
 */
public final class AvatarProfileActivity extends BaseBindingActivity<AvatarProfileBinding, AvatarProfileViewModel> {
    public static final int UNSET = 0;
    private AvatarProfileBinding binding;
    private final ArrayList<BotDetailResponse.AvatarDetails.Superpower> superpowers = new ArrayList<>();
    private SuperPowerAdapter superPowerAdapter;

    public AvatarProfileActivity() {
        super(R.layout.activity_avatar_profile, AvatarProfileViewModel.class);
    }

    @Override
    public AvatarProfileBinding createBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_avatar_profile, null, false);
        }
        return binding;
    }

    @Override
    public void setupViews() {
        AvatarProfileBinding b = getBinding();
        b.setLifecycleOwner(this);
        b.setViewModel(getViewModel());
        b.headerBinding.textViewPageTitle.setText(R.string.app_name);
        b.headerBinding.imageViewGoBack.setOnClickListener(new ViewClickListener(this, 5));
        superPowerAdapter = new SuperPowerAdapter(superpowers);
        superPowerAdapter.setOnSuperpowerClick(power -> {
            if (Boolean.TRUE.equals(power.isLocked())) {
                showUnlockPopup(power);
            }
            return Unit.INSTANCE;
        });
        b.recyclerViewItems.setLayoutManager(new LinearLayoutManager(this));
        b.recyclerViewItems.setAdapter(superPowerAdapter);
    }

    @Override
    public void setupObservers() {
        AvatarProfileViewModel vm = getViewModel();
        vm.getAvatarDetailsLive().observe(this, new SuperPowerObserver(details -> {
            superpowers.clear();
            ArrayList<BotDetailResponse.AvatarDetails.Superpower> list = ((BotDetailResponse.AvatarDetails) details).getSuperpowers();
            if (list != null) {
                for (BotDetailResponse.AvatarDetails.Superpower power : list) {
                    if (power != null) {
                        superpowers.add(power);
                    }
                }
            }
            superPowerAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }, 0));
        vm.getBotDetailsResultLive().observe(this, new InterestObserver(state -> {
            UiState<?> uiState = (UiState<?>) state;
            getBinding().shimmerFrame.setVisibility(uiState.loading ? View.VISIBLE : View.GONE);
            if (uiState.error != null) {
                handleHttpError(uiState.error);
            }
            return Unit.INSTANCE;
        }, 0));
        vm.getSaveResultLive().observe(this, new InterestObserver(state -> {
            UiState<?> uiState = (UiState<?>) state;
            getBinding().shimmerFrame.setVisibility(uiState.loading ? View.VISIBLE : View.GONE);
            // a refused unlock (too few points) says why
            if (uiState.error != null) {
                showErrorSnackbar(uiState.error.message == null ? "" : uiState.error.message, false);
                handleHttpError(uiState.error);
            }
            return Unit.INSTANCE;
        }, 0));
        vm.getAwardPointsLiveData().observe(this, new InterestObserver(result -> {
            GeneralResponseBean answer = (GeneralResponseBean) result;
            if (answer != null && answer.getMessage() != null) {
                showErrorSnackbar(answer.getMessage(), "success".equals(answer.getStatus()));
            }
            return Unit.INSTANCE;
        }, 0));
    }

    /** Asks to spend the superpower's points; the button unlocks it (ActivateListener), the cross closes. */
    private void showUnlockPopup(BotDetailResponse.AvatarDetails.Superpower power) {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.include_alert_popup);
        ((AppCompatTextView) dialog.findViewById(R.id.textViewTitle)).setText(power.getPowerTitle());
        ((AppCompatTextView) dialog.findViewById(R.id.textViewMessage)).setText(power.getPowerDescription());
        ((AppCompatTextView) dialog.findViewById(R.id.textEarnCoins)).setText(String.valueOf(power.getPointsToUnlockPower()));
        ((AppCompatTextView) dialog.findViewById(R.id.textViewButtonTitle)).setText(UiHelper.INSTANCE.getString(R.string.btn_continue));
        dialog.findViewById(R.id.buttonComponent).setOnClickListener(new ActivateListener(dialog, this, power, 0));
        dialog.findViewById(R.id.imageViewClosePopup).setOnClickListener(new DismissListener(dialog, 0));
        dialog.show();
    }

    @Override
    public View createErrorView() {
        return getBinding().layoutRoot;
    }
}
