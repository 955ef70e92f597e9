/*
 * Concrete binding that shows a model's image and name. setLink and setName store their string,
 * set their own dirty bit and request a rebind. executeBindings later applies only the changed
 * values: the link goes through YoBindingAdapter.bindUrlImage to the ImageView, and the name goes
 * to the TextView. No observable fields are watched, so the views change only after a setter or
 * invalidateAll runs.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class LayoutSelectedModelMiniBindingImpl extends LayoutSelectedModelMiniBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The image and text views fill slots 1 and 2 without id
        // entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutSelectedModelMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedModelMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since link and name are plain strings.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits in both masks, 0x5 and 0x6, so invalidateAll refreshes the image
                // and the text together.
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
        // BR.link and BR.name go to their setters. Any other id returns false and changes nothing.
        // A non-String value throws ClassCastException in the cast.
        if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            // Bit 0x1 marks only the image, through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // view update.
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 marks only the text, through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Both fields are read even when only one bit is set; each value is used only if its view
        // is dirty.
        java.lang.String link = mLink;
        java.lang.String name = mName;
        // Example: after only setName, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the image is not
        // rebound, while 0x2 & 0x6 is 0x2, so the name is set.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, link);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
