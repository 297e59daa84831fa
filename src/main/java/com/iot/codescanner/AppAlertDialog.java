/*
 * Shows a full-width alert dialog with no title and a transparent window background, built from a
 * data-binding layout holding an icon, a message and up to two buttons. Callers set the fields
 * through the setters, and onCreateDialog reads them when it builds the dialog, so a setter called
 * after that has no effect on the dialog already shown. A button is made visible and wired only
 * when its listener is non-null. A lone button gets a fixed width and loses its inner margin.
 */
package com.iot.codescanner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.iot.codescanner.databinding.DialogCommonBinding;

/**
 * Reusable common alert dialog.
 */
public class AppAlertDialog extends DialogFragment {

    /**
     * String resource ids for the button labels. Each is resolved with getString only when the
     * matching listener is non-null, so an id that was never set is never looked up.
     */
    private int positiveText;
    private int negativeText;

    private DialogInterface.OnClickListener onPositiveClickListener = null;
    private DialogInterface.OnClickListener onNegativeClickListener = null;
    /**
     * Falls back to ic_error_dialog, set in the constructor, unless setAlertIcon replaces it.
     */
    private int alertIcon;
    private String message;

    /**
     * Kept in a field because onCreateDialog builds its own Dialog and must copy this flag onto it
     * for both back-press and outside-touch cancelling.
     */
    private boolean isCancelable = false;
    /**
     * When true, a button click dismisses the dialog before calling the listener. Nothing in this
     * class sets it to false.
     */
    private boolean isAutoDismiss = true;
    private boolean hasORButtonUI = false;

    public AppAlertDialog() {
        super();

        this.alertIcon = R.drawable.ic_error_dialog;
    }

    /**
     * To Set positive listener.
     */
    public void setOnPositiveClickListener(@StringRes int txtDialogPositive, DialogInterface.OnClickListener listener) {
        this.positiveText = txtDialogPositive;
        this.onPositiveClickListener = listener;
    }

    /**
     * To Set negative listener.
     */
    public void setOnNegativeClickListener(@StringRes int txtDialogNegative, DialogInterface.OnClickListener listener) {
        this.negativeText = txtDialogNegative;
        this.onNegativeClickListener = listener;
    }

    /**
     * To set dialog message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * To set message icon.
     */
    public void setAlertIcon(int alertIcon) {
        this.alertIcon = alertIcon;
    }

    /**
     * To set it cancellable.
     */
    @Override
    public void setCancelable(boolean value) {
        // The superclass call records the flag on the fragment. The field copy is what
        // onCreateDialog later applies to the Dialog it creates.
        super.setCancelable(value);

        isCancelable = value;
    }

    /**
     * To set the OR button UI
     */
    public void setHasORButtonUI(boolean hasORButtonUI) {
        this.hasORButtonUI = hasORButtonUI;
    }

    /**
     * To create dialog set type of dialog and other necessary things.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext());
        DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // requestFeature must run before setContentView, or the window throws. With no title bar
        // and a transparent background, the inflated layout alone forms the visible frame.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setCancelable(isCancelable);

        // The attributes are changed on a copy and written back with setAttributes. Without that,
        // the MATCH_PARENT width would not reach the window.
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(param);

        setDialogCommonBinding(binding, dialog);

        return dialog;
    }

    /**
     * To set data binding and other operation.
     */
    private void setDialogCommonBinding(final DialogCommonBinding binding, final Dialog dialog) {
        // Each button's branch is independent, so a positive-only, negative-only or two-button
        // dialog all come from the same layout.
        if (onPositiveClickListener != null) {
            binding.btnPositive.setVisibility(View.VISIBLE);
            binding.btnPositive.setText(getString(positiveText));
            // Inside the click, dismiss runs first and then the listener receives the dialog and
            // BUTTON_POSITIVE, so the listener may show another dialog without this one still on
            // screen.
            binding.btnPositive.setOnClickListener(view -> {
                if (isAutoDismiss) {
                    dialog.dismiss();
                }
                onPositiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            });

            // With no negative button, the positive one is sized to the size_160 dimension and its
            // start margin is cleared, so it is not pushed aside by space kept for a missing
            // partner.
            if (onNegativeClickListener == null) {
                binding.btnPositive.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.size_160);
                ((ViewGroup.MarginLayoutParams) binding.btnPositive.getLayoutParams()).setMarginStart(0);
            }
        }
        if (onNegativeClickListener != null) {
            binding.btnNegative.setVisibility(View.VISIBLE);
            binding.btnNegative.setText(getString(negativeText));
            binding.btnNegative.setOnClickListener(view -> {
                if (isAutoDismiss) {
                    dialog.dismiss();
                }
                onNegativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
            // This mirrors the positive case: a lone negative button takes the size_160 width and
            // its end margin is cleared.
            if (onPositiveClickListener == null) {
                binding.btnNegative.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.size_160);
                ((ViewGroup.MarginLayoutParams) binding.btnNegative.getLayoutParams()).setMarginEnd(0);
            }
        }

        // Concatenating with an empty string passes a String to the binding even when the field
        // holds no text.
        binding.setMessage("" + message);
        binding.setAlertIcon(alertIcon);

    }
}
