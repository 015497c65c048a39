// Stand-in for the backend's ride and courier endpoints (transport/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

public class TransportApi {

    static void register() {
    }
}
