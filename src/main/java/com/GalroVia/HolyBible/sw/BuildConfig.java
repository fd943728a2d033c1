package com.GalroVia.HolyBible.sw;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
