/*
 * Lays out one data-bound row per lesson video button, taking the count straight from the list
 * given at construction. Each bind puts the button into the row binding. It then attaches a
 * DialogClickListener, built from this adapter and that button, to the row's text view.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;


import kotlin.Unit;

import java.util.ArrayList;

import app.binding.BraviVelButtonBinding;

import app.ui.listeners.DialogClickListener;

import kotlin.jvm.functions.Function1;

public final class VideoButtonAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, without copying, so later changes to the caller's list show up after a
     * notify call.
     */
    public final ArrayList<BraviVelListResponse.VideoLessons.Button> buttons;
    public Function1<? super BraviVelListResponse.VideoLessons.Button, Unit> onButtonClick;

    public VideoButtonAdapter(ArrayList<BraviVelListResponse.VideoLessons.Button> data) {
        buttons = data;
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        Intrinsics.checkNotNullParameter(buttonViewHolder, "holder");
        final Object obj = this.buttons.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        final BraviVelListResponse.VideoLessons.Button button = (BraviVelListResponse.VideoLessons.Button) obj;
        buttonViewHolder.binding.setButton(button);
        TextView buttonText = buttonViewHolder.binding.buttonText;
        VideoButtonAdapter adapter = this;
        // Set on every bind because holders are recycled: the listener must point at the button
        // now shown, not the one bound before.
        buttonText.setOnClickListener(new DialogClickListener(adapter, button, 29));
        // Forces the binding to apply now, so the recycled row shows the new button immediately.
        buttonViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initFlag = BraviVelButtonBinding.NONE;
        // Inflates row_custom_button unattached; RecyclerView attaches the root itself.
        BraviVelButtonBinding buttonBinding = (BraviVelButtonBinding) DataBindingUtil.inflate(inflater, R.layout.row_custom_button, parent, false);
        Intrinsics.checkNotNullExpressionValue(buttonBinding, "inflate(layoutInflater, parent, false)");
        return new ButtonViewHolder(buttonBinding);
    }

    public final class ButtonViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * The binding whose buttonText view receives the click listener.
         */
        public final BraviVelButtonBinding binding;

        public ButtonViewHolder(BraviVelButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
