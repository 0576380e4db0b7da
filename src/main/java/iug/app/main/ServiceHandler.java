package iug.app.main;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a feed address and hands back its body as UTF-8 text, or null when the request fails.
 */
public class ServiceHandler {

    /**
     * Makes an HTTP GET to url; method is the caller's request kind, and every caller asks for a
     * GET.
     */
    public String makeServiceCall(String url, int method) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            InputStream is = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = is.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            is.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ServiceHandler", "request failed: " + url, e);
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
