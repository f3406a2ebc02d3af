/*
 * Binds the extract_list_dialog layout, a title, close image, divider view and a
 * CRecyclerViewLayout list, to typed fields. inflate creates the tree from the layout resource and
 * passes its root to bind, which looks up each required child by id in a fixed order. Either every
 * child is found and a binding is returned, or a NullPointerException names the first missing id.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class ExtractListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final View line;

    @NonNull
    public final CRecyclerViewLayout recyclerview;

    @NonNull
    public final TextView txtTitle;

    private ExtractListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull View line,
            @NonNull CRecyclerViewLayout recyclerview, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.line = line;
        this.recyclerview = recyclerview;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; a dialog or container must add it
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned root is the layout's own root, not parent, which bind
        // needs; attaching happens through addView only when asked.
        View root = inflater.inflate(R.layout.extract_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtractListDialogBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked as img_close, line, recyclerview, txt_title; if both line and
        // txt_title are absent, the message names line only, because the first failed lookup
        // breaks out.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // findChildViewById is typed by the assignment, so a view with this id that is not a
            // CRecyclerViewLayout throws ClassCastException rather than reaching the null check.
            CRecyclerViewLayout recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and kept as getRoot's value; a layout with
            // another root type fails here.
            return new ExtractListDialogBinding((ConstraintLayout) rootView, imgClose, line,
                    recyclerview, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
