package jana.server;

import com.google.gson.JsonObject;

/**
 * For the payment tests alone: what the payment provider's notice would do on the server, which
 * the server stand-in never does by itself.
 */
public final class Payments {

    private Payments() {
    }

    /** Every order the server holds counts as paid. */
    public static void markPaid(JanaServer server) {
        synchronized (server) {
            for (JsonObject order : server.store.table("orders")) {
                order.addProperty("payState", 1);
            }
        }
    }
}
