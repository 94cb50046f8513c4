/*
 * Declares the fields and constructor shared by the bot chat screen's data bindings. A concrete
 * subclass maps the inflated layout and passes the views in, and this constructor stores them as
 * final references. The view model slot stays mutable for the subclass's setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;

public abstract class BotChatBindingBase extends ViewDataBinding {

    public final TextInputEditText etMessage;
    public final AppCompatImageView ivSend;
    public final AppCompatImageView ivAttach;
    public final ConstraintLayout layoutInput;
    public final CoordinatorLayout layoutRoot;
    public final ShimmerLayoutBinding progressView;
    public final RecyclerView recyclerViewChat;
    /**
     * Left null by this constructor.
     */
    public BotChatViewModel mViewModel;
    public final AppCompatImageView ivMic;
    public final AppCompatTextView txtTitle;
    public final ShapeableImageView imgAvatar;

    /**
     * Of the twelve view arguments, layoutExtra and ivMicSwitch are accepted but not stored; the
     * other ten go into the matching final fields.
     */
    public BotChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText etMessage
            , AppCompatImageView ivSend
            , AppCompatImageView ivAttach
            , ConstraintLayout layoutInput
            , CoordinatorLayout layoutRoot
            , ConstraintLayout layoutExtra
            , ShimmerLayoutBinding progressView
            , RecyclerView recyclerViewChat
            , AppCompatImageView ivMic
            , SwitchCompat ivMicSwitch
            , AppCompatTextView txtTitle
            , ShapeableImageView imgAvatar
    ) {
        // The local field count sizes the observer slots that ViewDataBinding keeps for watched
        // LiveData and observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.ivAttach = ivAttach;
        this.layoutInput = layoutInput;
        this.layoutRoot = layoutRoot;
        this.progressView = progressView;
        this.recyclerViewChat = recyclerViewChat;
        this.ivMic = ivMic;
        this.txtTitle = txtTitle;
        this.imgAvatar = imgAvatar;
    }

    public abstract void setViewModel(BotChatViewModel viewModel);

    public static final int layoutId = 0;
}
