package app.courseinfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapters.LessonListAdapter;
import animation.AnimationHelper;
import app.binding.CourseBottomSheetBinding;
import app.clicks.ClickListener;
import app.ui2.UiHelper;
import app.ui2.ImageBindings;
import app.touchfeedback.PressScaler;

public final class CourseInfoBottomSheet extends BottomSheetDialogFragment{
	
	public static final int STYLE_NORMAL = 0;
	public CourseBottomSheetBinding binding;
	public Map<Integer, View> viewCache = new LinkedHashMap<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setStyle(CourseInfoBottomSheet.STYLE_NORMAL, R.style.TransparentDialog);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.include_bottom_sheet_main_course, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		
		binding.courseSheetContainer.post(() -> {
			// open the sheet at full height
			View sheet = getDialog() == null ? null : getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
			if (sheet != null) com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
		});
		
		return binding.getRoot();
	}
	
	public void showCourse(CourseBean item){
		if(item==null){
			return;
		}
		UiHelper uiHelper = UiHelper.INSTANCE;
		
		String posterUrl = uiHelper.isEmptyValue(item.getPosterUrl()!=null?item.getPosterUrl().getOriginal():null)||item.getPosterUrl()==null||item.getPosterUrl().getOriginal()==null?"":item.getPosterUrl().getOriginal();
		String numberofUsers = uiHelper.getResources2().getString(R.string.course_enrollments, String.valueOf(item.getNumOfEnrollment()!=null? item.getNumOfEnrollment():0));
		
		AppCompatImageView courseBanner = binding.ivCourseBanner;
		Drawable placeholder = uiHelper.getDrawable(R.drawable.dumo_placeholder);
		ImageBindings.loadImage(courseBanner, posterUrl, false, false, true, placeholder );
		binding.tvCourseName.setText(item.getName());
		binding.tvEnrollments.setText(numberofUsers);
		binding.tvCourseDescription.setText(item.getDescription());
		
		LessonListAdapter adapter = new LessonListAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
		binding.rvLessons.setAdapter(adapter);
		binding.rvLessons.setLayoutManager(layoutManager);
		// Keep the scroll state across the list update
		RecyclerView.LayoutManager llm = binding.rvLessons.getLayoutManager();
		Parcelable recyclerViewState = (llm != null) ? llm.onSaveInstanceState() : null;
		adapter.lessons.setValue(adapter, LessonListAdapter.delegatedProperties[0], item.getLessons() == null ? new ArrayList<>()  : item.getLessons());
		RecyclerView.LayoutManager restoredManager = binding.rvLessons.getLayoutManager();
		if(restoredManager != null){
			restoredManager.onRestoreInstanceState(recyclerViewState);
		}
	}
	
	@Override
	public void onDestroyView(){
		super.onDestroyView();
		viewCache.clear();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		// Press feedback on the close button
		PressScaler pressScaler = new PressScaler(binding.closeCourseInfo);
		if(pressScaler.viewRef.get() != null){
			AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
		}
		pressScaler.mode = 1;
		pressScaler.releaseScale = 6.0f;
		pressScaler.pressDuration = 50L;
		pressScaler.releaseDuration = 75L;
		pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		
		binding.closeCourseInfo.setOnClickListener(new ClickListener(this, 14));
		
	}
}
