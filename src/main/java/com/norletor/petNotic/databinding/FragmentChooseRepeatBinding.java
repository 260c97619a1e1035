/*
 * Gives typed access to the title bar binding and the list view of the fragment_choose_repeat
 * layout, and creates instances of itself. All inflate overloads end in inflateInternal with that
 * layout id, supplying the default binding component when the caller gives none, while bind wraps
 * a view tree that was already inflated.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentChooseRepeatBinding extends ViewDataBinding {
    public final TitlebarBinding titlebar;
    public final RecyclerView recyclerView;

    public FragmentChooseRepeatBinding(DataBindingComponent component, View view, TitlebarBinding titlebar, RecyclerView recyclerView) {
        // The 0 is the number of locally observed fields, so nothing observable is tracked.
        super((Object) component, view, 0);
        this.titlebar = titlebar;
        this.recyclerView = recyclerView;
    }

    public static FragmentChooseRepeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseRepeatBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentChooseRepeatBinding>inflateInternal(inflater, R.layout.fragment_choose_repeat, root, attachToRoot, component);
    }

    public static FragmentChooseRepeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseRepeatBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false builds the views detached from any parent.
        return ViewDataBinding.<FragmentChooseRepeatBinding>inflateInternal(inflater, R.layout.fragment_choose_repeat, null, false, component);
    }

    public static FragmentChooseRepeatBinding bind(View view) {
        // The cast holds only when the view came from fragment_choose_repeat.
        return (FragmentChooseRepeatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_repeat);
    }
}
