/*
 * An item callback handed to the earn/spend history adapter whose onItemSelected does nothing.
 */
package dumo.com.digitalbank.game;

import dumo.com.digitalbank.beans.ChildTransactionModel;

import app.garbetra.ChildItemCallback;

public final class TransactionClickListener implements ChildItemCallback {
    @Override
    public void onItemSelected(ChildTransactionModel data) {
    }

    public TransactionClickListener() {
        super();
    }
}
