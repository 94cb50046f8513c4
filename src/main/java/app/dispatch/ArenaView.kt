package app.dispatch

import android.view.View
import dumo.com.digitalbank.arena.model.ChallengerDetailResponse
import dumo.com.digitalbank.arena.model.InvitationResponseBean
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean

/** View of the arena dashboard: search an opponent, see its detail, invite it. */
interface ArenaView {
    fun onViewCreated(view: View)
    fun bindListeners(view: View)
    fun getLayoutId(): Int
    fun getRootView(): View
    fun showLoading()
    fun hideLoading()
    fun showChallengerDetail(data: ChallengerDetailResponse)
    fun showInvitationResult(data: InvitationResponseBean)
    fun showSearchResults(data: SearchOpponentResponseBean)
    fun onError(message: String)
    fun onFailure(message: String)
}
