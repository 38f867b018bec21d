/*
 * Typed holder for the result layout's seven views. inflate inflates activity_clean_success and
 * gives the root to bind, which looks up six required children by id in field order. A binding
 * exists only when every lookup succeeds; the first missing view instead ends bind with a
 * NullPointerException whose message carries that view's resource name. Callers read the confirm
 * button, card, ad container and texts straight from the public fields.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import cn.elmetro.mrqlw.widget.CleanCardView;
import com.hjq.bar.TitleBar;

/**
 * Binding for the result page: title bar, headline and subtitle, confirm button, recommendation
 * card and ad container.
 */
public final class ActivityCleanSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A TextView bound to R.id.btn_confirm.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound to R.id.card_view_info.
   */
  @NonNull
  public final CleanCardView cardView;

  /**
   * Bound to R.id.fl_ad.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Bound to R.id.tv_success_text.
   */
  @NonNull
  public final TextView secondaryText;

  /**
   * Bound to R.id.tv_success_subtext.
   */
  @NonNull
  public final TextView primaryText;

  public ActivityCleanSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView btnConfirm, @NonNull CleanCardView cardView,
      @NonNull FrameLayout containerLayout, @NonNull TextView secondaryText,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit step below, not the inflater.
    View root = inflater.inflate(R.layout.activity_clean_success, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block with id pointing at that view.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view_info;
      CleanCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv_success_subtext;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCleanSuccessBinding((LinearLayout) rootView, titleBar, btnConfirm,
          cardView, containerLayout, secondaryText, primaryText);
    }
    // With fl_ad missing, the message ends with its full name, such as cn.elmetro.mrqlw:id/fl_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
