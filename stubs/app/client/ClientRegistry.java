// Stand-in for the Google Mobile Ads SDK's registry of remote clients.
package app.client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public ClientFactory factory = new ClientFactory();
}
