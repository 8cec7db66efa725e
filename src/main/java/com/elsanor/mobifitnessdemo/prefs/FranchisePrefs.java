/*
 * Turns a navigation action name into a NavigationActionInfo whose title comes from a matching
 * string resource.
 */
package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs {

    private final Context context;

    public FranchisePrefs(Context context) {
        this.context = context;
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        // Builds the resource name from the action, so "home" looks up navigation_home;
        // getIdentifier returns 0 when no such string exists, and then null is returned.
        int id = context.getResources().getIdentifier("navigation_" + action, "string", context.getPackageName());
        return id == 0 ? null : new NavigationActionInfo(context.getString(id));
    }
}
