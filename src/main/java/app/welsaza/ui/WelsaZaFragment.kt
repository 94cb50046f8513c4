package app.welsaza.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import dumo.com.digitalbank.R
import dumo.com.digitalbank.bravivel.BraviVelActivity

/** The linked WelsaZa (LearnWorlds) courses; a course row opens that course's lessons. */
class WelsaZaFragment : Fragment() {

    fun openCourse(courseId: String) {
        val id = courseId.toIntOrNull() ?: return
        val intent = Intent(requireActivity(), BraviVelActivity::class.java).putExtra("CourseId", id)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
