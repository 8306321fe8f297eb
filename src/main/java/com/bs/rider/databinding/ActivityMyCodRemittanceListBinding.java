/*
 * Gives typed access to the views of the activity_my_cod_remittance_list layout, rooted in a
 * ConstraintLayout: a title bar with back and right icons, a title-info block with date and
 * unremitted-amount texts, and a refreshable list with a no-data panel. inflate creates the view
 * tree and hands its root to bind. bind looks up eleven child views in a fixed order and either
 * builds the holder or throws on the first one that is missing. Callers read the public fields and
 * getRoot; nothing in the class changes after construction.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is a direct reference into the bound view tree, so changes made through these
 * fields affect the views that are on screen.
 */
public final class ActivityMyCodRemittanceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout clTitleInfo;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvDateTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnremittanceAmount;

    @NonNull
    public final TextView tvUnremittanceTips;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null;
     * the argument order matches the order of the fields it fills.
     */
    private ActivityMyCodRemittanceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout clTitleInfo, @NonNull ImageView ivRight, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTitle,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDateTips, @NonNull TextView tvTitle,
            @NonNull TextView tvUnremittanceAmount, @NonNull TextView tvUnremittanceTips) {
        this.rootView = rootView;
        this.back = back;
        this.clTitleInfo = clTitleInfo;
        this.ivRight = ivRight;
        this.llNoData = llNoData;
        this.recycler = recycler;
        this.rlTitle = rlTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDateTips = tvDateTips;
        this.tvTitle = tvTitle;
        this.tvUnremittanceAmount = tvUnremittanceAmount;
        this.tvUnremittanceTips = tvUnremittanceTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCodRemittanceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no parent-supplied
        // layout params; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCodRemittanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because with true the
        // inflater would return the parent rather than the layout root, and bind needs the layout
        // root.
        View root = inflater.inflate(R.layout.activity_my_cod_remittance_list, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same tree as inflating with attach, but keeps a
            // handle on the root view that bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCodRemittanceListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block exits on the first lookup that returns null, so later ids are never
        // searched; the return inside is the only way out without an exception.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clTitleInfo;
            ConstraintLayout clTitleInfo = rootView.findViewById(id);
            if (clTitleInfo == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // The layout id uses underscores while the field uses camel case; the name in an
            // exception message comes from the resource id, not from the field.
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

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvDateTips;
            TextView tvDateTips = rootView.findViewById(id);
            if (tvDateTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnremittanceAmount;
            TextView tvUnremittanceAmount = rootView.findViewById(id);
            if (tvUnremittanceAmount == null) {
                break missingId;
            }

            id = R.id.tvUnremittanceTips;
            TextView tvUnremittanceTips = rootView.findViewById(id);
            if (tvUnremittanceTips == null) {
                break missingId;
            }

            // Casting requires the root passed to bind to be a ConstraintLayout; if the layout's
            // root tag changes, this cast throws ClassCastException.
            return new ActivityMyCodRemittanceListBinding((ConstraintLayout) rootView, back, clTitleInfo, ivRight,
                    llNoData, recycler, rlTitle, smartRefreshLayout, tvDateTips, tvTitle, tvUnremittanceAmount,
                    tvUnremittanceTips);
        }
        // id still holds the value set just before the failed lookup; for example, if the first
        // ten views resolve and tvUnremittanceTips does not, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
