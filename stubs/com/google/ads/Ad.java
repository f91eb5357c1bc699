// Stand-in for the AdMob SDK's Ad (no ad network is reached here).
package com.google.ads;

public interface Ad {
}
