/*
 * Chat screen that shows a bot conversation in a RecyclerView and turns chat items into playable
 * media when tapped. The activity inflates the activity_bot_chat data-binding layout and styles it
 * in setupViews. It then wires clicks and four LiveData observers on BotChatViewModel: general
 * errors, an update result that finishes the screen when its status is success, the chat list that
 * replaces the adapter contents, and the transform-to-video result. Tapping an item that already
 * has a URL opens PlayVideoActivity with it as the VideoId extra, while an item without one starts
 * TransformToVideoContinuation in the view model scope. requestPosition is the state shared by the
 * tap handler and the video observer: it allows one conversion at a time and names the row to
 * refresh when the result arrives.
 */
package dumo.com.digitalbank.botchat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingActivity;
import ui.base.UiState;
import base.UiStatus;

import app.binding.BotChatBindingBase;
import app.binding.ShimmerLayoutBinding;

import app.chat.ChatAdapter;

import bravivel.BaseViewModelActivity;
import chatscreen.ChatActionListener;
import chatscreen.ChatClickListener;

import botchat.viewmodel.coroutines.TransformToVideoContinuation;

import kotlin.jvm.internal.Intrinsics;

import app.api.ErrorBean;
import kotlin.LazyKt;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;
import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui2.UiHelper;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.activity.SuperPowerObserver;

import app.clicks.ResourceHelper;

import androidx.lifecycle.ViewModelKt;

