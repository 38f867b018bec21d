/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, and exposes 25 of its child
 * views as public final fields: a Banner, an ImageView, a PAGImageView, eight RelativeLayouts, two
 * RecyclerViews and twelve TextViews. inflate inflates the layout and calls bind. bind looks up 30
 * ids in a fixed order, five of which are only checked, and throws a NullPointerException naming
 * the first id it cannot find. It calls the constructor only when every lookup succeeds, so a
 * binding made by bind has every field set.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.to.aboomy.pager2banner.Banner;
import cn.elmetro.mrqlw.R;

import org.libpag.PAGImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * headerImage holds the ImageView with id btn_banner_close.
   */
  @NonNull
  public final ImageView headerImage;

  /**
   * A PAGImageView from the libpag library, filled from iv_card_hand.
   */
  @NonNull
  public final PAGImageView imageView4;

  /**
   * relativeLayout1 to relativeLayout5 hold rl_clean_card1 to rl_clean_card5 in the same order;
   * relativeLayout6 holds rl_home_mark_banner and relativeLayout7 holds rl_home_mark_card.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * rvMiddle holds rlv_card_list and rvTop holds rlv_list.
   */
  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * The tvHome numbers do not follow card order. tvHome1, tvHome10 and tvHome11 are card1's str1,
   * str2 and tag; tvHome12 and tvHome2 are card2's str1 and str2; tvHome3 to tvHome5 are card3's
   * str1 to str3; tvHome6 and tvHome7 are card4's str1 and str2; tvHome8 and tvHome9 are card5's
   * str1 and str2.
   */
  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome10;

  @NonNull
  public final TextView tvHome11;

  @NonNull
  public final TextView tvHome12;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final TextView tvHome4;

  @NonNull
  public final TextView tvHome5;

  @NonNull
  public final TextView tvHome6;

  @NonNull
  public final TextView tvHome7;

  @NonNull
  public final TextView tvHome8;

  @NonNull
  public final TextView tvHome9;

  /**
   * All arguments are positional and many share a type, so swapping two RelativeLayouts or two
   * TextViews in a call still compiles but binds the wrong view. bind passes the arguments in the
   * order of the fields.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerView,
      @NonNull ImageView headerImage, @NonNull PAGImageView imageView4,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvMiddle, @NonNull RecyclerView rvTop, @NonNull TextView tvHome1,
      @NonNull TextView tvHome10, @NonNull TextView tvHome11, @NonNull TextView tvHome12,
      @NonNull TextView tvHome2, @NonNull TextView tvHome3, @NonNull TextView tvHome4,
      @NonNull TextView tvHome5, @NonNull TextView tvHome6, @NonNull TextView tvHome7,
      @NonNull TextView tvHome8, @NonNull TextView tvHome9) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headerImage = headerImage;
    this.imageView4 = imageView4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.rlTitleBar = rlTitleBar;
    this.rvMiddle = rvMiddle;
    this.rvTop = rvTop;
    this.tvHome1 = tvHome1;
    this.tvHome10 = tvHome10;
    this.tvHome11 = tvHome11;
    this.tvHome12 = tvHome12;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvHome4 = tvHome4;
    this.tvHome5 = tvHome5;
    this.tvHome6 = tvHome6;
    this.tvHome7 = tvHome7;
    this.tvHome8 = tvHome8;
    this.tvHome9 = tvHome9;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView root typed as View, as ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the NestedScrollView root. Adding the root to
    // parent happens separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from fragment_home or a layout with the same ids and types; it
   * searches below the given root by id and inflates nothing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Some views are only checked for presence and are not kept in the binding.
    int id;
    missingId: {
      id = R.id.banner_view;
      // The generic result of the lookup is assigned to the declared type, so a view with this id
      // but of another class throws ClassCastException here instead of the missing-id exception.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_banner_close;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_card4_icon;
      // iv_card4_icon and iv_card5_icon must exist, but their views are dropped after the check.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_card5_icon;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_card_hand;
      PAGImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_home_card;
      // ll_home_card and rl_banner_root are likewise required but not kept; removing either from
      // the layout makes bind fail even though no field refers to them.
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_banner_root;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_clean_card1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_clean_card2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_clean_card3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_clean_card4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_clean_card5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.rl_home_mark_banner;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_home_mark_card;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlv_card_list;
      RecyclerView rvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_card1_str1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tv_card1_str2;
      TextView tvHome10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome10 == null) {
        break missingId;
      }

      id = R.id.tv_card1_tag;
      TextView tvHome11 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome11 == null) {
        break missingId;
      }

      id = R.id.tv_card2_str1;
      TextView tvHome12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome12 == null) {
        break missingId;
      }

      id = R.id.tv_card2_str2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tv_card3_str1;
      TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3 == null) {
        break missingId;
      }

      id = R.id.tv_card3_str2;
      TextView tvHome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome4 == null) {
        break missingId;
      }

      id = R.id.tv_card3_str3;
      TextView tvHome5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome5 == null) {
        break missingId;
      }

      id = R.id.tv_card4_str1;
      TextView tvHome6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome6 == null) {
        break missingId;
      }

      id = R.id.tv_card4_str2;
      TextView tvHome7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome7 == null) {
        break missingId;
      }

      id = R.id.tv_card4_tag;
      // tv_card4_tag is checked the same way and then dropped, which is why there are twelve
      // tvHome fields for thirteen text lookups.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_card5_str1;
      TextView tvHome8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome8 == null) {
        break missingId;
      }

      id = R.id.tv_card5_str2;
      TextView tvHome9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome9 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout whose top view has another type throws
      // ClassCastException here after all 30 lookups have succeeded.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerView, headerImage,
          imageView4, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
          relativeLayout5, relativeLayout6, relativeLayout7, rlTitleBar, rvMiddle, rvTop, tvHome1,
          tvHome10, tvHome11, tvHome12, tvHome2, tvHome3, tvHome4, tvHome5, tvHome6, tvHome7,
          tvHome8, tvHome9);
    }
    // id holds the last value assigned before the break. For example, if every view is present
    // except rl_title_bar, the 14 lookups before it succeed, the rest are skipped, and the message
    // names rl_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
