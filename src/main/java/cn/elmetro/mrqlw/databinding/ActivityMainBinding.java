/*
 * Gives typed access to the bottom navigation view, the inner RelativeLayout and the ViewPager2 of
 * the activity_main layout. Each inflate overload inflates the layout and returns bind on the
 * result. bind looks up the three children in turn and builds the binding only if all of them
 * exist. Otherwise it throws with the resource name of the missing ID.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.bottomnavigationex.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike rootLayout, which is found by R.id.rl_main_mark, this is the view passed to bind
   * itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationViewEx navigationView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationViewEx navigationView, @NonNull RelativeLayout rootLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached here, so the addView below is the only
    // attachment. It happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block reports exactly the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.bnv_bottom;
      BottomNavigationViewEx navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rl_main_mark;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, navigationView, rootLayout,
          viewPager);
    }
    // The message carries the resource name, for example the bnv_bottom entry when the navigation
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
