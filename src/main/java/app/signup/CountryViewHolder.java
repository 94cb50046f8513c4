package app.signup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** One country of the sign-up country list. */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final View countryLayout;
    public final TextView countryName;

    public CountryViewHolder(View view) {
        super(view);
        countryLayout = view.findViewById(R.id.layoutCountry);
        countryName = view.findViewById(R.id.textViewCountryName);
    }
}
