/*
 * Binds the layout_item_card_more layout into a holder of its RelativeLayout root, one image and
 * three texts. inflate inflates the layout and delegates to bind. bind resolves four ids in order
 * and throws on the first one not found, naming it through the resources. A returned holder
 * therefore always has every field filled from the same view tree.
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

public final class LayoutItemCardMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public static LayoutItemCardMoreBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemCardMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent adds the root after
        // inflating and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_card_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigns the four children and the root as given; callers that skip bind get no check that
     * they belong to one tree.
     */
    public LayoutItemCardMoreBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemCardMoreBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.iv_item_card_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_item_card_hint;
            // The text fields are read from ids with other names: titleText from
            // tv_item_card_hint, subtitleText from tv_item_card_str1, actionText from
            // tv_item_card_str2.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_item_card_str1;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_item_card_str2;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Argument order matches the constructor parameters; all three trailing values are
            // TextViews, so a swap would not be caught at compile time.
            return new LayoutItemCardMoreBinding((RelativeLayout) rootView, iconImage, titleText,
                    subtitleText, actionText);
        }
        // The message carries the full resource name, for example one ending in
        // id/tv_item_card_str2 when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
