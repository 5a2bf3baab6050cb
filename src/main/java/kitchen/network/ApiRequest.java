package kitchen.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A string request to the order server: a GET with listeners, or a POST carrying a JSON body.
 * Headers added with addHeader are sent with it.
 */
public class ApiRequest extends StringRequest {
    private final Map<String, String> headers = new HashMap<>();
    private final String body;

    public ApiRequest(int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        this(method, url, null, listener, errorListener);
    }

    public ApiRequest(int method, String url, String body, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }
}
