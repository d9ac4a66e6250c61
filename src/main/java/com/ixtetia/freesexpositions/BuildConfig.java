package com.ixtetia.freesexpositions;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
