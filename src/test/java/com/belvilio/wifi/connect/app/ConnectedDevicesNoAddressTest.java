/*
 * Checks how the connected-devices screen behaves on a machine with no non-loopback IPv4 address.
 * A setup step first proves the run is inside such a network, and fails otherwise. The single test
 * then builds the activity and expects an error message, with the results layout hidden.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The connected-devices screen on a network with no IPv4 address of its own: this runs only in
 * the network namespace .ci/run makes with loopback alone; default runs exclude it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesNoAddressTest {

    @Before
    public void onlyInsideALoopbackOnlyNamespace() throws Exception {
        // Walks every address of every interface, so one stray routable IPv4 address anywhere
        // fails setup before the test runs.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                // A non-loopback IPv4 address is handed to assertNull, so the failure names the
                // address found; IPv6 and loopback addresses map to null and pass.
                assertNull("not inside a loopback-only namespace",
                        a instanceof Inet4Address && !a.isLoopbackAddress() ? a : null);
            }
        }
    }

    @Test
    public void noLocalAddressShowsAMessageAndScansNothing() {
        // setup() drives the activity through create, start and resume, so whatever it does on
        // finding no local address has already happened.
        ConnectedDeviceActivity a = Robolectric.buildActivity(ConnectedDeviceActivity.class).setup().get();
        assertEquals("Could not access local ip address", ((TextView) a.findViewById(R.id.Scanning)).getText().toString());
        // Visibility GONE on ll means no device list is on screen at all, not just an empty one.
        assertEquals(View.GONE, a.findViewById(R.id.ll).getVisibility());
    }
}
