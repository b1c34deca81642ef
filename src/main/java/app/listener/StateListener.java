/*
 * Callback interface of twelve argument-free state and UI signals; none has a default body, so
 * implementers must provide every one.
 */
package app.listener;

public interface StateListener {
    public void onAttach();
    public void onLoading();
    public void onIdle();
    public void onFailed();
    public void onTimeout();
    public void onYield();
    public void onDone();
    public void onSelect();
    public void onEnd();
    public void onKeyboardShown();
    public void onLayout();
    public void onUpdate();
}
