// Stand-in for Facebook Audience Network's com.facebook.ads.Ad.
package com.facebook.ads;

/**
 * The ad a listener callback is about; the game only casts it back to the ad it loaded.
 */
public interface Ad {
}
