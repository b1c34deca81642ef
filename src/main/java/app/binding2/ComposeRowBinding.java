/*
 * Declares the binding for a row layout whose only bound view is a ComposeView, exposed as a
 * public final field, with static inflate methods for R.layout.row_compose.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

//region generated code
public abstract class ComposeRowBinding extends ViewDataBinding {
  /**
   * The compose root.
   */
  public final ComposeView composeView;

  protected ComposeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public static ComposeRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and delegates to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ComposeRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on row_compose producing a ComposeRowBinding subclass.
    return ((ComposeRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_compose, parent, attachToParent, component));
  }
}
//endregion
