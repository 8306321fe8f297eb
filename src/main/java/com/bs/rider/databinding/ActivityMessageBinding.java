/*
 * Wraps the activity_message layout in a typed holder whose fields point at its no-data panel,
 * list and refresh container. Both inflate overloads end in bind, so every instance comes from a
 * lookup that found all three child views under the root.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are set once in the private constructor, so an instance stays tied to the single view
 * tree that bind was given.
 */
public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent; attaching is done separately by addView, and bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_no_data;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type fails
            // here with ClassCastException even when all three children were found.
            return new ActivityMessageBinding((LinearLayout) rootView, llNoData, recycler, smartRefreshLayout);
        }
        // Reached only through a break, with id holding the first absent id in lookup order; for
        // example, if ll_no_data is found but recycler is not, the message names the recycler id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
