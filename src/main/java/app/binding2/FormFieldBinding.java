/*
 * Binds a labelled text field from four values: a hint, the input text, a password flag and a
 * helper text, each with its own dirty bit. executeBindings turns the flag into an input type and
 * sets the hint and text on the field. It shows the input layout only for a non-null hint, and
 * shows the label, filled with the helper text, only when that text is non-null. No LiveData is
 * observed, so the values change only through the setters.
 */
package app.binding2;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ViewStateBindingKt;

public class FormFieldBinding extends FormFieldBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map and no includes, all four views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextInputLayout inputLayout;
    /**
     * Bits: 0x1 hint, 0x2 input text, 0x4 password, 0x8 helper, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 label, 2 input layout, 3 input field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[1]
        );
        this.inputField.setTag(null);
        this.inputLabel.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask below, so one pass rewrites all the views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHintText(@Nullable String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable Boolean Password) {
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHelperText(@Nullable String HelperText) {
        this.helperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable String InputText) {
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = this.hintText;
        java.lang.String inputText = this.inputText;
        java.lang.Boolean password = this.password;
        java.lang.String helperText = this.helperText;
        // Example: setHintText(null) leaves flags 0x1. 0x1 & 0x11 is nonzero but the hint is null,
        // so this is false and the input layout is passed false.
        boolean hintTextNotNull = (dirtyFlags & 0x11L) != 0 && hintText != null;
        int inputType = 0;
        boolean helperTextNotNull = false;

        // Recomputed only when the flag or a full refresh is dirty. For example, true gives 0x1 |
        // 0x80 = 0x81, while false or null gives 0x1 | 0x4000 = 0x4001.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the non-password
            // input type.
            boolean passwordUnboxed = ViewDataBinding.safeUnbox(password);
            if ((dirtyFlags & 0x14L) != 0) {
                if (passwordUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Password gives a text input with password variation; otherwise a text input with
            // the capitalize-sentences flag.
            inputType = passwordUnboxed
                    ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            helperTextNotNull = helperText != null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setInputType runs only when getBuildSdkInt reports level 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.inputField.setHint(hintText);
            ViewStateBindingKt.setVisibleIfTrue(this.inputLayout, hintTextNotNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The text is written only when the input text or a full refresh is dirty, so
            // unrelated setter calls do not overwrite what the user typed.
            TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The helper text goes into the label view, not into the TextInputLayout. A null text
            // both clears the label and passes false for its visibility.
            TextViewBindingAdapter.setText(this.inputLabel, helperText);
            ViewStateBindingKt.setVisibleIfTrue(this.inputLabel, helperTextNotNull);
        }
    }

}
