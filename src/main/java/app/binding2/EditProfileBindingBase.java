/*
 * Holds the ten views of a form with name, email and phone inputs, year and month pickers, a save
 * button and a scroll view, plus seventeen bindable inputs for that form. The inputs range from
 * edit and saving flags and LiveData holders for the name, email, phone and title, to date limits,
 * a selected year, display options, allowed ages and two listeners. A subclass passes the views to
 * the constructor and implements each abstract setter. The protected fields are where those
 * setters keep the values for the subclass's binding pass. Nothing in this class reads the values
 * or touches the views itself.
 */
package app.binding2;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.model.BusinessModel;
import app.listener.IndexedListener;
import app.listener.StateListener;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;

public abstract class EditProfileBindingBase extends ViewDataBinding {
    /**
     * The views are public final fields, so callers reach them directly and cannot replace them
     * after construction.
     */
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final NumberPicker yearPicker;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final NumberPicker monthPicker;
    /**
     * The Boolean, Integer and Long fields are boxed and may be null. A subclass has to decide
     * what null means when it unboxes them.
     */
    @Bindable
    protected Boolean editable;
    /**
     * The LiveData fields use raw types, so the type of value each one holds is not checked here
     * and must be cast where it is read.
     */
    @Bindable
    protected MutableLiveData nameState;
    @Bindable
    protected String searchText;
    @Bindable
    protected MutableLiveData phoneState;
    /**
     * Declared as read-only LiveData, unlike the MutableLiveData state holders, so nothing here
     * can write a value into it.
     */
    @Bindable
    protected LiveData dataSource;
    @Bindable
    protected MutableLiveData emailState;
    @Bindable
    protected Integer selectedYear;
    @Bindable
    protected Boolean saving;
    @Bindable
    protected BusinessModel businessModel;
    @Bindable
    protected IndexedListener indexedListener;
    @Bindable
    protected DisplayOptions displayOptions;
    @Bindable
    protected Long selectedDate;
    @Bindable
    protected Long minDate;
    @Bindable
    protected AgesAllowed agesAllowed;
    @Bindable
    protected MutableLiveData titleState;
    @Bindable
    protected StateListener stateListener;
    @Bindable
    protected Long maxDate;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * Each view argument is stored unchanged in its field.
     */
    protected EditProfileBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView label
        , @NonNull TextView hint
        , @NonNull TextInputEditText nameInput
        , @NonNull TextInputEditText emailInput
        , @NonNull MaterialButton saveButton
        , @NonNull TextView title
        , @NonNull TextInputEditText phoneInput
        , @NonNull NumberPicker yearPicker
        , @NonNull NestedScrollView scrollView
        , @NonNull NumberPicker monthPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.hint = hint;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.saveButton = saveButton;
        this.title = title;
        this.phoneInput = phoneInput;
        this.yearPicker = yearPicker;
        this.scrollView = scrollView;
        this.monthPicker = monthPicker;
    }
    /**
     * Every setter here is abstract. The binding implementations in this package store the value
     * in the matching field, set a dirty bit and request a rebind.
     */
    public abstract void setEditable(@Nullable Boolean Editable);

    /**
     * The annotation allows null for a state holder, so a subclass must handle a missing holder
     * when it reads the value.
     */
    public abstract void setNameState(@Nullable MutableLiveData NameState);

    public abstract void setSearchText(@Nullable String SearchText);

    public abstract void setPhoneState(@Nullable MutableLiveData PhoneState);

    public abstract void setDataSource(@Nullable LiveData DataSource);

    public abstract void setEmailState(@Nullable MutableLiveData EmailState);

    public abstract void setSelectedYear(@Nullable Integer SelectedYear);

    public abstract void setSaving(@Nullable Boolean Saving);

    public abstract void setBusinessModel(@Nullable BusinessModel BusinessModel);

    public abstract void setIndexedListener(@Nullable IndexedListener IndexedListener);

    public abstract void setDisplayOptions(@Nullable DisplayOptions DisplayOptions);

    public abstract void setSelectedDate(@Nullable Long SelectedDate);

    public abstract void setMinDate(@Nullable Long MinDate);

    public abstract void setAgesAllowed(@Nullable AgesAllowed AgesAllowed);

    public abstract void setTitleState(@Nullable MutableLiveData TitleState);

    public abstract void setStateListener(@Nullable StateListener StateListener);

    public abstract void setMaxDate(@Nullable Long MaxDate);
}
