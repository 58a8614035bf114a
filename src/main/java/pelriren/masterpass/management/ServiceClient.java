/*
 * Builds a header from the merchant settings and a body from the Gson tree of the request, then
 * posts both in one message. The raw reply text goes back to ServiceCallTask for decoding. Each
 * call opens and closes its own connection.
 */
package pelriren.masterpass.management;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import errors.MasterPassException;
import pelriren.masterpass.util.MasterPassInfo;

/**
 * Posts a request as JSON to its operation below MasterPassInfo's URL, with the merchant's
 * settings beside it, and returns the server's answer.
 */
final class ServiceClient {

    private final Gson gson = new Gson();

    String sendRequest(Object request, ServiceEndpoints endpoint) throws IOException, MasterPassException {
        JsonObject header = new JsonObject();
        header.addProperty("clientId", MasterPassInfo.getClientID());
        header.addProperty("systemId", MasterPassInfo.getSystemID());
        header.addProperty("macroMerchantId", MasterPassInfo.getMacroMerchantId());
        header.addProperty("language", MasterPassInfo.getLanguage());
        JsonObject message = new JsonObject();
        message.add("header", header);
        // Gson serialises the request map, including the token ServiceCallTask added, as the body.
        message.add("body", gson.toJsonTree(request));

        // The address is the base URL, a slash and the endpoint's path, such as base + "/" +
        // "purchase" for PURCHASE.
        HttpURLConnection connection = (HttpURLConnection) new URL(MasterPassInfo.getUrl() + "/" + endpoint.path)
                .openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting waits up to 30 seconds and each read up to 60; a timeout surfaces as an
            // IOException, which ServiceCallTask reports as E000.
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(60_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(message).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status but 200, including other 2xx codes, throws MasterPassException and so
            // becomes E001 upstream; the error body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new MasterPassException("HTTP " + code + " from " + endpoint.path);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, including the thrown status error.
            connection.disconnect();
        }
    }
}
