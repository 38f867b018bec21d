/*
 * Binds the layout_item_app_type_clean layout into a holder of its RelativeLayout root, a loading
 * indicator, two images, two texts and two divider views. inflate inflates the layout and passes
 * the root to bind. bind looks up seven children in a fixed order and throws on the first missing
 * one, naming its resource id. Once bind returns, every field refers to a view found in that tree.
 * Nothing is re-queried afterwards, so callers update these views directly through the fields.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutItemAppTypeCleanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public static LayoutItemAppTypeCleanBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemAppTypeCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToRoot false, the root gets layout params from the parent
        // without being added; for RecyclerView items attachToParent must stay false because the
        // list adds the view itself.
        View root = inflater.inflate(R.layout.layout_item_app_type_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Plain assignment of eight views with no checks; only bind verifies that they exist.
     */
    public LayoutItemAppTypeCleanBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
            @NonNull TextView nameText, @NonNull AppCompatTextView sizeText,
            @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.loadingIndicator = loadingIndicator;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemAppTypeCleanBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Each lookup sets id first, so a break leaves id on the child that was not found and the
        // throw below can name it.
        missingId: {
            id = R.id.ali_item_loading;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.iv_item_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_item_loading;
            // arrowImage is read from iv_item_loading, while nameText below comes from
            // tv_item_loading and sizeText from tv_item_name.
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.tv_item_loading;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            // The dividers are crossed relative to their ids: dividerTop holds view_line_bottom
            // and dividerBottom holds view_line_top, so code that hides the top line through
            // dividerTop affects the view with the bottom id.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a RelativeLayout; otherwise a
            // ClassCastException is thrown after all lookups succeeded.
            return new LayoutItemAppTypeCleanBinding((RelativeLayout) rootView, loadingIndicator,
                    iconImage, arrowImage, nameText, sizeText, dividerTop, dividerBottom);
        }
        // For example, a layout without ali_item_loading fails on the first lookup, and the
        // message ends in id/ali_item_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
