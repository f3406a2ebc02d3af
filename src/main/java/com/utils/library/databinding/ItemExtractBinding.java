/*
 * Binds the item_extract layout to three TextView children, time, title and total, under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind, and bind can also be called directly on a tree the caller already has, such as one being
 * reused. In either case the same id checks run, returning a complete binding or throwing a
 * NullPointerException naming the first id not found.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;

public final class ItemExtractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotal;

    private ItemExtractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTime,
            @NonNull TextView txtTitle, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root without parent layout params, so width and height come from the
        // layout alone until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps root as the item's own top view; parent still supplies layout
        // params, and addView attaches only on request.
        View root = inflater.inflate(R.layout.item_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtractBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run txt_time, txt_title, txt_total; with txt_title and txt_total both absent,
        // the message names txt_title.
        missingId: {
            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reaching the return means all three text views exist; the root must be a
            // ConstraintLayout or the cast throws.
            return new ItemExtractBinding((ConstraintLayout) rootView, txtTime, txtTitle, txtTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
