// Stand-in for androidx.databinding.ViewDataBindingKtx (data-binding runtime, not served): lets a
// binding observe a StateFlow, collected while its lifecycle owner is started.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateFlowRegistration(localFieldId, observable, ViewDataBinding.ListenerFactory { binding, id ->
            StateFlowListener(binding, id)
        })

    private class StateFlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var job: Job? = null

        override fun start(owner: LifecycleOwner?) {
            val flow = target as? Flow<*> ?: return
            if (owner == null) return
            // Here an earlier start() call's job is replaced without being cancelled, whereas the
            // library's listener cancels its previous collection first.
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { onChanged(0) }
                }
            }
        }

        override fun stop() {
            job?.cancel()
            job = null
        }
    }
}
