package co.brivedex.shoppingapp.bus.events;

/**
 * Posted on the app bus after the user changed data that other screens show: ProfileEditFragment
 * posts (true, false) after saving the profile, NewAddressActivity posts (false, true) after
 * saving an address. Only changed, the address flag, is read (PaymentActivity reloads its address
 * list on it).
 */
public class AddressChangedEvent {

    private boolean profileChanged;
    private boolean changed;

    /**
     * Argument order is profile flag first, address flag second; swapping them reverses which
     * screens react.
     */
    public AddressChangedEvent(boolean profileChanged, boolean changed) {
        this.profileChanged = profileChanged;
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
