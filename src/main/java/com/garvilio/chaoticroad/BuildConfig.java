package com.garvilio.chaoticroad;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
