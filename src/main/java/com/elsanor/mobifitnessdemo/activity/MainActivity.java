/*
 * Starts the home screen by passing its layout and the HOME navigation action to the four-argument
 * onCreate of MobifitnessActivity.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class MainActivity extends MobifitnessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState, R.layout.activity_main, NavigationActionInfo.HOME, true);
    }
}
