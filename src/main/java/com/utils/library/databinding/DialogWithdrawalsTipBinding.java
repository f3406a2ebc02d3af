/*
 * Binds the dialog_withdrawals_tip layout to typed references for its close image and content
 * container. Both inflate overloads build the view tree and end in bind, so a tree made by either
 * inflate or by the caller passes the same id checks. bind returns only when every required child
 * is found; otherwise it throws instead of handing back a partly filled object.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;

public final class DialogWithdrawalsTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ConstraintLayout layoutContent;

    private DialogWithdrawalsTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose,
            @NonNull ConstraintLayout layoutContent) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawalsTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached, so
        // the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalsTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout's own root as the value passed to bind,
        // since attaching here would return parent instead; parent only supplies layout params,
        // and the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_withdrawals_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalsTipBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the child being looked up, so a break leaves it naming the missing one
        // for the exception message.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new DialogWithdrawalsTipBinding((ConstraintLayout) rootView, imgClose,
                    layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
