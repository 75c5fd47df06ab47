// Stand-in for the Google Mobile Ads SDK's registry of shared services.
package services;

import adtools.AdUtils;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final AdUtils adUtils = new AdUtils();
}
