/*
 * Part of the stand-in for the app's backend servers (see StubServer): the web pages that the app opens in a WebView
 * or a browser (support, FAQ, feedback, survey, privacy policy, terms, website; addresses from stubs/development).
 * Each page is a small HTML page made from its name and the parameters the app sent.
 */
package stubserver;

import java.util.Map;

public class Pages {

    /** An answer sent as HTML instead of JSON. */
    static class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    static void register(StubServer server) {
        server.prefix("pages", Pages::page);
    }

    static Object page(Request request, Store store) {
        String name = request.path.substring("/pages/".length());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(name)).append("</title></head><body><h1>").append(escape(name)).append("</h1><dl>");
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            html.append("<dt>").append(escape(param.getKey())).append("</dt><dd>").append(escape(param.getValue())).append("</dd>");
        }
        return new Html(html.append("</dl></body></html>").toString());
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
