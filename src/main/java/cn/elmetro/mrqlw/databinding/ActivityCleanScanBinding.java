/*
 * Typed holder for the scan layout's six views. inflate inflates activity_clean_scan and hands the
 * root to bind, which must find the title bar, animation view, progress bar, percent text and item
 * list beneath it, in that order. Only a full set yields a binding; the first absent one ends bind
 * with a NullPointerException carrying its resource name. The fields are public and final, so
 * callers use the views straight from the binding.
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
 * Binding for the virus-scan screen: title bar, animation, progress bar with its percent text,
 * and the grid of scanned items.
 */
public final class ActivityCleanScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.tv_pb_bar_progress.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Bound to R.id.rlv_clean_list.
   */
  @NonNull
  public final RecyclerView rlvCleanList;

  public ActivityCleanScanBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull PAGImageView pagView, @NonNull ProgressBar progressBar,
      @NonNull TextView statusText, @NonNull RecyclerView rlvCleanList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pagView = pagView;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.rlvCleanList = rlvCleanList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag is applied below by hand.
    View root = inflater.inflate(R.layout.activity_clean_scan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanScanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the view that was not found.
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

      id = R.id.tv_pb_bar_progress;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.rlv_clean_list;
      RecyclerView rlvCleanList = ViewBindings.findChildViewById(rootView, id);
      if (rlvCleanList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityCleanScanBinding((LinearLayout) rootView, titleBar, pagView, progressBar,
          statusText, rlvCleanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
