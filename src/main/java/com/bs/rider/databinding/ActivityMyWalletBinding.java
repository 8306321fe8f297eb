/*
 * Binds the activity_my_wallet layout, whose root is a LinearLayout, exposing its back and explain
 * icons, three clickable rows, the account-balance text, and the views with ids rl and tv. inflate
 * builds the tree, and bind resolves eight child ids in declaration order and stores them in final
 * fields. If any id is absent, the call throws instead of returning a partly filled holder.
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
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

/**
 * Instances are created only by bind, and every public field is non-null once an instance exists.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final LinearLayout llRevenueAndExpenditureDetails;

    @NonNull
    public final LinearLayout llWithdrawal;

    @NonNull
    public final LinearLayout llWithdrawalRecord;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvAccountBalance;

    /**
     * Only bind calls this private constructor, after checking that each view reference is
     * non-null.
     */
    private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView ivExplain, @NonNull LinearLayout llRevenueAndExpenditureDetails,
            @NonNull LinearLayout llWithdrawal, @NonNull LinearLayout llWithdrawalRecord, @NonNull RelativeLayout rl,
            @NonNull TextView tv, @NonNull TextView tvAccountBalance) {
        this.rootView = rootView;
        this.back = back;
        this.ivExplain = ivExplain;
        this.llRevenueAndExpenditureDetails = llRevenueAndExpenditureDetails;
        this.llWithdrawal = llWithdrawal;
        this.llWithdrawalRecord = llWithdrawalRecord;
        this.rl = rl;
        this.tv = tv;
        this.tvAccountBalance = tvAccountBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment; the caller is
        // responsible for placing getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here lets it supply layout params, while false keeps the returned view as
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in declaration order and stop at the first null, so a layout missing several
        // of these ids reports only the earliest of them.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_explain;
            ImageView ivExplain = rootView.findViewById(id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.ll_revenue_and_expenditure_details;
            LinearLayout llRevenueAndExpenditureDetails = rootView.findViewById(id);
            if (llRevenueAndExpenditureDetails == null) {
                break missingId;
            }

            id = R.id.ll_withdrawal;
            LinearLayout llWithdrawal = rootView.findViewById(id);
            if (llWithdrawal == null) {
                break missingId;
            }

            id = R.id.ll_withdrawal_record;
            LinearLayout llWithdrawalRecord = rootView.findViewById(id);
            if (llWithdrawalRecord == null) {
                break missingId;
            }

            // rl and tv are bound by the ids exactly as named in the layout, with no renaming.
            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            TextView tvAccountBalance = rootView.findViewById(id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            // The cast ties this binding to a LinearLayout root; binding a view of another type
            // throws ClassCastException here, after all eight lookups have succeeded.
            return new ActivityMyWalletBinding((LinearLayout) rootView, back, ivExplain,
                    llRevenueAndExpenditureDetails, llWithdrawal, llWithdrawalRecord, rl, tv, tvAccountBalance);
        }
        // Runs only after a break, with id left at the missing view's id; getResourceName turns it
        // into the full resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
