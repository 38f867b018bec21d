/*
 * Binds the layout_item_home_more layout into a holder of its RelativeLayout root, one image and
 * three texts. inflate builds the tree and delegates to bind. bind checks four ids in order and
 * throws naming the first absent one. It returns a holder only when all four are present, so its
 * fields are never null after bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

public final class LayoutItemHomeMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public static LayoutItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching, when requested, is a separate
        // addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_home_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutItemHomeMoreBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemHomeMoreBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Each lookup records its id before searching, so a break out of this block leaves id on
        // the child that was missing.
        missingId: {
            id = R.id.iv_item_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_item_btn;
            // The fields do not match the ids by name: titleText comes from tv_item_btn, firstText
            // from tv_item_subtitle, secondText from tv_item_title.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_item_subtitle;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Three TextViews are passed by position; their order here decides which view each
            // field holds.
            return new LayoutItemHomeMoreBinding((RelativeLayout) rootView, iconImage, titleText,
                    firstText, secondText);
        }
        // For example, a missing tv_item_subtitle stops the sequence at the third lookup and the
        // message ends in id/tv_item_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
