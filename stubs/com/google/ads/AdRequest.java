// Stand-in for the legacy AdMob ad library, which no reachable registry serves. It keeps the
// test devices it is given; no ad is fetched or shown.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    private final Set<String> testDevices = new HashSet<String>();

    public void addTestDevice(String testDevice) {
        testDevices.add(testDevice);
    }
}
