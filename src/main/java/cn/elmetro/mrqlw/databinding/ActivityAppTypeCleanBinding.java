/*
 * Typed holder for the per-type clean layout's eight views. inflate inflates
 * activity_app_type_clean and hands the root to bind, which searches under the root for seven
 * required children in a fixed order. The binding is only built when every lookup returns a view;
 * the first missing one stops the search and becomes the subject of a NullPointerException.
 * Callers then read the public final fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;
import org.libpag.PAGImageView;

/**
 * Binding for the per-type clean screen: a coloured header (title bar, animation, title,
 * percent, progress) over the item list.
 */
public final class ActivityAppTypeCleanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound to R.id.ll_clean_root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound to R.id.av_clean_type_icon.
   */
  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rlvCleanType;

  public ActivityAppTypeCleanBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout contentLayout, @NonNull PAGImageView pagView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rlvCleanType) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.pagView = pagView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.progressBar = progressBar;
    this.rlvCleanType = rlvCleanType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTypeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTypeCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the explicit addView below do any attaching.
    View root = inflater.inflate(R.layout.activity_app_type_clean, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTypeCleanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to that view's id and jumps past the return.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_clean_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.av_clean_type_icon;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_str1;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_str2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Lookups go in this order; if pb_bar and rlv_clean_type are both missing, only pb_bar is
      // named.
      id = R.id.pb_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlv_clean_type;
      RecyclerView rlvCleanType = ViewBindings.findChildViewById(rootView, id);
      if (rlvCleanType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast.
      return new ActivityAppTypeCleanBinding((LinearLayout) rootView, titleBar, contentLayout,
          pagView, primaryText, secondaryText, progressBar, rlvCleanType);
    }
    // getResourceName gives a package:type/entry name, such as cn.elmetro.mrqlw:id/pb_bar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
