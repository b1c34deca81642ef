/*
 * Binds a card with two text views and a switch to six nullable properties: a Boolean for the
 * switch's checked state, a Boolean for its visibility, title and message strings, an Integer used
 * as a text color, and a FlagListener handed with the switch to a checked-listener helper. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the same lock and updates only the views whose bits are
 * set. invalidateAll sets a separate bit that every mask includes, so the first pass updates every
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.SwitchCompatBindingKt;
import app.binding.ViewStateBindingKt;
import app.listener.FlagListener;
import com.google.android.material.card.MaterialCardView;
import com.solrelin.android.R;

public class CardSwitchBinding extends CovidCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 enabled, 2 title, 4 count, 8 state, 16 message, 32 visible, 64 full rebind. Bits 128
     * to 1024 are only ever set on the local copy inside executeBindings. The starting -1 is
     * replaced by 64 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final SwitchCompat switchView;

    public CardSwitchBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the four views of the inflated layout into an array whose slots the private
        // constructor casts: 0 the card, 2 the title view, 1 the message view, 3 the switch.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CardSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 0 as the local field count because no property here is an observable that needs a
        // listener, which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (MaterialCardView) objArr[0], (TextView) objArr[2], (TextView) objArr[1]);
        MaterialCardView materialCardView = this.cardView;
        materialCardView.setTag(null);
        TextView titleTextView = this.titleView;
        titleTextView.setTag(null);
        TextView messageTextView = this.messageView;
        messageTextView.setTag(null);
        SwitchCompat switchCompat = (SwitchCompat) objArr[3];
        this.switchView = switchCompat;
        switchCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        // The flag write is locked because executeBindings reads and zeroes mDirtyFlags under the
        // same monitor. A change made during a bind then sets a bit for the next pass instead of
        // being lost.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setState(FlagListener state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean checked;
        int countIsNull;
        Boolean messageEmpty;
        int hasMessage;
        int textColor;
        boolean messageNotEmpty;
        // Copies and clears the flags in one locked step, then works on the local copy, so bits
        // set by setters after this point cause another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Boolean visible = this.visible;
        String title = this.title;
        Integer count = this.count;
        FlagListener switchState = this.state;
        String message = this.message;
        // 65 is the enabled bit plus the full-rebind bit. safeUnbox turns a null Boolean into
        // false, so a null enabled leaves the switch unchecked.
        long checkedChanged = dirtyFlags & 65;
        boolean messageVisible = false;
        if (checkedChanged != 0) {
            checked = safeUnbox(enabled);
        } else {
            checked = false;
        }
        long countChanged = dirtyFlags & 68;
        if (countChanged != 0) {
            countIsNull = count == null ? 1 : 0;
            if (countChanged != 0) {
                if (countIsNull != 0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            countIsNull = 0;
        }
        // For a new message, hasMessage becomes 1 and local bit 256 is set when the message is
        // non-null. A null message sets bit 128 instead.
        long messageChanged = dirtyFlags & 80;
        if (messageChanged != 0) {
            if (message != null) {
                hasMessage = 1;
            } else {
                hasMessage = 0;
            }
            if (messageChanged != 0) {
                if (hasMessage != 0) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            hasMessage = 0;
        }
        long visibleChanged = dirtyFlags & 96;
        // The emptiness test runs only when bit 256 is set; otherwise messageNotEmpty stays false.
        if ((dirtyFlags & 256) != 0) {
            if (message == null) {
                messageEmpty = false;
            } else {
                messageEmpty = message.isEmpty();
            }
            messageNotEmpty = !messageEmpty;
        } else {
            messageNotEmpty = false;
        }
        // A null count falls back to the colorOnBackground resource, read through the message
        // view. A non-null count is used directly as the ARGB color int, so a count of 0 gives a
        // fully transparent color.
        long colorChanged = dirtyFlags & 68;
        if (colorChanged != 0) {
            if (countIsNull != 0) {
                textColor = getColorFromResource(this.messageView, R.color.colorOnBackground);
            } else {
                textColor = count.intValue();
            }
        } else {
            textColor = 0;
        }
        long messageBindChanged = dirtyFlags & 80;
        // messageVisible is true only for a non-null, non-empty message. For example, "Hi" gives
        // hasMessage 1, bit 256, messageNotEmpty true and so true here, while "" or null leaves it
        // false.
        if (messageBindChanged != 0 && hasMessage != 0) {
            messageVisible = messageNotEmpty;
        }
        if (messageBindChanged != 0) {
            TextViewBindingAdapter.setText(this.titleView, message);
            ViewStateBindingKt.setVisibleIfTrue(this.titleView, messageVisible);
        }
        // Each remaining mask pairs one property bit with 64: 66 for the title, 96 for visibility
        // and 72 for the listener, so a full rebind reapplies every view.
        if ((dirtyFlags & 66) != 0) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
        if (colorChanged != 0) {
            this.messageView.setTextColor(textColor);
        }
        if (checkedChanged != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
        if (visibleChanged != 0) {
            ViewStateBindingKt.setVisibleIfTrue(this.switchView, visible);
        }
        if ((72 & dirtyFlags) != 0) {
            // The FlagListener is passed whenever its bit or the full-rebind bit is set, even when
            // it is null.
            SwitchCompatBindingKt.bindCheckedListener(this.switchView, switchState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending property bits, because bit 64 alone
            // already selects every update in executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
