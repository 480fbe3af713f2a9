/*
 * Holds the views of a calendar event list item and the one string variable data, using a two-bit
 * dirty mask guarded by the instance lock. Bit 0x1 marks a new data value. Bit 0x2 marks a full
 * refresh requested by invalidateAll, which the constructor calls once. setVariable routes the
 * data id to setData, which sets bit 0x1, notifies listeners and schedules a rebind. Every read
 * and write of the mask happens inside synchronized(this), so setting and clearing bits never
 * interleave.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Generated binding with the one variable data, which no view expression reads, so binding only
 * clears the dirty flags.
 */
public class CalendarEventItemBindingImpl extends CalendarEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ids fill slots 1 to 7 of the array that mapBindings builds. The root takes
        // slot 0, which is why the size passed below is 8.
        sViewsWithIds.put(R.id.calendar_item_container, 1);
        sViewsWithIds.put(R.id.calendar_event_item_accent_color, 2);
        sViewsWithIds.put(R.id.calendar_event_item_month_label, 3);
        sViewsWithIds.put(R.id.calendar_event_item_day_label, 4);
        sViewsWithIds.put(R.id.calendar_event_item_event_name, 5);
        sViewsWithIds.put(R.id.calendar_event_item_event_time, 6);
        sViewsWithIds.put(R.id.calendar_event_disclosure_arrow, 7);
    }

    public CalendarEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the base class's parameter order, not slot order. The local field count
        // is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending data bit is dropped in favour of the
                // full-refresh bit. For example, a mask of 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. The cast throws ClassCastException if data is given a non-String value.
        if (com.renbera.general.BR.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing in the data bit keeps a pending full refresh. After construction the mask is
            // 0x2, and one setData call makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property are told before the rebind is scheduled.
        notifyPropertyChanged(com.renbera.general.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are reset in one assignment, whichever of them were set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
