/*
 * Binds the layout_clean_card_view layout into a holder of its RelativeLayout root, a title text,
 * a PAG image, an icon, a content layout and two more texts. inflate creates the tree and hands it
 * to bind. bind walks a fixed sequence of ids and stops at the first one it cannot find, throwing
 * with that id's resource name. A binding is returned only after all seven lookups succeed, so
 * renaming or removing any of those ids in the XML makes every bind fail. The fields are final and
 * set once by the constructor.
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

import com.airbnb.lottie.LottieAnimationView;

import org.libpag.PAGImageView;

public final class LayoutCleanCardViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PAGImageView pagImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public static LayoutCleanCardViewBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutCleanCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching is done separately
        // below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_clean_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutCleanCardViewBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView titleText, @NonNull PAGImageView pagImage,
            @NonNull ImageView iconImage, @NonNull RelativeLayout contentLayout,
            @NonNull TextView sizeText, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.pagImage = pagImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.sizeText = sizeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCleanCardViewBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Labeled block: a null lookup breaks straight to the throw with id left on the failing
        // id. For example, if tv_card_str2 is absent, the first five lookups pass and the message
        // ends in id/tv_card_str2.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView logAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (logAnimationView == null) {
                break missingId;
            }

            id = R.id.btn_card_confirm;
            // Views are taken from ids whose names differ from the fields: titleText comes from
            // btn_card_confirm, pagImage from iv_card_hand, iconImage from iv_card_icon.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iv_card_hand;
            PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
            if (pagImage == null) {
                break missingId;
            }

            id = R.id.iv_card_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // contentLayout is not looked up: it is the root cast to RelativeLayout, so
            // contentLayout and rootLayout refer to the same view object.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_card_str1;
            // sizeText is read from tv_card_str1 and countText below from tv_card_str2.
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.tv_card_str2;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_card_tag;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; swapping two TextViews
            // would still compile but would put each view in the wrong field.
            return new LayoutCleanCardViewBinding((RelativeLayout) rootView, titleText, pagImage,
                    iconImage, contentLayout, sizeText, countText);
        }
        // Reached only through a break, so id is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
