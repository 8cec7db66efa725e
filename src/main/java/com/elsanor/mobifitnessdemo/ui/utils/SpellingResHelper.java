/*
 * Resolves string resource ids to text through the Context given at construction.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.content.Context;

import androidx.annotation.StringRes;

public class SpellingResHelper {

    private final Context context;

    public SpellingResHelper(Context context) {
        this.context = context;
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }
}
