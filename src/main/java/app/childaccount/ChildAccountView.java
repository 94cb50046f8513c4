/*
 * View callbacks for child-account screens: two receive a ChildAccountResponse and two receive a
 * GeneralResponseBean, each after a fetch or a save.
 */
package app.childaccount;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;

import base.BaseView;

public interface ChildAccountView extends BaseView {
    void onChildAccountFetched(ChildAccountResponse accountResponse);
    void onChildAccountSaved(ChildAccountResponse accountResponse);
    void onGeneralResponseFetched(GeneralResponseBean response);
    void onGeneralResponseSaved(GeneralResponseBean response);
}
