package com.KP97.GBWhats.Activity;

/**
 * Called after the call-now screen finishes on back. Nothing in the app says more than its name,
 * so it does nothing.
 */
public class AppExitHelper {
    public static void onExit() {
    }
}
