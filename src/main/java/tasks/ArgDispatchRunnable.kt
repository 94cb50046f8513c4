package tasks

import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.bravivel.BraviVelActivity

/** Case 11: once the course-info sheet of BraviVelActivity is shown, fill it with the course. */
class ArgDispatchRunnable(private val target: Any, private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            11 -> (target as BraviVelActivity).courseInfoSheet.showCourse(payload as CourseBean)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
