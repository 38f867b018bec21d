/*
 * Gives typed access to the views of the activity_report_feedback layout: one text view, two edit
 * fields and the title bar. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds the four children by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package cn.elmetro.mrqlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mrqlw.R;
import com.hjq.bar.TitleBar;

public final class ActivityReportFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_confirm. contentInput below comes from R.id.et_input_number and
   * contactInput from R.id.et_input_text. The ID, not the field name, ties each field to its view
   * in the layout.
   */
  @NonNull
  public final AppCompatTextView feedbackLabel;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the field order, and the call at the end of bind passes them in that order.
   */
  public ActivityReportFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView feedbackLabel, @NonNull AppCompatEditText contentInput,
      @NonNull AppCompatEditText contactInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.feedbackLabel = feedbackLabel;
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the root is added by the addView call below.
    View root = inflater.inflate(R.layout.activity_report_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and falls
    // through to the throw, with id still holding the ID of the failed lookup.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      AppCompatEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityReportFeedbackBinding((LinearLayout) rootView, feedbackLabel,
          contentInput, contactInput, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
