package com.example.gb_song;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
