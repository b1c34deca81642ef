/*
 * Declares the nav row binding. It has a title, icon and arrow view, and four bindable variables
 * (label, selected, state and presenter) that are set through abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.RecordListener;
import app.business.model.FirebasePromoter;

//region generated code
public abstract class NavItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final ImageView arrowView;

  protected String label;

  protected Boolean selected;

  protected FirebasePromoter state;

  protected RecordListener presenter;

  /**
   * Stores the three views mapped by the implementing class.
   */
  protected NavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.arrowView = arrowView;
  }

  public abstract void setLabel(String label);

  public abstract void setState(FirebasePromoter state);

  public abstract void setSelected(Boolean selected);

  public abstract void setPresenter(RecordListener presenter);
}
//endregion
