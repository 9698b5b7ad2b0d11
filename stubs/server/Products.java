/*
 * Part of the stand-in for the app's backend servers (see StubServer): the product shelf (live/api/product/...,
 * live/api/product_list): the product categories of an app id and the products of a category for a country
 * ("ALL" products everywhere), newer than last_fetched_timestamp (seconds), less except_product_ids, in pages of
 * PER_PAGE (nxtpage: the page asked, "" = 1; the answer's nxtpage is the next one, 0 after the last); deleted_ids names
 * the held ids that no longer exist. Lists come from the "products" section of data.json (made-up products).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static stubserver.Store.text;

public class Products {

    static final int PER_PAGE = 5;

    static void register(StubServer server) {
        server.post("live", "api/product/category_list_by_app_id", Products::categories);
        server.post("live", "api/product_list", Products::products);
    }

    static Object categories(Request request, Store store) {
        List<JsonObject> categories = Reply.where(store.list("products", "categories"), "app_id", request.param("app_id"));
        categories.replaceAll(c -> Reply.without(c, "app_id"));
        JsonObject answer = Reply.list(Reply.page(categories, request.number("page", 1), 20), "errors", "No product categories for app " + request.param("app_id"));
        if (!categories.isEmpty()) answer.addProperty("errors", "");
        return answer;
    }

    static Object products(Request request, Store store) {
        long since = request.number("last_fetched_timestamp", 0);
        Set<String> held = StartEndpoints.ids(request.param("except_product_ids"));
        String country = request.param("country_code").toUpperCase();
        List<JsonObject> all = store.list("products", "products");
        List<JsonObject> products = Reply.filter(all, p -> text(p, "category_id").equals(request.param("category_id"))
                && (text(p, "country_code").equals("ALL") || text(p, "country_code").equals(country))
                && p.get("last_fetched_timestamp").getAsLong() > since && !held.contains(text(p, "product_id")));
        products.replaceAll(p -> Reply.without(p, "category_id"));
        List<String> deleted = new ArrayList<>(held);
        deleted.removeIf(id -> Reply.first(all, "product_id", id) != null);
        long page = Math.max(1, request.number("nxtpage", 1));
        int pages = Reply.pages(products, PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("deleted_ids", String.join(",", deleted));
        data.add("products", Reply.array(Reply.page(products, page, PER_PAGE)));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", products.isEmpty() && deleted.isEmpty() ? "0" : "1");
        answer.addProperty("message", products.isEmpty() ? "No new products" : "Success");
        answer.addProperty("errors", "");
        answer.add("data", data);
        answer.addProperty("totalPages", pages);
        answer.addProperty("nxtpage", page < pages ? page + 1 : 0);
        answer.addProperty("recCnt", products.size());
        return answer;
    }
}
