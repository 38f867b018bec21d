/*
 * Typed holder for one guide-list row layout. inflate inflates layout_item_welcome_clean and hands
 * the root to bind, which finds the icon, action button, subtitle and title by id in that order.
 * bind returns a binding over the RelativeLayout root only when all four exist; otherwise the
 * first missing id is named in a NullPointerException.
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
 * Binding for one row of the guide list: icon, title, subtitle and action button.
 */
public final class LayoutItemWelcomeCleanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to R.id.tv_item_btn.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Bound to R.id.tv_item_subtitle.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Bound to R.id.tv_item_title.
   */
  @NonNull
  public final TextView firstText;

  public LayoutItemWelcomeCleanBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull TextView actionText, @NonNull TextView secondText,
      @NonNull TextView firstText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutItemWelcomeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWelcomeCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the step below does when asked.
    View root = inflater.inflate(R.layout.layout_item_welcome_clean, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWelcomeCleanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits with id naming the missing view.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_item_btn;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_item_subtitle;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Checked last, so it is only reported once the first three views were found.
      id = R.id.tv_item_title;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws.
      return new LayoutItemWelcomeCleanBinding((RelativeLayout) rootView, iconImage, actionText,
          secondText, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
