/*
 * Binding for the quick-links layout with one plain property, compact, that hides the title.
 * setCompact and invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits under the lock and, if any is set, applies the title's visibility.
 * For example, setCompact(true) sets bit 0x1, so the next pass calls setViewVisibility with false
 * and the title becomes GONE.
 */
package com.pelnenix.bearing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnenix.bearing.client.util.BindingAdaptersKt;

/**
 * Binding for the quick links. A compact copy hides its title.
 */
public class QuickLinksLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView quickLinksTitle;
    private boolean mCompact;

    public QuickLinksLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the view tree, and the constructor below uses slot 0 as
        // the root and slot 1 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private QuickLinksLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.quickLinksTitle = (TextView) bindings[1];
        this.quickLinksTitle.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and
        // invalidateAll then narrows it to 0x2, giving a first pass that shows the title while
        // mCompact is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // compact is set through setCompact only.
        return false;
    }

    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setViewVisibility(this.quickLinksTitle, !mCompact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compact
        flag 1 (0x2L): null
    flag mapping end*/
}
