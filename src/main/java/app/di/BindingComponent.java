package app.di;

import androidx.databinding.DataBindingComponent;

/**
 * What the data-binding adapters of the share screen get from the graph (wallpaperLoader()).
 */
public abstract class BindingComponent implements DataBindingComponent {
}
