/*
 * Keeps one EventLiveData of ActionDialog results, created with the ViewModel and shared by
 * whoever observes getState().
 */
package app.dialog2;

import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

public final class DialogViewModel extends ViewModel {
    private final EventLiveData<ActionDialog.Result> state;
    public final EventLiveData<ActionDialog.Result> getState() {
        return this.state;
    }
    public DialogViewModel() {
        this.state = new EventLiveData<>();
    }
}
