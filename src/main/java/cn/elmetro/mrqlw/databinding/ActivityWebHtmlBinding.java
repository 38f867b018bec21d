/*
 * Gives typed access to the activity_web_html layout: an inner LinearLayout found by
 * R.id.ll_html_root, and the title bar. The inflate overloads inflate the layout and delegate to
 * bind. bind finds both children by ID and either constructs the binding or throws, naming the
 * first one that is missing.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;

public final class ActivityWebHtmlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child of rootView, not rootView itself. bind searches only below the given root, so
   * R.id.ll_html_root must sit inside it.
   */
  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWebHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_html, parent, false);
    // Runs only after inflation with attachToRoot set to false. If the flag is true and parent is
    // null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_html_root;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityWebHtmlBinding((LinearLayout) rootView, webContainer, titleBar);
    }
    // Reached only by a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
