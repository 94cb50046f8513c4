/*
 * Declares the callbacks a task detail view receives when the country list, the reward text or a
 * general response has loaded.
 */
package app.taskdetail.callbacks;

import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.referral.models.RewardTextResponse;

import app.base.BaseView;

public interface TaskDetailCallback extends BaseView {
    void onCountryListLoaded(CountryListResponse data);

    void onRewardTextLoaded(RewardTextResponse data);

    void onGeneralResponse(GeneralResponseBean data);
}
