/*
 * Binds an AppFeature to a list row. Setting the item marks it dirty and requests a rebind, and
 * executeBindings later reads the feature's title and writes it into the title TextView. The
 * dirty-flag field, guarded by synchronized(this), is the state that the setters,
 * hasPendingBindings and executeBindings share.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.R;

public class GroupFeatureListItemBindingImpl extends GroupFeatureListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_feature_item_icon, 2);
        sViewsWithIds.put(R.id.group_feature_item_arrow, 3);
    }

    public GroupFeatureListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupFeatureListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The container and title tags are reset to null once those views have been mapped.
        this.groupFeatureItemContainer.setTag(null);
        this.groupFeatureItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it falls within the 0x3 mask in executeBindings, so
                // the title is rewritten even if no item was ever set, giving null text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable ID this binding accepts; any other ID returns false and leaves
        // the state unchanged.
        if (12 == variableId) {
            setGroupFeatureItem((com.renbera.general.appsetup.models.AppFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupFeatureItem(@Nullable com.renbera.general.appsetup.models.AppFeature GroupFeatureItem) {
        this.mGroupFeatureItem = GroupFeatureItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are copied and cleared inside the lock, so a setter running concurrently
            // re-marks the binding for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renbera.general.appsetup.models.AppFeature groupFeatureItem = mGroupFeatureItem;
        java.lang.String groupFeatureItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and that null is passed to setText.
                if (groupFeatureItem != null) {
                    // read groupFeatureItem.title
                    groupFeatureItemTitle = groupFeatureItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupFeatureItemTitle, groupFeatureItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupFeatureItem
        flag 1 (0x2L): null
    flag mapping end*/
}
