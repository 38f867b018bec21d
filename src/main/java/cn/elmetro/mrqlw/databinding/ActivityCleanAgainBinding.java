/*
 * Typed holder for the re-check layout's six views. inflate inflates activity_clean_again and
 * passes the root to bind; bind searches under that root for five required children, in field
 * order, and builds the binding only when all are present. The first absent view ends the search
 * with a NullPointerException naming its id, so a layout edit that drops or renames one of these
 * ids fails at bind time.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;
import org.libpag.PAGImageView;

/**
 * Binding for the short re-check screen: title bar, animation, progress bar with its hint and
 * percent texts.
 */
public final class ActivityCleanAgainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound to R.id.iv_clean_type_icon.
   */
  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.tv_pb_bar_hint.
   */
  @NonNull
  public final TextView primaryText;

  /**
   * Bound to R.id.tv_pb_bar_progress.
   */
  @NonNull
  public final TextView progressText;

  public ActivityCleanAgainBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull PAGImageView pagView, @NonNull ProgressBar progressBar,
      @NonNull TextView primaryText, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pagView = pagView;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload never attaches the root and gives no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clean_again, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanAgainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the first missing view.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_clean_type_icon;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pb_bar_hint;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_pb_bar_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityCleanAgainBinding((LinearLayout) rootView, titleBar, pagView, progressBar,
          primaryText, progressText);
    }
    // Example: without tv_pb_bar_hint the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
