/*
 * Gives typed access to the list screen's RecyclerView, its loading ProgressBar and its
 * empty-state TextView from R.layout.fragment_my_refer. A caller that needs a binding uses inflate
 * to create the views or bind to wrap existing ones. Both paths end in ViewDataBinding, which
 * builds the concrete subclass for the layout, and that subclass locates the three views and
 * passes them to this constructor once.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentMyReferBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView refRecycler;

    /**
     * The parameter order follows the field names alphabetically, and the subclass relies on that
     * order when it passes its array slots. _localFieldCount is forwarded unchanged.
     */
    protected FragmentMyReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTask, ProgressBar mProgressBar, RecyclerView refRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTask = emptyTask;
        this.mProgressBar = mProgressBar;
        this.refRecycler = refRecycler;
    }

    @NonNull
    public static FragmentMyReferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, if given, only supplies layout parameters unless attachToRoot is true, in
        // which case the root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyReferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_my_refer and returns the binding created for that layout.
        return ViewDataBinding.<FragmentMyReferBinding>inflateInternal(inflater, R.layout.fragment_my_refer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyReferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyReferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because there is no parent, the root is inflated detached and has no container layout
        // parameters.
        return ViewDataBinding.<FragmentMyReferBinding>inflateInternal(inflater, R.layout.fragment_my_refer, null, false, component);
    }

    @NonNull
    public static FragmentMyReferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyReferBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from R.layout.fragment_my_refer, cast to this
        // type.
        return (FragmentMyReferBinding)bind(component, view, R.layout.fragment_my_refer);
    }
}
