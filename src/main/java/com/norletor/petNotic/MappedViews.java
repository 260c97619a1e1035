/*
 * Gives DataBinderMapperImpl the view lookup the data-binding runtime keeps protected: the compiler calls
 * ViewDataBinding.mapBindings and setRootTag from each *BindingImpl constructor, and the committed mapper
 * (whose getDataBinder cases hold those constructors inlined) reaches them through this subclass.
 */
package com.norletor.petNotic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract class MappedViews extends ViewDataBinding {

    private MappedViews() {
        super((Object) null, null, 0);
    }

    /** The views of root's tree in slots: 0 the root, then by binding tag or by viewsWithIds. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    /** What ViewDataBinding.setRootTag(View) does: tags root with its binding so DataBindingUtil finds it. */
    static void setRootTag(ViewDataBinding binding, View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
    }
}
