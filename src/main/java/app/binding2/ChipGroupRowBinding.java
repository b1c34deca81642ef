/*
 * Declares the chip-group row binding. It holds the five bindable variables as protected fields,
 * declares abstract setters for them, and offers static inflate methods that build the binding
 * from R.layout.row_chipgroup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

import java.util.List;
import java.util.Map;

import app.listener.ToggleListener;

//region generated code
public abstract class ChipGroupRowBinding extends ViewDataBinding {
  /**
   * The Map and List fields use raw types, so their element types are not checked here.
   */
  protected String label;

  protected Map options;

  protected List chips;

  protected List selections;

  protected ToggleListener section;

  protected ChipGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(String label);

  public abstract void setOptions(Map options);

  public abstract void setChips(List chips);

  public abstract void setSelections(List selections);

  public abstract void setSection(ToggleListener section);

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  public static ChipGroupRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ChipGroupRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates row_chipgroup and returns its binding. The cast relies on that
    // layout producing a ChipGroupRowBinding subclass.
    return ((ChipGroupRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_chipgroup, parent, attachToParent, component));
  }
}
//endregion
