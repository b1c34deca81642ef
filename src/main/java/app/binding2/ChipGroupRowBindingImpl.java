/*
 * Binds a chip row: a LinearLayout root holding an included section header and a ChipGroup.
 * Setting the label, options, chips, selections or section stores the value, marks a bit and
 * requests a rebind. executeBindings passes the label to the header as its subtitle and hands
 * chips, options, selections and section to bindSelectableChips. The header is a nested binding,
 * so invalidation, pending checks and execution are all forwarded to it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

import java.util.List;
import java.util.Map;

import app.binding.ChipGroupBindingKt;
import app.listener.ToggleListener;

//region generated code
public class ChipGroupRowBindingImpl extends ChipGroupRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. The include entry sits on root slot 0 and puts the
        // content_section_header binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"content_section_header"}
            , new int[] {2}
            , new int[] {R.layout.content_section_header});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout chipGroupContainer;
    private final SectionHeaderBinding sectionHeader;
    private final com.google.android.material.chip.ChipGroup chipGroup;

    public ChipGroupRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChipGroupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Registers the included header as a child of this binding.
        this.sectionHeader = (SectionHeaderBinding) bindings[2];
        setContainedBinding(this.sectionHeader);
        this.chipGroupContainer = (android.widget.LinearLayout) bindings[0];
        this.chipGroupContainer.setTag(null);
        this.chipGroup = (com.google.android.material.chip.ChipGroup) bindings[1];
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. The setter bits are options 0x1, section 0x2, label
                // 0x4, chips 0x8 and selections 0x10.
                dirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its own views rebind on the next pass.
        sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending for the whole row.
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOptions(Map Options) {
        this.options = Options;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setChips(List Chips) {
        this.chips = Chips;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSelections(List Selections) {
        this.selections = Selections;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSection(ToggleListener Section) {
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        Map options = this.options;
        // field
        ToggleListener section = this.section;
        // field
        java.lang.String label = this.label;
        // field
        List chips = this.chips;
        // field
        List selections = this.selections;

        // Mask 0x24 is the label bit plus the full bit.
        if ((dirtyFlags & 0x24L) != 0) {
            this.sectionHeader.setSubtitle(label);
        }
        // The header is hidden only on a full pass, because no setter changes its visibility.
        if ((dirtyFlags & 0x20L) != 0) {
            this.sectionHeader.setVisible(java.lang.Boolean.FALSE);
        }
        // Mask 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1 combined, which is every input except the
        // label. For example, setLabel alone (0x4) skips re-binding the chips.
        if ((dirtyFlags & 0x3bL) != 0) {
            ChipGroupBindingKt.bindSelectableChips(this.chipGroup, chips, options, selections, section);
        }
        // The header is flushed after its setters ran in this pass, so the new subtitle and
        // visibility take effect now.
        ViewDataBinding.executeBindingsOn(sectionHeader);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
//endregion
