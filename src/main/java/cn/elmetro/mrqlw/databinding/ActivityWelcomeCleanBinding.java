/*
 * Gives typed access to the activity_welcome_clean layout: a PAG image view, a RecyclerView, the
 * title bar and a status text. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds the four children by ID and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it returns a binding holding the children and the
 * LinearLayout root.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;

import org.libpag.PAGImageView;

public final class ActivityWelcomeCleanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.iv_card_hand. DialogFirstFullPopupBinding also reads that ID, into its
   * topImage field, from its own layout.
   */
  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.tv_welcome_count.
   */
  @NonNull
  public final TextView statusText;

  public ActivityWelcomeCleanBinding(@NonNull LinearLayout rootView,
      @NonNull PAGImageView pagImage, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.pagImage = pagImage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeCleanBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a failed lookup leaves its own ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_card_hand;
      PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
      if (pagImage == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_welcome_count;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityWelcomeCleanBinding((LinearLayout) rootView, pagImage, recyclerView,
          titleBar, statusText);
    }
    // getResourceName gives the package:type/name form. If R.id.rlv_list is missing, for example,
    // the message ends with rlv_list after the package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
