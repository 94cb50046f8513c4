/*
 * Single-method callback fired with the country the user picked from a list.
 */
package app.signup;

import dumo.com.digitalbank.beans.CountryListResponse;

public interface CountrySelectCallback {
	void onCountrySelected(CountryListResponse.CountryListBean data);
}
