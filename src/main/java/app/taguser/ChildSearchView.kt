package app.taguser

import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse
import dumo.com.digitalbank.taguser.models.ParentListResponse

/** View of the invitation screen: invitations received, parents to tag, invite / reject results. */
interface ChildSearchView {
    fun showLoading()
    fun showContent()
    fun showError(errorMessage: String)
    fun showMessage(message: String)
    fun showInviteResult(responseBean: GeneralResponseBean)
    fun onRejectResult(responseBean: GeneralResponseBean)
    fun onChildInvitationLoaded(responseBean: ChildInvitationResponse)
    fun onParentListLoaded(responseBean: ParentListResponse)
}
