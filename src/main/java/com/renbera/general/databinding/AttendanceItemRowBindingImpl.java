/*
 * Binds one AttendanceDetail to an attendance row, copying its class name, code, short modified
 * date and comment into four TextViews. Setting the item or calling invalidateAll only marks bits
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock and then pushes the values into the views. Bit 0x1 tracks the item and bit 0x2
 * forces a full pass. A mask of 0x3 makes either bit trigger the update.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class AttendanceItemRowBindingImpl extends AttendanceItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no binding expression are registered here with fixed slots 5 to 12 in
        // the bindings array. Slot 0 is the root and slots 1 to 4 are the four text views that
        // receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_layout, 5);
        sViewsWithIds.put(R.id.row_arrow, 6);
        sViewsWithIds.put(R.id.expanded_layout, 7);
        sViewsWithIds.put(R.id.description_layout, 8);
        sViewsWithIds.put(R.id.description_label, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.comment_layout, 11);
        sViewsWithIds.put(R.id.comment_label, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendanceItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array, indices 0 through 12, which is one slot for every
        // view this row exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttendanceItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. For
        // example, the first view argument is slot 2, not slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags used to locate the bound views are cleared once the views have been captured
        // into fields.
        this.attendanceClass.setTag(null);
        this.attendanceCode.setTag(null);
        this.attendanceDate.setTag(null);
        this.commentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets later lookups on the same view find it instead of
        // building a second one.
        setRootTag(root);
        // Calling invalidateAll here schedules a first pass even before any item is set, and that
        // pass clears all four texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is used because 0x2 alone already passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from the item or from invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: attendanceItem
        if (1 == variableId) {
            // A value that is not an AttendanceDetail fails this cast with a ClassCastException.
            // Null is accepted.
            setAttendanceItem((com.renbera.modules.factsfamily.api.model.AttendanceDetail) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceItem(@Nullable com.renbera.modules.factsfamily.api.model.AttendanceDetail AttendanceItem) {
        this.mAttendanceItem = AttendanceItem;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified first, then executeBindings is scheduled through
        // requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // attendanceItem
        com.renbera.modules.factsfamily.api.model.AttendanceDetail attendanceItem = mAttendanceItem;
        // attendanceItem.code
        java.lang.String attendanceItemCode = null;
        // attendanceItem.comment
        java.lang.String attendanceItemComment = null;
        // attendanceItem.className
        java.lang.String attendanceItemClassName = null;
        // attendanceItem.modifiedShortDate
        java.lang.String attendanceItemModifiedShortDate = null;

        // The 0x3 mask covers both flags. After invalidateAll alone, dirtyFlags is 0x2, and 0x2 &
        // 0x3 = 2 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, so the row's texts are cleared
                // rather than left stale.
                if (attendanceItem != null) {
                    // read attendanceItem.code
                    attendanceItemCode = attendanceItem.code;
                    // read attendanceItem.comment
                    attendanceItemComment = attendanceItem.comment;
                    // read attendanceItem.className
                    attendanceItemClassName = attendanceItem.getClassName();
                    // read attendanceItem.modifiedShortDate
                    attendanceItemModifiedShortDate = attendanceItem.getModifiedShortDate();
                }
        }
        // The same mask is tested again, so the texts are written exactly when the values were
        // read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceClass, attendanceItemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceCode, attendanceItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceDate, attendanceItemModifiedShortDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, attendanceItemComment);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row registers no observable fields, since 0 local fields are passed to the
        // superclass, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceItem
        flag 1 (0x2L): null
    flag mapping end*/
}
