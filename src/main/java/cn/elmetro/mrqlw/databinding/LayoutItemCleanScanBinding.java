/*
 * Binds the layout_item_clean_scan layout into a holder of its RelativeLayout root, a loading
 * indicator and two images. inflate creates the tree and passes its root to bind. bind looks up
 * three children by id in order and throws on the first missing one. When all three are found it
 * returns a holder whose final fields refer to them.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutItemCleanScanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public static LayoutItemCleanScanBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemCleanScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root while still letting the
        // parent supply layout params.
        View root = inflater.inflate(R.layout.layout_item_clean_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutItemCleanScanBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.loadingIndicator = loadingIndicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemCleanScanBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Labeled block: a null lookup breaks out with id holding that child's id, which the code
        // after the block turns into the error message.
        missingId: {
            id = R.id.av_item_tag;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.iv_item_icon;
            // Ids such as iv_item_icon are shared with other layouts, but the lookup searches only
            // within rootView, so a match always comes from this item.
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_item_tag;
            // secondImage comes from iv_item_tag and loadingIndicator above from av_item_tag.
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout in the XML for this cast to succeed.
            return new LayoutItemCleanScanBinding((RelativeLayout) rootView, loadingIndicator,
                    firstImage, secondImage);
        }
        // Only a failed lookup reaches here, so the named id is always one the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
