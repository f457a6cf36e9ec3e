package co.brivedex.shoppingapp.model;

/**
 * The signed-in user that OtpCode hands to the session after the code is verified: the phone
 * number it was sent to and the token the server returned.
 */
public class UserInfo {

    /**
     * Both fields are null until set, and nothing here checks them.
     */
    private String phoneNumber;
    private String token;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
