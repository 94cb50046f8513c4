/*
 * Callback type held by GarbeTraAdapter to report a chosen ChildTransactionModel.
 */
package app.garbetra;

import dumo.com.digitalbank.beans.ChildTransactionModel;

public interface ChildItemCallback {
   void onItemSelected(ChildTransactionModel item);
}
