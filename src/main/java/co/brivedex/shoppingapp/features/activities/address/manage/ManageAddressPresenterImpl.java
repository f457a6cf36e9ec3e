/*
 * Runs the address list and delete requests through the repository, subscribing on the IO
 * scheduler and delivering results on the Android main thread, then reports each outcome to the
 * view. Every subscription goes into one CompositeDisposable that onStart clears, cancelling
 * requests still in flight. A response counts as successful only when its success field equals 1;
 * otherwise its user message is passed on.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class ManageAddressPresenterImpl implements ManageAddressPresenter {

    private final ManageAddressView view;
    private final ManageAddressRepository repository;
    /**
     * Shared by the load and delete subscriptions so one clear disposes both.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ManageAddressPresenterImpl(ManageAddressView view, ManageAddressRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hands itself to the view during construction, so the view's presenter field is set
        // before the constructor returns.
        view.onResult(this);
    }

    private void fetchAddresses() {
        repository.getAddresses()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Address>() {

                    // The load toggles the refresh spinner through setup and onBeforeEvent;
                    // BaseSubscriber decides when each is called.
                    @Override
                    protected void onBeforeEvent() {

                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Address addressList) {
                        if (addressList.getSuccess() == 1) {
                            view.showAddresses(addressList);

                        } else {
                            // Concatenating with an empty string turns a null user message into
                            // the text null instead of passing null to the view.
                            view.showMessage("" + addressList.getUser_message());
                        }
                    }

                    // Collecting each Disposable here is what lets onStart cancel this request.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void deleteAddress(int Address) {
        repository.deleteAddress(Address)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse>() {

                    // The delete leaves the spinner alone: both of these hooks are empty.
                    @Override
                    protected void onBeforeEvent() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(BaseResponse baseResponse) {
                        // Any success value other than 1, such as 0, reports failure, but the
                        // server's message is still shown.
                        if (baseResponse.getSuccess() == 1) {
                            view.onDeleteResult("" + baseResponse.getUser_message(), true);

                        } else {
                            view.onDeleteResult("" + baseResponse.getUser_message(), false);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadAddresses() {
        fetchAddresses();
    }
}
