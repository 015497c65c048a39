// Stand-in for the backend's store delivery endpoints (delivery/..., v2/delivery/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

public class DeliveryApi {

    static void register() {
    }
}
