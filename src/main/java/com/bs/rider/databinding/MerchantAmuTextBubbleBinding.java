package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

/**
 * A view binding for the layout resource {@code R.layout.merchant_amu_text_bubble}.
 * <p>
 * Instances of this class can be used to inflate the layout resource or
 * to bind with a view hierarchy that has already been inflated from
 * this layout resource.
 * <p>
 * To create an instance using inflation, use {@code inflate()}.
 * <pre>{@code
 *     MerchantAmuTextBubbleBinding binding = MerchantAmuTextBubbleBinding.inflate(layoutInflater);
 * }</pre>
 * Alternatively, if the layout file is being inflated using {@code AsyncLayoutInflater}
 * or {@code LayoutInflater.Factory2} callbacks, call
 * {@code bind()} on the inflated view instead.
 * <pre>{@code
 *     MerchantAmuTextBubbleBinding binding = MerchantAmuTextBubbleBinding.bind(inflatedView);
 * }</pre>
 */
public final class MerchantAmuTextBubbleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the supplied root to this type without checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amuText;

  /**
   * Private, so instances come only from bind, after amu_text has been found.
   */
  private MerchantAmuTextBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView amuText) {
    this.rootView = rootView;
    this.amuText = amuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link MerchantAmuTextBubbleBinding}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   * For the new instance to become part of the view hierarchy, it must be inserted into
   * a {@link ViewGroup} manually.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static MerchantAmuTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link MerchantAmuTextBubbleBinding}.
   * <p>
   * The layout is always inflated without attaching it; when {@code attachToParent} is
   * {@code true}, the inflated view is then added to {@code parent}, which must not be
   * {@code null} in that case.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @param parent Optional view used to generate the layout params of the inflated root;
   *     can be {@code null}.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static MerchantAmuTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. Parent, when given, only supplies
    // layout params until the explicit addView below.
    View view = inflater.inflate(R.layout.merchant_amu_text_bubble, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view to a new instance of {@link MerchantAmuTextBubbleBinding}.
   *
   * @param rootView Root view associated with a specific layout resource file.
   * @return A new instance of the binding class associated with the provided source view.
   * @throws NullPointerException if the provided view is not a valid view of the bound
   *     layout resource.
   */
  @NonNull
  public static MerchantAmuTextBubbleBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit. id still records which lookup
    // failed so the message can name it.
    missingId: {
      id = R.id.amu_text;
      TextView amuText = rootView.findViewById(id);
      if (amuText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout. It throws earlier, on
      // assignment, if the amu_text view is not a TextView.
      return new MerchantAmuTextBubbleBinding((LinearLayout) rootView, amuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
