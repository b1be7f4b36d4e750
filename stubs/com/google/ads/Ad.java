/*
 * Stand-in for the AdMob SDK (com.google.ads), an ad service that is not rebuilt here: an ad that
 * a listener hears about. Nothing is fetched.
 */
package com.google.ads;

public interface Ad {
}
