package com.torlaren.tvguidethop;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen that the splash opens.
 */
public class z1_MainActivity_1 extends AppCompatActivity {
}
