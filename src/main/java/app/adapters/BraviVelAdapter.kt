/*
 * Shows a list of video lessons in a RecyclerView, binding each one to a VideoPlayerBinding and
 * revealing one of three layouts based on the lesson type. Assigning a new list to arrayList
 * triggers LessonItemsObserver, which hands the old and new lists, with an id-based comparator, to
 * dispatchDiff. The host sets course, selectedPosition and the three listener properties. bind
 * reads them only when a row is bound, so changes reach rows on their next bind.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoPlayerBinding
import app.ui2.UiHelper
import app.ui2.DiffDispatchKt
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

open class BraviVelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Delegated, so only assigning a new list triggers afterChange. It starts empty, so
     * getItemCount is 0 until the first assignment.
     */
    var arrayList by LessonItemsObserver(emptyList(), this)
    @JvmField
    var selectedPosition :Int = -1
    var course : CourseBean? = null


    inner class LessonViewHolder(val binding: VideoPlayerBinding, ctx: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Title and description come from course for every row, not from the lesson. All three
         * containers are hidden first so a recycled holder keeps no layout from its previous type.
         * A type other than 1, 2 or 3 leaves all three hidden.
         */
        fun bind(item: BraviVelListResponse.VideoLessons, position: Int) {
            binding.setVideoTitle(course?.name ?: "")
            binding.setVideoDescription(course?.trainer?.name ?: "")
            binding.setVideoUrl(item.name ?: "")
            binding.videoLoaderImage.visibility = View.GONE
            binding.layoutContainer.visibility = View.GONE
            binding.constraintLayout.visibility = View.GONE
            when (item.type) {
                1 -> {
                    if (item.buttons.isNullOrEmpty().not()) {
                        // The !! holds because the check above ruled out null. A fresh button
                        // adapter is built on each bind.
                        val buttonAdapter = VideoButtonAdapter(item.buttons!!)
                        binding.recyclerView.adapter = buttonAdapter
                        binding.recyclerView.layoutManager = LinearLayoutManager(
                            binding.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // A lesson with a null id returns from the lambda early, so
                        // buttonClickListener is not called.
                        buttonAdapter.onButtonClick = onButtonClick@{ button ->
                            buttonClickListener?.invoke(button, item.id?.toInt() ?: return@onButtonClick)
                        }
                    }
                    binding.constraintLayout.visibility = View.VISIBLE
                    // For example, with selectedPosition 2, only the row at position 2 calls
                    // typeOneClickListener, and it calls it again each time that row is rebound.
                    if (position == selectedPosition) {
                        typeOneClickListener?.invoke(binding, item, position)
                    }
                }
                2 -> {
                    binding.layoutContainer.visibility = View.VISIBLE
                    if (position == selectedPosition) {
                        typeTwoClickListener?.invoke(binding, item, position)
                    }
                }
                3 -> {
                    binding.videoLoaderImage.visibility = View.VISIBLE
                    val thumbnailUrl = item.attachmentUrl
                    if (UiHelper.isEmptyValue(thumbnailUrl).not()) {
                        val imageUrl = thumbnailUrl.toString()
                        UiHelper.loadImageScaled(imageUrl, binding.videoLoaderImage, ImageView.ScaleType.FIT_XY)
                    }
                }
            }
            // Applies the values set above right away instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    private object LessonIdComparator : (BraviVelListResponse.VideoLessons, BraviVelListResponse.VideoLessons) -> Boolean {
        /**
         * Only ids are compared, so two lessons with null ids count as the same item.
         */
        override fun invoke(t: BraviVelListResponse.VideoLessons, t2: BraviVelListResponse.VideoLessons): Boolean =
            t.id == t2.id
    }

    // Dispatches a diff to the adapter whenever the list is replaced.
    private class LessonItemsObserver(value : List<BraviVelListResponse.VideoLessons>, val adapter: BraviVelAdapter) : ObservableProperty<List<BraviVelListResponse.VideoLessons>>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<BraviVelListResponse.VideoLessons>,
            newValue: List<BraviVelListResponse.VideoLessons>
        ) {
            // The unchecked cast fits the typed comparator to the (Any, Any) signature that
            // dispatchDiff takes.
            @Suppress("UNCHECKED_CAST") DiffDispatchKt.dispatchDiff(adapter, oldValue, newValue, LessonIdComparator as (Any, Any) -> Boolean)
        }
    }

    var buttonClickListener: ((BraviVelListResponse.VideoLessons.Button, Int) -> Unit)? = null
    var typeOneClickListener: ((VideoPlayerBinding, BraviVelListResponse.VideoLessons, Int) -> Unit)? =
        null
    var typeTwoClickListener: ((VideoPlayerBinding, BraviVelListResponse.VideoLessons, Int) -> Unit)? =
        null

    override fun getItemCount(): Int = arrayList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates LessonViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LessonViewHolder).bind(arrayList[position], position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as LessonViewHolder
        // Only a VideoLessons in the first payload is used, and it is bound in place of
        // arrayList[position]. Any other payload, or none, falls back to a full bind.
        if (payloads.isNotEmpty() && payloads[0] is BraviVelListResponse.VideoLessons) {
            val lessons = payloads[0] as BraviVelListResponse.VideoLessons
            viewHolder.bind(lessons, position)
        } else {
            onBindViewHolder(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is one view type, so viewType is ignored.
        return LessonViewHolder(
            VideoPlayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }
}