import q.ViewStateOrdinal;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class BotChatActivity extends BaseViewModelActivity {
    public static final int NO_INDEX = 0;
    /**
     * Shimmer loading placeholder taken from the binding in setupViews; CloseChatObserver throws
     * UninitializedPropertyAccessException if it reads this before then.
     */
    public ShimmerLayoutBinding progressView;
    /**
     * Built on first access by LayoutManagerFactory as a vertical, non-reversed
     * LinearLayoutManager, which setupViews then sets to stack from the end.
     */
    public final Lazy layoutManager$delegate;
    /**
     * Holds the single ChatAdapter created by AdapterSupplier on the first getChatAdapter call, so
     * the click handler, setupViews and the list and video observers all work on one adapter.
     */
    public final Lazy chatAdapterHolder$delegate;
    // Position of the chat item whose video is being requested, -1 while none is pending
    public int requestPosition;

    @Override
    public void setupClickListeners() {
        ((BotChatBindingBase) getBinding()).ivSend.setOnClickListener(new ChatClickListener(this, 0));
        ((BotChatBindingBase) getBinding()).txtTitle.setOnClickListener(new ChatActionListener(this, 0));
        ((BotChatBindingBase) getBinding()).ivMic.setOnClickListener(new ChatClickListener(this, 1));
        ((BotChatBindingBase) getBinding()).ivAttach.setOnClickListener(new ChatActionListener(this, 1));
        // The handler below is stored on the adapter; its invoke casts the two arguments to the
        // tapped ChatItemResponse and an int position.
        ChatAdapter chatAdapter = getChatAdapter();
        final class ChatItemClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object item, Object position) {
                ChatItemResponse response = (ChatItemResponse) item;
                int intValue = ((Number) position).intValue();
                // Throws if the item passed in is null, before any state is touched.
                Intrinsics.checkNotNullParameter(response, "chatItem");
                UiHelper uiHelper = UiHelper.instance;
                // Items without a URL still have to be turned into a video first
                if (uiHelper.isEmptyValue(response.getUrl())) {
                    BotChatActivity activity = BotChatActivity.this;
                    // -1 means no conversion is pending, so only the first URL-less tap starts a
                    // request; further taps get the already_in_request snackbar until
                    // TransformToVideoObserver resets this.
                    if (activity.requestPosition == -1) {
                        // Remembered so TransformToVideoObserver knows which row to refresh when
                        // the result comes back.
                        activity.requestPosition = intValue;
                        BotChatViewModel model = (BotChatViewModel) activity.getViewModel();
                        String content = response.getContent();
                        // A null content is sent as an empty string.
                        String text = content == null ? "" : content;
                        model.videoState.setValue(new UiState<>(4, null, null, null, true));
                        // Launched in the view model's scope, so the request is cancelled when the
                        // view model is cleared rather than being tied to this click.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new TransformToVideoContinuation(model, text, intValue, null));
                    } else {
                        // The tap is rejected and no row changes; the pending request keeps its
                        // position.
                        activity.showErrorSnackbar(uiHelper.getString(dumo.com.digitalbank.R.string.already_in_request), true);
                    }
                } else {
                    // An item with a URL skips conversion: the URL goes to PlayVideoActivity under
                    // the VideoId key, which that activity reads back in its setupViews.
                    Bundle bundle = new Bundle();
                    bundle.putString("VideoId", response.getUrl());
                    BotChatActivity.this.openActivity(PlayVideoActivity.class, bundle, false);
                }
                return Unit.INSTANCE;
            }

            public ChatItemClickHandler() {
                super(2);
            }
        }
        ChatItemClickHandler clickHandler = new ChatItemClickHandler();
        Objects.requireNonNull(chatAdapter);
        // Assigning replaces any handler set earlier on the adapter.
        chatAdapter.onItemClick = clickHandler;
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated through DataBindingUtil with no parent, so the result is the data-binding class
        // that onCreate later gives the view model and lifecycle owner.
        BotChatBindingBase binding = (BotChatBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                dumo.com.digitalbank.R.layout.activity_bot_chat, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void setupViews() {
        ShimmerLayoutBinding shimmerLayoutBinding = ((BotChatBindingBase) getBinding()).progressView;
        Intrinsics.checkNotNullExpressionValue(shimmerLayoutBinding, "binding.progressView");
        // Kept in a field because the loading observer reads progressView instead of the binding.
        progressView = shimmerLayoutBinding;
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners of the input bar are rounded, by 50 px.
        drawable.setCornerRadii(new float[]{50.0F, 50.0F, 50.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F});
        Controller controller = Controller.getInstance();
        // The colour is resolved against Controller.getInstance() as the Context rather than this
        // activity.
        drawable.setColor(ContextCompat.getColor(controller, dumo.com.digitalbank.R.color.bot_coin));
        ((BotChatBindingBase) getBinding()).layoutInput.setBackground(drawable);
        UiHelper uiHelper = UiHelper.instance;
        AppCompatImageView appCompatImageView = ((BotChatBindingBase) getBinding()).ivSend;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewGoBack");
        uiHelper.animateButton(appCompatImageView);
        AppCompatTextView appCompatTextView = ((BotChatBindingBase) getBinding()).txtTitle;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvBotProfile");
        uiHelper.animateButton(appCompatTextView);
        ((LinearLayoutManager) layoutManager$delegate.getValue()).setStackFromEnd(true);
        RecyclerView recyclerView = ((BotChatBindingBase) getBinding()).recyclerViewChat;
        recyclerView.setLayoutManager((LinearLayoutManager) layoutManager$delegate.getValue());
        recyclerView.setAdapter(getChatAdapter());
        // With no item animator, adapter updates redraw rows without the default change animation.
        recyclerView.setItemAnimator(null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Eight equal radii of 100 give the title a pill-shaped background.
        gradientDrawable.setCornerRadii(new float[]{100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F});
        gradientDrawable.setColor(uiHelper.withAlpha(uiHelper.getColor(dumo.com.digitalbank.R.color.addFundBg), Double.valueOf(0.7)));
        ((BotChatBindingBase) getBinding()).txtTitle.setBackground(gradientDrawable);
    }

    @Override
    public void setupObservers() {
        // Only the error status is acted on here; every other status of generalStateLiveData is
        // ignored.
        LiveData chatState = ((BotChatViewModel) getViewModel()).generalStateLiveData;
        final class ErrorStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                UiState uiState = (UiState) value;
                int status = uiState.status;
                // The status ordinal goes through StatusMapping: only ordinal 2 maps to case 1, so
                // only that status reaches handleHttpError, and every other ordinal reads 0 and
                // falls to default.
                switch (StatusMapping.cases[ViewStateOrdinal.ordinal(status)]) {
                    case 1:
                        {
                            ErrorBean error = uiState.error;
                            if (error != null) {
                                BotChatActivity.this.handleHttpError(error);
                            }
                            break;
                        }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            public ErrorStateObserver() {
                super(1);
            }

            public final class StatusMapping {
                public static final int[] cases;

                static {
                    // Sized by the number of UiStatus values and zero-filled, so every ordinal
                    // that is not mapped lands on default.
                    int[] mapping = new int[UiStatus.values().length];
                    try {
                        mapping[2] = 1;
                    } catch (NoSuchFieldError ignored) {}
                    cases = mapping;
                }
            }
        }
        ErrorStateObserver errorStateObserver = new ErrorStateObserver();
        // Observed with this activity as lifecycle owner, so LiveData stops calling it once the
        // activity is destroyed.
        chatState.observe(this, new SuperPowerObserver(errorStateObserver, 1));
        LiveData closeChatState = ((BotChatViewModel) getViewModel()).updateStateLiveData;
        final class CloseChatObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                UiState uiState = (UiState) value;
                // Status ordinals: 0 success, 2 error, 3 loading
                int ordinal = ViewStateOrdinal.ordinal(uiState.status);
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        // Loading state: the shimmer container is set to 0 (VISIBLE) while loading
                        // is true and to 8 (GONE) otherwise.
                        if (ordinal == 3) {
                            ViewGroup container;
                            int visibility;
                            if (uiState.loading) {
                                ShimmerLayoutBinding shimmerLayoutBinding = BotChatActivity.this.progressView;
                                if (shimmerLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                                    throw null;
                                }
                                container = (LinearLayoutCompat) shimmerLayoutBinding.container;
                                visibility = 0;
                            } else {
                                ShimmerLayoutBinding shimmerLayoutBinding = BotChatActivity.this.progressView;
                                if (shimmerLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                                    throw null;
                                }
                                container = (LinearLayoutCompat) shimmerLayoutBinding.container;
                                visibility = 8;
                            }
                            container.setVisibility(visibility);
                        }
                    } else {
                        // Error state is passed to handleHttpError; a null error is ignored.
                        ErrorBean error = uiState.error;
                        if (error != null) {
                            BotChatActivity.this.handleHttpError(error);
                        }
                    }
                } else {
                    Object data = uiState.data;
                    // Only a GeneralResponseBean whose status is success closes the screen with
                    // its exit transition; null data or any other status leaves it open.
                    if (data != null && Intrinsics.areEqual(((GeneralResponseBean) data).getStatus(), "success")) {
                        BotChatActivity.this.finishAfterTransition();
                    }
                }
                return Unit.INSTANCE;
            }

            public CloseChatObserver() {
                super(1);
            }
        }
        CloseChatObserver closeChatObserver = new CloseChatObserver();
        closeChatState.observe(this, new SuperPowerObserver(closeChatObserver, 1));
        LiveData chatList = ((BotChatViewModel) getViewModel()).chatItemsLiveData;
        final class ChatListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ArrayList list = (ArrayList) value;
                // A null or empty list is ignored, so the adapter keeps showing its previous
                // items.
                if (list != null && !list.isEmpty()) {
                    RecyclerView.LayoutManager layoutManager = BotChatActivity.getBindingOf(BotChatActivity.this).recyclerViewChat.getLayoutManager();
                    // Scroll state is saved before the items are swapped and restored after
                    // notifyDataSetChanged, so the layout manager does not lose its place while
                    // the data set is rebuilt.
                    Parcelable savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    ChatAdapter chatAdapter = BotChatActivity.this.getChatAdapter();
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    Objects.requireNonNull(chatAdapter);
                    // Contents are replaced rather than appended, so each emitted list is taken as
                    // the whole conversation.
                    chatAdapter.items.clear();
                    chatAdapter.items.addAll(list);
                    // Tells the adapter's observers that the whole data set changed
                    chatAdapter.notifyDataSetChanged();
                    RecyclerView.LayoutManager restoredManager = BotChatActivity.getBindingOf(BotChatActivity.this).recyclerViewChat.getLayoutManager();
                    if (restoredManager != null) {
                        restoredManager.onRestoreInstanceState(savedState);
                    }
                    // Then jumps to the newest row; for a list of 5 items this scrolls to position
                    // 4.
                    BotChatActivity.getBindingOf(BotChatActivity.this).recyclerViewChat.scrollToPosition(list.size() - 1);
                }
                return Unit.INSTANCE;
            }

            public ChatListObserver() {
                super(1);
            }
        }
        ChatListObserver chatListObserver = new ChatListObserver();
        chatList.observe(this, new SuperPowerObserver(chatListObserver, 2));
        LiveData transformToVideoState = ((BotChatViewModel) getViewModel()).videoStateLiveData;
        final class TransformToVideoObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                UiState uiState = (UiState) value;
                int ordinal = ViewStateOrdinal.ordinal(uiState.status);
                // Statuses other than success (0) and error (2) do nothing here.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        // An error frees the slot so another item can be tapped; the row itself is
                        // not refreshed.
                        BotChatActivity.this.requestPosition = -1;
                        ErrorBean error = uiState.error;
                        if (error != null) {
                            BotChatActivity.this.handleHttpError(error);
                        }
                    }
                } else {
                    Object data = uiState.data;
                    if (data != null) {
                        ChatTransformToVideoResponse response = (ChatTransformToVideoResponse) data;
                        BindingActivity activity;
                        String message;
                        // A status other than success shows the server message, or else
                        // no_video_available read through Controller's context, which throws if
                        // that context was never set.
                        if (!Intrinsics.areEqual(response.getStatus(), "success")) {
                            activity = BotChatActivity.this;
                            message = response.getMessage();
                            if (message == null) {
                                Context context = Controller.getInstance().context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                message = ResourceHelper.getString(context, dumo.com.digitalbank.R.string.no_video_available,
                                        "Controller.getInstance()\u2026t.resources.getString(id)");
                            }
                            activity.showErrorSnackbar(message, true);
                        } else {
                            ChatTransformToVideoResponse.Data responseData = response.getData();
                            String videoId;
                            // A missing data object or a missing video id both count as an empty
                            // id, so the snackbar below is shown.
                            if (responseData == null || (videoId = responseData.getVideoId()) == null) {
                                videoId = "";
                            }
                            UiHelper uiHelper = UiHelper.instance;
                            // A success without a usable id is still reported to the user, falling
                            // back to no_video_available from UiHelper.
                            if (uiHelper.isEmptyValue(videoId)) {
                                activity = BotChatActivity.this;
                                message = response.getMessage();
                                if (message == null) {
                                    message = uiHelper.getString(dumo.com.digitalbank.R.string.no_video_available);
                                }
                                activity.showErrorSnackbar(message, true);
                            }
                        }
                        BotChatActivity chatActivity = BotChatActivity.this;
                        int noIndex = BotChatActivity.NO_INDEX;
                        // Runs for every non-null result, successful or not: the tapped row is
                        // refreshed, then requestPosition goes back to -1 so another item can be
                        // converted.
                        chatActivity.getChatAdapter().updateItem(BotChatActivity.this.requestPosition);
                        BotChatActivity.this.requestPosition = -1;
                    }
                }
                return Unit.INSTANCE;
            }

            public TransformToVideoObserver() {
                super(1);
            }
        }
        TransformToVideoObserver transformToVideoObserver = new TransformToVideoObserver();
        transformToVideoState.observe(this, new SuperPowerObserver(transformToVideoObserver, 2));
    }

    public BotChatActivity() {
        // Passes the layout id and view model class to the base; getViewModel results are cast to
        // BotChatViewModel throughout this class.
        super(dumo.com.digitalbank.R.layout.activity_bot_chat, BotChatViewModel.class);
        new LinkedHashMap<>();
        final class LayoutManagerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // 1 is vertical orientation and false keeps the normal item order; stacking from
                // the end is added later in setupViews.
                return new LinearLayoutManager(BotChatActivity.this, 1, false);
            }

            public LayoutManagerFactory(BotChatActivity activity) {
                super(0);
            }
        }
        // Both delegates are lazy, so nothing is built until setupViews or a handler first asks
        // for it.
        layoutManager$delegate = LazyKt.lazy(new LayoutManagerFactory(this));
        chatAdapterHolder$delegate = LazyKt.lazy(AdapterSupplier.INSTANCE);
        requestPosition = -1;
    }

    /**
     * Static accessor that the nested observer classes use to reach the typed binding.
     */
    public static final BotChatBindingBase getBindingOf(BotChatActivity activity) {
        return (BotChatBindingBase) activity.getBinding();
    }

    @Override
    public View createErrorView() {
        // Returns the layout's root CoordinatorLayout as this screen's error view.
        CoordinatorLayout coordinatorLayout = ((BotChatBindingBase) getBinding()).layoutRoot;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureScreen();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        applyWindowStyle(window, true);
        BotChatBindingBase binding = (BotChatBindingBase) getBinding();
        // Giving the binding the view model and this lifecycle owner lets the layout's binding
        // expressions read the view model and follow its LiveData while the activity is active.
        binding.setViewModel((BotChatViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }

    public final ChatAdapter getChatAdapter() {
        // The first call runs AdapterSupplier; later calls return that same adapter.
        return (ChatAdapter) chatAdapterHolder$delegate.getValue();
    }
}
