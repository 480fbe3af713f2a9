/*
 * Binds one location detail row: a LinearLayout root, an arrow ImageView and a content TextView,
 * driven by the single Boolean variable isLink. setIsLink and invalidateAll each set a dirty bit
 * and request a rebind. executeBindings then copies and clears the bits under the instance lock
 * and recomputes the arrow's visibility when either bit is set. The content text is only exposed
 * as a field and is never written here.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Data binding for a location detail row; the arrow shows only when isLink is true.
 */
public class LocationInfoItemBindingImpl extends LocationInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_text is looked up by id; the root and the arrow reach slots 0 and 1 through
        // the binding tags that mapBindings reads.
        sViewsWithIds.put(R.id.content_text, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LocationInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, arrow 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag held a marker that mapBindings needed to find the view; it is cleared once the
        // view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which alone passes the 0x3 test in executeBindings, so the first
                // pass sets the arrow's visibility even if setIsLink was never called.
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
        // 14 is the generated id for isLink.
        if (14 == variableId) {
            setIsLink((Boolean) variable);
        }
        else {
            // Any other id returns false, so a caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLink(@Nullable Boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            // OR keeps a pending invalidate bit; the lock keeps this write from racing the
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that id 14 changed, before the rebind that
        // updates the view.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLink = mIsLink;
        int isLinkViewVisibleViewGone = 0;

        // For example, setIsLink(null) leaves flags 0x1 and safeUnbox turns null into false,
        // giving View.GONE; Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLink) ? View.VISIBLE : View.GONE
                isLinkViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(isLink) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isLinkViewVisibleViewGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLink
        flag 1 (0x2L): null
    flag mapping end*/
}
