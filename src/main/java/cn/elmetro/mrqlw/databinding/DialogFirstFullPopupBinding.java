/*
 * Gives typed access to the views of the dialog_first_full_popup layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind checks
 * ten child IDs in a fixed order and keeps nine of them as fields. It throws a
 * NullPointerException naming the first ID it does not find. All fields are final and are set only
 * by the constructor.
 */
package cn.elmetro.mrqlw.databinding;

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
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

import com.airbnb.lottie.LottieAnimationView;

import org.libpag.PAGImageView;

public final class DialogFirstFullPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_close.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Bound from R.id.btn_confirm, which is a RelativeLayout here. ActivityReportFeedbackBinding
   * reads the same ID as an AppCompatTextView, because each binding looks the ID up only within
   * its own layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PAGImageView topImage;

  @NonNull
  public final PAGImageView bottomImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * bind is the only place that ties these fields to their IDs. buttonText comes from
   * R.id.tv_first_title, priceText from R.id.tv_hint_confirm and footerText from R.id.tv_hint_tag,
   * so check bind before changing either a field or a layout ID.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes its nine views in the same order as the fields. bind passes them in that order, so
   * reordering the parameters means changing the call in bind too.
   */
  public DialogFirstFullPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull RelativeLayout contentLayout, @NonNull PAGImageView topImage,
      @NonNull PAGImageView bottomImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView buttonText,
      @NonNull TextView priceText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.buttonText = buttonText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstFullPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstFullPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the parent only informs the layout params here. The root
    // joins the parent only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_first_full_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstFullPopupBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, and on failure the message names that ID. When several
    // views are missing, only the first one checked is reported, with R.id.animationView checked
    // first.
    int id;
    missingId: {
      // Required to be present, but not kept as a field
      id = R.id.animationView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_card_hand;
      PAGImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.iv_first_icon;
      PAGImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.tv_first_str1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_first_str2;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_hint_confirm;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_hint_tag;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException for any other root type
      // even after all ten lookups succeed.
      return new DialogFirstFullPopupBinding((LinearLayout) rootView, iconView, contentLayout,
          topImage, bottomImage, titleText, descriptionText, buttonText, priceText, footerText);
    }
    // Reached only through a break, after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
