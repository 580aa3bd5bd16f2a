package standin.server;

/**
 * One part of the app's endpoints (StartEndpoints, CommunityEndpoints...). Each part keeps its
 * endpoints in a file of its own and is listed in {@link StandInServer#parts}.
 */
public interface Endpoints {

    void register(Router router);
}
