/*
 * Draws one RecyclerView list whose row kind is fixed by the viewType given at construction. 0
 * shows quiz answer options, 1 shows countries, and any other value shows users with a tag button.
 * onCreateViewHolder inflates the layout for that kind and onBindViewHolder fills it from the same
 * shared items list. Row listeners call back into selectOption or selectCountry. Those methods
 * keep exactly one row selected and redraw the list. selectOption also reports the chosen option
 * through selectListener.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemClickListener;
import adapters.RowClickListener;

import app.invitation.UserViewHolder;
import app.signup.CountryViewHolder;
import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.taguser.models.ParentListResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's own list, not a copy. The caller's changes show up after a notify call.
     * Every element must match the viewType, or the casts in onBindViewHolder and the select
     * methods throw ClassCastException.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * Typed as Object but cast to OptionSelectListener in selectOption. Set it from outside the
     * adapter. If it is null, options are still selected but nobody is told.
     */
    public Object selectListener;
    /**
     * Picks the row kind for every row. getItemViewType is not overridden, so the itemViewType
     * that RecyclerView passes in is ignored.
     */
    public final int viewType;

    /**
     * The list must not be null. Each branch checks this and then stores the same reference, so
     * the branches differ only in the name given in the null-check error.
     */
    public MultiTypeAdapter(ArrayList<?> arrayList, int viewType) {
        this.viewType = viewType;
        if (viewType == 1) {
            Intrinsics.checkNotNullParameter(arrayList, "countryList");
            this.items = arrayList;
        } else if (viewType != 2) {
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            this.items = arrayList;
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            this.items = arrayList;
        }
    }

    @Override
    public int getItemCount() {
        // Each branch returns the size of the same list, so the count does not depend on viewType.
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {
            // Answer-option row. A tap on the checkbox or on the whole row goes to the row
            // listeners with this position and option.
            case 0:
                TaskOptionViewHolder taskOptionViewHolder = (TaskOptionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(taskOptionViewHolder, "holder");
                Object optionItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(optionItem, "arrayList[position]");
                QuestionBankResponse.Data.Question.Option option = (QuestionBankResponse.Data.Question.Option) optionItem;
                TextView optionLabel = taskOptionViewHolder.getTaskOption();
                boolean labelEmpty = UiHelper.instance.isEmptyValue(option.getLabel());
                String emptyText = "";
                optionLabel.setText(labelEmpty ? emptyText : option.getLabel());
                // The old change listener is removed before setChecked. Otherwise a listener left
                // over from the row this view showed before would fire with the new checked state.
                taskOptionViewHolder.getCheckbox().setOnCheckedChangeListener(null);
                taskOptionViewHolder.getCheckbox().setChecked(option.isSelected());
                taskOptionViewHolder.getCheckbox().setOnClickListener(new RowClickListener(this, position, option, 1));
                taskOptionViewHolder.getTaskParentLayout().setOnClickListener(new ItemClickListener(this, position, option, 1));
                // Both branches set background and text colour because views are recycled. If one
                // branch were skipped, a reused row could keep the highlight of an earlier
                // selected row.
                if (option.isSelected()) {
                    taskOptionViewHolder.getTaskParentLayout().setBackground(UiHelper.instance.getDrawable(R.drawable.task_selected_box));
                    taskOptionViewHolder.getTaskOption().setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
                    return;
                } else {
                    taskOptionViewHolder.getTaskParentLayout().setBackground(UiHelper.instance.getDrawable(R.drawable.task_default_box));
                    taskOptionViewHolder.getTaskOption().setTextColor(UiHelper.instance.getColor(R.color.greyishBrown));
                    return;
                }
            // Country row. The name turns dusty orange when selected. A tap sends this position
            // and item to ItemClickListener.
            case 1:
                CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
                Object countryItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(countryItem, "countryListData[position]");
                CountryListResponse.CountryListBean countryListBean = (CountryListResponse.CountryListBean) countryItem;
                TextView countryNameView = countryViewHolder.countryName;
                boolean countryNameEmpty = UiHelper.instance.isEmptyValue(countryListBean.getCountry_name());
                String emptyName = "";
                countryNameView.setText(countryNameEmpty ? emptyName : countryListBean.getCountry_name());
                if (countryListBean.isSelected()) {
                    countryViewHolder.countryName.setTextColor(UiHelper.instance.getColor(R.color.dustyOrange));
                } else {
                    countryViewHolder.countryName.setTextColor(UiHelper.instance.getColor(R.color.colorInputHeader));
                }
                countryViewHolder.countryLayout.setOnClickListener(new ItemClickListener(this, position, countryListBean, 9));
                return;
            // User row. It is used for every viewType other than 0 and 1.
            default:
                UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(userViewHolder, "holder");
                Object userItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(userItem, "arrayList[position]");
                ParentListResponse.Data data = (ParentListResponse.Data) userItem;
                // The avatar is fetched only when an avatar name exists. Otherwise the image view
                // keeps whatever it already shows.
                if (!UiHelper.instance.isEmptyValue(data.getAvtar())) {
                    UiHelper.instance.loadImageWithError("https://files.example/storage/app/profile/" + data.getAvtar(), userViewHolder.getAvatarImage(), 100, R.drawable.default_user_avatar, userViewHolder.getAvatarImage().getHeight(), userViewHolder.getAvatarImage().getWidth());
                }
                TextView userNameView = userViewHolder.getUserName();
                boolean userNameEmpty = UiHelper.instance.isEmptyValue(data.getUserName());
                // A missing user name is shown as "0". A missing mobile number is shown as the n_a
                // string resource.
                String defaultUserName = "0";
                userNameView.setText(userNameEmpty ? defaultUserName : data.getUserName());
                TextView mobileView = userViewHolder.getMobileNumber();
                boolean mobileEmpty = UiHelper.instance.isEmptyValue(data.getMobile());
                String mobileText = !mobileEmpty ? data.getMobile() : UiHelper.instance.getString(R.string.n_a);
                mobileView.setText(mobileText);
                // The tag button is restyled and animated on every bind, so a recycled row always
                // starts from the same look.
                UiHelper.instance.styleButton(userViewHolder.getButton(), userViewHolder.getButtonTitle(), UiHelper.instance.getString(R.string.tag), true, UiHelper.instance.getColor(R.color.placeHolderShadow));
                UiHelper.instance.animateButton(userViewHolder.getButton());
                userViewHolder.getButton().setOnClickListener(new ItemClickListener(this, data, position, 11));
                // While the user's tag request is running, the title is hidden (GONE = 8), the
                // progress bar is shown (VISIBLE = 0) and the button is dimmed to 70% alpha. The
                // other branch undoes all three for recycled rows.
                if (data.isRequesting()) {
                    userViewHolder.getButtonTitle().setVisibility(8);
                    userViewHolder.getProgressBar().setVisibility(0);
                    userViewHolder.getButton().setAlpha(0.7f);
                    return;
                }
                userViewHolder.getButtonTitle().setVisibility(0);
                userViewHolder.getProgressBar().setVisibility(8);
                userViewHolder.getButton().setAlpha(1.0f);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // The layout and holder type come from the adapter's viewType, matching the casts in
        // onBindViewHolder.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View optionRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_task_options, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(optionRow, "from(parent.context).inf…      false\n            )");
                return new TaskOptionViewHolder(optionRow);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View countryRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_country_list, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(countryRow, "from(parent.context).inf…      false\n            )");
                return new CountryViewHolder(countryRow);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View userRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_invite_user, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(userRow, "from(parent.context).inf…      false\n            )");
                return new UserViewHolder(userRow);
        }
    }

    /**
     * Makes the option at position the only selected one. Example: with option 0 selected,
     * selecting 2 clears 0, 1 and 2, then sets 2. position must be within the list, or get throws
     * IndexOutOfBoundsException.
     */
    public void selectOption(int position) {
        // Every option is cleared first, so at most one stays selected. The cast needs every item
        // to be an answer option.
        for (QuestionBankResponse.Data.Question.Option option : (ArrayList<QuestionBankResponse.Data.Question.Option>) this.items) {
            option.setSelected(false);
        }
        ((QuestionBankResponse.Data.Question.Option) this.items.get(position)).setSelected(true);
        // The listener is told after the flags change, so it sees the new selection.
        if (!(this.selectListener == null)) {
            Object listener = this.selectListener;
            if (((OptionSelectListener) listener) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectInterface");
                throw null;
            }
            Object selectedItem = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(selectedItem, "arrayList[position]");
            ((OptionSelectListener) listener).onOptionSelected((QuestionBankResponse.Data.Question.Option) selectedItem);
        }
        // Redraws the whole list, because the row that lost its selection also needs new styling.
        notifyDataSetChanged();
    }

    /**
     * Same single-choice rule as selectOption, for country rows. It has no listener callback, so
     * callers find the choice by reading the items' selected flags.
     */
    public void selectCountry(int position) {
        for (CountryListResponse.CountryListBean countryListBean : (ArrayList<CountryListResponse.CountryListBean>) this.items) {
            countryListBean.setSelected(false);
        }
        ((CountryListResponse.CountryListBean) this.items.get(position)).setSelected(true);
        // A full redraw lets the country that was selected before lose its orange text.
        notifyDataSetChanged();
    }
}
