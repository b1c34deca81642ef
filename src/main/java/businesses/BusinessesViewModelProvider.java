package businesses;

import services.ServiceLocator;

import viewmodel.ViewModelKey;

public abstract class BusinessesViewModelProvider implements ViewModelKey {
    /**
     * Passes the view model class name through ServiceLocator.checkNotNull before returning it.
     */
    public static String resolveViewModelName() {
        return (String) ServiceLocator.checkNotNull(BusinessesViewModelName.viewModelName());
    }
}
