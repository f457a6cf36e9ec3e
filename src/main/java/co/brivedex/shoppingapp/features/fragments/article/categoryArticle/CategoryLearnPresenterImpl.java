/*
 * Fetches article categories from a CategoryLearnSource and reports them to a CategoryLearnView.
 * Each load runs on the io scheduler, delivers on the main thread, and adds its subscription to a
 * shared CompositeDisposable that onStart clears.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

/**
 * Presenter that loads the article categories into a {@link CategoryLearnView}.
 */

public class CategoryLearnPresenterImpl implements CategoryLearnPresenter {

  private final CategoryLearnView view;
  private final CategoryLearnSource repository;
  private final io.reactivex.disposables.CompositeDisposable disposables;

  public CategoryLearnPresenterImpl(CategoryLearnView view,
                                    CategoryLearnSource repository) {
    this.view = view;
    this.repository = repository;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();

    // Registers itself with the view, so the view holds this presenter as soon as it is built.
    this.view.setPresenter(this);
  }

  @Override
  public void onStart() {
    // Disposes every tracked subscription; the container takes new ones afterwards.
    disposables.clear();
  }

  @Override
  public void onFinish() {

  }

  @Override
  public void loadCategories() {
    repository.fetchCategories()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CategoryLearn>() {

          @Override
          protected void setup() {
            view.showRefreshing();
          }

          @Override
          protected void onValue(CategoryLearn categoryLearn) {
            // A success value of 1 shows the list; any other value shows the server message, and
            // string concatenation turns a null message into the text "null".
            if (categoryLearn.getSuccess() == 1)
              view.showCategories(categoryLearn);
            else
              view.showMessage("" + categoryLearn.getUser_message());
          }

          @Override
          protected void onFailure(Throwable e) {

            // Failures stop the spinners and show a generic error; the exception message is only
            // logged.
            view.showServerError();
            Log.d("onError", ": " + e.getMessage());
          }

          @Override
          protected void onBeforeEvent() {
            view.hideRefreshing();
          }

          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // Tracking every subscription lets onStart, called from the fragment's
            // releasePresenter, cancel requests still in flight.
            disposables.add(d);
          }
        });
  }
}
