/*
 * Shows the tasks of one homework in a list and opens a task's detail screen when a row is tapped.
 * The base activity receives the layout and the view model class. setupViews caches the included
 * bindings and builds the adapter over taskList, setupListeners observes the view model's task
 * list and list state, and setupObservers wires the click handlers. The observers and the click
 * handler dereference taskListAdapter, layoutResult, noResultBinding and progressViewBinding,
 * which only setupViews assigns, so it has to run before any of them fire.
 */
package dumo.com.digitalbank.homeworkdetail;

import adapters.TaskAdapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ResponseUtils;

import ui.base.UiState;

import app.binding.HomeworkDetailBinding;
import app.binding.NoResultBaseBinding;
import app.binding.RecyclerProgressBinding;
import app.binding.ShimmerLayoutBinding;

import callback.ResultCallback;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.gson.GsonBuilder;

import homeworkdetail.BaseHomeworkDetailActivity;
import homeworkdetail.NoResultClickListener;
import homeworkdetail.RetryClickListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import app.activity.SuperPowerObserver;

import q.ViewStateOrdinal;

import app.ui2.UiHelper;

import androidx.viewbinding.ViewBinding;

public final class HomeworkDetailActivity extends BaseHomeworkDetailActivity<HomeworkDetailBinding, HomeworkDetailViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public TaskAdapter taskListAdapter;

    /**
     * The manager is created on the first getValue, which happens in setupViews, and it is bound
     * to this activity as its context.
     */
    public final Lazy layoutManager;

    public RecyclerProgressBinding layoutResult;

    /**
     * The adapter holds this same list, so the task observer refills it in place and then notifies
     * the adapter rather than replacing the list.
     */
    public ArrayList<TaskDataBean> taskList;

    public NoResultBaseBinding noResultBinding;

    public ShimmerLayoutBinding progressViewBinding;

    public ActivityResultLauncher<Intent> taskDetailLauncher;

    public HomeworkDetailActivity() {
        super(R.layout.activity_homework_detail, HomeworkDetailViewModel.class);

        layoutManager = ResponseUtils.createLazy(new Function0() {
            @Override
            public Object invoke() {
                return new LinearLayoutManager(HomeworkDetailActivity.this);
            }
        });

        taskList = new ArrayList<>();

        // The launcher is registered during construction because an activity result launcher has
        // to be registered before the activity is started.
        taskDetailLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 20));
    }

    @Override
    public void setupListeners() {
        getViewModel().getTasks().observe(this, new SuperPowerObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                ArrayList<TaskDataBean> homeworks = (ArrayList<TaskDataBean>) o;
                // A null emission leaves the shown list and the view visibility untouched.
                if (homeworks != null) {
                    taskList.clear();
                    taskList.addAll(homeworks);
                    taskListAdapter.notifyDataSetChanged();
                    // An empty list hides the list container and shows the no-result view, and any
                    // other size does the reverse.
                    if (homeworks.isEmpty()) {
                        layoutResult.container.setVisibility(View.GONE);
                        noResultBinding.container.setVisibility(View.VISIBLE);
                    } else {
                        layoutResult.container.setVisibility(View.VISIBLE);
                        noResultBinding.container.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
        }, 15));

        getViewModel().getTaskListStateView().observe(this, new SuperPowerObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                UiState uiState = (UiState) o;
                // Only ordinals 2 and 3 change anything: 2 forwards a non-null error to
                // handleHttpError, and 3 shows or hides the shimmer according to the loading flag.
                // Ordinal 0 and any other ordinal leave the screen as it is.
                switch (ViewStateOrdinal.ordinal(uiState.status)) {
                    case 0:
                        break;
                    case 2:
                        if (uiState.error != null) {
                            handleHttpError(uiState.error);
                        }
                        break;
                    case 3:
                        if (uiState.loading) {
                            progressViewBinding.rootView.setVisibility(View.VISIBLE);
                        } else {
                            progressViewBinding.rootView.setVisibility(View.GONE);
                        }
                        break;
                }
                return Unit.INSTANCE;
            }
        }, 14));
    }

    @Override
    public ViewBinding createBinding() {
        return HomeworkDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // Pending gets the left-rounded tab in the selected color, and Completed gets the
        // right-rounded tab in the unselected color.
        getBinding().layoutPending.setBackground(createRoundedBackground(true,true));
        getBinding().layoutCompleted.setBackground(createRoundedBackground(false, false));

        progressViewBinding = getBinding().includeProgress;
        layoutResult = getBinding().includeViewDataList;
        noResultBinding = getBinding().includeNoResult;

        // The list container starts visible until the first task emission decides between it and
        // the no-result view.
        layoutResult.container.setVisibility(View.VISIBLE);

        // Reuse single helper instance
        UiHelper helper = UiHelper.INSTANCE;

        helper.animateButton(getBinding().layoutPending);
        helper.animateButton(getBinding().layoutCompleted);
        helper.animateButton(getBinding().imageViewGoBack);
        helper.animateButton(noResultBinding.icon);

        taskListAdapter = new TaskAdapter(taskList, 2);
        layoutResult.recyclerView.setAdapter(taskListAdapter);
        layoutResult.recyclerView.setLayoutManager((LinearLayoutManager) layoutManager.getValue());
    }

    @Override
    public void setupObservers() {
        getBinding().imageViewGoBack.setOnClickListener(new NoResultClickListener(this, 0));
        getBinding().layoutPending.setOnClickListener(new RetryClickListener(this, 0));
        getBinding().layoutCompleted.setOnClickListener(new NoResultClickListener(this, 1));

        taskListAdapter.onItemClick = new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                TaskDataBean value = (TaskDataBean) o;
                int position = ((Number) o2).intValue();

                Bundle extras = new Bundle();
                // The task is passed as JSON under "taskDetail". When the view model has no
                // homework, String.valueOf turns the null into the text "null" for courseId.
                String json = new GsonBuilder().create().toJson(value);
                extras.putString("taskDetail", json);
                extras.putString("type", "Homework");
                extras.putString("courseId", String.valueOf(getViewModel().homework != null ? getViewModel().homework.getId() : null));

                Intent intent = new Intent(HomeworkDetailActivity.this, TaskDetailActivity.class);
                intent.putExtras(extras);
                // The intent is started through the launcher registered in the constructor, so the
                // result comes back to ResultCallback.
                taskDetailLauncher.launch(intent);

                return Unit.INSTANCE;
            }
        };

        noResultBinding.icon.setOnClickListener(new RetryClickListener(this, 1));
    }

    /**
     * Radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left corners.
     * roundLeft rounds only the top-left corner, otherwise only the top-right corner is rounded,
     * and the bottom corners stay square. For example, createRoundedBackground(true, true) gives
     * radii 50,50,0,0,0,0,0,0 in the selected color.
     */
    public final GradientDrawable createRoundedBackground(boolean roundLeft, boolean selected) {
        GradientDrawable shape = new GradientDrawable();
        float corner = 50f;
        shape.setCornerRadii(new float[]{
                roundLeft ? corner : 0f,
                roundLeft ? corner : 0f,        // Top-left
                !roundLeft ? corner : 0f,
                !roundLeft ? corner : 0f,        // Top-right
                0f,
                0f,             // Bottom-right
                0f,
                0f, // Bottom-left

        });
        // Color logic
        int colorResId = selected ? R.color.orangish : R.color.colorBottomBorder;
        // Controller's instance serves as the context for resolving the color.
        shape.setColor(ContextCompat.getColor(Controller.getInstance(), colorResId));
        return shape;
    }

    @Override
    public View createErrorView() {
        // The coordinator layout is returned as the view used for errors.
        return getBinding().coordinatorLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFullScreen();
        setLightStatusBarIcons(getWindow(), true);
        // Handing the view model and this lifecycle owner to the binding lets layout expressions
        // read the view model and follow its LiveData while the activity is active.
        HomeworkDetailBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
    }
}
