/*
 * Gives typed access to the verification screen's code input field and verify button from
 * R.layout.fragment_otp_verification. Instances are created through inflate, which builds the
 * views, or through bind, which wraps a view already inflated from this layout. The short
 * overloads supply DataBindingUtil's default component and forward the call, and ViewDataBinding
 * returns the concrete subclass, which locates both views and passes them to the constructor.
 */
package com.quavivel.shromikseba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnVerify;

    @NonNull
    public final TextInputEditText etCode;

    /**
     * The subclass passes the button first and the text field second, matching this parameter
     * order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnVerify, TextInputEditText etCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.etCode = etCode;
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the parent supplying only layout parameters, which is what a
        // fragment's onCreateView expects.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_otp_verification and returns the binding created for that
        // layout.
        return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root has no container layout parameters until it is
        // attached.
        return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
    }

    @NonNull
    public static FragmentOtpVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding associated with a view from R.layout.fragment_otp_verification, cast
        // to this type.
        return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
    }
}
