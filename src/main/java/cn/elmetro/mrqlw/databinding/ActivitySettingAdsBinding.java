/*
 * Gives typed access to the switch and title bar of the activity_setting_ads layout. Callers
 * either inflate through one of the overloads, both of which end in bind, or call bind on an
 * existing view. bind requires both children and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;

public final class ActivitySettingAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.switch_compat.
   */
  @NonNull
  public final SwitchCompat adSwitch;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySettingAdsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat adSwitch, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAdsBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress. The throw after the block reads it to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.switch_compat;
      SwitchCompat adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivitySettingAdsBinding((LinearLayout) rootView, adSwitch, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
