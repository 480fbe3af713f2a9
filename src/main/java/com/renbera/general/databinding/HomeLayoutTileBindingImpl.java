package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binds the home tile layout, whose root is a DrawerLayout that embeds the nav_drawer_content
 * layout as a child binding.
 */
public class HomeLayoutTileBindingImpl extends HomeLayoutTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count for mapBindings: the root at 0, the included drawer at 1, and
        // the ID'd views at 2 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits under the root (index 0) and takes slot 1, so navigationContent is
        // always bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"nav_drawer_content"},
            new int[] {1},
            new int[] {R.layout.nav_drawer_content});
        // Each slot number here must match the bindings index cast in the constructor; renumbering
        // one without the other feeds the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_layout_main_view, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.header_left_items_container, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.screenshots_button_container, 6);
        sViewsWithIds.put(R.id.screenshots_splash_screen_button, 7);
        sViewsWithIds.put(R.id.screenshots_inbox_screen_button, 8);
        sViewsWithIds.put(R.id.header_middle_items_container, 9);
        sViewsWithIds.put(R.id.header_image, 10);
        sViewsWithIds.put(R.id.feature_title, 11);
        sViewsWithIds.put(R.id.header_right_items_container, 12);
        sViewsWithIds.put(R.id.nav_button_container, 13);
        sViewsWithIds.put(R.id.navigation_button, 14);
        sViewsWithIds.put(R.id.unread_message_icon, 15);
        sViewsWithIds.put(R.id.filter_button_container, 16);
        sViewsWithIds.put(R.id.filter_button, 17);
        sViewsWithIds.put(R.id.add_calendar_button_container, 18);
        sViewsWithIds.put(R.id.add_calendar_button, 19);
        sViewsWithIds.put(R.id.search_button_container, 20);
        sViewsWithIds.put(R.id.search_button, 21);
        sViewsWithIds.put(R.id.collapsing_feature_image_layout, 22);
        sViewsWithIds.put(R.id.feature_image_appbar, 23);
        sViewsWithIds.put(R.id.toolbar_layout, 24);
        sViewsWithIds.put(R.id.feature_image, 25);
        sViewsWithIds.put(R.id.nav_host_fragment, 26);
    }

    /**
     * Starts with every bit set so the first check sees pending work before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public HomeLayoutTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by the slot numbers from
        // the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeLayoutTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable local fields exist; slot 0 is the included drawer binding,
        // as seen in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.widget.ImageButton) bindings[14]
            , (com.renbera.general.databinding.NavDrawerContentBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            );
        // Registers the drawer binding as a child so its rebinds and lifecycle follow this one.
        setContainedBinding(this.navigationContent);
        // Clears the tag on the root view so it is not mistaken for a separate binding's root
        // later.
        this.navigationDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable behind it, so this marks everything dirty
                // without naming a field.
                mDirtyFlags = 0x2L;
        }
        // Child is invalidated too, since its own pending bindings are flushed only via
        // executeBindingsOn below.
        navigationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags first under the lock, then the child outside it, to avoid holding
            // this lock while the child takes its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is accepted and ignored with
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData in the drawer content observes the same lifecycle.
        navigationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationContent((com.renbera.general.databinding.NavDrawerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationContent(com.renbera.general.databinding.NavDrawerContentBinding NavigationContent, int fieldId) {
        // Only a whole-object change of the child (field id 0) marks it dirty; other field ids
        // return false and trigger no rebind.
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
        synchronized(this) {
            // Nothing here reads the flags, so they are just cleared before the child is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationContent);
    }
    /* flag mapping
        flag 0 (0x1L): navigationContent
        flag 1 (0x2L): null
    flag mapping end*/
}
