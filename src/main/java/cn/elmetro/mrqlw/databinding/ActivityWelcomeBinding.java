/*
 * Gives typed access to the ad container FrameLayout and the NumberProgressBar of the
 * activity_welcome layout, whose root is a RelativeLayout. Both inflate overloads lead to bind.
 * bind finds the two children by ID in order and either builds the binding or throws a
 * NullPointerException naming the missing resource.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull NumberProgressBar numberProgressBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by a break skips the return and reaches the throw. The block never
    // finishes normally, because it ends with a return.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.number_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, adContainer,
          numberProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing progress bar reports its number_bar
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
