/*
 * A dialog fragment that is configured with chained setters after newInstance and built in
 * onCreateDialog from the title, message and button labels stored in its fields. Both buttons
 * report to the one listener, which receives DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE as
 * its which argument.
 */
package app.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialog.MaterialAlertDialogBuilder;

// Dialog with a title, a message and two buttons that reach the given listener
public class PopupDialogSimpleFragment extends DialogFragment {
    /**
     * This is set only through newInstance and receives the clicks of both buttons.
     */
    private DialogInterface.OnClickListener listener;
    private String title;
    private String message;
    private String positiveButton;
    private String negativeButton;

    public static PopupDialogSimpleFragment newInstance(DialogInterface.OnClickListener listener) {
        PopupDialogSimpleFragment fragment = new PopupDialogSimpleFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Each setter returns this so that calls chain, and each must run before the dialog is
     * created, because onCreateDialog reads the fields at that point.
     */
    public PopupDialogSimpleFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupDialogSimpleFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public PopupDialogSimpleFragment setPositiveButton(String text) {
        this.positiveButton = text;
        return this;
    }

    public PopupDialogSimpleFragment setNegativeButton(String text) {
        this.negativeButton = text;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A text still null when the dialog is built is passed to the builder as null.
        return new MaterialAlertDialogBuilder(requireContext(), 0)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, listener)
                .setNegativeButton(negativeButton, listener)
                .create();
    }
}
