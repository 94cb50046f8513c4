/*
 * Single-method callback that receives one SearchOpponentResponseBean.Data entry.
 */
package app.ui.adapters;

import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean;

public interface OpponentSelectCallback {
    void onOpponentSelected(SearchOpponentResponseBean.Data data);
}
