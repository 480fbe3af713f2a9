/*
 * Concrete binding for profile_fragment that only wires views. It has no variables or binding
 * expressions, so a rebind just clears a dirty flag. The static sViewsWithIds table gives each of
 * twenty view ids a slot from 1 to 20, and mapBindings fills a 21-slot array with slot 0 for the
 * root. The private constructor hands the slots to the base constructor in its alphabetical
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below the array size of 21 given to mapBindings, with
        // slot 0 left for the root.
        sViewsWithIds.put(R.id.edit_header_title, 1);
        sViewsWithIds.put(R.id.profile_picture, 2);
        sViewsWithIds.put(R.id.add_profile_picture, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.first_name_required, 5);
        sViewsWithIds.put(R.id.last_name, 6);
        sViewsWithIds.put(R.id.last_name_required, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.email_required, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.phone_help_icon, 11);
        sViewsWithIds.put(R.id.phone_required, 12);
        sViewsWithIds.put(R.id.street, 13);
        sViewsWithIds.put(R.id.zip_code, 14);
        sViewsWithIds.put(R.id.birthdate_text, 15);
        sViewsWithIds.put(R.id.bio, 16);
        sViewsWithIds.put(R.id.interests_inline_button, 17);
        sViewsWithIds.put(R.id.reset_passcode_button, 18);
        sViewsWithIds.put(R.id.profile_save_button, 19);
        sViewsWithIds.put(R.id.delete_profile_button, 20);
    }

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 mapped ids plus the root in slot 0. The root itself is not passed on as a
        // named field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots jump around:
        // addProfilePicture is slot 3, bio slot 16 and birthdateText slot 15. Each cast must match
        // the view class at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // Removes the tag mapBindings used to recognise the root, then setRootTag attaches this
        // binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
