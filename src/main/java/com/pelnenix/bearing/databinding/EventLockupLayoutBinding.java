/*
 * Binding for a layout that has no variables and watches no fields: setup only clears the root's
 * layout tag and attaches the binding to the root, while the update overrides are no-ops or return
 * false.
 */
package com.pelnenix.bearing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the event's lockup, which has no variables.
 */
public class EventLockupLayoutBinding extends ViewDataBinding {

    public EventLockupLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Nothing to bind: the layout has no variables.
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable can ever be dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
