package com.norvarix.betree.activity;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
