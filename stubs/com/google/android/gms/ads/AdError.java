// Stand-in for the ads SDK's error that a full-screen ad reports when it fails to show.
package com.google.android.gms.ads;

public class AdError {
}
