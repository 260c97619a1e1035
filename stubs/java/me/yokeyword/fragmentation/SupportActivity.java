/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served here): the base
 * activity of the app's screens. It adds nothing to AppCompatActivity that the app calls.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
