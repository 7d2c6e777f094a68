// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.aps.ads;

/**
 * Stand-in type, named by the adapter only.
 */
public class ApsAdController {
}
