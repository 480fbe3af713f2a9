/*
 * Binds feature_flag_item and colours its on, neutral and off cards from the nullable switchState.
 * setSwitchState and invalidateAll set bits in mDirtyFlags and request a rebind. The runtime later
 * calls executeBindings, which takes and clears the flags under the lock, works out the three
 * colours, and applies them only if bit 0x1 or 0x2 was set. sViewsWithIds tells mapBindings which
 * slot of the bindings array each id-bearing view fills. The constructor hands those slots to the
 * parent's fields. No observable fields are registered, so onFieldChange never reacts.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FeatureFlagItemBindingImpl extends FeatureFlagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 16 of the bindings array. Slots 0 to 3, the root and the
        // three state cards, are not listed here. The constructor clears the tags of exactly those
        // four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_flag_title, 4);
        sViewsWithIds.put(R.id.feature_flag_key, 5);
        sViewsWithIds.put(R.id.feature_flag_neutral_value, 6);
        sViewsWithIds.put(R.id.feature_flag_description, 7);
        sViewsWithIds.put(R.id.switch_card, 8);
        sViewsWithIds.put(R.id.switch_container, 9);
        sViewsWithIds.put(R.id.on_state_text, 10);
        sViewsWithIds.put(R.id.neutral_text, 11);
        sViewsWithIds.put(R.id.off_state_text, 12);
        sViewsWithIds.put(R.id.extra_info_text, 13);
        sViewsWithIds.put(R.id.endpoint_container, 14);
        sViewsWithIds.put(R.id.flag_edit_text, 15);
        sViewsWithIds.put(R.id.relaunch_app_button, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureFlagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, 0 to 16, which matches the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FeatureFlagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 2
        // becomes neutralState, slot 3 offState and slot 1 onState.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the three state cards are cleared once those views are held in
        // fields. setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.neutralState.setTag(null);
        this.offState.setTag(null);
        this.onState.setTag(null);
        setRootTag(root);
        // Marks everything pending at construction, so the first executeBindings colours the cards
        // even if setSwitchState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which drops any pending 0x1. executeBindings
                // tests the mask 0x3, so either bit causes the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty flags are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of switchState
        if (28 == variableId) {
            setSwitchState((java.lang.Boolean) variable);
        }
        else {
            // Any other variable id is reported by returning false, not by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchState(@Nullable java.lang.Boolean SwitchState) {
        // The field is written before the dirty bit is raised, so the rebind that bit triggers
        // reads the new value.
        this.mSwitchState = SwitchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the switchState property id, as setVariable also uses. Listeners are told first,
        // then requestRebind schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock. A setSwitchState that arrives
            // while binding is running raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three colours come from the same value.
        java.lang.Boolean switchState = mSwitchState;
        int neutralStateCardBackgroundColor = 0;
        int offStateCardBackgroundColor = 0;
        int onStateCardBackgroundColor = 0;
        java.lang.String switchStateToString = null;
        boolean switchStateNull = false;
        boolean switchStateFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitchState = false;

        // Work happens only if bit 0x1 (switchState set) or 0x2 (invalidateAll) is pending. For a
        // null switchState: neutral is profile_phone_info, on is caldroid_lighter_gray because
        // safeUnbox gives false, and off is caldroid_lighter_gray because the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (switchState) == (null)
                switchStateNull = (switchState) == (null);

            // read androidx.databinding.ViewDataBinding.safeUnbox(switchState)
            androidxDatabindingViewDataBindingSafeUnboxSwitchState = androidx.databinding.ViewDataBinding.safeUnbox(switchState);
                // The extra bits set here and below, 0x4 to 0x80, leave the 0x3 test at the end
                // unchanged.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(switchStateNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // toString is called only for a non-null value. For null, switchStateToString stays
            // null.
            if (switchState != null) {
                // read switchState.toString()
                switchStateToString = switchState.toString();
            }

                // read ((switchState) == (null)) ? (@color/profile_phone_info) : (@color/caldroid_lighter_gray)
                neutralStateCardBackgroundColor = ((switchStateNull) ? (getColorFromResource(neutralState, R.color.profile_phone_info)) : (getColorFromResource(neutralState, com.caldroid.R.color.caldroid_lighter_gray)));

                // read switchState.toString() == "false"
                switchStateFalse = switchStateToString == "false";

                if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so only Boolean.TRUE takes the branch that
                    // later paints onState with fallback_header_color.
                    if(androidxDatabindingViewDataBindingSafeUnboxSwitchState) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(switchStateFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(switchState)) ? (@color/fallback_header_color) : (@color/caldroid_lighter_gray)
                onStateCardBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxSwitchState) ? (getColorFromResource(onState, R.color.fallback_header_color)) : (getColorFromResource(onState, com.caldroid.R.color.caldroid_lighter_gray)));
                // read (switchState.toString() == "false") ? (@color/red) : (@color/caldroid_lighter_gray)
                offStateCardBackgroundColor = ((switchStateFalse) ? (getColorFromResource(offState, R.color.red)) : (getColorFromResource(offState, com.caldroid.R.color.caldroid_lighter_gray)));
        }
        // Colours are computed and applied under the same mask. When neither bit is set, the cards
        // keep the colours they already have.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three cards are set on every pass, so each one is either highlighted or reset to
            // its neutral colour.
            this.neutralState.setCardBackgroundColor(neutralStateCardBackgroundColor);
            this.offState.setCardBackgroundColor(offStateCardBackgroundColor);
            this.onState.setCardBackgroundColor(onStateCardBackgroundColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the parent was given 0 local fields and nothing is
        // observed.
        return false;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
