/*
 * Holds typed references to the views of the dialog_main_hint_popup layout so callers can reach
 * them without doing their own lookups. Either inflate method inflates the layout and passes the
 * result to bind, or a caller passes an already inflated view to bind directly. bind looks up
 * seven child views by id in a fixed order and hands them, with the root cast to LinearLayout, to
 * the constructor. The first id it cannot find stops the lookups and raises a NullPointerException
 * naming that id, so a binding made by bind has every view present.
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

public final class DialogMainHintPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView negativeText;

  public DialogMainHintPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView positiveText,
      @NonNull TextView negativeText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    // containerLayout is filled from the view with id btn_confirm, which is a RelativeLayout in
    // this layout; the other layouts in this package use that same id for a TextView or a button.
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by addView below, so passing attachToParent true with a
    // null parent fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_main_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainHintPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the one that was not found. For example, if btn_cancel exists but btn_confirm does not, the
    // message names btn_confirm and the later views are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_hint_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_hint_confirm;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_hint_str1;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_hint_str2;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_hint_tag;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      return new DialogMainHintPopupBinding((LinearLayout) rootView, btnCancel, containerLayout,
          imageView, titleText, contentText, positiveText, negativeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
