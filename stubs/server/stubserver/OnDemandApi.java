// Stand-in for the backend's on-demand service endpoints (on-demand/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

public class OnDemandApi {

    static void register() {
    }
}
