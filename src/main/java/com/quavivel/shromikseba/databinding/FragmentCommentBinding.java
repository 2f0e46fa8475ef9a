/*
 * Declares the typed views of the comment layout, which are a RecyclerView, a send MaterialButton,
 * an EditText and a ProgressBar, along with the static ways to obtain them. The inflate overloads
 * build R.layout.fragment_comment, and the bind overloads wrap an existing view. Each short form
 * forwards with DataBindingUtil's default component.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentRV;

    @NonNull
    public final MaterialButton commentSend;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * The views arrive in field order from the subclass, which has already cast them from its slot
     * array.
     */
    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView commentRV, MaterialButton commentSend, EditText etComment,
        ProgressBar mProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRV = commentRV;
        this.commentSend = commentSend;
        this.etComment = etComment;
        this.mProgressBar = mProgressBar;
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters; with true, the new view is
        // added to root.
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view) {
        // Used for a view already inflated from fragment_comment; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class to create for view.
        return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
    }
}
