package businesses;

import dagger.internal.Preconditions;

import viewmodel.ViewModelKey;

public abstract class BusinessesViewModelProvider implements ViewModelKey {
    /**
     * Passes the view model class name through Preconditions.checkNotNull before returning it.
     */
    public static String resolveViewModelName() {
        return (String) Preconditions.checkNotNull(BusinessesViewModelName.viewModelName());
    }
}
