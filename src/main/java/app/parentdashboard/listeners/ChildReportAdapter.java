/*
 * Binds per-task report data to rows that show the task name, the answer, the attempt count, a
 * circular score and a score fraction. Each bind restyles the CircleProgress and computes a
 * percentage from the child and max scores. It also attaches an ItemClickListener with this
 * adapter, the position and action 3. The item's isVisible flag shows or hides the answer text, so
 * changing that flag and rebinding the row expands or collapses it.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemClickListener;
import app.ui2.UiHelper;
import adapters.ViewUtils;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.CircleProgress;
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse;

import java.util.ArrayList;

public final class ChildReportAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference from the constructor and read on every bind and item count.
     */
    public ArrayList<ChildReportCategoryWiseResponse.Data> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        String str;
        ChildQuestionHolder childQuestionHolder = (ChildQuestionHolder) viewHolder;
        Intrinsics.checkNotNullParameter(childQuestionHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        ChildReportCategoryWiseResponse.Data data = (ChildReportCategoryWiseResponse.Data) obj;
        TextView question = childQuestionHolder.question;
        UiHelper helper = UiHelper.INSTANCE;
        question.setText(helper.isEmptyValue(data.getTaskName()) ? helper.getString(R.string.n_a) : data.getTaskName());
        // An empty answer shows only the n/a text, without the "Answer: " prefix.
        if (helper.isEmptyValue(data.getAnswer())) {
            str = helper.getString(R.string.n_a);
        } else {
            str = helper.getString(R.string.answer) + ": " + data.getAnswer();
        }
        childQuestionHolder.answer.setText(str);
        childQuestionHolder.earnPoints.setText(helper.getString(R.string.attempts) + ": " + data.getTotalAttempt());
        int maxScore = data.getMaxScore();
        int i2 = 0;
        // Uses integer division after scaling, so a score of 7 out of 9 gives 700 / 9 = 77
        // percent; when maxScore is 0 or below, the raw child score is used as the progress value.
        if (maxScore > 0) {
            i2 = (data.getChildScore() * 100) / data.getMaxScore();
        } else {
            i2 = data.getChildScore();
        }
        childQuestionHolder.circularProgress.setProgressColor(helper.getColor(R.color.dustyOrange));
        childQuestionHolder.circularProgress.setProgressWidth(helper.getResources().getDimensionPixelOffset(R.dimen._2sdp));
        CircleProgress circularProgress = childQuestionHolder.circularProgress;
        // roundedCap is set as a plain field, so invalidate is called to redraw with the new cap
        // style.
        circularProgress.roundedCap = true;
        circularProgress.invalidate();
        childQuestionHolder.circularProgress.setProgress(i2);
        // The text shows raw scores such as 7/9, while the ring shows the percentage.
        childQuestionHolder.childScore.setText(data.getChildScore() + "/" + data.getMaxScore());
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden answer takes no space in the row.
        childQuestionHolder.answer.setVisibility(data.isVisible() ? 0 : 8);
        childQuestionHolder.parentLayout.setOnClickListener(new ItemClickListener(this, i, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateView = ViewUtils.inflateView(viewGroup, R.layout.row_child_question_attempted, viewGroup, false,
                "from(parent.context).inf\u2026      false\n            )");
        return new ChildQuestionHolder(inflateView);
    }

    // Constructor
    public ChildReportAdapter(ArrayList<ChildReportCategoryWiseResponse.Data> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
