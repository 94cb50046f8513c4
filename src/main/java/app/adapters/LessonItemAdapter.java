package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.VideoPlayerBinding;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * BraviVelAdapter under the name and members BraviVelActivity uses for its lesson pages: the list, the course and
 * the row handlers it sets here are handed on to BraviVelAdapter's own.
 */
public final class LessonItemAdapter extends BraviVelAdapter {

    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(LessonItemAdapter.class, "items", "getItems()Ljava/util/List;", 0))
    };

    public final ReadWriteProperty<Object, List<BraviVelListResponse.VideoLessons>> itemsDelegate =
            new ReadWriteProperty<Object, List<BraviVelListResponse.VideoLessons>>() {
                @Override
                public List<BraviVelListResponse.VideoLessons> getValue(Object thisRef, KProperty<?> property) {
                    return getArrayList();
                }

                @Override
                public void setValue(Object thisRef, KProperty<?> property, List<BraviVelListResponse.VideoLessons> newValue) {
                    setArrayList(newValue);
                }
            };

    public CourseBean courseInfo;
    public Function3<VideoPlayerBinding, BraviVelListResponse.VideoLessons, Integer, Unit> taskRowBinder;
    public Function3<VideoPlayerBinding, BraviVelListResponse.VideoLessons, Integer, Unit> videoRowBinder;
    public Function2<BraviVelListResponse.VideoLessons.Button, Integer, Unit> buttonClickHandler;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setCourse(courseInfo);
        setTypeOneClickListener(videoRowBinder);
        setTypeTwoClickListener(taskRowBinder);
        setButtonClickListener(buttonClickHandler);
        super.onBindViewHolder(holder, position);
    }
}
