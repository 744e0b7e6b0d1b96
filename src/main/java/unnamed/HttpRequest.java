package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpRequest {
    public final String url;
    private final StringBuilder form = new StringBuilder();

    public HttpRequest(String url) {
        this.url = url;
    }

    public void addParameter(String name, String value) {
        try {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    // The form-encoded parameters.
    public String body() {
        return form.toString();
    }
}
