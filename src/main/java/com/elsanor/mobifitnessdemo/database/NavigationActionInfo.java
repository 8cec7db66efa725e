/*
 * Holds one navigation entry's display title, plus the string constants that name navigation
 * actions.
 */
package com.elsanor.mobifitnessdemo.database;

import androidx.annotation.StringDef;

public class NavigationActionInfo {

    public static final String NONE = "none";
    public static final String HOME = "home";

    /**
     * StringDef lets lint flag any Action-annotated String that is neither NONE nor HOME.
     */
    @StringDef({NONE, HOME})
    public @interface Action {
    }

    public final String title;

    public NavigationActionInfo(String title) {
        this.title = title;
    }
}
