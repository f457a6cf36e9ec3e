package co.brivedex.shoppingapp.features.activities.order;

import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailModelImpl;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListRemoteDataSource;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceRemoteDataSource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import org.junit.Before;

/** A signed-in customer of its own, with a delivery address, who places orders through the server's API. */
public abstract class OrderTestBase extends ShopTestBase {

    /**
     * This counter is static so it keeps counting across tests in the same run, which keeps
     * mobiles apart.
     */
    private static int customers;
    protected String token;
    private int addressId;

    /**
     * Each test is a fresh start of the program; the screens' data sources are per-process singletons that
     * keep the first ApiInterface (of an earlier test's Application), so they start empty as in a new process.
     */
    @Before
    public void newProcess() throws Exception {
        // Each class must keep a static field named "instance"; otherwise getDeclaredField throws
        // and every order test fails in setup.
        for (Class<?> source : new Class<?>[]{OrderListRemoteDataSource.class, OrderDetailModelImpl.class, RateServiceRemoteDataSource.class}) {
            Field instance = source.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Signs a new customer in (a mobile no other test uses) and saves a delivery address for it. */
    protected void newCustomer() throws Exception {
        // Example: a remainder of 42 and the first customer give "09130420001". The remainder
        // separates runs against the same server, and the counter separates customers within a
        // run.
        token = signIn(String.format("0913%03d%04d", System.nanoTime() % 1000, ++customers));
        JsonObject saved = json(api(token, "users/addresses/save",
                "{\"title\":\"Home\",\"address\":\"Mashhad, Ahmadabad St, No. 12\",\"city_id\":1}"));
        // A new customer has only this address, so the first entry is the one just saved.
        addressId = saved.getAsJsonObject("results").getAsJsonArray("addresses").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Places a cash order of the shop (two tomatoes and an orange); returns its results block. */
    protected JsonObject placeOrder(String note) throws Exception {
        // Two of product 4 and one of product 1 make three items, which the detail test checks in
        // the invoice count.
        JsonObject placed = json(api(token, "shop/orders/save", "{\"products\":[{\"id\":4,\"count\":2},{\"id\":1,\"count\":1}],"
                + "\"market_id\":1,\"address_id\":" + addressId + ",\"type\":71,\"pay_type\":48,\"user_description\":\"" + note + "\"}"));
        return placed.getAsJsonObject("results").getAsJsonObject("order");
    }

    protected void cancel(int orderId) throws Exception {
        api(token, "shop/orders/order-cancellation", "{\"order_id\":" + orderId + "}");
    }

    protected static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
