/*
 * Stand-in for the ad SDK's status callback: the SDK itself can't be had here.
 */
package com.promo;

public interface StatusListener {
    void onStatusChanged(int status, boolean isEnabled);
}
