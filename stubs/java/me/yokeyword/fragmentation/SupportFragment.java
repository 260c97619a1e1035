/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served here): the base
 * fragment of the app's screens. It adds nothing to androidx Fragment that the app calls.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
