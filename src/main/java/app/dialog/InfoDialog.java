/*
 * Builds the content view for one of several small informational dialogs, chosen by the variant
 * number given at construction. Most variants inflate a layout and look up each child view the
 * layout must contain. They wire the close or OK control to a DialogClickListener whose action
 * dismisses this dialog, then return the root. If a required child is absent, the first one
 * missing in check order is reported in a NullPointerException carrying its resource name. Variant
 * 3 goes through data binding instead, and any unmatched variant shows a progress layout with no
 * listener attached.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;

import app.base.BaseDialog;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TitleBinding;

import androidx.viewbinding.ViewBindings;

/**
 * A BaseDialog whose own state is the variant; both style arguments pass through to the base class
 * unchanged.
 */
public final class InfoDialog extends BaseDialog {
    /**
     * Values 0 to 5 select a specific layout; any other value, negative included, selects the
     * progress layout.
     */
    public final int variant;

    public InfoDialog(Context context, int defStyleAttr, int defStyleRes, int variant) {
        super(context, defStyleAttr, defStyleRes);
        this.variant = variant;
    }

    // Inflates the layout of the chosen variant; a missing required child view fails with its resource name
    @Override
    public View createView(Context context) {
        int variant = this.variant;
        // Starts as the close button id, so a path that fails without changing it reports the
        // close button; variant 5 relies on this when its close button is missing.
        int missingId = R.id.btn_close;
        // Fails before anything is inflated if context is null, although the layouts come from the
        // dialog's own inflater rather than from this context.
        Intrinsics.checkNotNullParameter(context, "context");
        switch (variant) {
            // Variant 0 requires a close button and eight text views.
            case 0:
                // Inflated without a parent and not attached; the caller places the returned root.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_about_alliance_lsm_coupon, null, false);
                // The close control is kept because it receives the click listener; the other
                // lookups only prove that those views exist.
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
                if (textView != null) {
                    // Checks run in order dot 01 to 04, then guide 01 to 04; if dot 02 and guide
                    // 01 were both missing, only dot 02 would be named.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_dot_01)) != null) {
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_dot_02)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_dot_03)) != null) {
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_dot_04)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_guide_01)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_guide_02)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_guide_03)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_guide_04)) != null) {
                                                    // The root is cast to LinearLayout, so a layout with
                                                    // another root type fails here with
                                                    // ClassCastException.
                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                    // Action 0 dismisses this InfoDialog.
                                                    textView.setOnClickListener(new DialogClickListener(0, (Object) this));
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                    return linearLayout;
                                                }
                                                // Each else branch records the id whose lookup
                                                // failed, then control drops to the shared throw
                                                // below.
                                                missingId = R.id.text_guide_04;
                                            } else {
                                                missingId = R.id.text_guide_03;
                                            }
                                        } else {
                                            missingId = R.id.text_guide_02;
                                        }
                                    } else {
                                        missingId = R.id.text_guide_01;
                                    }
                                } else {
                                    missingId = R.id.text_dot_04;
                                }
                            } else {
                                missingId = R.id.text_dot_03;
                            }
                        } else {
                            missingId = R.id.text_dot_02;
                        }
                    } else {
                        missingId = R.id.text_dot_01;
                    }
                }
                // Reached from any failed check; getResourceName turns the id into its full
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            // Variant 1 requires only the close button.
            case 1:
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_about_profile_image_show, null, false);
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.btn_close);
                if (textView2 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) inflate2;
                    textView2.setOnClickListener(new DialogClickListener(0, (Object) this));
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                    return linearLayout2;
                }
                // Same failure path as variant 0, naming the close button directly.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.btn_close)));
            case 2:
                View inflate3 = getLayoutInflater().inflate(R.layout.dialog_question_qr_fortune, null, false);
                // Here the close control is an ImageView, wired with action 1, which also
                // dismisses this dialog.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.btn_close);
                if (imageView != null) {
                    LinearLayout linearLayout3 = (LinearLayout) inflate3;
                    imageView.setOnClickListener(new DialogClickListener(1, (Object) this));
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                    return linearLayout3;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.btn_close)));
            case 3:
                LayoutInflater layoutInflater = getLayoutInflater();
                // Read but not used. It is kept alongside the mapper access that comes before the
                // binding inflate.
                                // This variant inflates through the binding layer instead of looking up views by
                // id, so there are no missing-view checks here.
                TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_abount_store_status, null, false);
                // Only the inflate result is checked; the title text view is taken from the
                // binding's field.
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
                // A tap on the title text, not a separate button, dismisses the dialog through
                // action 2.
                titleBinding.titleText.setOnClickListener(new DialogClickListener(2, (Object) this));
                View view = titleBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                return view;
            case 4:
                View inflate4 = getLayoutInflater().inflate(R.layout.dialog_credit_card_point_policy, null, false);
                // This layout's required control is an OK button rather than a close button;
                // action 4 dismisses the dialog.
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.btn_ok);
                if (textView3 != null) {
                    LinearLayout linearLayout4 = (LinearLayout) inflate4;
                    textView3.setOnClickListener(new DialogClickListener(4, (Object) this));
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                    return linearLayout4;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.btn_ok)));
            case 5:
                View inflate5 = getLayoutInflater().inflate(R.layout.dialog_guide_about_mobile_gift_card, null, false);
                // Fifteen views are checked here, starting with the constraint barrier; if the
                // barrier is missing, the message names it and no later check runs.
                if (((Barrier) ViewBindings.findChildViewById(inflate5, R.id.barrier_text_start)) != null) {
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.btn_close);
                    // When the close button is absent nothing is assigned on this path, so the
                    // message falls back to the btn_close id set at the start.
                    if (textView4 != null) {
                        if (((ImageView) ViewBindings.findChildViewById(inflate5, R.id.icon_arrow_01)) != null) {
                            if (((ImageView) ViewBindings.findChildViewById(inflate5, R.id.icon_arrow_02)) != null) {
                                if (((ImageView) ViewBindings.findChildViewById(inflate5, R.id.icon_guide_01)) != null) {
                                    if (((ImageView) ViewBindings.findChildViewById(inflate5, R.id.icon_guide_02)) != null) {
                                        if (((ImageView) ViewBindings.findChildViewById(inflate5, R.id.icon_guide_03)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_explain_01)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_explain_02)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_number_01)) != null) {
                                                        if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_number_02)) != null) {
                                                            if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_number_03)) != null) {
                                                                if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_title_01)) != null) {
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_title_02)) != null) {
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate5, R.id.text_title_03)) != null) {
                                                                            // Action 6 on the close button dismisses this
                                                                            // dialog.
                                                                            LinearLayout linearLayout5 = (LinearLayout) inflate5;
                                                                            textView4.setOnClickListener(new DialogClickListener(6, (Object) this));
                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                                                                            return linearLayout5;
                                                                        }
                                                                        missingId = R.id.text_title_03;
                                                                    } else {
                                                                        missingId = R.id.text_title_02;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.text_title_01;
                                                                }
                                                            } else {
                                                                missingId = R.id.text_number_03;
                                                            }
                                                        } else {
                                                            missingId = R.id.text_number_02;
                                                        }
                                                    } else {
                                                        missingId = R.id.text_number_01;
                                                    }
                                                } else {
                                                    missingId = R.id.text_explain_02;
                                                }
                                            } else {
                                                missingId = R.id.text_explain_01;
                                            }
                                        } else {
                                            missingId = R.id.icon_guide_03;
                                        }
                                    } else {
                                        missingId = R.id.icon_guide_02;
                                    }
                                } else {
                                    missingId = R.id.icon_guide_01;
                                }
                            } else {
                                missingId = R.id.icon_arrow_02;
                            }
                        } else {
                            missingId = R.id.icon_arrow_01;
                        }
                    }
                } else {
                    // The only branch of variant 5 that names the barrier.
                    missingId = R.id.barrier_text_start;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId)));
            default:
                // Progress layout for every other variant; no click listener is attached here.
                View inflate6 = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
                if (inflate6 != null) {
                    // Cast to ConstraintLayout; a null inflate result instead throws with the
                    // message rootView.
                    return (ConstraintLayout) inflate6;
                }
                throw new NullPointerException("rootView");
        }
    }
}
