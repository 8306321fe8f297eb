package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

/**
 * A view binding for the layout resource {@code R.layout.layout_title_bar}.
 * <p>
 * Instances of this class can be used to inflate the layout resource or
 * to bind with a view hierarchy that has already been inflated from
 * this layout resource.
 * <p>
 * To create an instance using inflation, use {@code inflate()}.
 * <pre>{@code
 *     LayoutTitleBarBinding binding = LayoutTitleBarBinding.inflate(layoutInflater);
 * }</pre>
 * Alternatively, if the layout file is being inflated using {@code AsyncLayoutInflater}
 * or {@code LayoutInflater.Factory2} callbacks, call
 * {@code bind()} on the inflated view instead.
 * <pre>{@code
 *     LayoutTitleBarBinding binding = LayoutTitleBarBinding.bind(inflatedView);
 * }</pre>
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it directly. bind casts the supplied root to this
   * type without checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseBackTv;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  @NonNull
  public final TextView baseTitleTv;

  /**
   * Only bind calls this, after all four lookups succeed, so the public fields are never null.
   */
  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView baseBackTv,
      @NonNull RelativeLayout baseHeadLayout, @NonNull TextView baseOkTv,
      @NonNull TextView baseTitleTv) {
    this.rootView = rootView;
    this.baseBackTv = baseBackTv;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
    this.baseTitleTv = baseTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link LayoutTitleBarBinding}.
   * <p>
   * This method is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   * For the new instance to become part of the view hierarchy, it must be inserted into
   * a {@link ViewGroup} manually.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout resource.
   * @return A new instance of the binding class associated with the inflated view.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout resource and binds it to a new instance
   * of {@link LayoutTitleBarBinding}.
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
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. When attaching, the root is
    // added to parent afterwards, so parent must be non-null in that case.
    View view = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view to a new instance of {@link LayoutTitleBarBinding}.
   *
   * @param rootView Root view associated with a specific layout resource file.
   * @return A new instance of the binding class associated with the provided source view.
   * @throws NullPointerException if the provided view is not a valid view of the bound
   *     layout resource.
   */
  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is updated before each lookup so
    // the exception reports exactly that view's resource name.
    missingId: {
      id = R.id.base_back_tv;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // local type, so a view of another class under this ID throws ClassCastException.
      TextView baseBackTv = rootView.findViewById(id);
      if (baseBackTv == null) {
        break missingId;
      }

      id = R.id.base_head_layout;
      RelativeLayout baseHeadLayout = rootView.findViewById(id);
      if (baseHeadLayout == null) {
        break missingId;
      }

      id = R.id.base_ok_tv;
      TextView baseOkTv = rootView.findViewById(id);
      if (baseOkTv == null) {
        break missingId;
      }

      id = R.id.base_title_tv;
      TextView baseTitleTv = rootView.findViewById(id);
      if (baseTitleTv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTitleBarBinding((LinearLayout) rootView, baseBackTv, baseHeadLayout,
          baseOkTv, baseTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
