package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.settings.models.TransactionPoints;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;

/** The points passbook (mode 0) or the energy history (mode 1): name, time and signed amount per row. */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    public final ArrayList<?> items;
    public final int mode;

    public TransactionAdapter(ArrayList<?> items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_list, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        String name;
        String time;
        int points;
        String type;
        if (mode == 0) {
            TransactionPoints.Data data = (TransactionPoints.Data) items.get(position);
            name = data.getRemarks();
            time = data.getTransactionTime();
            points = data.getTransactionPoints();
            type = data.getTransactionType();
        } else {
            EnergyTransactionResponse.Data data = (EnergyTransactionResponse.Data) items.get(position);
            name = data.getRemarks();
            time = data.getTransactionTime();
            points = data.getTransactionPoints();
            type = data.getTransactionType();
        }
        UiHelper helper = UiHelper.INSTANCE;
        holder.getNameText().setText(helper.isEmptyValue(name) ? helper.getString(R.string.n_a) : name);
        holder.getDateText().setText(helper.isEmptyValue(time) ? "" : time);
        // debits are shown negative and red, credits positive and green
        boolean debit = "debit".equalsIgnoreCase(type);
        holder.getCoinsText().setText((debit ? "-" : "+") + points);
        holder.getCoinsText().setTextColor(helper.getColor(debit ? R.color.colorRed : R.color.greenishTeal));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
