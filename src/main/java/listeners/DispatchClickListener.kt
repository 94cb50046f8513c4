package listeners

import android.view.View
import com.elconfidencial.bubbleshowcase.BubbleShowCase

/** Kind 16: a click on the highlighted target of a showcase bubble ends that bubble, so the sequence goes on. */
class DispatchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 16) (target as BubbleShowCase).dismiss()
    }
}
