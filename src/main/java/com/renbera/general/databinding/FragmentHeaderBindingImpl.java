/*
 * Keeps the header's title text in step with the title LiveData of a FeatureViewModel. setModel,
 * or a change in the observed title, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads model.getTitle() again, registers slot
 * 0 on that LiveData and writes its current value into featureTitle. The constructor calls
 * invalidateAll, so the first pass runs even before a model is set. Once the object is built,
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.R;

@SuppressWarnings("unchecked")
public class FragmentHeaderBindingImpl extends FragmentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array given to the superclass. Indexes 0
        // and 1, the root LinearLayout and the title TextView, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_header, 2);
        sViewsWithIds.put(R.id.left_item_container, 3);
        sViewsWithIds.put(R.id.calendar_event_filter_button, 4);
        sViewsWithIds.put(R.id.myid_settings_button, 5);
        sViewsWithIds.put(R.id.right_item_container, 6);
        sViewsWithIds.put(R.id.navigation_button, 7);
        sViewsWithIds.put(R.id.unread_message_icon, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.header_image, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots. It matches the single slot 0 that
        // executeBindings uses for the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.featureTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass reads the model; with no model set,
        // featureTitle's text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x4. Because
                // executeBindings tests 0x7, this single bit still forces a full pass.
                mDirtyFlags = 0x4L;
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
        // 19 is the generated id of the "model" variable
        if (19 == variableId) {
            setModel((com.renbera.general.viewmodels.FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renbera.general.viewmodels.FeatureViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. The next pass then reads the title again and
            // moves slot 0 to the new model's title LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the model.title LiveData registered in executeBindings. No other slot is
            // used, so every other ID returns false.
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to report that a rebind is needed; any
        // other fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A change that arrives during this
        // pass then sets fresh bits that stay pending, instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renbera.general.viewmodels.FeatureViewModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> ModelTitle = null;
        java.lang.String modelTitleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.title
                    ModelTitle = Model.getTitle();
                }
                // Also called when ModelTitle is null, so slot 0 always follows the current
                // model's title LiveData, or nothing.
                updateLiveDataRegistration(0, ModelTitle);


                if (ModelTitle != null) {
                    // read Model.title.getValue()
                    modelTitleGetValue = ModelTitle.getValue();
                }
        }
        // Example: after setModel alone, dirtyFlags is 0x2 and 0x2 & 0x7 is 0x2, so the text is
        // written. A null model, title or value leaves modelTitleGetValue null, and the text is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, modelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
