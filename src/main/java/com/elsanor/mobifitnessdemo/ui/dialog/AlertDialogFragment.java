/*
 * Shows an alert with a message and an OK button. The builder stores the message in a Bundle and
 * sets it as the fragment's arguments. onCreateDialog reads the message back from those arguments,
 * so it survives when the fragment is recreated.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Callback contract for the dialog buttons, identified by a request code and a parameter
     * Bundle.
     */
    public interface AlertDialogListener {
        void onNegativeButtonClicked(int requestCode, Bundle params);

        void onPositiveButtonClicked(int requestCode, Bundle params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads the message from the arguments set by build(). OK has no listener, so clicking it
        // only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static class AlertDialogBuilder {

        private final Bundle arguments = new Bundle();

        public AlertDialogBuilder(Activity activity) {
        }

        public AlertDialogBuilder setMessage(String message) {
            arguments.putString("message", message);
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
