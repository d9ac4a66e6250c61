package com.ixtetia.freesexpositions;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's TabHost shadow, whose fake tabs keep no views, so the real TabHost runs. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
