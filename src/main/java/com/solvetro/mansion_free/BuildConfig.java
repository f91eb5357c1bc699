package com.solvetro.mansion_free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
