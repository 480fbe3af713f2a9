package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.locations.api.model.LocationInfoItem;

/**
 * Data binding for a location row; shows the bound item's name in the title.
 */
public class LocationListItemBindingImpl extends LocationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow needs an id mapping; the container and title are found by their binding
        // tags as slots 0 and 1.
        sViewsWithIds.put(R.id.location_list_item_arrow, 2);
    }

    /**
     * All bits set so a pending bind is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LocationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container 0, title 1, arrow 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared after mapping so the views don't keep binding markers.
        this.locationItemContainer.setTag(null);
        this.locationListItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag, so it forces the first executeBindings to set the
                // title.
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
        // 18 is the generated id for locationItem; any other id returns false.
        if (18 == variableId) {
            setLocationItem((LocationInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationItem(@Nullable LocationInfoItem LocationItem) {
        this.mLocationItem = LocationItem;
        synchronized(this) {
            // Marks only the item flag; the name is read again on the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 18 before scheduling the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so a set made during binding raises a fresh flag
            // and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationInfoItem locationItem = mLocationItem;
        java.lang.String locationItemName = null;

        // 0x3 covers both the item flag and the catch-all; either one rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, so the title is set to null rather than
                // skipped.
                if (locationItem != null) {
                    // read LocationItem.name
                    locationItemName = locationItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationListItemTitle, locationItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): locationItem
        flag 1 (0x2L): null
    flag mapping end*/
}
