/*
 * Base for a form-field binding that exposes the input field and its label view and keeps four
 * bindable values. setInputLabel and setRequired forward to setHelperText and setPassword. Callers
 * using either name therefore reach the same subclass setter.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView inputLabel;
    /**
     * Boxed, so it may be null; FormFieldBinding unboxes null as false.
     */
    @Bindable
    protected Boolean password;
    @Bindable
    protected String inputText;
    @Bindable
    protected String hintText;
    @Bindable
    protected String helperText;

    protected FormFieldBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextInputEditText inputField
        , @NonNull TextView inputLabel
    ) {
        // _localFieldCount is the number of observable slots the subclass uses; FormFieldBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLabel = inputLabel;
    }
    /**
     * Each abstract setter is implemented by storing the value in its field, setting a dirty bit
     * and requesting a rebind.
     */
    public abstract void setPassword(@Nullable Boolean password);

    public abstract void setInputText(@Nullable String inputText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setHelperText(@Nullable String helperText);

    /** The label above the field: it is shown through helperText. */
    public void setInputLabel(@Nullable String inputLabel) {
        setHelperText(inputLabel);
    }

    /** The dialog's required flag masks the field as a password input. */
    public void setRequired(@Nullable Boolean required) {
        setPassword(required);
    }
}
