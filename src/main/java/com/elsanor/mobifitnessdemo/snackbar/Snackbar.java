/*
 * Fluent wrapper around the Material snackbar. with() makes a long-duration snackbar on the
 * activity's content view with empty text. title() and message() store text, and action() attaches
 * a button. show() then joins the stored text and displays it.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;

public class Snackbar {

    public interface ActionClickListener {
        void onActionClicked();
    }

    private final com.google.android.material.snackbar.Snackbar snackbar;
    private String title;
    private String message;

    private Snackbar(Activity activity) {
        snackbar = com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), "",
                com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        this.title = title;
        return this;
    }

    public Snackbar message(String message) {
        this.message = message;
        return this;
    }

    /**
     * label is a string resource id; the listener runs when the action button is clicked.
     */
    public Snackbar action(int label, ActionClickListener listener) {
        snackbar.setAction(label, v -> listener.onActionClicked());
        return this;
    }

    public void show() {
        // With no title, only the message is shown. With a title, the two go on separate lines:
        // title "A", message "B" gives "A\nB".
        snackbar.setText(title == null ? message : title + "\n" + message).show();
    }
}
