/*
 * Gives typed access to the views of the activity_garbage_clean layout. Both inflate overloads
 * inflate that layout and hand the root to bind, which can also be called directly on a tree that
 * is already inflated. bind looks up six required children by ID and keeps five of them. It either
 * returns a binding or throws, naming the first ID it did not find.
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

public final class ActivityGarbageCleanBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to this type, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.tv_clean_type_str. tipText below is bound from R.id.tv_pb_bar_progress, so
   * bind is the place that ties each field to its view.
   */
  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView tipText;

  public ActivityGarbageCleanBinding(@NonNull LinearLayout rootView,
      @NonNull PAGImageView pagImage, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull TextView sizeText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.pagImage = pagImage;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.sizeText = sizeText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the inflated root gets layout params from it. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_garbage_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageCleanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. When several
    // views are missing, only the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.iv_clean_type_icon;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself.
      PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
      if (pagImage == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_str;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field
      id = R.id.tv_pb_bar_hint;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_pb_bar_progress;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityGarbageCleanBinding((LinearLayout) rootView, pagImage, progressBar,
          titleBar, sizeText, tipText);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
