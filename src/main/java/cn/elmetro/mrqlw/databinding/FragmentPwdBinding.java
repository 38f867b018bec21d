/*
 * Binds the fragment_pwd layout: a RelativeLayout root, a TextView, a RecyclerView and a TitleBar
 * from the com.hjq.bar library. inflate inflates the layout and hands the root to bind. bind looks
 * up four ids in order and builds the binding if all are found. It stops at the first missing one
 * with a NullPointerException naming it.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;

public final class FragmentPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * hintText holds the TextView with id btn_add_pwd.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView rvPwdList;

  @NonNull
  public final TitleBar titleBar;

  public FragmentPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintText,
      @NonNull RecyclerView rvPwdList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.rvPwdList = rvPwdList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root itself. When attachToParent is true
    // the root is added to parent below, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_pwd;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Only checked for presence, not kept in the binding.
      id = R.id.ll_pwd_hint;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rlv_pwd_list;
      RecyclerView rvPwdList = ViewBindings.findChildViewById(rootView, id);
      if (rvPwdList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after the lookups pass.
      return new FragmentPwdBinding((RelativeLayout) rootView, hintText, rvPwdList, titleBar);
    }
    // For example, if ll_pwd_hint is missing, btn_add_pwd is found first, id holds ll_pwd_hint at
    // the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
