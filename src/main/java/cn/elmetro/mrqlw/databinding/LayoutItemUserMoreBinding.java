/*
 * Typed holder for one user-menu row layout. inflate inflates layout_item_user_more and passes the
 * root to bind, which looks up the icon, arrow, right-hand text and title by id in that order.
 * Only when all four are found does bind return a binding over the RelativeLayout root; the first
 * missing one throws NullPointerException with its resource name.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

/**
 * Binding for one user-menu row: icon, title, and on the right either a subtitle or an arrow.
 */
public final class LayoutItemUserMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to R.id.iv_item_right_arrow.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Bound to R.id.tv_item_right_str.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public LayoutItemUserMoreBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull ImageView arrowImage, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootLayout, the cast root passed in by bind.
    return rootLayout;
  }

  @NonNull
  public static LayoutItemUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows built without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment follows the flag below.
    View root = inflater.inflate(R.layout.layout_item_user_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_item_right_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_item_right_str;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, not the LinearLayout the screen bindings expect.
      return new LayoutItemUserMoreBinding((RelativeLayout) rootView, iconImage, arrowImage,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
