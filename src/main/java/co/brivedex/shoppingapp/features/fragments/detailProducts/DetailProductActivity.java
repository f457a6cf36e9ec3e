/*
 * Shows one product's details and lets the user put it in the local basket. The product arrives as
 * a Parceler-wrapped "list" intent extra. It is reloaded through the presenter, and
 * showProductDetail then fills the prices, the image slider, the market card, the description web
 * view and the side-feature list from the response. Basket counts live in the Room table reached
 * through cartDao: the plus, minus, count-sheet and next actions write to it, and every display
 * reads the count back from it. Side-feature picks collect in selectedFeatures, keyed by feature
 * title. An app-wide bus lets other code trigger a reload (Boolean true) or push new count text
 * (TextValue); setupViews relies on initDependencies having already set presenter and product.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.ExternalLinkWebViewClient;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.BasketDao;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SideFeatures;
import co.brivedex.shoppingapp.Models.BaseModel.TextValue;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;
import co.brivedex.shoppingapp.Sheets.EnterCountSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.adapter.SideFeaturesAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view and as the listener for the count sheet, the side-feature adapter
 * and the confirm sheet, so their callbacks all come back here.
 */
public class DetailProductActivity extends BaseScreenActivity implements View.OnClickListener, ProductDetailView, EnterCountSheet.OnCountConfirmedListener, SideFeaturesAdapter.FeatureListener, ShowMessageSheet.ConfirmListener {
    /**
     * Log tag, used when layoutNext drops zero-count feature values.
     */
    private final String tag3 = DetailProductActivity.class.getSimpleName();
    @BindView(R.id.slider)
    SliderLayout slider;
    /**
     * Supplies the currency text appended after every formatted price.
     */
    @Inject
    UserSession currencyHolder;
    @Inject
    ApiInterface apiInterface;
    @Inject
    AppDatabase appDatabase;
    @Inject
    RequestManager glide;
    @BindView(R.id.rv_side_features)
    RecyclerView rvSideFeatures;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.layoutNext)
    Button layoutNext;
    @BindView(R.id.txt_minOrder)
    TextView txtMinOrder;
    @BindView(R.id.txtProductTitle)
    TextView txtProductTitle;
    @BindView(R.id.txtNewPrice)
    TextView txtNewPrice;
    @BindView(R.id.txtProductPrice)
    TextView txtProductPrice;
    @BindView(R.id.txtProductUnit)
    TextView txtProductUnit;
    @BindView(R.id.imgFav)
    ImageView imgFav;
    @BindView(R.id.imgPluse)
    ImageView imgPluse;
    @BindView(R.id.txt_cnt)
    TextView txtCnt;
    @BindView(R.id.txtCountBasket)
    TextView txtCountBasket;
    @BindView(R.id.imgMinus)
    ImageView imgMinus;
    @BindView(R.id.layout_count)
    ConstraintLayout layoutCount;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;
    /**
     * Normal price colour; colorRed replaces it when the price type asks the user to call.
     */
    @BindColor(R.color.colorPrice)
    int colorPrice;
    @BindColor(R.color.colorRed)
    int colorRed;
    /**
     * Shown in place of the price when price_type is 1.
     */
    @BindString(R.string.call)
    String strCall;
    @BindString(R.string.unit_per_product)
    String strPerUnit;
    @BindString(R.string.minOrder)
    String strMinOrderTitle;
    /**
     * Shown in txtCountBasket when the stock number is below 1.
     */
    @BindString(R.string.emptyProduct)
    String emptyProduct;
    @BindView(R.id.imgLogoMarket)
    ImageView imgLogoMarket;
    @BindView(R.id.txtTimeMarket)
    TextView txtTimeMarket;
    @BindView(R.id.txtAddressMarket)
    TextView txtAddressMarket;
    @BindView(R.id.txtDiscontMarket)
    TextView txtDiscontMarket;
    @BindView(R.id.txtRateMarket)
    TextView txtRateMarket;
    @BindView(R.id.imgFavMarket)
    ImageView imgFavMarket;
    @BindView(R.id.txtMarketTitle)
    TextView txtMarketTitle;
    @BindString(R.string.noRate)
    String strNoRate;
    @BindString(R.string.off_market)
    String strOffMarket;
    @BindString(R.string.detailService)
    String detailService;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.progressBarSubmit)
    AVLoadingIndicatorView progressBarSubmit;
    @BindView(R.id.progressBarMarket)
    AVLoadingIndicatorView progressBarMarket;
    @BindView(R.id.txtTax)
    TextView txtTax;
    private ProductDetailPresenter presenter;
    /**
     * Basket table used to read counts, save cart rows and delete them.
     */
    private BasketDao cartDao;
    /**
     * Set to this in initDependencies and used as the context for snackbars, sliders, sheets and
     * navigation.
     */
    private DetailProductActivity activity;
    private SideFeaturesAdapter sideFeaturesAdapter;
    /**
     * Feature title to the values picked under it; layoutNext and onFeatureValuesSelected keep
     * only the text before the first "-" of a key, so "Size-XL" is saved as "Size".
     */
    private HashMap<String, List<FeatureValues>> selectedFeatures = new HashMap<>();
    /**
     * Starts as the intent copy and is replaced by the server copy in showProductDetail, so later
     * clicks act on the reloaded product.
     */
    private Products product;
    /**
     * Sum of the kept feature-value counts, recomputed on each layoutNext pass and stored as the
     * row count.
     */
    private int total;
    /**
     * Zero-count values gathered during one layoutNext pass; cleared before the pass so earlier
     * passes do not leak in.
     */
    private List<FeatureValues> removedValues = new ArrayList<>();
    /**
     * Subscription made in initViews and disposed in releaseResources.
     */
    private io.reactivex.disposables.Disposable busDisposable;

    /**
     * Removes duplicates through a HashSet, so equality comes from the element's equals and
     * hashCode and the order is not kept; [a, b, a] yields a and b in any order.
     */
    public static <T> List<T> distinct(List<T> list) {
        return new ArrayList<>(new HashSet<>(list));
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        // The presenter gets this activity as its view, so loadProductDetail results come back
        // through showProductDetail and the loading callbacks.
        presenter = new ProductDetailPresenterImpl(this, ProductRemoteDataSource.getInstance(apiInterface));
        cartDao = appDatabase.getInstance(App.getInstance()).basketDao();
        activity = this;
        // Parceler unwraps the Products object that the caller wrapped under the "list" key.
        if (getIntent().getParcelableExtra("list") != null)
            product = (Products) Parcels.unwrap(getIntent().getParcelableExtra("list"));
        if (Objects.requireNonNull(getIntent().getExtras()).getInt("int") != 0) {
            getIntent().getExtras().getInt("int");
        }

    }

    @Override
    public void releaseResources() {
        // Disposing stops bus events from reaching the lambda, which touches views, once resources
        // are released.
        if (busDisposable != null)
            busDisposable.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_product;
    }


    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initViews() {
        // The minimum order note appears only above 1; a minimum of 3 shows the minOrder text
        // followed by " 3".
        if (product.getMinOrderNo() > 1) {
            txtMinOrder.setVisibility(View.VISIBLE);
            txtMinOrder.setText(strMinOrderTitle + " " + product.getMinOrderNo());
        }
        txtTitle.setText(detailService);

        //add stricker on price
        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The detail result arrives asynchronously in showProductDetail, which replaces product
        // and refills every view.
        presenter.loadProductDetail(product.getId());

        if (appDatabase != null && product != null && txtCnt != null) {
            // The shown count comes from the basket row, not the intent copy; with
            // decimal_shopping 1 a stored 1.5 prints as "1.5", otherwise Math.round gives "2".
            product.setCount(appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId()));
            txtCnt.setText(product.getDecimal_shopping() == 1 ? appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId()) + "" : Math.round(appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId())) + "");
        }

        rvSideFeatures.setHasFixedSize(true);
        rvSideFeatures.setItemViewCacheSize(10);
        rvSideFeatures.setDrawingCacheEnabled(false);
        rvSideFeatures.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        sideFeaturesAdapter = new SideFeaturesAdapter();
        sideFeaturesAdapter.setHasStableIds(true);
        // With this as the listener, every pick in the list reaches onFeatureValuesSelected.
        sideFeaturesAdapter.setListener(this);
        rvSideFeatures.setAdapter(sideFeaturesAdapter);

        // Listens on the app bus on the main thread, since both branches touch views.
        busDisposable = App.getBus().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Boolean) {
                        // Only true triggers a reload; false and a null product are ignored.
                        if (((Boolean) o) && product != null) {
                            presenter.loadProductDetail(product.getId());
                        }
                    }
                    if (o instanceof TextValue) {
                        // The text is parsed as a double and cut to an int, so "2.7" shows as 2;
                        // onFeatureValuesSelected sends the basket total this way after each pick.
                        txtCnt.setText(((int) (1.0 * Double.parseDouble(((TextValue) o).getText())) + ""));
                    }

                });


        // hide ordering when the product is out of stock
        if (product != null && product.getExisting_number() != null && Integer.parseInt(product.getExisting_number()) < 1) {
            // Stock is parsed as an int, so "0" hides the counter and the next button; text that
            // is not an integer throws NumberFormatException here.
            layoutCount.setVisibility(View.GONE);
            layoutNext.setVisibility(View.GONE);
            txtCountBasket.setText(emptyProduct);
        }
    }


    /**
     * Reconfigures the web view on every call and then loads the product's HTML text with no base
     * URL.
     */
    private void loadDescription(String description) {

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);

        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);

        // false clears only the in-memory cache and keeps the cache files on disk.
        webview.clearCache(false);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
        webview.getSettings().setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.getSettings().setAppCacheEnabled(true);
        // With JavaScript, file access and content access all off, the description renders as
        // static HTML.
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // load online by default

        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setAcceptThirdPartyCookies exists only from Lollipop on, hence the version check.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }

        webview.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }
        });


        // Link handling inside the description is left to ExternalLinkWebViewClient.
        webview.setWebViewClient(new ExternalLinkWebViewClient());

        // The HTML is passed as is with UTF-8 named as its encoding, so text that is not ASCII is
        // read as UTF-8.
        webview.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
    }

    @Override
    public void hideLoading() {
        progressBarMarket.setVisibility(View.VISIBLE);
        imgFavMarket.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideFavLoading() {
        progressBarSubmit.setVisibility(View.VISIBLE);
        imgFav.setVisibility(View.INVISIBLE);
    }

    /**
     * The snackbar is anchored on the count text, which every screen state keeps.
     */
    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, txtCnt, message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMarketAdded(MarketMessageResponse marketResponse) {
        SnackbarUtils.showSnackbar(activity, txtCnt, marketResponse.getUser_message() + "");
        if (marketResponse.getResults() != null) {
            // A status equal to Constants.pageStartIndex shows the filled heart; any other status
            // shows the empty one.
            imgFavMarket.setImageResource(marketResponse.getResults().getStatus() == Constants.pageStartIndex ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFavoriteAdded(ProductFavResponse singleProductResponse) {
        SnackbarUtils.showSnackbar(activity, txtCnt, singleProductResponse.getUser_message() + "");
        // A response without results keeps the current icon and only shows the message.
        if (singleProductResponse.getResults() != null)
            imgFav.setImageResource(singleProductResponse.getResults().getStatus() == Constants.pageStartIndex ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
    }

    @Override
    public void onCountConfirmed(String count) {
        BigDecimal bigDecimalCOunt = new BigDecimal(count);
        double before = product.getCount();
        // addToCart adds one unit within the product's limits, so it starts one below the typed
        // count; a count it refuses leaves the earlier one.
        product.setCount(Double.parseDouble(bigDecimalCOunt.toString()) - 1);
        addToCart(product);
        // Example: typed "3" with a stored count of 1 sets 2, and addToCart raises it to 3, which
        // matches and is kept. If a limit blocks the step, the count stays at 2, does not match,
        // and goes back to 1.
        if (product.getCount() != Double.parseDouble(bigDecimalCOunt.toString()))
            product.setCount(before);
    }

    @Override
    public void showFavLoading() {
        progressBarSubmit.setVisibility(View.GONE);
        imgFav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBarMarket.setVisibility(View.GONE);
        imgFavMarket.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetailLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showDetailLoading() {
        // Covers the screen while the detail request runs; hideDetailLoading removes it.
        layout_loading.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProductDetail(ProductResponse productResponse) {
        // A response without results or a product leaves every view unchanged.
        if (productResponse.getResults() != null && productResponse.getResults().getProduct() != null) {
            product = productResponse.getResults().getProduct();
            // The server copy does not carry the basket count, so it is read again from the local
            // table.
            product.setCount(appDatabase.getInstance(App.getInstance())
                    .basketDao().getCount(product.getId()));
            txtProductTitle.setText(product.getName());

            // The market title is underlined only when the product has a market.
            if (product.getMarket() != null) {
                SpannableString spanString = new SpannableString(product.getMarket().getTitle());
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                txtMarketTitle.setText(spanString);
            }
            //show description

            webview.setVisibility(product.getDescription() != null && !product.getDescription().equals("") ? View.VISIBLE : View.GONE);
            loadDescription(product.getDescription() != null && !product.getDescription().equals("") ? product.getDescription() : "");

            // show off price
            txtOffPercent.setText(!product.getFull_price().getDiscount_percent().equals("0") ? Html.fromHtml("<big><b>" + product.getFull_price().getDiscount_percent() + " %</b></big><small><b>" + strOffMarket + "</b></small>") : "");
            txtOffPercent.setVisibility(!product.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.INVISIBLE);


            // The struck-through old price shows only when it differs from the discounted price
            // and is not "0"; "1000" against "800" shows 1000 crossed out.
            txtProductPrice.setVisibility(!product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_discount()) ? !product.getFull_price().getSale_price().equals("0") ? View.VISIBLE : View.GONE : View.GONE);
            txtProductPrice.setText(AppUtils.formatPrice(product.getFull_price().getSale_price()) + " " + currencyHolder.getCurrency());
            txtProductUnit.setText(getResources().getString(R.string.unitPerProduct, product.getCount_unit() != null ? product.getCount_unit().getTitle() : strPerUnit));
            // No unit, or a unit with an empty title, hides the unit text.
            txtProductUnit.setVisibility(product.getCount_unit() == null || product.getCount_unit().getTitle().equals("") ? View.GONE : View.VISIBLE);

            txtNewPrice.setText(AppUtils.formatPrice(product.getFull_price().getSale_price_with_discount()) + " " + currencyHolder.getCurrency());
            txtNewPrice.setVisibility(product.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

            // Price type 1 hides the old price and shows the call text in red in place of the new
            // price.
            if (product.getFull_price().getPrice_type() == 1) {
                txtProductPrice.setVisibility(View.GONE);
                txtNewPrice.setVisibility(View.VISIBLE);
                txtNewPrice.setText(strCall);
                txtNewPrice.setTextColor(colorRed);
            } else
                txtNewPrice.setTextColor(colorPrice);

            //show slider with to types(images & resources); a reload replaces the slides
            slider.removeAllSliders();
            // Each image becomes a slide; a single image stops auto-cycling, since there is
            // nothing to cycle to.
            if (product.getImages() != null && product.getImages().size() > 0) {
                for (int i = 0; i < product.getImages().size(); i++)
                    addSliderImage(product.getImages().get(i).getPath(), product.getImages().get(i).getId());
                if (product.getImages().size() == 1)
                    slider.stopAutoCycle();
            } else {
                // Without images the slider shows the cover URL, or the placeholder drawable when
                // the cover is empty.
                slider.stopAutoCycle();
                if (!product.getCover().equals(""))
                    addSliderImage(product.getCover(), 0);
                else addSliderResource(R.drawable.placeholder, 0);
            }
            // set count product
            txtCnt.setText(AppUtils.formatCount(appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId())));
            // show view constraint layout based on (product price)
            txtProductUnit.setVisibility(product.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);
            // A discounted price of "0" hides the unit, counter and next button; this runs after
            // the price-type branch, so it wins over it.
            layoutCount.setVisibility(product.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);
            layoutNext.setVisibility(product.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);


            //set status favorites
            if (product.getIs_bookmarked() == Constants.pageStartIndex)
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            else imgFav.setImageResource(R.drawable.ic_favorite);


            //check market is not null
            if (product.getMarket() != null) {
                txtMarketTitle.setText(product.getMarket().getTitle());
                txtAddressMarket.setText(product.getMarket().getAddress() != null ? product.getMarket().getAddress() : "");
                txtAddressMarket.setVisibility(product.getMarket().getAddress() != null && !product.getMarket().getAddress().equals("") ? View.VISIBLE : View.GONE);
                txtMarketTitle.setSelected(true);
                // Hours show only when both ends exist and neither is "0"; "8" and "22" give "8 -
                // 22".
                if (product.getMarket().getWork_hour() != null && product.getMarket().getWork_hour().getTo() != null && product.getMarket().getWork_hour().getFrom() != null && !product.getMarket().getWork_hour().getFrom().equals("0") && !product.getMarket().getWork_hour().getTo().equals("0")) {
                    txtTimeMarket.setText(product.getMarket().getWork_hour().getFrom() + " - " + product.getMarket().getWork_hour().getTo());
                    txtTimeMarket.setVisibility(View.VISIBLE);
                } else txtTimeMarket.setVisibility(View.GONE);
                glide.load(product.getMarket().getIcon()).into(imgLogoMarket);
                // A score of 0.0 shows the no-rate text in place of a percentage.
                txtRateMarket.setText(product.getMarket().getScore() != 0.0 ? Html.fromHtml("<big><b>" + product.getMarket().getScore() + "</b></big> %") : strNoRate);
                txtDiscontMarket.setText(Html.fromHtml("<big><b>" + product.getMarket().getCustomer_discount_percent() + "</b></big> %"));

                if (product.getMarket().getIs_favorite() == Constants.pageStartIndex)
                    imgFavMarket.setImageResource(R.drawable.ic_favorite_select);
                else
                    imgFavMarket.setImageResource(R.drawable.ic_favorite);
            }


            //if product have side features in empty or not
            if (product.getSideFeatures() != null && product.getSideFeatures().size() > 0) {

                // Matches each feature value of the product against every value in every cached
                // basket row by value text. A match puts the cached value back into
                // selectedFeatures and copies its count onto the product's value, so earlier picks
                // reappear after a reload.
                for (int j = 0; j < product.getSideFeatures().size(); j++) {
                    for (int k = 0; k < product.getSideFeatures().get(j).getFeature_values().size(); k++) {
                        for (int i = 0; i < cartDao.getAll().size(); i++) {
                            for (int l = 0; l < cartDao.getAll().get(i).getSideFeatures().size(); l++) {
                                for (int m = 0; m < cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_values().size(); m++) {
                                    if (product.getSideFeatures().get(j).getFeature_values().get(k).getValue().equals(cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_values().get(m).getValue())) {

                                        addFeatureValue(cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_title(), cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_values().get(m));

                                        product.getSideFeatures().get(j).getFeature_values().get(k).setCount(cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_values().get(m).getCount());

                                        int c = cartDao.getAll().get(i).getSideFeatures().get(l).getFeature_values().get(m).getCount();
                                    }
                                }
                            }
                        }
                    }
                }
                // Products with side features are counted per value in the list, so the plus and
                // minus icons are hidden.
                sideFeaturesAdapter.setItems(product.getSideFeatures());
                imgMinus.setVisibility(View.INVISIBLE);
                imgPluse.setVisibility(View.INVISIBLE);
            }

            // hide ordering when the product is out of stock
            if (product != null && product.getExisting_number() != null && Integer.parseInt(product.getExisting_number()) < 1) {
                layoutCount.setVisibility(View.GONE);
                layoutNext.setVisibility(View.GONE);
                txtCountBasket.setText(emptyProduct);
            }
        }
    }

    @Override
    public void setPresenter(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.imgFav)
    void imgFAV() {
        // The server reply arrives in onFavoriteAdded, which sets the heart icon.
        presenter.addToFavorites(product.getId());
    }

    @OnClick(R.id.imgFavMarket)
    void imgFavMarket() {
        // Without a market there is no id to send, so the click does nothing.
        if (product.getMarket() != null)
            presenter.addFavMarket(product.getMarket().getId());
    }

    @Override
    public void dismissProgress() {
        SnackbarUtils.showSnackbar(activity, txtCnt, activity.getResources().getString(R.string.serverErorr)
        );
        if (product.getIs_bookmarked() == Constants.pageStartIndex) {
            imgFav.setImageResource(R.drawable.ic_favorite_select);
            product.setIs_bookmarked(0);
        } else {
            product.setIs_bookmarked(1);
            imgFav.setImageResource(R.drawable.ic_favorite);
        }
    }

    @OnClick({R.id.layoutNext})
    void layoutNext() {
        // The shown count "0" means nothing was chosen, so the user is asked to select the
        // product.
        if (!txtCnt.getText().toString().equals("0")) {

            //if product has not side feature
            if (product.getSideFeatures() == null || product.getSideFeatures().size() <= 0) {
                // Without side features the row keeps the product's own count, and the app returns
                // to the main screen.
                cartDao.update(new CachedItem(product.getId(), product.getCount(), product.getSideFeatures()));
                Navigator.navigateWithExtra(activity, MainActivity.class, true, Constants.pageSizeSmall, "");

            } else {
                // Rebuilds the feature list from selectedFeatures, keeping the part of each key
                // before the first "-".
                List<SideFeatures> featuresList = new ArrayList<>();
                for (Map.Entry<String, List<FeatureValues>> entry : selectedFeatures.entrySet()) {
                    String[] titleSplit = entry.getKey().split("-");
                    featuresList.add(new SideFeatures(titleSplit[0], entry.getValue()));

                }
                removedValues.clear();
                if (featuresList.size() > 0) {
                    total = 0;
                    for (int i = 0; i < featuresList.size(); i++) {
                        for (int j = 0; j < featuresList.get(i).getFeature_values().size(); j++) {
                            // Example: Size {S:2, M:0} and Color {Red:1} drop M and leave a total
                            // of 3; removedValues spans all features in this pass, so removeAll
                            // also drops equal values under later features.
                            if (featuresList.get(i).getFeature_values().get(j).getCount() == 0) {
                                Log.d(tag3, "layoutNext: " + featuresList.get(i).getFeature_values().get(j).getValue());
                                removedValues.add(featuresList.get(i).getFeature_values().get(j));
                            }
                        }
                        featuresList.get(i).getFeature_values().removeAll(removedValues);
                        for (int k = 0; k < featuresList.get(i).getFeature_values().size(); k++)
                            total += featuresList.get(i).getFeature_values().get(k).getCount();
                        // Duplicates are collapsed only after total has been summed.
                        featuresList.get(i).setFeature_values(distinct(featuresList.get(i).getFeature_values()));

                    }
                    product.setSideFeatures(featuresList);
                    // The row stores the summed per-value count and the filtered features,
                    // replacing what earlier picks saved with 0.0.
                    cartDao.update(new CachedItem(product.getId(), total, product.getSideFeatures()));

                    Navigator.navigateWithExtra(activity, MainActivity.class, true, Constants.pageSizeSmall, "");
                } else
                    SnackbarUtils.showSnackbar(activity, txtCnt, activity.getResources().getString(R.string.selectSubFeaturesProduct));
            }
        } else
            SnackbarUtils.showSnackbar(activity, txtCnt, activity.getResources().getString(R.string.selectProduct));
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar menu id is handled; any other view is ignored.
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
        }
    }

    /**
     * Adds one unit within the product's limits and saves the row. With stock null or at least 0,
     * a non-zero maximum already reached shows the limit toast. A count above the stock changes
     * nothing: stock "2" with count 3 stays at 3. With stock "5" and count 5, the step to 6 is
     * undone with the same toast. A negative stock number skips every limit check. The shown count
     * is always rounded to an int here.
     */
    void addToCart(Products products) {
        if (products.getExisting_number() == null || Integer.parseInt(products.getExisting_number()) >= 0) {
            if (products.getMaximum_order_no() != 0 && products.getCount() >= products.getMaximum_order_no()) {
                Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
            } else if (products.getExisting_number() == null || products.getCount() <= Integer.parseInt(products.getExisting_number())) {
                // Starting from 0 the new count is 1, which cannot exceed a stock of 0 or more
                // here.
                if (products.getCount() == 0) {
                    products.setCount(products.getCount() + 1);
                    txtCnt.setText("" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(), products.getSideFeatures()));
                } else {
                    products.setCount(products.getCount() + 1);
                    if (products.getExisting_number() != null && products.getCount() > Integer.parseInt(products.getExisting_number())) {
                        products.setCount(products.getCount() - 1);
                        Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                    } else {
                        txtCnt.setText("" + (int) Math.round(products.getCount()));
                        cartDao.update(new CachedItem(products.getId(), products.getCount(), products.getSideFeatures()));
                    }
                }
            }
        } else if (products.getCount() == 0) {
            products.setCount(products.getCount() + 1);
            txtCnt.setText("" + (int) Math.round(products.getCount()));
            cartDao.update(new CachedItem(products.getId(), products.getCount(), products.getSideFeatures()));
        } else {
            products.setCount(products.getCount() + 1);
            txtCnt.setText("" + (int) Math.round(products.getCount()));
            cartDao.update(new CachedItem(products.getId(), products.getCount(), products.getSideFeatures()));
        }

    }

    @OnClick(R.id.img_pluse)
    @SuppressLint("SetTextI18n")
    void add() {
        addToCart(product);
    }

    @OnClick(R.id.imgMinus)
    @SuppressLint("SetTextI18n")
    void minus() {
        // The count never goes below zero; a count of 0.5 becomes 0.
        product.setCount(Math.max(0.0, product.getCount() - 1));
        // Decimal products show the raw double, such as 0.5; the others show the rounded integer.
        txtCnt.setText((product.getDecimal_shopping() == 1) ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");

        // A count of zero also deletes the row, so going from 1 to 0 removes the item from the
        // basket.
        cartDao.updateCount(product.getId(), product.getCount());
        if (product.getCount() == 0.0)
            cartDao.deleteById(product.getId());
    }

    // enter the count in a bottom sheet
    @OnClick(R.id.txt_cnt)
    void txtCnt() {
        // Products with side features are counted per value, so the sheet opens only for plain
        // products; its result comes back through onCountConfirmed.
        if (product.getSideFeatures() == null || product.getSideFeatures().size() <= 0) {
            EnterCountSheet enterCountSheet = EnterCountSheet.newInstance(txtCnt.getText().toString(), txtProductUnit.getText().toString(), product.getDecimal_shopping(), this);
            AppUtils.showBottomSheet(activity, enterCountSheet);
        }
    }

    @Override
    public void onConfirm() {
        cartDao.deleteById(product.getId());
        super.onBackPressed();
    }

    @Override
    public void onFeatureValuesSelected(SideFeatures sideFeatures, FeatureValues featureValue) {
        addFeatureValue(sideFeatures.getFeature_title(), featureValue);
        List<SideFeatures> featuresList = new ArrayList<>();
        for (Map.Entry<String, List<FeatureValues>> entry : selectedFeatures.entrySet()) {


            String[] titleSplit = entry.getKey().split("-");
            featuresList.add(new SideFeatures(titleSplit[0], entry.getValue()));
        }
        cartDao.update(new CachedItem(product.getId(), 0.0, distinct(featuresList)));
        App.getBus().send(new TextValue(AppUtils.getTotalCount(cartDao, product.getId()) + ""));

    }

    /**
     * Synchronized so that the get-then-put on the shared map runs as one step. An equal value, as
     * judged by its equals, is removed and added again, so the newer instance with its count
     * replaces the older one at the end of the list.
     */
    public synchronized void addFeatureValue(String featureTitle, FeatureValues featureValue) {
        List<FeatureValues> valuesList = selectedFeatures.get(featureTitle);
        if (valuesList == null) {
            List<FeatureValues> newList = new ArrayList<>();
            newList.add(featureValue);
            selectedFeatures.put(featureTitle, newList);
        } else {
            valuesList.remove(featureValue);
            valuesList.add(featureValue);
        }
    }

    /**
     * A local drawable needs no loading, so its progress bar is hidden.
     */
    private void addSliderResource(int id, int productId) {
        com.glide.slider.library.slidertypes.BaseSliderView textSliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(activity);
        textSliderView.image(id);
        textSliderView.setProgressBarVisible(false);
        slider.addSlider(textSliderView);
    }

    private void addSliderImage(String url, int id) {
        com.glide.slider.library.slidertypes.DefaultSliderView textSliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(activity);
        textSliderView.image(url);
        // A click finds the image whose id matches this slide and opens the fullscreen viewer at
        // that index.
        textSliderView.setOnSliderClickListener(baseSliderView -> {
            for (int i = 0; i < product.getImages().size(); i++) {
                if (product.getImages().get(i).getId() == id) {
                    Navigator.openFullscreenImage(activity, textSliderView.getView(), product.getImages(), product.getImages().get(i).getPath(), i);
                }
            }

        });
        textSliderView.setProgressBarVisible(true);
        slider.addSlider(textSliderView);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        // Each resume reloads the detail and refreshes the count, so basket changes made on other
        // screens show up here.
        if (product != null)
            presenter.loadProductDetail(product.getId());
        if (appDatabase != null && product != null && txtCnt != null) {
            txtCnt.setText(product.getDecimal_shopping() == 1 ? appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId()) + "" : Math.round(appDatabase.getInstance(App.getInstance()).basketDao().getCount(product.getId())) + "");
        }
    }

    @OnClick(R.id.toolbar_back)
    void onBack() {
        // The toolbar back arrow behaves like the system back button.
        onBackPressed();
    }
}
