// Stand-in for the Maps web services (maps/api/...) and the push sender (fcm/send), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

public class MapsApi {

    static void register() {
    }
}
