package androidx.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.taskdetail.ui.ExplainTaskDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel
import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel
import dumo.com.digitalbank.homework.HomeWorkActivity
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel
import ui.base.UiState

/** A deferred UI step of [target], picked by [action] (the screen that posts it decides which). */
class ActionRunnable(private val target: Any, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            // chat: the "recording" highlight of a tapped item ends, the row is drawn again as it was
            9 -> {
                val holder = target as RecyclerView.ViewHolder
                holder.itemView.clearAnimation()
                holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
            }
            // course list: the request ended without a result
            14 -> (target as CourseListViewModel).courseInfoResult.value = networkError()
            // homework list: reload whenever the screen comes back
            15 -> HomeWorkActivity.viewModelOf(target as HomeWorkActivity).refresh()
            // homework tasks: the request ended without a result
            17 -> (target as HomeworkDetailViewModel).taskListState.value = networkError()
            // captcha sheet opens fully expanded
            20 -> (target as app.signup.CaptchaDialog).expandSheet()
            // answer explanation sheet opens fully expanded
            22 -> {
                val sheet = (target as ExplainTaskDialog).parentBottomSheet.parent as View
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // old dashboard: a fast-track banner's countdown ended, the dashboard is loaded again
            24 -> (target as dumo.com.digitalbank.miderex.MideRexFragmentOld).loadDashboard()
            // bot alert sheet opens fully expanded
            23 -> {
                val sheet = (target as app.tasklist.ui.AlertBottomSheet).requireView().parent as View
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // child profile scores: the request ended without a result
            25 -> (target as ChildProfileViewModel).categoryScoreState.value = networkError()
        }
    }

    private fun <T> networkError(): UiState<T> = UiState(UiState.NETWORK_ERROR, null, "", null, false)
}
