// Stand-in for Google Play Services' API result type (not served here).
package com.google.android.gms.common.api;

public interface Result {
}
