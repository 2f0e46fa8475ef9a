/*
 * Abstract binding for the user-list layout, exposing a search EditText, a RecyclerView, a
 * ProgressBar and an empty-state TextView as public final fields assigned once by the constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_user_list,
 * and bind wraps a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;

public abstract class FragmentUserListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTask;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final RecyclerView userRecycler;

    /**
     * Subclasses pass the views they have already located, in this parameter order, which differs
     * from their slot order in the subclass's id map.
     */
    protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTask, ProgressBar mProgressBar, EditText searchBar,
        RecyclerView userRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTask = emptyTask;
        this.mProgressBar = mProgressBar;
        this.searchBar = searchBar;
        this.userRecycler = userRecycler;
    }

    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or whether root only supplies
        // its layout parameters.
        return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
    }

    @NonNull
    public static FragmentUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view roots a fragment_user_list layout.
        return (FragmentUserListBinding)bind(component, view, R.layout.fragment_user_list);
    }
}
