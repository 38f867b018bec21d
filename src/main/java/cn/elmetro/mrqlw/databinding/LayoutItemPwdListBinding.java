/*
 * Binds the layout_item_pwd_list layout, whose root is a CardView, into a holder of that card and
 * three texts. inflate inflates the layout and passes it to bind. bind requires five ids to be
 * present in a fixed order and throws with the first missing one's resource name. It then keeps
 * the root and the texts from tv_pwd_text1, tv_pwd_text2 and tv_pwd_text3.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.elmetro.mrqlw.R;

public final class LayoutItemPwdListBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView passwordText;

    @NonNull
    public static LayoutItemPwdListBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static LayoutItemPwdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's CardView root, which bind
        // then casts.
        View root = inflater.inflate(R.layout.layout_item_pwd_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stores the card and three texts without checks; bind is what guarantees they come from one
     * inflated tree.
     */
    public LayoutItemPwdListBinding(@NonNull CardView rootCard, @NonNull TextView titleText,
            @NonNull TextView accountText, @NonNull TextView passwordText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.accountText = accountText;
        this.passwordText = passwordText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    @NonNull
    public static LayoutItemPwdListBinding bind(@NonNull View rootView) {
        // id keeps the first required child that could not be found.
        int id;
        // Labeled block: any lookup returning null breaks out with id still on that child, and the
        // throw below names it.
        missingId: {
            id = R.id.btn_copy;
            ImageView accountTag = ViewBindings.findChildViewById(rootView, id);
            if (accountTag == null) {
                break missingId;
            }

            id = R.id.btn_del;
            ImageView passwordTag = ViewBindings.findChildViewById(rootView, id);
            if (passwordTag == null) {
                break missingId;
            }

            id = R.id.tv_pwd_text1;
            // The texts map by number: titleText from tv_pwd_text1, accountText from tv_pwd_text2,
            // passwordText from tv_pwd_text3.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_pwd_text2;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.tv_pwd_text3;
            TextView passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a CardView; any other root type
            // throws ClassCastException here.
            return new LayoutItemPwdListBinding((CardView) rootView, titleText, accountText,
                    passwordText);
        }
        // With btn_del absent, only the first lookup succeeds and the message ends in id/btn_del.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
