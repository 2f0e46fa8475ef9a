/*
 * Exposes the views of R.layout.fragment_pdf_download as typed fields: nine TextViews and one
 * ImageView, for filling in profile details and a picture. An instance comes from inflate, which
 * creates the view tree, or from bind, which takes a view already inflated from this layout. The
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id and cast the result to this type.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;

public abstract class FragmentPdfDownloadBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView myCode;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nid;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView profession;

    @NonNull
    public final TextView referCode;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final ImageView userImg;

    /**
     * The ten views must be passed in this order, alphabetical by field name, with the ImageView
     * last. The fields are final, so each view is fixed for the life of the binding.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentPdfDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView email, TextView myCode, TextView name, TextView nid,
        TextView phone, TextView profession, TextView referCode, TextView tvIdTitle,
        ImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.email = email;
        this.myCode = myCode;
        this.name = name;
        this.nid = nid;
        this.phone = phone;
        this.profession = profession;
        this.referCode = referCode;
        this.tvIdTitle = tvIdTitle;
        this.userImg = userImg;
    }

    @NonNull
    public static FragmentPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, the parent only lends layout
        // parameters and the caller attaches the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_pdf_download under the optional parent and returns the
        // binding created for that layout.
        return ViewDataBinding.<FragmentPdfDownloadBinding>inflateInternal(inflater, R.layout.fragment_pdf_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root is built detached; that suits building the
        // view tree on its own rather than adding it to an on-screen container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root has no container layout parameters
        // when it is returned.
        return ViewDataBinding.<FragmentPdfDownloadBinding>inflateInternal(inflater, R.layout.fragment_pdf_download, null, false, component);
    }

    @NonNull
    public static FragmentPdfDownloadBinding bind(@NonNull View view) {
        // Wraps a view that already exists, such as one passed to onViewCreated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPdfDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on the view if one is there; the cast holds because the
        // binding for R.layout.fragment_pdf_download is of this type.
        return (FragmentPdfDownloadBinding)bind(component, view, R.layout.fragment_pdf_download);
    }
}
