package com.alvoVex.americantiredistributors;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
