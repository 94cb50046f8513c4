package callbacks

import android.view.View
import dumo.com.digitalbank.arena.QuestionBankActivity

/** Close of a full-image popup: [kind] 2 lets the question bank open the image again. */
class CallbackDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 2) {
            (target as QuestionBankActivity).isFullImageShown = false
        }
    }
}
