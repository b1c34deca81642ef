// Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime, not served):
// called when a two-way bound view attribute changed, so the binding writes it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
