package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.rider.R;

/**
 * A view binding for the layout resource {@code R.layout.layout_select_at_user}.
 * <p>
 * Instances of this class can be used to inflate the layout resource or
 * to bind with a view hierarchy that has already been inflated from
 * this layout resource.
 * <p>
 * To create an instance using inflation, use {@code inflate()}.
 * <pre>{@code
 *     LayoutSelectAtUserBinding binding = LayoutSelectAtUserBinding.inflate(layoutInflater);
 * }</pre>
 * Alternatively, if the layout file is being inflated using {@code AsyncLayoutInflater}
 * or {@code LayoutInflater.Factory2} callbacks, call
 * {@code bind()} on the inflated view instead.
 * <pre>{@code
 *     LayoutSelectAtUserBinding binding = LayoutSelectAtUserBinding.bind(inflatedView);
 * }</pre>
 */
public final class LayoutSelectAtUserBinding implements ViewBinding {
  /**
   * Held with its concrete type so getRoot can return RadiusLinearLayout without a cast at each
   * call site.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView rvAtUser;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null
   * once constructed.
   */
  private LayoutSelectAtUserBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView ivDown, @NonNull RecyclerView rvAtUser) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rvAtUser = rvAtUser;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link LayoutSelectAtUserBinding}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   * For the new instance to become part of the view hierarchy, it must be inserted into
   * a {@link ViewGroup} manually.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static LayoutSelectAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link LayoutSelectAtUserBinding}.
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
  public static LayoutSelectAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The parent still
    // supplies layout params for the root.
    View view = inflater.inflate(R.layout.layout_select_at_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view to a new instance of {@link LayoutSelectAtUserBinding}.
   *
   * @param rootView Root view associated with a specific layout resource file.
   * @return A new instance of the binding class associated with the provided source view.
   * @throws NullPointerException if the provided view is not a valid view of the bound
   *     layout resource.
   */
  @NonNull
  public static LayoutSelectAtUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the ID being looked up, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rv_at_user;
      RecyclerView rvAtUser = rootView.findViewById(id);
      if (rvAtUser == null) {
        break missingId;
      }

      // A root that is not a RadiusLinearLayout fails here with ClassCastException, not with the
      // NullPointerException below.
      return new LayoutSelectAtUserBinding((RadiusLinearLayout) rootView, ivDown, rvAtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
