package com.ixtetia.freesexpositions;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's TabSpec shadow, so the real TabHost.TabSpec runs. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
