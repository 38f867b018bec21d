/*
 * Binds the layout_item_banner layout. inflate builds the tree and passes it to bind. bind
 * requires each of six ids to be present in a fixed order and throws with the first missing one's
 * resource name. The returned holder keeps only the RelativeLayout root and the PAG image found
 * under iv_animation_icon. Both fields are final, so the holder always points at the same two
 * views.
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

public final class LayoutItemBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final PAGImageView bannerImage;

    @NonNull
    public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that bind always receives the layout's own root; the
        // inflater would return the parent instead if it attached.
        View root = inflater.inflate(R.layout.layout_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutItemBannerBinding(@NonNull RelativeLayout rootLayout,
            @NonNull PAGImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemBannerBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Labeled block: any null lookup breaks out with id naming that child, and only a full
        // pass reaches the return.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView logAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (logAnimationView == null) {
                break missingId;
            }

            id = R.id.btn_banner_confirm;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.iv_animation_icon;
            // The one child kept by the holder is read from iv_animation_icon.
            PAGImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.iv_banner_bg;
            ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
            if (shadowImage == null) {
                break missingId;
            }

            id = R.id.tv_banner_subtitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_banner_title;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different root type in the XML would throw
            // ClassCastException here.
            return new LayoutItemBannerBinding((RelativeLayout) rootView, bannerImage);
        }
        // With, say, tv_banner_title missing, five lookups pass, id stays on tv_banner_title and
        // the message ends in id/tv_banner_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
