/*
 * Abstract binding for the notice item layout, holding one bindable NoticeModel and no exposed
 * views. setNotice is left to a subclass, and getNotice returns whatever that subclass stored in
 * mNotice. Every inflate and bind overload resolves to R.layout.notice_item, taking
 * DataBindingUtil's default component when none is given.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.quavivel.shromikseba.models.NoticeModel;

public abstract class NoticeItemBinding extends ViewDataBinding {
    /**
     * Null until setNotice runs.
     */
    @Bindable
    protected NoticeModel mNotice;

    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getNotice reads mNotice, so the value is visible there only if the implementation writes
     * that field.
     */
    public abstract void setNotice(@Nullable NoticeModel notice);

    @Nullable
    public NoticeModel getNotice() {
        return mNotice;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach return a detached tree with no parent layout parameters.
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, null, false, component);
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view roots a notice_item layout.
        return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
    }
}
