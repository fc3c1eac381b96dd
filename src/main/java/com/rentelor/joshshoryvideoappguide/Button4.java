/*
 * Shows the activity_button4 layout as a screen of its own; the tests expect its first content
 * view to read "Page 4".
 */
package com.rentelor.joshshoryvideoappguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The page that SecondActivity's button 4 opens. */
public class Button4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button4);
    }
}
