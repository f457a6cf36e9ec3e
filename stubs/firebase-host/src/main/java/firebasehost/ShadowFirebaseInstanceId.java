package firebasehost;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the instance-ID host, which is absent here: without the google-services FirebaseApp
 * getInstance throws, and with one the token request needs Google Play services and the Firebase
 * installations server. This hands out a local push token, or fails as the client does when the
 * host cannot be reached (token null).
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    public static String token = "local-push-token";

    @Implementation
    protected static FirebaseInstanceId getInstance() {
        // A new instance on each call, unlike Firebase, which keeps one per app.
        return Shadow.newInstanceOf(FirebaseInstanceId.class);
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        if (token == null) return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        String issued = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "local-instance";
            }

            @Override
            public String getToken() {
                return issued;
            }
        });
    }
}
