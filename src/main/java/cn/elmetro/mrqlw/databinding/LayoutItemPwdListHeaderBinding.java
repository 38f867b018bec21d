/*
 * Binds the layout_item_pwd_list_header layout, which exposes no children, to a holder of just its
 * CardView root. inflate builds the tree and passes the root to bind, and bind casts it and wraps
 * it.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import cn.elmetro.mrqlw.R;

public final class LayoutItemPwdListHeaderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public static LayoutItemPwdListHeaderBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemPwdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false ensures the inflater returns the CardView root rather than the
        // parent, so the cast in bind sees the right view.
        View root = inflater.inflate(R.layout.layout_item_pwd_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPwdListHeaderBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, this explicit check is what turns a null
        // argument into an error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a CardView; another root type throws ClassCastException.
        return new LayoutItemPwdListHeaderBinding((CardView) rootView);
    }

    public LayoutItemPwdListHeaderBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
