/*
 * Abstract binding for the core-skill analytics screen that keeps the ring chart, power-stack
 * list, empty-state text, loader and content containers, plus three nested bindings for the
 * progress row, toolbar and shimmer list. The concrete class passes every view in through the
 * constructor, which stores all of them in final fields except the unbound layout. The two inflate
 * helpers inflate activity_core_skill_analytics through DataBindingUtil and return it as this
 * type, and setViewModel is left to the concrete class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.helper.ringchart.RingChartView;
import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel;

public abstract class CoreSkillBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final LinearLayoutCompat loader;

  public final RingChartView ringView;

  public final RecyclerView rvPowerStack;

  public final AppCompatTextView textViewNoDataContent;

  public final RecyclerProgressBinding viewProgress;

  public final HeaderBinding viewToolbar;

  public final ShimmerLayoutBinding viewlistProgress;

  public final LinearLayoutCompat layoutContent;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the view model that the concrete setViewModel is given; nothing in this class reads it.
   */
  public CoreSkillViewModel mViewModel;

  public CoreSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RingChartView ringView, LinearLayoutCompat unboundLayout, AppCompatTextView textViewNoDataContent,
      LinearLayoutCompat loader, RecyclerProgressBinding viewProgress,
      LinearLayoutCompat layoutContent, CoordinatorLayout coordinatorLayout,
      ShimmerLayoutBinding viewlistProgress, RecyclerView rvPowerStack, HeaderBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.ringView = ringView;
    this.rvPowerStack = rvPowerStack;
    this.textViewNoDataContent = textViewNoDataContent;
    this.viewProgress = viewProgress;
    this.viewToolbar = viewToolbar;
    this.viewlistProgress = viewlistProgress;
    this.layoutContent = layoutContent;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(CoreSkillViewModel viewModel);

  /**
   * Inflates without a parent and without attaching, so the caller adds binding.getRoot() to a
   * view hierarchy itself.
   */
  public static CoreSkillBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_core_skill_analytics, null, false);
  }

  /**
   * Passes root and attachToRoot straight to DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters.
   */
  public static CoreSkillBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_core_skill_analytics, root, attachToRoot);
  }
}
