/*
 * Concrete binding for calendar_event_item_standard: the constructor locates the layout's views
 * once through mapBindings, passes them to the parent's fields and marks the binding dirty. The
 * layout has no variables or observed fields, so setVariable, onFieldChange and executeBindings
 * touch no views, and a rebind only clears mDirtyFlags. invalidateAll sets the flag and requests a
 * rebind, and hasPendingBindings reports whether the flag is still set; both read or write it
 * under the object's lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class CalendarEventItemStandardBindingImpl extends CalendarEventItemStandardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child id its index in the bindings array; index 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_title, 1);
        sViewsWithIds.put(R.id.clock_ic, 2);
        sViewsWithIds.put(R.id.event_date_time, 3);
        sViewsWithIds.put(R.id.location_ic, 4);
        sViewsWithIds.put(R.id.event_location, 5);
    }

    public CalendarEventItemStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarEventItemStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match sViewsWithIds; the 0 is the count of observed local fields, of
        // which the layout has none.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's old tag before setRootTag records this binding on the root view.
        this.standardEventLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no declared variables, any id and value are accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
