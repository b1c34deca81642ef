/*
 * Declares the map screen binding: a MapView, the binding of the included toolbar layout, and an
 * ActivityMapViewModel variable set through setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.solrelin.android.presentation.view.map.ActivityMapViewModel;

//region generated code
public abstract class MapActivityBinding extends ViewDataBinding {
  /**
   * The Google map view.
   */
  public final MapView mapView;

  public final MapLayoutBinding toolbarInclude;

  protected ActivityMapViewModel viewModel;

  /**
   * Stores the map view and the included toolbar binding supplied by the implementing class.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, MapLayoutBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(ActivityMapViewModel viewModel);
}
//endregion
