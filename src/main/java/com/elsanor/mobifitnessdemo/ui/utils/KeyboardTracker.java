/*
 * Tracks whether the soft keyboard is showing by comparing the visible window frame with the
 * screen height after each layout pass.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.graphics.Rect;
import android.view.View;

public class KeyboardTracker {

    private boolean keyboardOpen;

    public KeyboardTracker(View view, int screenHeight) {
        // The value is recomputed on every global layout; it stays false until the first pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            // Open means more than a quarter of the screen is hidden. With screenHeight 2000 and a
            // visible height of 1200, the hidden 800 exceeds 500, so the keyboard counts as open.
            keyboardOpen = screenHeight - frame.height() > screenHeight / 4;
        });
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }
}
